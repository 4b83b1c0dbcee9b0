/*
 * Drives the download of a purchased photo through a chain of server calls and exposes the result
 * as a list of image URLs. setDownloadPhotoInfo records whether to download and starts the chain.
 * It runs setHdImage, then polls getHdImage until it reports success, then calls setImageInfo with
 * the record's pixel size and colour, then getPhotoUrl. The result of getPhotoUrl is stored and,
 * when a download was asked for, turned into URLs by size type and posted to photoUrlsLiveData.
 * HD-step failures fall through to setImageInfo. Later failures post true to loadingLiveData, show
 * an error code and report the message through LogViewModel.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

import app.util.ToastUtils;

import app.util.NumberUtil;

import app.api.PhotoApi;

import app.common.Logger;

import callback.ApiCallback;
import callback.SimpleApiCallback;

/**
 * <p>图片详情页面的ViewModel。</p>
 */
public class PhotoDetailViewModel extends BaseViewModel<PhotoApi> {
    private static final String TAG = "PhotoDetailViewModel";

    /**
     * 购买记录信息
     */
    private PurchaseRecord purchaseRecord;

    /**
     * 下载的图片的尺寸
     */
    private int sizeType;

    /**
     * 图片的URL信息
     */
    private ProductPhoto productPhoto;

    /**
     * Used to send an error report for each failed call, tagged with this class name.
     */
    private final LogViewModel logViewModel = new LogViewModel();
    private final String className = getClass().getName();
    /**
     * 下载图片的地址列表
     */
    private MutableLiveData<List<String>> photoUrlsLiveData;
    /**
     * 是否下载图片
     */
    private boolean needDownloadPhoto;
    /**
     * 设置图片信息，通知服务器，设置成功接口回调之后请求图片的url，最后下载图片.
     */
    private void setImageInfo() {
        Logger.debug(TAG, "setImageInfo()");

        // rgb and the card uid come from getPurchaseRecord, which substitutes a new PurchaseRecord
        // when none was set, so this step runs with whatever that record holds.
        String rgb = getPurchaseRecord().getRgb();
        int[] pixelSize = getPixelSize();
        final String cardUid = getPurchaseRecord().getCarduid();
        // Sizes come from getPixelSize, so an unparseable width or height is sent as "0". On
        // success the same card uid goes on to getPhotoUrl.
        getApi().setImageInfo(cardUid, String.valueOf(pixelSize[0]), String.valueOf(pixelSize[1]), rgb,
                new SimpleApiCallback() {
            @Override
            public void onResponseFailed(int errCode, String msg) {
                Logger.error(TAG, "setImageInfo(), 设置图片信息失败，" + " msg = " + msg);
                // Posting true to loadingLiveData marks the end of the chain on failure. The same
                // is done in getPhotoUrl and in setHdImage's missing-uid check.
                getLoadingLiveData().postValue(true);
                showError(202);
                String errorMsg = "【图片详情页下载图片】设置图片信息接口调用失败。" +
                        "errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(className, errorMsg);
            }

            @Override
            public void onResponseSuccess(SimpleResponse data) {
                Logger.info(TAG, "setImageInfo(), 设置图片信息成功。");
                getPhotoUrl(cardUid);
            }
        });
    }
    /**
     * 设置设置高清图状态
     */
    private void setHdImage() {
        Logger.info(TAG, "setHdImage(), 开始设置高清图片。");

        final String cardUid = getPurchaseRecord().getCarduid();
        // Without a card uid no request is made and the chain stops with error 201.
        if ( TextUtils.isEmpty(cardUid) ) {
            Logger.error(TAG, "setHdImage()，cardId is null ！");
            showError(201);
            getLoadingLiveData().postValue(true);
            return;
        }
        getApi().setHdImage(cardUid, new SimpleApiCallback() {
            @Override
            public void onResponseFailed(int errCode, String msg) {
                Logger.info(TAG, "setHdImage(), 设置高清图片失败！" + "msg = " + msg);
                // An HD failure does not stop the chain. It continues with setImageInfo and only
                // logs the error.
                setImageInfo();
                String errorMsg = "【图片详情页下载图片】设置高清图接口调用失败。" +
                        "errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(className, errorMsg);
            }

            @Override
            public void onResponseSuccess(SimpleResponse data) {
                Logger.info(TAG, "setHdImage(), 设置高清图片成功。");
                // Success here only means the HD request was accepted. getHdImage then polls for
                // its status with the same uid.
                getHdImage(cardUid);
            }
        });
    }

    /**
     * 获取高清图的状态，判断是否设置成功，递归调用，直到给出成功结果
     */
    private void getHdImage(final String cardUid) {
        Logger.debug(TAG, "getHdImage()，开始获取设置的高清图状态.");
        getApi().getHdImage(cardUid, new ApiCallback<ProductHdPhoto>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getHdImage()，获取图片的下载URL失败！"
                        + "msg = " + msg);
                // A failed status query also continues with setImageInfo.
                setImageInfo();
                String errorMsg = "【图片详情页下载图片】获取高清图接口调用失败。" +
                        "errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(className, errorMsg);
            }

            @Override
            public void onResponseSuccess(ProductHdPhoto data) {
                Logger.debug(TAG, "getHdImage()，获取设置的高清图状态成功.");
                // A not-ready status asks again at once with the same uid, with no delay or count,
                // so polling lasts until the server reports success or a call fails.
                if ( data.isSuccess() ) {
                    setImageInfo();
                } else {
                    getHdImage(cardUid);
                }
            }
        });
    }

    /**
     * 获取图片的下载URL
     */
    private void getPhotoUrl(String cardUid) {
        Logger.debug(TAG, "getPhotoUrl().");
        getApi().getPhotoUrl(cardUid, new ApiCallback<ProductPhoto>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getPhotoUrl()，获取图片的下载URL失败！"
                        + "msg = " + msg);
                getLoadingLiveData().postValue(true);
                showError(203);
                String errorMsg = "【图片详情页下载图片】获取图片信息接口调用失败。" +
                        "errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(className, errorMsg);
            }

            @Override
            public void onResponseSuccess(ProductPhoto data) {
                Logger.info(TAG, "getPhotoUrl()，获取图片的下载URL成功。" + data);
                // The photo is stored even when no download is wanted, so a later startDownload
                // can post its URLs without new calls.
                setProductPhoto(data);
                // Read only when the URL arrives, so setDownloadPhotoInfo must set it before
                // starting the chain.
                if ( needDownloadPhoto ) {
                    downloadImage(data);
                }
            }
        });
    }

    /**
     * 下载图片
     */
    private void downloadImage(ProductPhoto photo) {
        Logger.debug(TAG, "downloadImage().");
        // URLs are picked by sizeType, so setSizeType should be called before a download starts.
        List<String> urls = DownloadPhotoViewModel.selectImages(getSizeType(), photo);

        getPhotoUrlsLiveData().postValue(urls);
    }

    @Override
    protected PhotoApi createApi() {
        return new PhotoApi();
    }

    public void setPurchaseRecord(PurchaseRecord purchaseRecord) {
        this.purchaseRecord = purchaseRecord;
    }

    /**
     * Never returns null. A missing record is replaced by a new PurchaseRecord on each call, and
     * that record is not stored.
     */
    public PurchaseRecord getPurchaseRecord() {
        return purchaseRecord == null ? new PurchaseRecord() : purchaseRecord;
    }

    /**
     * An unparseable width or height becomes 0 through parseInt's default, e.g. W "413" and H ""
     * give {413, 0}.
     */
    public int[] getPixelSize() {
        return getPurchaseRecord() == null ? new int[]{0, 0} :
                new int[]{NumberUtil.parseInt(getPurchaseRecord().getW(), 0),
                        NumberUtil.parseInt(getPurchaseRecord().getH(), 0)};
    }


    /**
     * Joins width and height as "W*H" for parsePxSize, e.g. "295" and "413" become "295*413".
     */
    public int[] getPhotoSize() {
        return getPurchaseRecord() == null ? new int[]{180, 252} :
                PhotoPreviewViewModel.parsePxSize(getPurchaseRecord().getW()
                        + "*" + getPurchaseRecord().getH());
    }


    /**
     * 获取尺寸的描述，格式：描述mm/宽*高px
     */
    public String getSizeDescription() {
        // Example: description "35x45", W "413" and H "531" give "35x45mm/413*531px".
        return getPurchaseRecord().getInfodescription() + "mm" + "/"
                + getPurchaseRecord().getW() + "*" + getPurchaseRecord().getH() + "px";
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    /**
     * Codes passed in by this class are 201 for a missing card uid, 202 for a setImageInfo failure
     * and 203 for a getPhotoUrl failure.
     */
    public void showError(int errCode) {
        ToastUtils.show( "下载图片失败！错误码：" + errCode);
    }

    public void setProductPhoto(ProductPhoto photo) {
        this.productPhoto = photo;
    }

    public ProductPhoto getProductPhoto() {
        return productPhoto;
    }

    /**
     * With a stored photo the URLs are posted at once. Otherwise the whole chain runs with
     * download enabled and ends in the same post.
     */
    public void startDownload() {
        ProductPhoto photo = getProductPhoto();
        if ( photo == null ) {
            Logger.error(TAG, "downloadImage()，photo is null !  ");
            setDownloadPhotoInfo(true);
            return;
        }
        downloadImage(photo);
    }

    /**
     * Created lazily, so callbacks and observers share one instance.
     */
    public MutableLiveData<Boolean> getLoadingLiveData() {
        if ( loadingLiveData == null ) {
            loadingLiveData = new MutableLiveData<>();
        }
        return loadingLiveData;
    }

    private MutableLiveData<Boolean> loadingLiveData;

    public MutableLiveData<List<String>> getPhotoUrlsLiveData() {
        if ( photoUrlsLiveData == null ) {
            photoUrlsLiveData = new MutableLiveData<>();
        }
        return photoUrlsLiveData;
    }

    /**
     * 设置是否需要下载图片
     */
    public void setDownloadPhotoInfo(boolean needDownloadImage) {
        Logger.debug(TAG, "setDownloadPhotoInfo(needDownloadPhoto), needDownloadPhoto = "
                + needDownloadImage );
        this.needDownloadPhoto = needDownloadImage;
        // Every call restarts the full chain from setHdImage, even if a photo was already fetched.
        setHdImage();
    }
}
