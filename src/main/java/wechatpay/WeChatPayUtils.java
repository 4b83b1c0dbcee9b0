/*
 * Static wrapper around the WeChat open SDK for payment, result handling and customer-service
 * chat. Every entry point goes through getApi, which creates the shared API object on first use.
 * pay copies the server's prepay order into a PayReq; handleIntent passes WeChat's reply to a
 * handler.
 */
package wechatpay;

import android.content.Context;
import android.content.Intent;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付与企业微信客服。
 */
public class WeChatPayUtils {
    /**
     * Shared by every call; init replaces it.
     */
    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * Lazy creation from whatever context the first caller supplies.
     */
    private static IWXAPI getApi(Context context) {
        if (api == null) {
            init(context);
        }
        return api;
    }

    /**
     * 调起微信支付。
     *
     * @return true once the request is handed to WeChat; the order is then queried on return.
     */
    public static boolean pay(Context context, OrderInfo order) {
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        // Every signed field is copied unchanged from the server order; a false return means the
        // request was not sent.
        return getApi(context).sendReq(req);
    }

    /**
     * Same as pay.
     */
    public static boolean startWeChatPay(Context context, OrderInfo order) {
        return pay(context, order);
    }

    /**
     * 微信返回应用时，把结果交给 handler。
     */
    public static boolean handleIntent(Context context, Intent intent, IWXAPIEventHandler handler) {
        return getApi(context).handleIntent(intent, handler);
    }

    /**
     * 打开微信客服会话。
     */
    public static void openKeFu(Context context, KeFuInfo info) {
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = info.getCorpid();
        req.url = info.getUrl();
        // The send result is ignored here, so the caller is not told whether the chat opened.
        getApi(context).sendReq(req);
    }
}
