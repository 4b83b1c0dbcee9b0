// Stands in for the WeChat OpenSDK's WXOpenCustomerServiceChat (open a business's customer-service chat in WeChat).
package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    public static class Req extends BaseReq {
        public String corpId;
        public String url;

        @Override public void toBundle(Bundle bundle) {
            bundle.putString("corpId", corpId);
            bundle.putString("url", url);
        }
    }
}
