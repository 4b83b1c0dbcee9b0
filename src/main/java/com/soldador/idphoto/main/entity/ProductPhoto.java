/*
 * Result URLs for a finished photo; any of the lists may be null.
 */
package com.soldador.idphoto.main.entity;

import java.util.List;

/**
 * 成品照片地址：img 为单张成品，zip 为打包下载，另有高清、压缩与标准图列表。
 */
public class ProductPhoto {
    private String img;
    private String zip;
    private List<String> hdimgs;
    private List<String> cmpimgs;
    private List<String> stdimgs;

    /** 没有 img 时，下载列表用标准图。 */
    public void initStdImgUrl(List<String> out) {
        // Appends to the caller's list without clearing it, so calling twice duplicates the
        // entries; a null stdimgs leaves the list unchanged.
        if (stdimgs != null) {
            out.addAll(stdimgs);
        }
    }

    public String getImg() {
        return img;
    }

    public String getZip() {
        return zip;
    }

    public List<String> getHdImages() {
        return hdimgs;
    }

    public List<String> getCmpImages() {
        return cmpimgs;
    }

    public List<String> getStdImages() {
        return stdimgs;
    }
}
