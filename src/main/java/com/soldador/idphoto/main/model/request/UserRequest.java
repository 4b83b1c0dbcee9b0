/*
 * Request carrying only the current user and app ids, read from AppCache on construction; the
 * inherited toSignJson serializes these fields and signs the result.
 */
package com.soldador.idphoto.main.model.request;

import app.cache.AppCache;

public class UserRequest extends BaseRequest {

    private String userid;
    private String appid;

    public UserRequest() {
        this.userid = AppCache.getUserId();
        this.appid = AppCache.getAppId();
    }

    public String getAppid() {
        return appid;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Lists both ids for logging; it is separate from the JSON that toSignJson builds.
        return "UserRequest{" +
                "appid='" + appid + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
