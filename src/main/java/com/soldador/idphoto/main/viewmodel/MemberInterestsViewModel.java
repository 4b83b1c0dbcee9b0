/*
 * Exposes a membership price list and the prepay order results for the two payment types as lazily
 * created LiveData. loadComparePriceList posts a non-empty list from AppCache at once; otherwise
 * it fetches the list, saves it to AppCache and posts it. On failure it posts an empty list
 * instead. buyVipMember asks PriceOrderApi for a prepay order for the chosen card type and posts
 * the result to the LiveData for "ali" or "wx". Most failures post null, so observers of the
 * getters should treat null as "payment cannot start".
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.PriceOrderApi;

import app.util.ListUtils;
import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

public class MemberInterestsViewModel extends BaseViewModel<PriceOrderApi> {

    /**
     * Holds the price list for the comparison view; it receives either the cached list, the
     * fetched list or an empty list after a failure.
     */
    private MutableLiveData<List<MulPriceConfigInfo>> memberPriceList;

    /**
     * Receives Alipay prepay orders; null means the request failed, the order string was empty, or
     * the pay type was unknown.
     */
    private MutableLiveData<OrderInfo> aliOrderInfo;

    /**
     * Receives WeChat prepay orders; null means the request failed.
     */
    private MutableLiveData<OrderInfo> wxOrderInfo;


    /**
     * @param type      支付方式（ali/wx）
     * @param priceInfo 会员价格信息
     */
    public void buyVipMember(String type, MulPriceConfigInfo priceInfo) {
        Logger.debug(TAG, "buyVipMember().");
        // 支付接口
        PriceOrderApi orderApi = getModel();
        final String payType = type;
        // priceInfo must be non-null, because its card type is read here before the request is
        // sent.
        orderApi.fetchPrePayOrder(priceInfo.getCardtype(),payType, new ApiCallback<OrderInfo>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "buyVipMember(type)->onResponseFailed()，支付失败！ errCode = " + errCode
                        + ", msg = " + msg);
                ToastUtils.show("支付失败。");
                // Failure is reported on the LiveData that matches the pay type; for an unknown
                // type nothing is posted, so no observer is told.
                if ("ali".equals(payType)) {
                    getAliOrderInfo().postValue(null);
                } else if ("wx".equals(payType)) {
                    getWxOrderInfo().postValue(null);
                } else {
                    Logger.error(TAG, "buyVipMember(type)->onResponseFailed()，unknown pay type!");
                }

            }

            @Override
            public void onResponseSuccess(OrderInfo orderInfo) {
                Logger.debug(TAG, "buyVipMember()，开通会员，预支付接口调用成功.");
                MutableLiveData<OrderInfo> infoLiveData;
                if ("ali".equals(payType)) {
                    // Only the Alipay branch checks the order string: an empty one is treated as a
                    // failure and posts null. WeChat orders are posted without any check.
                    if (TextUtils.isEmpty(orderInfo.getOrderstr())) {
                        Logger.error(TAG, "buyVipMember(type)->onResponseSuccess()，支付宝支付失败，orderStr is null !");
                        getAliOrderInfo().postValue(null);
                        return;
                    }
                    infoLiveData = getAliOrderInfo();
                } else if ("wx".equals(payType)) {
                    infoLiveData = getWxOrderInfo();
                } else {
                    Logger.error(TAG, "buyVipMember(type)->onResponseSuccess()，unknown pay type!");
                    ToastUtils.show("无效的支付方式！");
                    // An unknown pay type posts null to the Alipay LiveData rather than the WeChat
                    // one.
                    getAliOrderInfo().postValue(null);
                    return;
                }
                infoLiveData.postValue(orderInfo);
            }
        });
    }

    @Override
    protected PriceOrderApi createModel() {
        return new PriceOrderApi();
    }

    /**
     * Created on first access, so observers and callbacks share the same instance.
     */
    public MutableLiveData<OrderInfo> getAliOrderInfo() {
        if (aliOrderInfo == null) {
            aliOrderInfo = new MutableLiveData<>();
        }
        return aliOrderInfo;
    }

    /**
     * 获取多会员对比模式的价格列表。
     */
    public void loadComparePriceList() {
        Logger.debug(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表.");
        List<MulPriceConfigInfo> cachedList = AppCache.getMultiVipPriceList();
        // On a cache hit no request is made, so a list already in AppCache is reused rather than
        // fetched again.
        if (!ListUtils.isEmpty(cachedList)) {
            Logger.info(TAG, "getMultiVipComparisonModePriceList(), 缓存不为空，使用缓存数据。");
            getMemberPriceList().postValue(cachedList);
            return;
        }

        PriceOrderApi orderApi = getModel();
        orderApi.fetchMultiPrice(new ApiCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表! msg = " + msg);
                // Posts an empty list rather than null, so observers get a non-null list on
                // failure too.
                getMemberPriceList().postValue(new ArrayList<MulPriceConfigInfo>());

                // Shows the server message when there is one, otherwise a generic text.
                ToastUtils.show(TextUtils.isEmpty(msg) ? "获取价格列表失败！" : msg);
            }

            @Override
            public void onResponseSuccess(List<MulPriceConfigInfo> list) {
                Logger.info(TAG, "getMultiVipComparisonModePriceList(), 获取列表成功。");
               // Saved to the same AppCache entry that this method checks first, before the list
               // is posted.
               AppCache.saveMultiVipPriceList(list);

                getMemberPriceList().postValue(list);
            }
        });
    }

    public MutableLiveData<List<MulPriceConfigInfo>> getMemberPriceList() {
        if (memberPriceList == null) {
            memberPriceList = new MutableLiveData<>();
        }
        return memberPriceList;
    }


    public MutableLiveData<OrderInfo> getWxOrderInfo() {
        if (wxOrderInfo == null) {
            wxOrderInfo = new MutableLiveData<>();
        }
        return wxOrderInfo;
    }

}
