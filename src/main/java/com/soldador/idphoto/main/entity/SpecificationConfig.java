/*
 * Photo size specification with helpers that turn the "width*height" pixel string into numbers and
 * pick the background colour to start with.
 */
package com.soldador.idphoto.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 照片规格：名称、像素尺寸 "宽*高"、毫米尺寸和可选底色。
 */
public class SpecificationConfig implements Serializable {
    private String name;
    private String px;
    private String mm;
    private List<PhotoBgColorInfo> color;

    public SpecificationConfig() {
    }

    public SpecificationConfig(String name) {
        this.name = name;
    }

    /** 像素尺寸 {宽, 高}，无法解析的一项为 0。 */
    public int[] obtainPhotoPxSize() {
        int[] size = new int[2];
        // split takes a regex, so the asterisk is escaped. Worked: "295*413" gives {295, 413},
        // "295" gives {295, 0}, and null gives {0, 0}.
        String[] parts = px == null ? new String[0] : px.split("\\*");
        // Parts past the second are ignored, so "1*2*3" still yields {1, 2}.
        for (int i = 0; i < 2 && i < parts.length; i++) {
            try {
                // trim lets spaces around the numbers through, as in "295 * 413".
                size[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                size[i] = 0;
            }
        }
        return size;
    }

    /** 已选中的底色，没有则为第一个；没有底色时为 null。 */
    public PhotoBgColorInfo obtainDefaultSelectColor() {
        if (color == null || color.isEmpty()) {
            return null;
        }
        // If several colours are flagged, the first one wins; the colour objects are returned as
        // they are, not copied.
        for (PhotoBgColorInfo info : color) {
            if (info.isSelected()) {
                return info;
            }
        }
        return color.get(0);
    }

    public String getName() {
        return name;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public List<PhotoBgColorInfo> getColor() {
        return color;
    }

    public void setColor(List<PhotoBgColorInfo> color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "SpecificationConfig{" + name + ", px=" + px + ", mm=" + mm + "}";
    }
}
