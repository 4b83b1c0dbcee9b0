/*
 * Activity that receives the WeChat SDK's payment response, passes the outcome to the payment
 * callback held by PayOrderManager, then closes itself.
 */
package com.velderen.idphoto.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.common.Logger;
import manager.PayOrderManager;
import paycallback.PayTypeSelectListener;
import wechatpay.WeChatPayUtils;

/**
 * 微信支付结果页：微信支付返回时打开，把结果交给等待它的页面后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, the activity finishes at once instead of waiting for
        // onResp.
        if (!WeChatPayUtils.handleIntent(this, getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.info(TAG, "onResp(resp), errCode = " + resp.errCode);
        PayTypeSelectListener listener = PayOrderManager.getInstance().getPayCallback();
        if (listener != null) {
            // Any code other than ERR_OK is reported as a failure. A user cancel first reports
            // false and then also fires onWeChatPayCancel, so listeners see both calls in that
            // order.
            listener.onWeiChatPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onWeChatPayCancel();
            }
        }
        finish();
    }
}
