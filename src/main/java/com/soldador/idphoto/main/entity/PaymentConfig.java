/*
 * App-wide settings: single-purchase price and card type, validity days, export layout, and
 * switches for copying, customer service and multi-VIP comparison. It also holds an optional base
 * URL and a nested object with extra values.
 */
package com.soldador.idphoto.main.entity;

/**
 * APP 配置：单次购买价格（分）、导出布局、各功能开关，以及可选的远端接口地址。
 */
public class PaymentConfig {
    private String configBaseUrl;
    private String cardtype;
    /**
     * total_amount and days stay strings as received, so callers have to parse them themselves.
     */
    private String total_amount;
    private String days;
    private int exportLayoutState;
    private String remark1;
    private String remark2;
    private boolean multiVipComparisonMode;
    private boolean openCopySwitch;
    private boolean openKeFuSwitch;
    private OtherJson otherjson;

    /**
     * Static nested class, so it can be created without a PaymentConfig instance; discountsTimeout
     * defaults to 0.
     */
    public static class OtherJson {
        /** 限时优惠倒计时，毫秒。 */
        private long discountsTimeout;

        public long getDiscountsTimeout() {
            return discountsTimeout;
        }
    }

    public String getConfigBaseUrl() {
        return configBaseUrl;
    }

    public String getCardType() {
        return cardtype;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getDays() {
        return days;
    }

    public int getExportLayoutState() {
        return exportLayoutState;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public boolean isMultiVipComparisonMode() {
        return multiVipComparisonMode;
    }

    public boolean isOpenCopySwitch() {
        return openCopySwitch;
    }

    public boolean isOpenKeFuSwitch() {
        return openKeFuSwitch;
    }

    /**
     * Nothing in this class assigns otherjson, so it may be null; check before calling
     * getDiscountsTimeout.
     */
    public OtherJson getOtherJson() {
        return otherjson;
    }
}
