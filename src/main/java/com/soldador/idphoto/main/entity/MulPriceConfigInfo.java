/*
 * One purchasable price option, Serializable, with prices kept as strings of fen and turned into
 * yuan text only on demand.
 */
package com.soldador.idphoto.main.entity;

import java.io.Serializable;

/**
 * 价格配置（单位：分）。cardtype: "0" 全底色，"1" 单底色会员，"2" 多底色会员，"3" 周会员，"" 单次购买。
 */
public class MulPriceConfigInfo implements Serializable {
    private String pricename;
    private String cardtype;
    private String price;
    private String showprice;
    private String remark;
    private String btnremark;

    public MulPriceConfigInfo() {
    }

    public MulPriceConfigInfo(String price) {
        this.price = price;
    }

    public MulPriceConfigInfo(String pricename, String cardtype, String price) {
        this.pricename = pricename;
        this.cardtype = cardtype;
        this.price = price;
    }

    /** 分转元，例如 "1990" 为 "19.9"。 */
    public static String toYuan(long fen) {
        // Worked: 1990 becomes 19.90 after movePointLeft and 19.9 after stripTrailingZeros; 2000
        // becomes 20.00, then 2E+1, which toPlainString prints as "20"; 100 prints as "1".
        return new java.math.BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    public String getPriceYuan() {
        try {
            // A null, blank, decimal or otherwise non-integer price makes parseLong throw, and
            // that is returned as an empty string instead of a price.
            return toYuan(Long.parseLong(price));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public boolean isWeekVip() {
        // Putting the literal first means a null cardtype yields false instead of throwing.
        return "3".equals(cardtype);
    }

    public String getPricename() {
        return pricename;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getPrice() {
        return price;
    }

    public String getShowprice() {
        return showprice;
    }

    public String getRemark() {
        return remark;
    }

    public String getBtnremark() {
        return btnremark;
    }

    @Override
    public String toString() {
        return "MulPriceConfigInfo{" + pricename + ", cardtype=" + cardtype + ", price=" + price + "}";
    }
}
