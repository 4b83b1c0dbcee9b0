/*
 * Works out an export layout state as an integer and posts it to layoutState. loadMemberState
 * requests the member cards and caches the first one. For a member, that card's layout state is
 * posted. For a non-member, an empty list or a failed request, the payment config is fetched,
 * cached, and its layout state is posted instead. If the payment config request also fails, a
 * toast is shown and layoutState gets no value, so observers may wait without an update.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.List;

import app.api.MembershipApi;

import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

/**
 * 描述：获取会员信息或支付配置信息，用于判断导出布局。
 */
public class MemberStateViewModel extends BaseViewModel<MembershipApi> {

    /**
     * Lazily created; it only receives a value from a member card or a successfully fetched
     * payment config.
     */
    private MutableLiveData<Integer> layoutState;

    /**
     * 处理会员信息
     * @param memberInfo 会员信息
     */
    private void handleMemberInfo(MemberInfo memberInfo) {
        Logger.debug(TAG, "dealWithMemberInfo(memberInfo)");
        // Expects a non-null card; requestMemberCard passes the first element of a non-empty list.
        if (memberInfo.isMember()) {
            // 获取导出布局状态
            int state = memberInfo.getExportLayoutState();
            getLayoutState().postValue(state);
        } else {
            Logger.info(TAG, "dealWithMemberInfo(), 非会员，查询支付配置信息.");
            // 非会员，获取支付配置信息
            queryPaymentConfig();
        }
    }

    /**
     * 查询支付方式配置信息
     */
    private void queryPaymentConfig() {
        Logger.debug(TAG, "getPaymentConfig(), 获取支付方式信息..");
        // 会员接口
        MembershipApi membershipApi = getModel();
        membershipApi.fetchPaymentConfig(new ApiCallback<PaymentConfig>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getPaymentConfig(), 获取支付方式失败。msg = " + msg);
                // No layout state is posted on this path, so observers of getLayoutState are not
                // notified.
                ToastUtils.show("获取支付方式失败！");
            }

            @Override
            public void onResponseSuccess(PaymentConfig paymentConfig) {
                Logger.info(TAG, "getPaymentConfig(), 获取支付方式成功。");
                // The config is cached before posting, so code that reads AppCache later sees the
                // config that produced this layout state.
                AppCache.savePaymentConfig(paymentConfig);

                int layoutState = paymentConfig.getExportLayoutState();
                getLayoutState().postValue(layoutState);
            }
        });
    }


    private void requestMemberCard() {
        Logger.debug(TAG, "requestMemberCard()");
        MembershipApi orderApi = getModel();

        orderApi.requestMemberCard(new ApiCallback<List<MemberInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "requestMemberCard()--> onResponseFailed(errCode,msg)");
                // A failed card request falls back to the payment config, the same path taken for
                // non-members.
                queryPaymentConfig();
            }

            @Override
            public void onResponseSuccess(List<MemberInfo> list) {
                Logger.info(TAG, "requestMemberCard()--> onResponseSuccess()");
                if (list == null || list.isEmpty()) {
                    Logger.warn(TAG, "requestMemberCard()--> onResponseSuccess(), empty member info");
                    // Treats an empty or null list as a failure, so it also falls back to the
                    // payment config.
                    onResponseFailed(-100L, "empty member info");
                    return;
                }
                // Only the first card is used and cached; any further cards are ignored.
                MemberInfo info = list.get(0);
                AppCache.saveMemberInfo(info);
                handleMemberInfo(info);
            }
        });
    }


    @Override
    protected MembershipApi createModel() {
        return new MembershipApi();
    }

    public MutableLiveData<Integer> getLayoutState() {
        if (layoutState == null) {
            layoutState = new MutableLiveData<>();
        }
        return layoutState;
    }

    /**
     * 获取会员状态
     */
    public void loadMemberState() {
        Logger.debug(TAG, "getMemberState()");
        // 查询会员信息
        requestMemberCard();

    }


}
