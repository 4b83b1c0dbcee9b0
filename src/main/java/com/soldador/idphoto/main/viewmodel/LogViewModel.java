/*
 * Sends error logs to the server through LogApi. reportCrashInfo works through the crash records
 * stored by LogSpUtils, one request per entry, and deletes an entry only once the server accepts
 * it, so entries that fail remain for the next call. reportErrorLog sends a single message
 * straight away as JSON and keeps no local copy.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.LogRespData;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.api.LogApi;

import app.util.ListUtils;

import app.common.Logger;

import json.JsonConverter;

import callback.ApiCallback;

/**
 * <pre>
 *     desc   : 上传日志的 ViewModel。
 * </pre>
 */
public class LogViewModel extends BaseViewModel<LogApi> {

    private static final String TAG = "LogViewModel";


    @Override
    protected LogApi createApi() {
        return new LogApi();
    }

    /**
     * <pre>
     *     desc   : 上报 crash 日志。
     * </pre>
     */
    public void reportCrashInfo() {
        Logger.debug(TAG, "reportCrashInfo(), 开始上报crash日志...");
        // When the store is empty, the method returns before any request is made.
        Map<String, Object> all = LogSpUtils.loadAllCustomData();
        if (ListUtils.isEmpty(all)) {
            Logger.info(TAG, "reportCrashInfo(), 无crash日志。");
            return;
        }
        Set<Map.Entry<String, Object>> entries = all.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            Logger.info(TAG, "reportCrashInfo(), 错误日志记录：key = " + key + ",  val = " + value);
            // The requests run concurrently, and each callback captures its own key, so the right
            // entry is removed whatever order the replies arrive in.
            getApi().reportErrorInfo(value.toString(), new ApiCallback<LogRespData>() {
                @Override
                public void onSuccess(LogRespData respData) {
                    Logger.info(TAG, "reportTraceInfo(), 上报错误日志成功。");
                    LogSpUtils.remove(key);
                }

                @Override
                public void onFailure(long errCode, String errMsg) {
                    // Error code 1 counts as a success and removes the entry; any other code
                    // leaves it stored for a later call.
                    if (errCode == 1) {
                        Logger.info(TAG, "reportTraceInfo(), 上报错误日志成功。");
                        LogSpUtils.remove(key);
                    } else {
                        Logger.error(TAG, "reportTraceInfo(), 上报错误日志失败。key = " + key);
                    }
                }
            });
        }
    }

    /**
     * <pre>
     *     desc   : 上报错误日志。
     * </pre>
     */
    public void reportErrorLog(String className, String error) {
        Logger.debug(TAG, "reportCrashInfo(), 开始上报错误日志...");
        ErrorLogInfo log = new ErrorLogInfo(className, error);
        String dataStr = log.toString();
        Logger.error(TAG, "错误日志：" + dataStr);
        // No callback is passed, so this method never learns whether the send succeeded.
        getApi().reportError(className, new JsonConverter().toJson(log));
    }

}
