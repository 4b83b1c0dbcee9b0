// Stands in for the WeChat OpenSDK's BaseReq (a request to WeChat).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    /** Writes the request's fields, as WeChat receives them. */
    public abstract void toBundle(Bundle bundle);
}
