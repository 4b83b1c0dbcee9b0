/*
 * One payment option on the preview screen, tying a price, the app payment config and a photo
 * specification to per-option state: selected, chosen background and mask image. getListPhotoInfo
 * fans the current mask image out over every colour of the specification. updateMultiColorVipData
 * stores how much more this option costs than a given base option.
 */
package com.soldador.idphoto.main.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览页付款面板的一种付款方式：价格、配置、规格，以及每种底色的预览图。
 */
public class MultiPayMode {
    /**
     * These four are fixed at construction; the remaining fields are reassigned only through the
     * setters or updateMultiColorVipData.
     */
    private final int position;
    private final MulPriceConfigInfo priceInfo;
    private final PaymentConfig paymentConfig;
    private final SpecificationConfig specificationConfig;
    private PhotoBgColorInfo bgColorInfo;
    private String maskImageUrl;
    private boolean selected;
    private String priceOffset;

    public MultiPayMode(int position, MulPriceConfigInfo priceInfo, PaymentConfig paymentConfig,
                        SpecificationConfig specificationConfig) {
        this.position = position;
        this.priceInfo = priceInfo;
        this.paymentConfig = paymentConfig;
        this.specificationConfig = specificationConfig;
    }

    /**
     * 多底色会员：记录相对全底色价格多出的金额（元）。
     */
    public void updateMultiColorVipData(MulPriceConfigInfo info, MulPriceConfigInfo baseColour) {
        // Worked: 2990 fen against 1990 fen gives 1000, shown as "10". A cheaper option gives a
        // negative offset, which is clamped to 0 before formatting. An unparsable price counts as
        // 0.
        long offset = parseFen(info.getPrice()) - parseFen(baseColour.getPrice());
        priceOffset = MulPriceConfigInfo.toYuan(Math.max(offset, 0));
    }

    private static long parseFen(String price) {
        try {
            return Long.parseLong(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 规格中每种底色一张预览图，都用当前的蒙板图。
     */
    public List<PreviewPhotoInfo> getListPhotoInfo() {
        List<PreviewPhotoInfo> list = new ArrayList<>();
        // Returns an empty, mutable list rather than null when there is no specification or it has
        // no colours.
        if (specificationConfig == null || specificationConfig.getColor() == null) {
            return list;
        }
        for (PhotoBgColorInfo color : specificationConfig.getColor()) {
            // Every entry takes the mask URL as it is at call time, null until setMaskImageUrl is
            // called; parseColor throws on an unparsable colour value.
            list.add(new PreviewPhotoInfo(maskImageUrl, color.parseColor()));
        }
        return list;
    }

    public int getPosition() {
        return position;
    }

    public MulPriceConfigInfo getPriceInfo() {
        return priceInfo;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public PhotoBgColorInfo getBgColorInfo() {
        return bgColorInfo;
    }

    public void setBgColorInfo(PhotoBgColorInfo bgColorInfo) {
        this.bgColorInfo = bgColorInfo;
    }

    public String getMaskImageUrl() {
        return maskImageUrl;
    }

    public void setMaskImageUrl(String maskImageUrl) {
        this.maskImageUrl = maskImageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPriceOffset() {
        return priceOffset;
    }
}
