/*
 * Fetches two remote configs through AppConfigApi. The payment config is cached in AppCache and
 * posted to paymentConfigLiveData, and null is posted on failure, so observers always get a reply.
 * The OSS STS config is cached and pushed into the shared OssUploader instance, but nothing is
 * posted for it. Its failure is only reported through the error log.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;

import app.api.AppConfigApi;

import oss.OssUploader;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

/**
 * <pre>
 *     desc   : 获取支付配置和阿里云文件上传配置的 ViewModel。
 * </pre>
 */
public class MainViewModel extends BaseViewModel<AppConfigApi> {

    private static final String TAG = "MainViewModel";

    private MutableLiveData<PaymentConfig> paymentConfigLiveData;

    /**
     * Used only to report a failed OSS config fetch.
     */
    private final LogViewModel logViewModel = new LogViewModel();

    @Override
    protected AppConfigApi createApi() {
        return new AppConfigApi();
    }

    /**
     * 获取软件支付配置信息。
     */
    public void requestPaymentConfig() {
        Logger.debug(TAG, "getPaymentConfig()");
        getApi().fetchPaymentConfig(new ApiCallback<PaymentConfig>() {
            @Override
            public void onSuccess(PaymentConfig data) {
                Logger.info(TAG, "getPaymentConfig(), 获取支付方式成功。");
                AppCache.savePaymentConfig(data);
                // The config is cached before it is posted, so observers that read AppCache when
                // the value arrives see the new config.
                getPaymentConfigLiveData().postValue(data);
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "getPaymentConfig(), 获取支付方式失败。msg = " + errMsg);
                getPaymentConfigLiveData().postValue(null);
            }
        });
    }

    /**
     * 获取阿里云sts配置信息。
     */
    public void requestOssStsConfig() {
        Logger.debug(TAG, "getOssStsConfig()");
        getApi().fetchOssStsConfig(new ApiCallback<OssStsConfig>() {
            @Override
            public void onSuccess(OssStsConfig data) {
                Logger.info(TAG, "getOssStsConfig()，获取阿里云文件上传配置信息成功，data = " + data);
                AppCache.saveOssStsConfig(data);
                // 将数据设置到 OSS 文件上传器中。
                OssUploader.getInstance().updateConfig(data);
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "getOssStsConfig()，获取阿里云文件上传配置信息失败，msg = " + errMsg);
                // The report names this class and puts the error code and the message on separate
                // lines.
                String name = MainViewModel.class.getName();
                String error = "【首页】【阿里云配置】获取阿里云配置信息错误："
                        + "errCode = " + errCode + "\n"
                        + "错误信息：" + errMsg;
                logViewModel.reportErrorLog(name, error);
            }
        });
    }


    /**
     * Created on first access, so the callback in requestPaymentConfig and any observers share one
     * instance, whichever reaches it first.
     */
    public MutableLiveData<PaymentConfig> getPaymentConfigLiveData() {
        if (paymentConfigLiveData == null) {
            paymentConfigLiveData = new MutableLiveData<>();
        }
        return paymentConfigLiveData;
    }


}
