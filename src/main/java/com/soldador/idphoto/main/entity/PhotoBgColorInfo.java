/*
 * Background colour choice for a photo, Serializable, with a mutable selected flag that
 * SpecificationConfig.obtainDefaultSelectColor reads.
 */
package com.soldador.idphoto.main.entity;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 照片底色：name 为显示名，value 为颜色值（如 "#438EDB"），也是发给服务端的 rgb。
 */
public class PhotoBgColorInfo implements Serializable {
    private String name;
    private String value;
    private boolean selected;

    public PhotoBgColorInfo() {
    }

    public PhotoBgColorInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public int parseColor() {
        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name, and throws
        // for anything else, including a null value.
        return Color.parseColor(value);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "PhotoBgColorInfo{" + name + ", " + value + "}";
    }
}
