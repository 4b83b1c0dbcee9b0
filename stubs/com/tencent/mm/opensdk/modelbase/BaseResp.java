// Stands in for the WeChat OpenSDK's BaseResp (WeChat's answer to a request).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    /**
     * Only two codes here; the OpenSDK defines more, such as -1.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    /** Reads the answer's fields, as WeChat sends them back. */
    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("errCode");
    }
}
