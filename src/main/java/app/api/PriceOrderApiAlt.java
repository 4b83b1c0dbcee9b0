/*
 * Requests price configuration and creates pre-pay orders. Each call starts from the common
 * request parameters and passes the caller's callback straight to the service's subscribe, with no
 * wrapping.
 */
package app.api;

import android.text.TextUtils;

import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.HashMap;
import java.util.List;

import base.BaseApi;
import app.cache.AppCache;
import callback.ApiCallback;
import app.common.Logger;
import service.ConfigService;
import service.OrderService;

/**
 * 下单接口 Api
 */
public class PriceOrderApiAlt extends BaseApi {
    /**
     * 获取价格配置信息
     *
     * @param callback 回调
     */
    public void fetchMultiPrice(final ApiCallback<List<MulPriceConfigInfo>> callback) {
        Logger.debug(logTag, "getMultiPrice(callback)");
        HashMap<String, String> params = getCommonParams();
        final ConfigService api = createService(ConfigService.class);
        api.getMultiPrice(params)
                .subscribe(callback);
    }

    /**
     * 预支付下单接口
     *
     * @param callback 回调
     */
    public void fetchPrePayOrder( String cardtype, String type, final ApiCallback<OrderInfo> callback) {
        Logger.debug(logTag, "prePayMoney(callback)");
        HashMap<String, String> params = getCommonParams();
        UserInfo userInfo = AppCache.getUserInfo();
        // A null cached user, or one with a null or empty card uid, leaves "carduid" out of the
        // request entirely; TextUtils.isEmpty treats null and "" alike.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getCarduid())) {
            params.put("carduid", userInfo.getCarduid());
        }
        // cardtype and type are put as given, so a null argument is stored as a null value in the
        // map.
        params.put("cardtype", cardtype);
        params.put("type", type);
        final OrderService api = createService(OrderService.class);
        api.prePayMoney(params)
                .subscribe(callback);
    }
}
