/*
 * Holds only the card id returned when photo details are submitted.
 */
package com.soldador.idphoto.main.entity;

/**
 * 提交照片信息的结果。
 */
public class PhotoUploadResult {
    private String carduid;

    public String getCarduid() {
        return carduid;
    }
}
