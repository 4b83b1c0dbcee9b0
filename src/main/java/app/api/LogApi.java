/*
 * Sends error reports to the log service. Each report starts from the common request parameters
 * and adds the error text under "errinfo", and the page name under "page" when one is given.
 * reportError wraps reportPageError with a callback that only writes the outcome to the local log.
 */
package app.api;

import com.soldador.idphoto.main.entity.LogRespData;

import java.util.HashMap;

import base.BaseApi;
import callback.ApiCallback;
import app.common.Logger;
import service.LogService;

public class LogApi extends BaseApi {

    /**
     * 上报错误日志
     * @param errInfo     错误引起的程序输出日志
     * @param callback    回调
     */
    public void reportErrorInfo(final String errInfo, final ApiCallback<LogRespData> callback) {
        final LogService api = createService(LogService.class);
        final HashMap<String, String> params = getCommonParams();
        // Put after the common parameters, so this value replaces any "errinfo" key they already
        // hold.
        params.put("errinfo", errInfo);

        api.reportErrorLog(params).subscribe(callback);
    }

    /**
     * 上报错误日志
     * @param apiName   上报日志的页面
     * @param errInfo   错误引起的程序输出日志
     */
    public void reportError(final String apiName, final String errInfo) {
        // The apiName argument is sent as the page name, and the result is only logged, never
        // passed back to the caller.
        reportPageError(apiName, errInfo, new ApiCallback<LogRespData>() {
            @Override
            public void onResponseFailed(final long code, final String msg) {
                Logger.info(logTag, "onResponseFailed(), 上报错误日志失败。code = " + code + ", msg = " + msg);
            }

            @Override
            public void onResponseSuccess(LogRespData data) {
                Logger.info(logTag, "onResponseSuccess(), 上报错误日志成功。");
            }
        });
    }

    /**
     * 上报应用中的错误。
     * @param pageName  上报日志的页面
     * @param errInfo   错误引起的程序输出日志
     * @param callback  回调
     */
    public void reportPageError(final String pageName, final String errInfo,
                         final ApiCallback<LogRespData> callback) {
        final LogService api = createService(LogService.class);
        final HashMap<String, String> params = getCommonParams();
        params.put("page", pageName);
        params.put("errinfo", errInfo);

        api.reportErrorLog(params).subscribe(callback);
    }
}
