// Stands in for the WeChat OpenSDK's IWXAPIEventHandler (receives WeChat's answers).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    /**
     * No onReq here, unlike the OpenSDK.
     */
    void onResp(BaseResp resp);
}
