/*
 * Receives the outcome of setupSts for one pending upload: an error posts its code on the owner's
 * upload error, and a retry calls uploadImageToOss again with the owner's stored image info and
 * path.
 */
package com.soldador.idphoto.main.viewmodel;

import oss.OssUploader;

/**
 * Sts配置结果回调。
 */
class StsUploadListener implements OssUploader.UploadCallback {

    final OssStsConfigCallback owner;

    StsUploadListener(OssStsConfigCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errCode) {
        owner.viewModel.getUploadError().postValue("上传图片失败，错误码：" + errCode);
    }

    @Override
    public void willRetryUpload() {
        owner.viewModel.uploadImageToOss(owner.imgInfo, owner.photoPath);
    }
}
