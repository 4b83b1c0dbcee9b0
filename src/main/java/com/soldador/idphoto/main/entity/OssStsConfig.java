/*
 * Temporary credentials and target bucket for uploads to object storage, read-only once populated.
 */
package com.soldador.idphoto.main.entity;

/**
 * 阿里云 OSS 的 STS 临时凭证与存储位置。
 */
public class OssStsConfig {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    private String bucket;
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    /**
     * The expiry is kept as a raw string, so any check of whether the credentials are still valid
     * has to parse it first.
     */
    public String getExpiration() {
        return expiration;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
