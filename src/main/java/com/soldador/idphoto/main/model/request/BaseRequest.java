/*
 * Serializes the whole request object to JSON and returns that text after passing it through
 * SignUtils.sign.
 */
package com.soldador.idphoto.main.model.request;

import utils.SignUtils;

import json.JsonConverter;

public class BaseRequest {

    private final JsonConverter gson = new JsonConverter();

    public final String toSignJson() {
        String json = gson.toJson(this);
        return SignUtils.sign(json);
    }
}
