// Stands in for the WeChat OpenSDK's WXAPIFactory: requests go to the WeChat app by intent; nothing is paid on this side.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The API it makes opens WeChat with the request: an intent to WeChat's package carrying the
 * request's fields. Whether an order is paid is only ever decided by the backend.
 */
public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ACTION_REQUEST = "com.tencent.mm.opensdk.REQUEST";

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return req -> {
            Bundle extras = new Bundle();
            req.toBundle(extras);
            extras.putString("callerPackage", app.getPackageName());
            app.startActivity(new Intent(ACTION_REQUEST).setPackage(WECHAT_PACKAGE).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        };
    }
}
