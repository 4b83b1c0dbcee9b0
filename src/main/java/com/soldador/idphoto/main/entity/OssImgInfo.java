/*
 * Read-only pair of strings saying where an uploaded image goes and which card it belongs to;
 * toString prints both.
 */
package com.soldador.idphoto.main.entity;

/**
 * 上传图片的名称信息：imagepath 为 OSS 目录前缀，carduid 为本次照片的卡号。
 */
public class OssImgInfo {
    private String carduid;
    private String imagepath;

    public String getCarduid() {
        return carduid;
    }

    public String getImagepath() {
        return imagepath;
    }

    @Override
    public String toString() {
        return "OssImgInfo{carduid=" + carduid + ", imagepath=" + imagepath + "}";
    }
}
