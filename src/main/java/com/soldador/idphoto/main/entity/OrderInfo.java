/*
 * Read-only order fields with no setters; which of them carry values depends on the payment
 * channel requested.
 */
package com.soldador.idphoto.main.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 预支付订单：carduid 为订单号，orderstr 为支付宝订单串，其余为微信支付参数。
 */
public class OrderInfo {
    private String carduid;
    private String orderstr;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key package is a Java keyword, so Gson maps it onto packageValue through this
     * annotation.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getCarduid() {
        return carduid;
    }

    public String getOrderstr() {
        return orderstr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // Only the order id and prepay id are printed; sign, nonce and order string are left out
        // of the text.
        return "OrderInfo{carduid=" + carduid + ", prepayid=" + prepayid + "}";
    }
}
