/*
 * Customer-service contact details; isValidInfo is true only when both corpid and url are non-null
 * and non-empty.
 */
package com.soldador.idphoto.main.entity;

import android.text.TextUtils;

/**
 * 企业微信客服信息。
 */
public class KeFuInfo {
    private String corpid;
    private String url;

    public String getCorpid() {
        return corpid;
    }

    public String getUrl() {
        return url;
    }

    public boolean isValidInfo() {
        return !TextUtils.isEmpty(corpid) && !TextUtils.isEmpty(url);
    }
}
