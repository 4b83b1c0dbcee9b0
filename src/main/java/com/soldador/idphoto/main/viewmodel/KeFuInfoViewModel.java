/*
 * Loads customer-service info for the UI in two stages: first the payment config, which carries
 * the on/off switch, then the service info itself. Each stage uses AppCache first, calls
 * SupportConfigApi only when nothing is cached, and saves what it fetches. Every path ends by
 * posting exactly one value to keFuInfoLiveData, either the info or null. Observers therefore see
 * the same null for a switch that is off, a failed fetch or invalid data.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import app.api.SupportConfigApi;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

/**
 * <pre>
 *     desc   : 客服信息的ViewModel。
 * </pre>
 */
public class KeFuInfoViewModel extends BaseViewModel<SupportConfigApi> {

    private static final String TAG = "KeFuInfoViewModel";

    private MutableLiveData<KeFuInfo> keFuInfoLiveData;

    @Override
    protected SupportConfigApi createApi() {
        return new SupportConfigApi();
    }

    public MutableLiveData<KeFuInfo> getKeFuInfoLiveData() {
        if (keFuInfoLiveData == null) {
            keFuInfoLiveData = new MutableLiveData<>();
        }
        return keFuInfoLiveData;
    }

    /**
     * 获取客服信息。
     */
    public void loadKeFuInfo() {
        Logger.debug(TAG, "getKeFuInfo()");
        // A cached config decides the switch without a network call, and the return stops the
        // fetch below from running as well.
        PaymentConfig config = AppCache.getPaymentConfig();
        if (config != null) {
            if (config.isOpenKeFuSwitch()) {
                requestKeFuInfo();
            } else {
                // 未打开客服开关，就直接返回，null。
                Logger.info(TAG, "getKeFuInfo(), 未打开客服开关！code: -1");
                getKeFuInfoLiveData().postValue(null);
            }
            return;
        }
        // Without a cached config, the config is fetched and cached even when its switch turns out
        // to be off, so the next call takes the cached branch.
        getApi().fetchPaymentConfig(new ApiCallback<PaymentConfig>() {
            @Override
            public void onSuccess(PaymentConfig data) {
                Logger.info(TAG, "getKeFuInfo(), 获取客服url成功。");
                AppCache.savePaymentConfig(data);
                if (data.isOpenKeFuSwitch()) {
                    requestKeFuInfo();
                } else {
                    // 未打开客服开关，就直接返回，null。
                    Logger.info(TAG, "getKeFuInfo(), 未打开客服开关！code: -2");
                    getKeFuInfoLiveData().postValue(null);
                }
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "getKeFuInfo(), 获取客服URL失败。msg = " + errMsg);
                getKeFuInfoLiveData().postValue(null);
            }
        });
    }

    /**
     * <pre>
     *     desc   : 请求客服信息，优先使用缓存。
     * </pre>
     */
    private void requestKeFuInfo() {
        Logger.debug(TAG, "requestKeFuInfo()");
        KeFuInfo keFuInfo = AppCache.getKeFuInfo();
        // Cached info is posted as it is, without the isValidInfo check that fresh data gets; this
        // class saves only data that passed that check.
        if (keFuInfo != null) {
            getKeFuInfoLiveData().postValue(keFuInfo);
            return;
        }
        getApi().fetchKeFuInfo(new ApiCallback<KeFuInfo>() {
            @Override
            public void onSuccess(KeFuInfo data) {
                Logger.info(TAG, "requestKeFuInfo()->onResponseSuccess, 获取客服信息成功。" + data.toString());
                // Invalid data is neither cached nor posted, so the next call fetches again
                // instead of reusing it.
                if (data.isValidInfo()) {
                    AppCache.saveKeFuInfo(data);
                    getKeFuInfoLiveData().postValue(data);
                } else {
                    Logger.error(TAG, "requestKeFuInfo()->onResponseSuccess, 获取客服信息错误：URL或商户ID为空！");
                    getKeFuInfoLiveData().postValue(null);
                }
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "requestKeFuInfo()->onResponseFailed, 获取客服信息接口错误，错误信息：" + errMsg);
                getKeFuInfoLiveData().postValue(null);
            }
        });
    }
}
