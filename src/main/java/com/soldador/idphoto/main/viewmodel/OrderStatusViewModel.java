/*
 * Checks whether an order for the chosen photo colour and size was paid, and reports the outcome
 * through a Boolean LiveData. setOrderInfo stores the card uid, size config and colour, and must
 * run before getOrderStatus, which sends them with a coupon uid to the order-status call. A paid
 * order leads on to a member-card query whose first entry is cached in AppCache. statusLiveData
 * then gets true whether or not that refresh worked, while an unpaid order or a failed status
 * query posts false.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import app.util.ToastUtils;

import app.api.PhotoApi;

import app.common.Logger;

import callback.ApiCallback;

import app.cache.AppCache;

public class OrderStatusViewModel extends BaseViewModel<PhotoApi> {

    private static final String TAG = "OrderStatusViewModel";
    private PhotoBgColorInfo colorInfo;
    private SpecificationConfig specConfig;
    private String cardUid;
    private MutableLiveData<Boolean> statusLiveData;


    @Override
    protected PhotoApi createApi() {
        return new PhotoApi();
    }

    /**
     * 查询订单状态，支付成功后更新会员信息
     */
    public void getOrderStatus(String couponUid) {
        Logger.debug(TAG, "getOrderStatus(type)，" +
                " type = " + couponUid);
        // A missing colour or size only logs a warning. The query still runs, with null for the
        // missing values.
        if ( colorInfo == null ) {
            Logger.warn(TAG, "getOrderStatus(type), colorInfo =null !");
        }

        if ( specConfig == null ) {
            Logger.warn(TAG, "getOrderStatus(type), SpecificationConfig =null !");
        }

        Logger.info(TAG, "getOrderStatus(type), 选择的颜色：" + colorInfo + ", 选择的尺寸：" + specConfig);

        String color = colorInfo != null ? colorInfo.getValue() : null;

        // Width and height are sent only when the size config yields exactly two pixel values,
        // e.g. {354, 472} becomes "354" and "472". Any other length sends both as null.
        int[] pxSize = specConfig != null ? specConfig.obtainPhotoPxSize() : null;
        String width = pxSize != null && pxSize.length == 2 ? String.valueOf(pxSize[0]) : null;
        String height = pxSize != null && pxSize.length == 2 ? String.valueOf(pxSize[1]) : null;

        // cardUid comes from setOrderInfo; if that was never called it is still null here.
        getApi().getOrderStatus(cardUid, couponUid, color, width, height, new ApiCallback<OrderStatus>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getOrderStatus(type)，查询订单状态失败！" + errCode + ", msg = " + msg);
                getStatusLiveData().postValue(false);
            }

            @Override
            public void onResponseSuccess(OrderStatus status) {
                Logger.info(TAG, "getOrderStatus(type)->" + "查询订单接口调用成功，" + "用户是否下单成功："
                        + status.isPaySuccess());
                // Only a paid order refreshes member info. The final true is posted from
                // queryMemberCar's callbacks, not here.
                if ( status.isPaySuccess() ) {
                    queryMemberCar();
                } else {
                    getStatusLiveData().postValue(false);
                }
            }

        });
    }

    /**
     * Created lazily on first access, so observers and both callbacks share one instance.
     */
    public MutableLiveData<Boolean> getStatusLiveData() {
        if ( statusLiveData == null ) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    public void setOrderInfo(String carduid, SpecificationConfig specConfig, PhotoBgColorInfo colorInfo) {
        this.specConfig = specConfig;
        this.colorInfo = colorInfo;
        this.cardUid = carduid;
        // An empty or null card uid falls back to the cached user's uid, and to an empty string
        // when no user is cached.
        if ( TextUtils.isEmpty(carduid) ) {
            UserInfo userInfo = AppCache.getUserInfo();
            this.cardUid = userInfo != null ? userInfo.getCarduid() : "";
        }
    }

    /**
     * Runs only after a confirmed payment, so both of its outcomes post true. A failure only adds
     * a toast.
     */
    private void queryMemberCar() {
        Logger.debug(TAG, "queryMemberCar()");
        getApi().queryMemberCard(new ApiCallback<List<MemberInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "queryMemberCar()--> onResponseFailed(errCode,msg)");
                ToastUtils.show("更新会员信息失败！");
                getStatusLiveData().postValue(true);
            }

            @Override
            public void onResponseSuccess(List<MemberInfo> data) {
                Logger.info(TAG, "queryMemberCar()--> onResponseSuccess()");
                if ( data == null || data.isEmpty() ) {
                    Logger.warn(TAG, "queryMemberCar()--> onResponseSuccess(), empty member info");
                    // An empty list goes through the failure path, which shows the toast and still
                    // posts true.
                    onResponseFailed(-100L, "empty member info");
                    return;
                }
                // Only the first member entry is cached; any others are ignored.
                AppCache.setMemberInfo(data.get(0));
                getStatusLiveData().postValue(true);
            }
        });
    }

}
