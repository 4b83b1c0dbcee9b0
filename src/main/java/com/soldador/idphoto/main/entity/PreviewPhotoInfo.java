/*
 * One preview tile: a mask image URL plus an ARGB colour int, mutable and cloneable.
 */
package com.soldador.idphoto.main.entity;

/**
 * 预览图：抠图地址加底色。
 */
public class PreviewPhotoInfo implements Cloneable {
    private String maskImage;
    private int bgColor;

    public PreviewPhotoInfo(String maskImage, int bgColor) {
        this.maskImage = maskImage;
        this.bgColor = bgColor;
    }

    @Override
    public PreviewPhotoInfo clone() {
        try {
            // Object.clone makes a shallow copy, which is enough because the fields are an
            // immutable String and an int. The catch cannot run, since the class implements
            // Cloneable.
            return (PreviewPhotoInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getMaskImage() {
        return maskImage;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
