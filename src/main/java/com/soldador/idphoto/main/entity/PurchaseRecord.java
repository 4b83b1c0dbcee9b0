/*
 * A single-purchase record that can travel as Serializable or as Parcelable. The Parcel form
 * writes and reads its six strings in one fixed order.
 */
package com.soldador.idphoto.main.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 单次购买记录：卡号、底色、像素尺寸、毫米描述和抠图地址。
 */
public class PurchaseRecord implements Serializable, Parcelable {
    private String carduid;
    private String rgb;
    private String w;
    private String h;
    private String infodescription;
    private String segmaskimage1;

    public PurchaseRecord() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both places together, or every string after it lands in the wrong
     * field.
     */
    protected PurchaseRecord(Parcel in) {
        carduid = in.readString();
        rgb = in.readString();
        w = in.readString();
        h = in.readString();
        infodescription = in.readString();
        segmaskimage1 = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, so it must keep
     * that name and stay static.
     */
    public static final Creator<PurchaseRecord> CREATOR = new Creator<PurchaseRecord>() {
        @Override
        public PurchaseRecord createFromParcel(Parcel in) {
            return new PurchaseRecord(in);
        }

        @Override
        public PurchaseRecord[] newArray(int size) {
            return new PurchaseRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carduid);
        dest.writeString(rgb);
        dest.writeString(w);
        dest.writeString(h);
        dest.writeString(infodescription);
        dest.writeString(segmaskimage1);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getColor() {
        // Throws when rgb is not a colour string Color.parseColor understands, including when it
        // is null.
        return Color.parseColor(rgb);
    }

    public String getCarduid() {
        return carduid;
    }

    public String getRgb() {
        return rgb;
    }

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }

    public String getInfodescription() {
        return infodescription;
    }

    public String getSegmaskimage1() {
        return segmaskimage1;
    }
}
