// Stands in for the WeChat OpenSDK's WXAPIFactory: requests go to the WeChat app by intent; nothing is paid on this side.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * The API it makes opens WeChat with the request: an intent to WeChat's package carrying the
 * request's fields. A pay request plays WeChat's return instead: the app's
 * {@code <package>.wxapi.WXPayEntryActivity} opens with the answer "user cancelled", or "paid"
 * (errCode 0) once a test's own {@link #payNext()} asked for it. Whether an order is paid is only
 * ever decided by the backend.
 */
public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ACTION_REQUEST = "com.tencent.mm.opensdk.REQUEST";

    private static boolean payNext;

    /**
     * appId is ignored here, while the OpenSDK ties the API to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override public boolean sendReq(BaseReq req) {
                Bundle extras = new Bundle();
                req.toBundle(extras);
                extras.putString("callerPackage", app.getPackageName());
                Intent intent = new Intent(ACTION_REQUEST).setPackage(WECHAT_PACKAGE);
                if (req instanceof PayReq) {
                    extras.putInt("errCode", takePayNext() ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
                    intent = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity");
                }
                app.startActivity(intent.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // The OpenSDK returns false when WeChat cannot take the request; here any request
                // that starts an activity returns true.
                return true;
            }

            @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) {
                    return false;
                }
                // Every answer becomes a PayResp here, whatever request it answers; the OpenSDK
                // builds the response type the intent names.
                PayResp resp = new PayResp();
                resp.fromBundle(intent.getExtras());
                handler.onResp(resp);
                return true;
            }
        };
    }

    private static synchronized boolean takePayNext() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }

    /** A test's own call: WeChat answers the next pay request with errCode 0. */
    public static synchronized void payNext() {
        payNext = true;
    }
}
