/*
 * Mutable pair of sizes for a custom photo, each side kept in both millimetres and pixels and
 * updated one side at a time.
 */
package com.soldador.idphoto.main.entity;

/**
 * 自定义尺寸：像素与毫米（300dpi 换算）。
 * updateWidth/updateHeight take the millimetre value first and the pixel value second: that is
 * the order in which CustomSizeFragment, CustomSpecificationActivity and ChangeBgActivity all
 * hand them in.
 */
public class CustomSpecificationInfo {
    /**
     * All four start at 0, so a getter read before the matching update call yields 0.
     */
    private float pxWidth;
    private float pxHeight;
    private float mmWidth;
    private float mmHeight;

    public void updateWidth(float mm, float px) {
        this.mmWidth = mm;
        this.pxWidth = px;
    }

    public void updateHeight(float mm, float px) {
        this.mmHeight = mm;
        this.pxHeight = px;
    }

    public float getPxWidth() {
        return pxWidth;
    }

    public float getPxHeight() {
        return pxHeight;
    }

    public float getMmWidth() {
        return mmWidth;
    }

    public float getMmHeight() {
        return mmHeight;
    }
}
