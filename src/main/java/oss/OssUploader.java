/*
 * Single uploader for object storage that uses temporary STS credentials. updateConfig (or
 * setupSts, which wraps it) must run before uploadFile. It builds the client and bucket that every
 * later upload reads, and each new config replaces both.
 */
package oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.main.entity.OssStsConfig;

/**
 * 阿里云OSS文件上传（STS临时凭证）。
 */
public class OssUploader {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final OssUploader INSTANCE = new OssUploader();

    /**
     * Stays null until the first updateConfig; uploadFile checks for that.
     */
    private OSS oss;
    private String bucket;

    private OssUploader() {
    }

    public static OssUploader getInstance() {
        return INSTANCE;
    }

    /**
     * 用新的STS配置（凭证、endpoint、bucket）重建上传客户端。
     */
    public void updateConfig(OssStsConfig config) {
        // Credentials are fixed into this provider, so expired ones need a new config and
        // therefore a new client.
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
        oss = new OSSClient(MyApplication.getContext(), config.getEndpoint(), credentials);
        bucket = config.getBucket();
    }

    /**
     * 设置STS配置后通知重新上传；配置不可用时回调错误码-5。
     */
    public void setupSts(OssStsConfig config, UploadCallback callback) {
        // Any RuntimeException while building the client becomes error code -5 and no retry is
        // signalled. Fields already assigned before the throw keep their new values.
        try {
            updateConfig(config);
        } catch (RuntimeException e) {
            callback.onError(-5);
            return;
        }
        // Reached only after the client and bucket have both been replaced.
        callback.willRetryUpload();
    }

    /**
     * 异步上传本地文件，结果在SDK的后台线程回调。
     */
    public void uploadFile(String objectKey, String localPath,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        // With no client, the failure is reported at once on the caller's thread, not on the SDK's
        // background thread. The request is still built so the callback receives it, and the
        // service exception is null.
        if (oss == null) {
            callback.onFailure(request, new ClientException("OSS is not configured"), null);
            return;
        }
        oss.asyncPutObject(request, callback);
    }

    /**
     * setupSts calls exactly one of these two methods for each call.
     */
    public interface UploadCallback {
        void onError(int errCode);

        void willRetryUpload();
    }
}
