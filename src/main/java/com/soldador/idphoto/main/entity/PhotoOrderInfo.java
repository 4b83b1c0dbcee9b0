/*
 * Status of one photo's server-side processing; the getter for finish is named
 * isDealWithFinishPhoto, and toString prints all three fields.
 */
package com.soldador.idphoto.main.entity;

/**
 * 照片处理状态：处理完成后 maskimage 为抠图结果的地址。
 */
public class PhotoOrderInfo {
    private String carduid;
    private boolean finish;
    private String maskimage;

    public String getCarduid() {
        return carduid;
    }

    public boolean isDealWithFinishPhoto() {
        return finish;
    }

    public String getMaskimage() {
        return maskimage;
    }

    @Override
    public String toString() {
        return "PhotoOrderInfo{carduid=" + carduid + ", finish=" + finish + ", maskimage=" + maskimage + "}";
    }
}
