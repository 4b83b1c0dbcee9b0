/*
 * Response envelope with a code and a message; only code 0 counts as success.
 */
package com.soldador.idphoto.base.network.response;

/**
 * 服务端响应的外层：code 为 0 表示成功，否则 msg 为错误信息。
 */
public class SimpleResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // Every non-zero code, negative or positive, is a failure.
        return code == 0;
    }
}
