/*
 * Backs the photo preview screen: it prepares the captured photo, uploads it, polls until the
 * server has processed it, and requests payment orders. dealWithPhoto rotates and recompresses the
 * photo, then uploadPhoto starts a callback chain: fetch an object name, upload to OSS (fetching
 * credentials first if none are cached), submit the photo info, then poll queryPhotoInfo every 500
 * ms. Results reach the UI through lazily created LiveData: uploadError, uploadStatus, and one
 * order per payment channel. saveIntentData and setTempPath must run before dealWithPhoto, since
 * the path, specification and colour feed every later step.
 */
package com.soldador.idphoto.main.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.UserInfo;

import app.api.PhotoApi;

import oss.OssUploader;

import task.Task;
import task.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.ListUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import app.cache.AppCache;

import common.BitmapUtils;
import common.FileUtils;
import app.common.Logger;

import callback.ApiCallback;

public class PhotoPreviewViewModel extends BaseViewModel<PhotoApi> {

    static final String TAG = "PhotoPreviewViewModel";
    /**
     * Passed to reportErrorLog as the source class for most error logs; the EXIF helpers pass a
     * shorter literal instead.
     */
    static final String CLASS_NAME = "com.soldador.idphoto.main.viewmodel.PhotoPreviewViewModel";

    /**
     * Used here only to report error logs, and reached directly by the helper callbacks in this
     * package.
     */
    final LogViewModel logViewModel = new LogViewModel();

    /**
     * Time of the last successful submit in milliseconds; queryPhotoInfo subtracts it to measure
     * how long polling took.
     */
    long lastUploadTime;

    /**
     * One reusable Runnable for polling: scheduleQueryPhoto overwrites its card id and reposts it,
     * so every run queries the most recent id and stopQuery can remove it by reference.
     */
    private class QueryPhotoTask implements Runnable {
        private String cardUid;

        public void setCardUid(String cardUid) {
            this.cardUid = cardUid;
        }

        @Override
        public void run() {
            // Checked on each run because a reply still in flight can repost the task after
            // stopQuery; nothing in this class clears the flag, so cancelled polling never
            // resumes.
            if (queryCancelled) {
                return;
            }
            queryPhotoInfo(cardUid);
        }
    }

    private SpecificationConfig specificationConfig;//规格配置信息
    private String photoPath;//照片路径
    /**
     * Output file of dealWithPhoto; it is uploaded instead of photoPath when processing succeeds.
     */
    private String tempPath;//处理后图片路径
    /**
     * Bound to the main looper, so the delayed queries start on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QueryPhotoTask queryTask = new QueryPhotoTask();
    private boolean queryCancelled = false;
    private MutableLiveData<OrderInfo> aliOrder;//支付宝订单
    private MutableLiveData<OrderInfo> wxOrder;//微信订单
    /**
     * Carries a user-facing message with a step-specific negative code, for example -3 when the
     * object-name request fails or -7 when the OSS upload fails.
     */
    private MutableLiveData<String> uploadError;
    /**
     * Posted true once previews are built from the processed photo, and false when the query reply
     * cannot be used (codes -9 and -10).
     */
    private MutableLiveData<Boolean> uploadStatus;
    /**
     * Set on a successful submit; its carduid is required by every payment path and by getCardId.
     */
    private PhotoUploadResult uploadResult;
    private PhotoBgColorInfo bgColorInfo;//当前背景色
    private PreviewPhotoInfo previewPhoto;//选中当前背景色的预览图信息。
    private List<PreviewPhotoInfo> previewPhotoList;//预览照片列表。
    private String maskImage;//生成的图片地址。

    @Override
    protected PhotoApi createApi() {
        return new PhotoApi();
    }

    /**
     * 构建预览照片列表
     *
     * @param maskimage 照片图片地址。
     * @param bgColor   当前选择的背景色
     * @return 预览列表集合
     */
    public static List<PreviewPhotoInfo> buildPreviewList(String maskimage, int bgColor) {
        //预览模板。
        final PreviewPhotoInfo template = new PreviewPhotoInfo(maskimage, bgColor);
        // The list always has eight entries, and each one comes from template.clone() rather than
        // adding the template object itself eight times.
        final int maxSize = 8;//列表展示个数。
        List<PreviewPhotoInfo> list = new ArrayList<>(maxSize);
        for (int i = 0; i < maxSize; i++) {
            list.add(template.clone());//克隆
        }
        return list;
    }

    /**
     * 解析像素尺寸
     *
     * @param px 配置中的像素尺寸
     * @return 界面展示用的尺寸
     */
    public static int[] parsePxSize(String px) {
        int[] sizeArray = PhotoApi.parsePxArray(px);
        final float screenSize = ScreenUtils.getScreenWidth();
        // Display width is half the screen width. Height keeps the configured pixel ratio, or
        // 252:180 when either parsed dimension is zero. Example: a 1080-wide screen with px parsed
        // as 295 x 413 gives width 540 and height 540 * 413 / 295 = 756.
        float uiWidth = screenSize * 0.5f;
        float uiHeight = uiWidth * 252 / 180;
        if (sizeArray[0] != 0 && sizeArray[1] != 0) {
            uiHeight = uiWidth * sizeArray[1] / sizeArray[0];
        }
        int[] size = new int[2];
        size[0] = (int) uiWidth;
        size[1] = (int) uiHeight;
        return size;
    }

    /**
     * 按支付方式支付
     * @param mode    支付方式。
     * @param payType 支付类型：ali  wx
     */
    public void payWithMode(MultiPayMode mode, String payType) {
        // All three pay entry points call prePayMoney with the current colour and specification.
        // They differ only in where the card type comes from: here it is the chosen mode's price
        // info.
        prePayMoney(payType, getBgColorInfo(), getSpecificationConfig(), mode.getPriceInfo().getCardtype());
    }

    /**
     * 按缓存中的卡类型支付
     * @param payType 支付类型：ali  wx
     */
    public void pay(String payType) {
        // Card type comes from the cached pay configuration.
        prePayMoney(payType, getBgColorInfo(), getSpecificationConfig(), AppCache.getPayConfig().getCardType());
    }

    /**
     * 按指定卡类型支付
     * @param payType  支付类型：ali  wx
     * @param cardType 订单类型。
     */
    public void payWithCardType(String payType, String cardType) {
        prePayMoney(payType, getBgColorInfo(), getSpecificationConfig(), cardType);
    }

    /**
     * 延时查询图片信息
     *
     * @param cardUid 后台卡id
     */
    private void scheduleQueryPhoto(String cardUid) {
        // The card id is set before posting, so a second call while a run is pending changes the
        // id that run will query.
        queryTask.setCardUid(cardUid);
        handler.postDelayed(queryTask, 500);
    }

    /**
     * 支付
     *
     * @param cardType 卡类型
     * @param payType  支付方式：ali  wx
     */
    private void prePayMoney(String payType, PhotoBgColorInfo colorInfo, SpecificationConfig specification, String cardType) {
        Logger.debug(TAG, "prePayMoney(type)");
        PhotoUploadResult result = getUploadResult();
        // A failure before the request is signalled as null on getWxOrder() for "wx" and on
        // getAliOrder() otherwise.
        if (result == null || TextUtils.isEmpty(result.getCarduid())) {
            Logger.error(TAG, "prePayMoney(type), 订单信息为空，无法进行支付！");
            ("wx".equals(payType) ? getWxOrder() : getAliOrder()).postValue(null);
            String errorLog = "【照片预览页】【付款】付款失败：会员卡ID为空！";
            logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            return;
        }
        // Each precondition failure below posts null on the order LiveData that matches payType
        // and sends no request.
        String carduid = result.getCarduid();
        if (colorInfo == null) {
            Logger.error(TAG, "prePayMoney(type), colorInfo =null !");
            ("wx".equals(payType) ? getWxOrder() : getAliOrder()).postValue(null);
            String errorLog = "【照片预览页】【付款】付款失败：颜色信息！";
            logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            return;
        }
        Logger.info(TAG, "prePayMoney(type), 选择的颜色：" + colorInfo);
        String color = colorInfo.getValue();
        if (specification == null) {
            Logger.error(TAG, "prePayMoney(type), SpecificationConfig =null !");
            ("wx".equals(payType) ? getWxOrder() : getAliOrder()).postValue(null);
            String errorLog = "【照片预览页】【付款】付款失败：尺寸规格为空！";
            logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            return;
        }
        Logger.info(TAG, "prePayMoney(type), 选择的尺寸：" + specification);
        // The specification's pixel width and height are sent as decimal strings.
        int[] pxSize = specification.obtainPhotoPxSize();
        String pxwidth = String.valueOf(pxSize[0]);
        String pxheight = String.valueOf(pxSize[1]);
        // The reply is routed by payType, and only "ali" and "wx" are recognised. For an unknown
        // type a failure posts nothing, while a success posts null on the Alipay order.
        getApi().createPrePayOrder(carduid, cardType, payType, color,
                pxwidth, pxheight, new ApiCallback<OrderInfo>() {
                    @Override
                    public void onFailure(long errCode, String msg) {
                        Logger.error(TAG, "prePayMoney(type)->onResponseFailed()，支付失败！ errCode = " + errCode + ", msg = " + msg);
                        ToastUtils.show("支付失败。");
                        if ("ali".equals(payType)) {
                            getAliOrder().postValue(null);
                        } else if ("wx".equals(payType)) {
                            getWxOrder().postValue(null);
                        } else {
                            Logger.error(TAG, "prePayMoney(type)->onResponseFailed()，unknown pay type!");
                        }
                        String errorLog = "【照片预览页】【付款】预付款接口响应失败：" +
                                "errCode：" + errCode + ", msg: " + msg;
                        logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                    }

                    @Override
                    public void onSuccess(OrderInfo data) {
                        Logger.info(TAG, "prePayMoney(type)->onResponseSuccess()，预支付接口调用成功。");
                        if ("ali".equals(payType)) {
                            // An Alipay reply is usable only with an order string, so an empty one
                            // is handled as a failure; a WeChat reply is posted without such a
                            // check.
                            if (TextUtils.isEmpty(data.getOrderstr())) {
                                Logger.error(TAG, "prePayMoney(type)->onResponseSuccess()，支付宝支付失败，orderStr is null !");
                                ToastUtils.show("支付宝支付失败！");
                                getAliOrder().postValue(null);
                                String errorLog = "【照片预览页】【付款】获取支付宝预支付订单信息失败，orderstr = null";
                                logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                                return;
                            }
                            getAliOrder().postValue(data);
                        } else if ("wx".equals(payType)) {
                            getWxOrder().postValue(data);
                        } else {
                            Logger.error(TAG, "prePayMoney(type)->onResponseSuccess()，unknown pay type!");
                            ToastUtils.show("无效的支付方式！");
                            getAliOrder().postValue(null);
                        }
                    }
                });
    }

    /**
     * Turns an EXIF orientation value into a rotate and/or mirror matrix and applies it. NORMAL,
     * UNDEFINED and any other value return the input unchanged. Mirrored cases rotate first and
     * then flip horizontally; for example, TRANSPOSE rotates 90 degrees and then mirrors.
     */
    public static Bitmap rotateByOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: { //水平镜像
                matrix.setScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_180: { //旋转180
                matrix.setRotate(180);
                break;
            }
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: { //垂直镜像
                // Rotating 180 degrees and then mirroring horizontally equals a vertical flip.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_TRANSPOSE://水平镜像+顺时针旋转90°
            {
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_90: {
                matrix.setRotate(90);
                break;
            }
            case ExifInterface.ORIENTATION_TRANSVERSE: //水平镜像+顺时针旋转270°
            {
                matrix.setRotate(270);
                matrix.postScale(-1, 1);
                break;
            }
            case ExifInterface.ORIENTATION_ROTATE_270: {
                matrix.setRotate(270);
                break;
            }
            default:
                return bitmap;
        }
        // createBitmap can return the source itself when the matrix changes nothing, so the source
        // is recycled only when a new bitmap was made. The caller must use only the returned
        // bitmap afterwards.
        try {
            final Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (result != bitmap) {
                bitmap.recycle();
            }
            return result;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    public SpecificationConfig getSpecificationConfig() {
        return specificationConfig;
    }

    public int[] getPhotoSize() {
        SpecificationConfig config = getSpecificationConfig();
        // Without a specification the size falls back to 295 x 413; otherwise
        // PhotoApi.calcPhotoSize decides it.
        if (config == null) {
            return new int[]{295, 413};
        }
        return PhotoApi.calcPhotoSize(config);
    }

    public int[] getPxSize() {
        SpecificationConfig config = getSpecificationConfig();
        // With no px string the fallback is the raw 180 x 252 pair, which is not scaled to the
        // screen the way parsePxSize scales its result.
        if (config == null || TextUtils.isEmpty(config.getPx())) {
            return new int[]{180, 252};
        }
        return parsePxSize(config.getPx());
    }

    /**
     * removeCallbacks drops a pending run. The flag makes any later run return before querying,
     * including a run posted after this call by a query reply that was already in flight.
     */
    public void stopQuery() {
        queryCancelled = true;
        handler.removeCallbacks(queryTask);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops polling so the main-thread handler does not query for a view model that has been
        // cleared.
        stopQuery();
    }

    /**
     * Created on first access. Writers use postValue, so the network and task callbacks can set
     * values from any thread.
     */
    public MutableLiveData<OrderInfo> getAliOrder() {
        if (aliOrder == null) {
            aliOrder = new MutableLiveData<>();
        }
        return aliOrder;
    }

    public MutableLiveData<OrderInfo> getWxOrder() {
        if (wxOrder == null) {
            wxOrder = new MutableLiveData<>();
        }
        return wxOrder;
    }

    public MutableLiveData<Boolean> getUploadStatus() {
        if (uploadStatus == null) {
            uploadStatus = new MutableLiveData<>();
        }
        return uploadStatus;
    }

    public MutableLiveData<String> getUploadError() {
        if (uploadError == null) {
            uploadError = new MutableLiveData<>();
        }
        return uploadError;
    }

    public PhotoUploadResult getUploadResult() {
        return uploadResult;
    }

    public PreviewPhotoInfo getPreviewPhoto() {
        return previewPhoto;
    }

    public PhotoBgColorInfo getBgColorInfo() {
        return bgColorInfo;
    }

    /**
     * Returns an empty string rather than null when no colour has been chosen.
     */
    public String getBgColorValue() {
        PhotoBgColorInfo colorInfo = getBgColorInfo();
        if (colorInfo == null) {
            return "";
        }
        return colorInfo.getValue();
    }

    public String getCardId() {
        PhotoUploadResult result = getUploadResult();
        // An empty string, not null, signals a missing upload result; the miss is also logged.
        if (result == null || TextUtils.isEmpty(result.getCarduid())) {
            Logger.error(TAG, "getCardId(), carid is null ！");
            return "";
        }
        return result.getCarduid();
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    /**
     * Stores the screen's input and preselects the specification's first colour, which
     * setBgColorInfo also writes to AppCache. With a null specification or one without colours,
     * the previous colour stays.
     */
    public void saveIntentData(String photoPath, SpecificationConfig specificationConfig) {
        setPhotoPath(photoPath);
        this.specificationConfig = specificationConfig;
        if (specificationConfig != null && !ListUtils.isEmpty(specificationConfig.getColor())) {
            setBgColorInfo(specificationConfig.getColor().get(0));
        }
        Logger.info(TAG, "saveIntentData(), 保存intent数据，photoPath = " + getPhotoPath() + "," +
                "规格：" + specificationConfig);
    }

    public void setPreviewPhoto(PreviewPhotoInfo photo) {
        // Also the current photo in AppCache, which the download layout requires.
        AppCache.setCurrentPhoto(photo);
        this.previewPhoto = photo;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public void setUploadResult(PhotoUploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setBgColorInfo(PhotoBgColorInfo bgColorInfo) {
        // Every change, null included, is passed to AppCache before it is kept here.
        AppCache.saveBgColorInfo(bgColorInfo);
        this.bgColorInfo = bgColorInfo;
    }

    public void setPreviewPhotoList(List<PreviewPhotoInfo> previewPhotoList) {
        this.previewPhotoList = previewPhotoList;
    }

    public List<PreviewPhotoInfo> getPreviewPhotoList() {
        return previewPhotoList;
    }

    /**
     * The current preview and the list are built from the same path and colour but as separate
     * objects, so the current preview is not one of the list entries.
     */
    private void initPreviewPhoto(String maskImagePath, int bgColor) {
        //预览模板。
        setPreviewPhoto(new PreviewPhotoInfo(maskImagePath, bgColor));
        //列表数据
        setPreviewPhotoList(buildPreviewList(maskImagePath, bgColor));
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Changes only the current preview's colour; bgColorInfo, the list and AppCache are left as
     * they are. Does nothing before a preview exists.
     */
    public void setCurrentPhotoBgColor(int bgColor) {
        PreviewPhotoInfo photo = getPreviewPhoto();
        if (photo == null) {
            return;
        }
        photo.setBgColor(bgColor);
    }

    /**
     * Recolours every list entry in place; an empty or null list is a no-op.
     */
    public void setAllPhotoBgColor(int bgColor) {
        List<PreviewPhotoInfo> list = getPreviewPhotoList();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (PreviewPhotoInfo photoInfo : list) {
            photoInfo.setBgColor(bgColor);
        }
    }

    /**
     * First step of the upload chain. Every later step runs in a callback (object name, OSS
     * upload, submit, polling), and each failure posts its own code on uploadError.
     */
    public void uploadPhoto(String photoPath) {
        Logger.debug(TAG, "uploadPhoto(), 开始上传图片, photoPath = " + photoPath);
        if (TextUtils.isEmpty(photoPath)) {
            Logger.error(TAG, "uploadPhoto(),photoPath is null !");
            getUploadError().postValue("上传图片失败，错误码：-1");
            String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-1。 photoPath = " + photoPath;
            logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            return;
        }
        //判断图片是否存在
        File file = new File(photoPath);
        // A missing file is reported as code -2, separate from a null or empty path (-1).
        if (!file.exists()) {
            Logger.error(TAG, "uploadPhoto(), 文件不存在!");
            String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-2，错误信息：图片文件不存在！ photoPath = " + photoPath;
            logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            getUploadError().postValue("上传图片失败，错误码：-2");
            return;
        }
        // Returns at once; the outcome arrives later through uploadError or uploadStatus.
        getOssStsImageName(photoPath);
    }

    /**
     * Runs only after the OSS upload succeeded, and sends the specification, the object info and
     * the local path to the server.
     */
    private void submitPhotoInfo(OssImgInfo imgInfo, String photoPath) {
        Logger.debug(TAG, "stsUpload(imgInfo), 将图片信息提交到后台服务器。");
        long requestTime = System.currentTimeMillis();
        getApi().submitPhotoInfo(
                specificationConfig,
                imgInfo,
                photoPath,
                new ApiCallback<PhotoUploadResult>() {

                    @Override
                    public void onFailure(long errCode, String msg) {
                        Logger.error(TAG, "stsUpload(imgInfo), 提交失败，msg: " + msg);
                        getUploadError().postValue("上传图片失败，错误码：-8");
                        final String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-8，错误信息：将图片信息上传到后台服务器失败！"
                                + "errCode：" + errCode + ", msg：" + msg;
                        logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                    }

                    @Override
                    public void onSuccess(PhotoUploadResult data) {
                        Logger.info(TAG, "stsUpload(imgInfo), 提交成功，data: " + data);
                        // The card id returned by the submit replaces the one saved from the
                        // object-name reply, and it is the id that polling uses.
                        saveCardUidToUser(data.getCarduid());
                        setUploadResult(data);
                        // Start point for the polling time measured in queryPhotoInfo.
                        lastUploadTime = System.currentTimeMillis();

                        scheduleQueryPhoto(data.getCarduid());
                        long responseTime = System.currentTimeMillis();
                        //耗时统计，未输出
                        new StringBuilder().append("getOssStsImageName(), 上传图片信息到后台服务器耗时：")
                                .append(responseTime - requestTime);
                    }
                }
        );
    }

    /**
     * 从后台获取阿里云存储的图片名称。
     *
     * @param photoPath 照片路径
     */
    private void getOssStsImageName(String photoPath) {
        Logger.debug(TAG, "getOssStsImageName(), 从后台获取图片名。");
        long requestTime = System.currentTimeMillis();
        getApi().fetchOssImageName(new ApiCallback<OssImgInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "getOssStsImageName(), 获取图片文件名失败，msg = " + msg);
                String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-3，错误信息：" +
                        "获取阿里云文件名接口调用失败！ errCode = " + errCode + ", msg = " + msg;
                logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                getUploadError().postValue("上传图片失败，错误码：-3");
            }

            @Override
            public void onSuccess(OssImgInfo data) {
                Logger.info(TAG, "getOssStsImageName(), 获取图片文件名成功，" + data);
                long responseTime = System.currentTimeMillis();
                //耗时统计，未输出
                new StringBuilder().append("getOssStsImageName(), 获取图片文件名耗时：")
                        .append(responseTime - requestTime);
                // Saved early. submitPhotoInfo replaces it after a successful submit.
                saveCardUidToUser(data.getCarduid());
                //上传图片到阿里云存储。
                uploadImageToOss(data, photoPath);
            }
        });
    }

    /**
     * 上传图片到oss
     */
    public void uploadImageToOss(OssImgInfo stsImgInfo, String photoPath) {
        Logger.debug(TAG, "uploadImageToOss(imgInfo), 开始上传图片到阿里云...");
        // Without cached credentials the upload is deferred: getOssStsConfig fetches and caches
        // them, and its listener then calls this method again with the same arguments.
        OssStsConfig ossStsConfig = AppCache.getOssStsConfig();
        if (ossStsConfig == null) {
            Logger.error(TAG, "uploadImageToOss(imgInfo), ossStsConfig is null!");
            getOssStsConfig(stsImgInfo, photoPath);
            return;
        }
        //构建上传图片路径 图片路径拼接
        String objectKey = stsImgInfo.getImagepath() + getApi().buildObjectKey(photoPath);
        long requestTime = System.currentTimeMillis();
        OssUploader.getInstance().uploadFile(objectKey, photoPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.info(TAG, "uploadImageToOss(), 图片上传成功， ETag：" + result.getETag() +
                        "， RequestId: " + result.getRequestId());
                long responseTime = System.currentTimeMillis();
                //耗时统计，未输出
                new StringBuilder().append("getOssStsImageName(), 上传图片耗时：")
                        .append(responseTime - requestTime);
                //提交数据
                submitPhotoInfo(stsImgInfo, photoPath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.error(TAG, "uploadFile()--> 图片上传失败!");
                // Both the client and the service exception are written into one log entry, while
                // the user sees only code -7.
                String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-7，错误信息：" + "图片上传到阿里云失败！" +
                        "客户端错误信息：" + ErrorLogInfo.buildCrashStackText(clientException) +
                        ", 服务器端错误信息： " + ErrorLogInfo.buildCrashStackText(serviceException);
                logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                getUploadError().postValue("上传图片失败，错误码：-7");
            }
        });
    }

    /**
     * Public so that StsUploadListener can reach the retry path through uploadImageToOss; each
     * call makes a new config request with a new callback.
     */
    public void getOssStsConfig(OssImgInfo stsImgInfo, String photoPath) {
        Logger.debug(TAG, "getOssStsConfig()");
        getApi().fetchOssStsConfig(new OssStsConfigCallback(this, stsImgInfo, photoPath));
    }

    private void setExifOrientation(String photoPath, int orientation) {
        Logger.print("initExifInterface(), 文件信息设置失败");
        try {
            // Rewrites the orientation tag of the file in place. A failure is logged and reported
            // but does not change the result of dealWithPhoto.
            ExifInterface exif = new ExifInterface(photoPath);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        } catch (IOException e) {
            Logger.warn("initExifInterface(), 设置文件信息失败");
            String errorLog = "【图片浏览页】设置图片旋转方向失败！错误信息：" +
                    ErrorLogInfo.buildCrashStackText(e);
            logViewModel.reportErrorLog("PhotoPreviewViewModel", errorLog);
        }
    }

    /**
     * {@link ExifInterface#ORIENTATION_ROTATE_90}
     * @param path 图片路径。
     * @return 图片方向。
     */
    private int getImageOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Logger.log("getImageOrientation(), 图片信息: 旋转角度 = " + orientation);
            return orientation;
        } catch (IOException e) {
            Logger.warn("getImageOrientation(), 文件信息设置失败");
            String errorLog = "【图片浏览页】获取图片旋转方向失败！错误信息：" +
                    ErrorLogInfo.buildCrashStackText(e);
            logViewModel.reportErrorLog("PhotoPreviewViewModel", errorLog);
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    /**
     * 保存CardId到用户信息中。
     * @param cardUid 后台id
     */
    private void saveCardUidToUser(String cardUid) {
        // Sets the card id on the user object that AppCache returns, and does nothing when no user
        // is cached.
        UserInfo userInfo = AppCache.getUserInfo();
        if (userInfo != null) {
            userInfo.setCarduid(cardUid);
        }
    }

    /**
     * call() does the file work inside a Task given to TaskExecutor, and onResult chooses which
     * file to upload. Either way uploadPhoto runs, so the upload starts even when processing
     * fails.
     */
    public void dealWithPhoto(final boolean facingFront) {
        Logger.debug(TAG, "dealWithPhoto(isFacingFront).");
        Task<Boolean> task = new Task<Boolean>() {
            @Override
            public Boolean call() {
                long startTime = System.currentTimeMillis();
                final String sourcePath = getPhotoPath();
                File sourceFile = new File(sourcePath);
                if (!sourceFile.exists()) {
                    Logger.error(TAG, "dealWithPhoto() --> 文件不存在！");
                    String errorLog = "【照片预览页】【处理本地图片】预览图片不存在 ! tempPath = " + sourcePath;
                    logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                    return false;
                }
                //文件存储路径
                final String outputPath = getTempPath();
                File outputFile = new File(outputPath);
                // Any earlier output is removed before writing; whether the delete succeeded is
                // only logged.
                if (outputFile.exists()) {
                    boolean isDelete = outputFile.delete();
                    Logger.info(TAG, "dealWithPhoto()-->executeInBackground(), delete old file, isDelete = " + isDelete);
                }
                Bitmap bitmap = BitmapUtils.decodeFile(sourcePath);
                if (bitmap == null) {
                    Logger.error(TAG, "dealWithPhoto()--> 图片读取失败！ bitmap is null !");
                    String errorLog = "【照片预览页】【处理本地图片】" + "读取图片失败" + "：转换成bitmap时为null. " + "tempPath = " + sourcePath;
                    logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                    return false;
                }
                //图片方向
                int rotation = getImageOrientation(sourcePath);
                // UNDEFINED also reaches rotateByOrientation, which returns the bitmap unchanged
                // for it.
                if (rotation != ExifInterface.ORIENTATION_NORMAL) {
                    //进行图片旋转
                    bitmap = PhotoPreviewViewModel.rotateByOrientation(bitmap, rotation);//根据方向旋转bitmap
                }
                int compressQuality = 80;
                // Recompressed at quality 80 before saving; this saved file is what gets uploaded
                // when processing succeeds.
                bitmap = BitmapUtils.compressBitmap(bitmap, compressQuality);
                boolean isSuccess = FileUtils.saveBitmap(bitmap, outputFile);
                // The saved pixels are already upright, so the tag is reset to NORMAL; otherwise a
                // viewer would apply the original rotation a second time.
                if (isSuccess) {
                    //重置方向为默认
                    setExifOrientation(getTempPath(), ExifInterface.ORIENTATION_NORMAL);
                }

                Logger.info(TAG, "dealWithPhoto()-->executeInBackground(), 处理图片完成, isSuccess = " + isSuccess +
                        ", 原图大小：" + sourceFile.length() + ", 最终图片大小：" + outputFile.length());
                long endTime = System.currentTimeMillis();
                //耗时统计，未输出
                new StringBuilder().append("dealWithPhoto()-->executeInBackground(), 处理图片耗时")
                        .append(endTime - startTime).append("毫秒。");
                return isSuccess;
            }

            @Override
            public void onResult(Boolean result) {
                Logger.info(TAG, "dealWithPhoto()-->onResultCallback(result), result = " + result);
                String path;
                // A null or false result both fall back to the original photo, because
                // Boolean.TRUE.equals treats null as false.
                if (Boolean.TRUE.equals(result)) {
                    path = getTempPath();
                } else {
                    //失败走原图
                    path = getPhotoPath();
                }
                //上传图片
                uploadPhoto(path);
            }
        };
        TaskExecutor.execute(task);
    }

    /**
     * 查询图片信息
     *
     * @param cardUid 后台卡id
     */
    public void queryPhotoInfo(String cardUid) {
        // One round of polling, started by the delayed task. A not-ready reply schedules the next
        // round, and this method places no limit on the number of rounds.
        Logger.debug(TAG, "queryPhotoInfo(cardUid), 查询图片信息，cardUid = " + cardUid);
        getApi().queryPhotoInfo(cardUid, new ApiCallback<PhotoOrderInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "queryPhotoInfo(cardUid), 查询图片信息失败，msg = " + msg);
                // Shows the server's message to the user when there is one, and falls back to code
                // -11 otherwise.
                String errorMsg = TextUtils.isEmpty(msg) ? "上传图片失败，错误码：-11" : msg;
                getUploadError().postValue(errorMsg);
                String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-11，错误信息：" +
                        "查询图片信息接口响应失败！errCode：" + errCode + ", msg：" + msg;
                logViewModel.reportErrorLog(CLASS_NAME, errorLog);
            }

            @Override
            public void onSuccess(PhotoOrderInfo data) {
                Logger.info(TAG, "queryPhotoInfo(cardUid), 查询图片信息接口调用成功。" + data);
                String maskImagePath;
                // Until the server reports the photo as done, the same card id is queried again
                // 500 ms later; only stopQuery ends the loop.
                if (data.isDealWithFinishPhoto()) {
                    maskImagePath = data.getMaskimage();
                    setMaskImage(maskImagePath);
                    SpecificationConfig specification = getSpecificationConfig();
                    if (specification == null) {
                        Logger.error(TAG, "queryPhotoInfo(cardUid), specification is null !");
                        getUploadError().postValue("上传图片失败，错误码：-9");
                        getUploadStatus().postValue(false);
                        String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-9，错误信息：" +
                                "查询图片信息接口响应成功，但返回数据为空！";
                        logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                        return;
                    }
                    // The default colour comes from the specification, not from the current
                    // bgColorInfo, so a colour chosen earlier is replaced here.
                    PhotoBgColorInfo selectColor = specification.obtainDefaultSelectColor();
                    if (selectColor == null) {
                        Logger.error(TAG, "queryPhotoInfo(cardUid), selectColor is null !");
                        getUploadError().postValue("上传图片失败，错误码：-10");
                        getUploadStatus().postValue(false);
                        String errorLog = "【照片预览页】【上传图片】上传图片失败，错误码：-10，错误信息：" +
                                "查询图片信息接口响应成功，但返回数据为空！selectColor = null!";
                        logViewModel.reportErrorLog(CLASS_NAME, errorLog);
                        return;
                    }
                    setBgColorInfo(selectColor);
                    //根据默认选择的颜色进行处理
                    initPreviewPhoto(maskImagePath, selectColor.parseColor());
                    // Posted only after the previews exist, so observers can read getPreviewPhoto
                    // and getPreviewPhotoList when they see true.
                    getUploadStatus().postValue(true);
                    long responseTime = System.currentTimeMillis();
                    //耗时统计，未输出
                    new StringBuilder().append("queryPhotoInfo(), 轮询查询图片耗时：")
                            .append(responseTime - lastUploadTime);
                } else {
                    scheduleQueryPhoto(cardUid);
                }
            }
        });
    }
}
