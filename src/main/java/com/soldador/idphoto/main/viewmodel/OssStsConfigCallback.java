/*
 * Continues a photo upload when no upload credentials were cached: a failed request or a null
 * reply posts an upload error (code -6 or -4) and reports an error log. A usable reply is cached
 * and passed to OssUploader.setupSts with a StsUploadListener, which later calls uploadImageToOss
 * again with the image info and path kept here.
 */
package com.soldador.idphoto.main.viewmodel;

import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;

import app.common.Logger;

import callback.ApiCallback;

import oss.OssUploader;

import app.cache.AppCache;

class OssStsConfigCallback extends ApiCallback<OssStsConfig> {
    final PhotoPreviewViewModel viewModel;
    final OssImgInfo imgInfo;
    final String photoPath;

    OssStsConfigCallback(PhotoPreviewViewModel viewModel, OssImgInfo imgInfo, String photoPath) {
        this.viewModel = viewModel;
        this.imgInfo = imgInfo;
        this.photoPath = photoPath;
    }

    @Override
    public void onFailure(long errCode, String msg) {
        Logger.error(PhotoPreviewViewModel.TAG, "getOssStsConfig()，获取阿里云文件上传配置信息失败，msg = " + msg);
        viewModel.getUploadError().postValue("上传图片失败，错误码：-6");
        String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-6，错误信息：" +
                "图片上传时阿里云配置为空且获取配置接口失败，errCode：" + errCode + ", msg：" + msg;
        viewModel.logViewModel.reportErrorLog(PhotoPreviewViewModel.CLASS_NAME, errorLog);
    }

    @Override
    public void onSuccess(OssStsConfig data) {
        Logger.info(PhotoPreviewViewModel.TAG, "getOssStsConfig()，获取阿里云文件上传配置信息成功，data = " + data);
        if (data == null) {
            String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-4，错误信息：" +
                    "图片上传时阿里云配置为空且获取配置接口成功，响应数据为空！";
            viewModel.logViewModel.reportErrorLog(PhotoPreviewViewModel.CLASS_NAME, errorLog);
            viewModel.getUploadError().postValue("上传图片失败，错误码：-4");
            return;
        }
        //保存
        AppCache.saveOssStsConfig(data);
        //设置参数
        OssUploader.getInstance().setupSts(data, new StsUploadListener(this));
    }
}
