/*
 * Fetches OSS STS config and payment config from the server for the app's home screen, reading the
 * uid and app tag from AppCache as request arguments. Each fetch wraps the caller's callback.
 * Success passes the data straight through. Failure first forwards the code and message to the
 * caller, then reports an error log through the LogViewModel created in the constructor, labelled
 * with this class name.
 */
package app.api;

import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.LogViewModel;

import base.BaseApi;
import app.cache.AppCache;
import callback.ApiCallback;
import app.common.Logger;
import service.ConfigService;
import service.OssService;

/**
 * App配置相关信息Api
 */
public class AppConfigApi extends BaseApi {
    private static final String TAG = "c";
    /**
     * Created once per instance and shared by the failure handlers of both fetch methods.
     */
    private final LogViewModel logViewModel;
    public AppConfigApi() {
        logViewModel = new LogViewModel();
    }

    /**
     * 获取阿里云配置接口
     * @param callback   回调
     */
    public void fetchOssStsConfig(final ApiCallback<OssStsConfig> callback) {
        Logger.debug(TAG, "getOssStsConfig(callback)");
        // Uid and tag are read at call time, so the request carries whatever AppCache holds at
        // this moment.
        final String uid = AppCache.getUid();
        final String tag = AppCache.getAppTag();
        createService(OssService.class).getOssStsConfig(tag, uid)
                .subscribe(new ApiCallback<OssStsConfig>() {
                    @Override
                    public void onResponseFailed(final long code, final String msg) {
                        // The caller is notified before the error text is built and handed to the
                        // log view model.
                        callback.onResponseFailed(code, msg);
                        String className = AppConfigApi.class.getName();
                        String errInfo = "【获取阿里云配置接口】【APP首页】 errCode = " + code + ", msg = " + msg;
                        logViewModel.reportErrorLog(className, errInfo);
                    }

                    @Override
                    public void onResponseSuccess(OssStsConfig data) {
                        callback.onResponseSuccess(data);
                    }
                });
    }

    /**
     * 获取APP配置接口
     * @param callback      回掉
     */
    public void fetchPaymentConfig(final ApiCallback<PaymentConfig> callback) {
        Logger.debug(TAG, "getPaymentConfig(callback)");
        // Only the app tag is sent here; unlike the OSS fetch, no uid is read.
        final String tag = AppCache.getAppTag();
        final ConfigService api = createService(ConfigService.class);
        api.getPaymentConfig(tag).subscribe(new ApiCallback<PaymentConfig>() {
            @Override
            public void onResponseFailed(final long errCode, final String msg) {
                callback.onResponseFailed(errCode, msg);
                String className = AppConfigApi.class.getName();
                String errInfo = "【获取APP配置接口】【APP首页】errCode = " + errCode + ", msg = " + msg;
                logViewModel.reportErrorLog(className, errInfo);
            }

            @Override
            public void onResponseSuccess(PaymentConfig data) {
                callback.onResponseSuccess(data);
            }
        });
    }
}
