/*
 * Loads subscription prices and creates pre-pay orders for the week VIP screen.
 * fetchMultiVipPriceList caches the whole price list and posts its first week-VIP entry, or null,
 * to the price LiveData. prePay records the pay type, requests an order and routes the result by
 * that type: "ali" and "wx" each have their own order LiveData. When the request fails or returns
 * no usable order, null is posted to that LiveData instead. A toast accompanies each failure shown
 * to the user.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;

import java.util.List;

import app.api.PriceOrderApiAlt;

import app.util.ListUtils;
import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

/**
 * 周会员订阅的ViewModel
 */
public class WeekVipSubscribeViewModel extends BaseViewModel<PriceOrderApiAlt> {


    /**
     * Order LiveData per pay type; a null value means the order could not be used.
     */
    private MutableLiveData<OrderInfo> aliOrderLiveData;
    private MutableLiveData<OrderInfo> wxOrderLiveData;

    /**
     * Null when the price request fails or the list has no week-VIP entry.
     */
    private MutableLiveData<MulPriceConfigInfo> weekVipPriceLiveData;

    /**
     * Set by prePay before the request is sent, so getPayType reflects the latest attempt while it
     * is pending.
     */
    private String payType;

    @Override
    protected PriceOrderApiAlt createModel() {
        return new PriceOrderApiAlt();
    }

    public MutableLiveData<OrderInfo> getAliOrderLiveData() {
        if (aliOrderLiveData == null) {
            aliOrderLiveData = new MutableLiveData<>();
        }
        return aliOrderLiveData;
    }


    /**
     * 获取 多会员对比模式下的价格列表
     */
    public void fetchMultiVipPriceList() {
        Logger.debug(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表.");

        getApi().fetchMultiPrice(new ApiCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表! msg = " + msg);
                ToastUtils.show("获取会员价格失败！");
                // Null is posted so the observer also hears about the failure.
                getWeekVipPriceLiveData().postValue(null);
            }

            @Override
            public void onResponseSuccess(List<MulPriceConfigInfo> mulPriceConfigList) {
                Logger.info(TAG, "getMultiVipComparisonModePriceList(), 获取列表成功。");
                // 缓存列表
                AppCache.saveMultiVipPriceList(mulPriceConfigList);

                final MulPriceConfigInfo mulPriceConfigInfo = findWeekVipPrice(mulPriceConfigList);

                getWeekVipPriceLiveData().postValue(mulPriceConfigInfo);
            }
        });
    }

    /**
     * Linear scan returning the first entry whose isWeekVip() is true; for [monthly, week, yearly]
     * it returns the week entry, and for a null, empty or week-free list it returns null.
     */
    private MulPriceConfigInfo findWeekVipPrice(List<MulPriceConfigInfo> mulPriceConfigList) {
        if (ListUtils.isEmpty(mulPriceConfigList)) return null;
        for (MulPriceConfigInfo info : mulPriceConfigList) {
            if (info.isWeekVip()) {
                return info;
            }
        }
        return null;
    }


    public String getPayType() {
        return payType;
    }


    public MutableLiveData<MulPriceConfigInfo> getWeekVipPriceLiveData() {
        if (weekVipPriceLiveData == null) {
            weekVipPriceLiveData = new MutableLiveData<>();
        }
        return weekVipPriceLiveData;
    }

    public MutableLiveData<OrderInfo> getWxOrderLiveData() {
        if (wxOrderLiveData == null) {
            wxOrderLiveData = new MutableLiveData<>();
        }
        return wxOrderLiveData;
    }

    public void prePay(final String payType) {
        Logger.debug(TAG, "prePayMoney(type)");
        setPayType(payType);
        // The callbacks read the final parameter, not the field, so a later prePay or setPayType
        // call does not reroute this response.
        getApi().fetchPrePayOrder("3", payType, new ApiCallback<OrderInfo>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "prePayMoney(type)->onResponseFailed()，支付失败！ errCode = " + errCode + ", msg = " + msg);
                ToastUtils.show("支付失败。");
                // With an unrecognized type the failure is only logged, and no LiveData receives a
                // value.
                if ("ali".equals(payType)) {
                    getAliOrderLiveData().postValue(null);
                } else if ("wx".equals(payType)) {
                    getWxOrderLiveData().postValue(null);
                } else {
                    Logger.error(TAG, "prePayMoney(type)->onResponseFailed()，unknown pay type!");
                }
            }

            @Override
            public void onResponseSuccess(OrderInfo orderInfo) {
                Logger.info(TAG, "prePayMoney(type)->onResponseSuccess()，预支付接口调用成功。");
                // 处理支付
                if ("ali".equals(payType)) {
                    // Only the "ali" path requires a non-empty order string; an empty one posts
                    // null instead of the order, while "wx" posts the order unchecked.
                    if (TextUtils.isEmpty(orderInfo.getOrderstr())) {
                        Logger.error(TAG, "prePayMoney(type)->onResponseSuccess()，支付宝支付失败，orderStr is null !");
                        ToastUtils.show("支付宝支付失败！");
                        getAliOrderLiveData().postValue(null);
                        return;
                    }
                    getAliOrderLiveData().postValue(orderInfo);

                } else if ("wx".equals(payType)) {
                    getWxOrderLiveData().postValue(orderInfo);

                } else {
                    Logger.error(TAG, "prePayMoney(type)->onResponseSuccess()，unknown pay type!");
                    ToastUtils.show("无效的支付方式！");
                    // An unrecognized type on success is reported as null on the "ali" LiveData.
                    getAliOrderLiveData().postValue(null);
                }
            }
        });
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
