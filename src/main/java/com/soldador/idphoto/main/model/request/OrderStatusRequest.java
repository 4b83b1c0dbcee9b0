/*
 * Mutable data holder for an order status query: the card id, type, rgb value, and width and
 * height as text, plus the app and user ids. The two ids are read from AppCache when the object is
 * built. The other fields come straight from the caller without checks. Unlike UserRequest it does
 * not extend BaseRequest, so it has no toSignJson.
 */
package com.soldador.idphoto.main.model.request;

import app.cache.AppCache;

public class OrderStatusRequest {
    private String carduid;
    private String type;
    private String rgb;
    private String w;
    private String h;
    private String appid;
    private String userid;

    public OrderStatusRequest(String carduid, String type, String rgb, String w, String h) {
        this.carduid = carduid;
        this.type = type;
        this.rgb = rgb;
        this.w = w;
        this.h = h;
        // These values are taken once; later changes in AppCache do not reach this object, and
        // only the setters change them.
        this.appid = AppCache.getAppId();
        this.userid = AppCache.getUserId();
    }

    public String getAppid() {
        return appid;
    }

    public String getCarduid() {
        return carduid;
    }

    public String getH() {
        return h;
    }

    public String getRgb() {
        return rgb;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public String getW() {
        return w;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setW(String w) {
        this.w = w;
    }

}
