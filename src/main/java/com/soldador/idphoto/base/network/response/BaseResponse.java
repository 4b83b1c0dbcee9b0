/*
 * Response envelope that adds a data field of type T to SimpleResponse.
 */
package com.soldador.idphoto.base.network.response;

/**
 * 带数据的响应：{"code":0,"msg":"ok","data":...}。
 */
public class BaseResponse<T> extends SimpleResponse {
    private T data;

    public T getData() {
        return data;
    }
}
