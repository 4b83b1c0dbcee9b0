/*
 * Fetches payment config for the membership status screen and hands member card requests to
 * MemberCardApi. The payment fetch sends the common request parameters rather than just the app
 * tag. On failure it forwards the error to the caller, then reports it through the LogViewModel
 * created in the constructor.
 */
package app.api;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.LogViewModel;

import java.util.HashMap;
import java.util.List;

import base.BaseApi;
import callback.ApiCallback;
import app.common.Logger;
import service.ConfigService;

public class MembershipApi extends BaseApi {

    private final LogViewModel logViewModel;
    public MembershipApi() {
        logViewModel = new LogViewModel();
    }

    /**
     * 获取支付的配置信息
     * @param callback 回调
     */
    public void fetchPaymentConfig(final ApiCallback<PaymentConfig> callback) {
        Logger.debug(logTag, "getPaymentConfig(callback)");
        final HashMap<String, String> params = getCommonParams();

        final ConfigService api = createService(ConfigService.class);
        // On failure the caller is told first, then an error report naming this class and the
        // member-status screen is sent.
        api.queryPaymentConfig(params)
                .subscribe(new ApiCallback<PaymentConfig>(){
                    @Override
                    public void onResponseFailed(final long errCode, final String msg) {
                        callback.onResponseFailed(errCode, msg);
                        String className = MembershipApi.class.getName();
                        String errInfo = "【获取APP配置接口】【查询会员状态】errCode = " + errCode + ", msg = " + msg;
                        logViewModel.reportErrorLog(className, errInfo);
                    }

                    @Override
                    public void onResponseSuccess(PaymentConfig data) {
                        callback.onResponseSuccess(data);
                    }
                });
    }

    /**
     * 获取所有的会员卡列表
     *
     * @param callback 回调
     */
    public void requestMemberCard(final ApiCallback<List<MemberInfo>> callback) {
        Logger.debug(logTag, "requestMemberCard(callback)");
        // A new MemberCardApi is made per call; it decides whether a login is needed before
        // fetching cards.
        MemberCardApi memberCardApi = new MemberCardApi();
        memberCardApi.fetchMemberCards(callback);
    }
}
