// Stands in for the WeChat OpenSDK's IWXAPI (the app's handle on WeChat).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Lacks the OpenSDK's registerApp and isWXAppInstalled.
 */
public interface IWXAPI {
    /** Hands the request to WeChat; true once it is handed on. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent WeChat opened the app with; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
