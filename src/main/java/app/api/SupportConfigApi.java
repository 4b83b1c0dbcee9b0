/*
 * Supplies the customer-service screen with its contact info and payment config. Contact info is
 * requested with the common parameters and returned unwrapped. Payment config is requested with
 * the app tag only. On failure it is forwarded to the caller, then reported through the
 * LogViewModel built in the constructor, labelled with this class name.
 */
package app.api;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.LogViewModel;

import base.BaseApi;
import app.cache.AppCache;
import callback.ApiCallback;
import app.common.Logger;
import service.ConfigService;

public class SupportConfigApi extends BaseApi {
    private static final String TAG = "a";

    private final LogViewModel logViewModel;
    public SupportConfigApi() {
        logViewModel = new LogViewModel();
    }

    public void fetchKeFuInfo(final ApiCallback<KeFuInfo> callback) {
        final ConfigService api = createService(ConfigService.class);
        // No failure reporting here; the caller's callback receives errors directly.
        api.getKeFuInfo(getCommonParams()).subscribe(callback);
    }

    public void fetchPaymentConfig(final ApiCallback<PaymentConfig> callback) {
        Logger.debug(TAG, "getPaymentConfig(callback)");
        final String tag = AppCache.getAppTag();
        final ConfigService api = createService(ConfigService.class);
        api.getPaymentConfig(tag).subscribe(new ApiCallback<PaymentConfig>() {
            @Override
            public void onResponseFailed(final long errCode, final String msg) {
                // The error text names the customer-service screen, which sets these reports apart
                // from the other payment config fetches.
                callback.onResponseFailed(errCode, msg);
                String className = SupportConfigApi.class.getName();
                String errInfo = "【获取APP配置接口】【客服】errCode = " + errCode + ", msg = " + msg;
                logViewModel.reportErrorLog(className, errInfo);
            }

            @Override
            public void onResponseSuccess(PaymentConfig data) {
                callback.onResponseSuccess(data);
            }
        });
    }
}
