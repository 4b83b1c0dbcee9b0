/*
 * Holds only the id returned for an uploaded log.
 */
package com.soldador.idphoto.main.entity;

/**
 * 错误日志上报的响应。
 */
public class LogRespData {
    private String id;

    public String getId() {
        return id;
    }
}
