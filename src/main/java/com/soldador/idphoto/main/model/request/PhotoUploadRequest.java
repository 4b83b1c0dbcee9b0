/*
 * Data holder for an ID photo upload. The caller supplies the photo type, card id, size, name,
 * description, image path and extension field, and the constructor adds the app and user ids from
 * AppCache and a fixed version pair. Every field is a plain reference or int with no checks, so
 * null or empty strings pass through unchanged. It does not extend BaseRequest and so has no
 * signing step of its own.
 */
package com.soldador.idphoto.main.model.request;

import app.cache.AppCache;

public class PhotoUploadRequest {

    /**
     * 应用的id
     */
    private String appid;
    /**
     * 用户id
     */
    private String userid;
    /**
     * 证件照类型
     */
    private String imgtype;
    /**
     * 证件照卡的唯一id
     */
    private String carduid;
    /**
     * 证件照片的宽度
     */
    private String w;
    /**
     * 证件照片的高度
     */
    private String h;
    /**
     * 证件照片的名称
     */
    private String infoname;
    /**
     * 证件照片的备注
     */
    private String infodescription;
    /**
     * 证件照片的路径
     */
    private String imagepath;
    /**
     * 扩展字段
     */
    private String ext;
    /**
     * Set to 100 by the constructor; setVersionCode is the only way to change it afterwards.
     */
    private int versionCode;
    /**
     * Fixed to "1.0.0" at construction and has no getter or setter, so nothing shown here reads or
     * changes it.
     */
    private String versionName;

    /**
     * The app and user ids are not parameters; they are read from AppCache once, here, so the
     * request keeps whatever the cache held at this moment.
     */
    public PhotoUploadRequest(String imgtype, String carduid, String w, String h,
                              String infoname, String infodescription, String imagepath, String ext) {
        this.appid = AppCache.getAppId();
        this.userid = AppCache.getUserId();
        this.imgtype = imgtype;
        this.carduid = carduid;
        this.w = w;
        this.h = h;
        this.infoname = infoname;
        this.infodescription = infodescription;
        this.imagepath = imagepath;
        this.ext = ext;

        this.versionCode = 100;
        this.versionName = "1.0.0";
    }

    public String getAppid() {
        return appid;
    }

    public String getCarduid() {
        return carduid;
    }

    public String getExt() {
        return ext;
    }

    public String getH() {
        return h;
    }

    public String getImagepath() {
        return imagepath;
    }

    public String getImgtype() {
        return imgtype;
    }

    public String getInfodescription() {
        return infodescription;
    }

    public String getInfoname() {
        return infoname;
    }

    public String getUserid() {
        return userid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getW() {
        return w;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setImgtype(String imgtype) {
        this.imgtype = imgtype;
    }

    public void setInfodescription(String infodescription) {
        this.infodescription = infodescription;
    }

    public void setInfoname(String infoname) {
        this.infoname = infoname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setW(String w) {
        this.w = w;
    }
}
