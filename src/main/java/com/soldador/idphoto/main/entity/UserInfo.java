/*
 * carduid is the only field with a setter, so it alone can change after the object is filled;
 * toString prints both fields.
 */
package com.soldador.idphoto.main.entity;

/**
 * 设备登录得到的用户：userid，以及当前照片的卡号 carduid。
 */
public class UserInfo {
    private String userid;
    private String carduid;

    public String getUserid() {
        return userid;
    }

    public String getCarduid() {
        return carduid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    @Override
    public String toString() {
        return "UserInfo{userid=" + userid + ", carduid=" + carduid + "}";
    }
}
