/*
 * Drives the download of one photo through a chain of asynchronous API calls. The chain reads its
 * inputs (cardId, bgColor, sizePx) from fields that the two entry methods set. When the user may
 * have a high-definition version, startDownloadPhoto requests one, polls until it is ready, then
 * sets the image info and fetches the photo URLs; otherwise it goes straight to setting the image
 * info. downloadLowPixelPhoto sets image info for a fixed small size and builds its own list.
 * Results reach the UI through imagesLiveData, and failures through a toast with a numeric code
 * plus errorFlag; a failed HD step falls back to the standard path.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;

import java.util.ArrayList;
import java.util.List;

import app.api.PhotoApi;

import app.util.ListUtils;
import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;
import callback.SimpleApiCallback;

/**
 * <pre>
 *     desc   : 下载照片的ViewModel
 * </pre>
 */
public class DownloadPhotoViewModel extends BaseViewModel<PhotoApi> {

    /**
     * The caller sets this local membership flag; hasHdPermission accepts it in place of the
     * cached member status.
     */
    private boolean member = false;
    private int imageType;
    /**
     * cardId, bgColor and sizePx are overwritten by each entry call and read later inside the
     * callbacks, so a second call made before the first chain finishes changes the values that the
     * first chain uses.
     */
    private String cardId;
    private String bgColor;
    private int[] sizePx;
    /**
     * Used only to send an error report when an API call fails.
     */
    private final LogViewModel logViewModel = new LogViewModel();
    private final String className = this.getClass().getName();

    /**
     * Only ever receives true here, posted once for each failed step; the LiveData is created on
     * first access.
     */
    private MutableLiveData<Boolean> errorFlag;
    private MutableLiveData<List<String>> imagesLiveData;

    private ProductPhoto productPhoto;

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public MutableLiveData<Boolean> getErrorFlag() {
        if (errorFlag == null) {
            errorFlag = new MutableLiveData<>();
        }
        return errorFlag;
    }

    public MutableLiveData<List<String>> getImagesLiveData() {
        if (imagesLiveData == null) {
            imagesLiveData = new MutableLiveData<>();
        }
        return imagesLiveData;
    }

    @Override
    protected PhotoApi createApi() {
        return new PhotoApi();
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Maps the type code to one of the photo's three lists: 1 gives the HD images, 2 the cmp
     * images, and any other value, e.g. 0, the standard ones.
     */
    public static List<String> selectImages(int imageType, ProductPhoto photo) {
        List<String> images;
        if (imageType == 1) {
            images = photo.getHdImages();
        } else if (imageType == 2) {
            images = photo.getCmpImages();
        } else {
            images = photo.getStdImages();
        }
        return images;
    }

    public ProductPhoto getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(ProductPhoto productPhoto) {
        this.productPhoto = productPhoto;
    }

    /**
     * 开始下载照片。
     */
    public void startDownloadPhoto(String cardId, String bgColor, int[] sizePx) {
        Logger.debug(TAG, "startDownloadPhoto()，开始下载图片");
        this.cardId = cardId;
        this.bgColor = bgColor;
        this.sizePx = sizePx;
        if (hasHdPermission()) {
            requestHdImage();
        } else {
            setImageInfoNormal();
        }
    }

    /**
     * <pre>
     *     desc   : 判断是否有高清图下载权限。
     * </pre>
     */
    private boolean hasHdPermission() {
        MemberInfo memberInfo = AppCache.getMemberInfo();
        PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        // Both cached objects must exist before membership counts, e.g. a member with no cached
        // payment config gets false and so takes the standard path.
        return memberInfo != null && paymentConfig != null && (memberInfo.isMember() || isMember());
    }

    /**
     * <pre>
     *     desc   : 请求设置高清图。
     * </pre>
     */
    private void requestHdImage() {
        Logger.info(TAG, "setHdImage(), 开始设置高清图片。");
        // An empty id fails at once with code 101 instead of falling back, because every later
        // step also needs it.
        if (TextUtils.isEmpty(cardId)) {
            Logger.error(TAG, "setHdImage()，cardId is null ！");
            showDownloadError(101);
            getErrorFlag().postValue(true);
            return;
        }
        getApi().setHdImage(cardId, new SimpleApiCallback() {
            @Override
            public void onSuccess(SimpleResponse simpleResponse) {
                Logger.info(TAG, "setHdImage(), 设置高清图片成功。");
                queryHdImageStatus();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                Logger.info(TAG, "setHdImage(), 设置高清图片失败！msg = " + errMsg);
                // A failed HD request is not fatal: the standard image-info path still runs, and
                // the failure is reported.
                setImageInfoNormal();
                String error = "【图片浏览页下载图片】设置高清图接口调用失败。errCode：" + errCode + ", errMsg: " + errMsg;
                logViewModel.reportErrorLog(className, error);
            }
        });
    }

    /**
     * <pre>
     *     desc   ：设置标清图片信息。
     * </pre>
     */
    private void setImageInfoNormal() {
        setImageInfo(false);
    }

    /**
     * <pre>
     *     desc   : 设置图片信息。
     * </pre>
     */
    private void setImageInfo(boolean isDownloadLocal) {
        Logger.debug(TAG, "setImageInfo()");
        // The order of these checks decides the code: a missing colour gives 102, then a missing
        // id 103, then fewer than two sizes 104, and the first failing check wins.
        if (TextUtils.isEmpty(bgColor)) {
            Logger.error(TAG, "setImageInfo()，无背景颜色！");
            showDownloadError(102);
            getErrorFlag().postValue(true);
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            Logger.error(TAG, "setImageInfo()，cardId is null ！");
            showDownloadError(103);
            getErrorFlag().postValue(true);
            return;
        }
        if (sizePx == null || sizePx.length < 2) {
            Logger.error(TAG, "setImageInfo()，无尺寸规格！");
            showDownloadError(104);
            getErrorFlag().postValue(true);
            return;
        }
        // Element 0 is the width and element 1 the height, and both are sent as decimal strings;
        // any further elements are ignored.
        String width = String.valueOf(sizePx[0]);
        String height = String.valueOf(sizePx[1]);

        getApi().setImageInfo(cardId, width, height, bgColor, new SimpleApiCallback() {
            @Override
            public void onSuccess(SimpleResponse simpleResponse) {
                Logger.info(TAG, "setImageInfo(), 设置标清图片信息成功。");
                // isDownloadLocal is passed along so that getPhotoUrl knows how to turn the photo
                // into a list.
                getPhotoUrl(isDownloadLocal);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                Logger.error(TAG, "setImageInfo(), 设置标清图片信息失败， msg = " + errMsg);
                showDownloadError(105);
                getErrorFlag().postValue(true);
                String error = "【图片浏览页下载图片】设置图片信息接口调用失败。errCode：" + errCode + ", errMsg: " + errMsg;
                logViewModel.reportErrorLog(className, error);
            }
        });
    }

    /**
     * <pre>
     *     desc   : 获取照片的地址。
     * </pre>
     */
    private void getPhotoUrl(boolean isDownloadLocal) {
        Logger.debug(TAG, "getPhotoUrl().");
        if (TextUtils.isEmpty(cardId)) {
            Logger.error(TAG, "getPhotoUrl()，cardId is null ！");
            showDownloadError(106);
            getErrorFlag().postValue(true);
            return;
        }
        getApi().getPhotoUrl(cardId, new ApiCallback<ProductPhoto>() {
            @Override
            public void onSuccess(ProductPhoto productPhoto) {
                Logger.info(TAG, "getPhotoUrl()，获取图片的下载URL成功。" + productPhoto);
                // The photo is stored before the list is posted, so observers that react to the
                // list can read it with getProductPhoto.
                setProductPhoto(productPhoto);
                List<String> images;
                // Local downloads use the single img address; all other downloads use the list
                // chosen by the current imageType.
                if (isDownloadLocal) {
                    images = buildImageList(productPhoto);
                } else {
                    images = selectImages(getImageType(), productPhoto);
                }
                getImagesLiveData().postValue(images);
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "getPhotoUrl()，获取图片的下载URL失败！msg = " + errMsg);
                showDownloadError(107);
                getErrorFlag().postValue(true);
                String error = "【图片浏览页下载图片】获取图片信息接口调用失败。errCode：" + errCode + ", errMsg: " + errMsg;
                logViewModel.reportErrorLog(className, error);
            }
        });
    }

    /**
     * <pre>
     *     desc   : 构建本地下载显示的列表。
     * </pre>
     */
    private List<String> buildImageList(ProductPhoto productPhoto) {
        // The list gets img when that is non-empty; only when the list stays empty is it handed to
        // initStdImgUrl instead.
        List<String> list = new ArrayList<>();
        String img = productPhoto.getImg();
        if (!TextUtils.isEmpty(img)) {
            list.add(img);
        }
        if (ListUtils.isEmpty(list)) {
            productPhoto.initStdImgUrl(list);
        }
        return list;
    }

    /**
     * <pre>
     *     desc   : 查询高清图是否已经设置成功，未成功则继续查询。
     * </pre>
     */
    private void queryHdImageStatus() {
        Logger.debug(TAG, "getHdImage()，开始获取设置的高清图状态.");
        // Each reply that is not yet a success sends another query at once, so polling ends only
        // on a success reply or a failure; both lead to the standard image-info step, and a
        // failure is also reported.
        getApi().getHdImage(cardId, new ApiCallback<ProductHdPhoto>() {
            @Override
            public void onSuccess(ProductHdPhoto response) {
                Logger.debug(TAG, "getHdImage()，获取设置的高清图状态成功.");
                if (response.isSuccess()) {
                    setImageInfoNormal();
                } else {
                    queryHdImageStatus();
                }
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "getHdImage()，获取图片的下载URL失败！msg = " + errMsg);
                setImageInfoNormal();
                String error = "【图片浏览页下载图片】获取高清图接口调用失败。errCode：" + errCode + ", errMsg: " + errMsg;
                logViewModel.reportErrorLog(className, error);
            }
        });
    }

    /**
     * 显示下载错误提示信息。
     *
     * @param errCode 错误码
     */
    public void showDownloadError(int errCode) {
        // Shows the code in a toast; each of the codes 101 to 107 in this class marks one failing
        // step.
        ToastUtils.show("下载图片失败！错误码：" + errCode);
    }

    /**
     * 下载本地的低像素照片。
     */
    public void downloadLowPixelPhoto(String cardId, String bgColor) {
        Logger.debug(TAG, "downloadLowPixelPhoto()，开始下载低像素图片");
        this.cardId = cardId;
        this.bgColor = bgColor;
        // Low-pixel downloads always request a 50 by 70 size, skip the HD step and take the local
        // branch of getPhotoUrl.
        this.sizePx = new int[]{50, 70};
        setImageInfo(true);
    }
}
