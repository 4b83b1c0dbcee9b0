/*
 * Payment status of one order, keyed by carduid; isPaySuccess reads the paysuccess field.
 */
package com.soldador.idphoto.main.entity;

/**
 * 订单支付状态。
 */
public class OrderStatus {
    private String carduid;
    private boolean paysuccess;

    public String getCarduid() {
        return carduid;
    }

    public boolean isPaySuccess() {
        return paysuccess;
    }
}
