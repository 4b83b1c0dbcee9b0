/*
 * Fetches the user's single-purchase records from PurchaseRecordRepository and posts them to
 * purchaseRecordsLiveData. loadPurchaseRecords must be called to trigger each fetch, and the
 * LiveData is created lazily on first access.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

import app.api.PurchaseRecordRepository;

import app.common.Logger;

import callback.ApiCallback;

/**
 * <p>获取单次购买的记录的ViewModel</p>
 */
public class SinglePurchaseViewModel extends BaseViewModel<PurchaseRecordRepository> {
    private static final String TAG = "SinglePurchaseViewModel";
    private MutableLiveData<List<PurchaseRecord>> purchaseRecordsLiveData;

    @Override
    protected PurchaseRecordRepository createApi() {
        return new PurchaseRecordRepository();
    }

    public void loadPurchaseRecords() {

        getApi().getPurchaseRecords(new ApiCallback<List<PurchaseRecord>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getPurchaseRecords(), 获取单次购买记录失败，"
                        + "msg = " + msg);
                // A failure posts null rather than an empty list, so observers must treat null as
                // a failed load. A successful empty list is passed on unchanged.
                getPurchaseRecordsLiveData().postValue(null);
            }

            @Override
            public void onResponseSuccess(List<PurchaseRecord> data) {
                Logger.info(TAG, "getPurchaseRecords(), 获取单次购买记录成功，"
                        + "data = " + data);
                getPurchaseRecordsLiveData().postValue(data);
            }

        });
    }

    public MutableLiveData<List<PurchaseRecord>> getPurchaseRecordsLiveData() {
        if (purchaseRecordsLiveData == null) {
            purchaseRecordsLiveData = new MutableLiveData<>();
        }
        return purchaseRecordsLiveData;
    }
}
