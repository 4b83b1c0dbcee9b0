/*
 * Holds one success flag, false unless set.
 */
package com.soldador.idphoto.main.entity;

/**
 * 高清图的生成状态。
 */
public class ProductHdPhoto {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
