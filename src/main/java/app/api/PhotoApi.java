/*
 * Each method builds its parameters, creates the matching service through createService and
 * subscribes the caller's callback, so results arrive only through that callback. Card-scoped
 * calls add the card id to the common params. The member card and STS calls send the app tag and
 * user id from AppCache instead. submitPhotoInfo needs an OssImgInfo, the type fetchOssImageName
 * returns, because it takes the card id and the stored path from it.
 */
package app.api;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.model.request.OrderStatusRequest;
import com.soldador.idphoto.main.model.request.PhotoUploadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import base.BaseApi;
import app.cache.AppCache;
import callback.ApiCallback;
import callback.SimpleApiCallback;
import service.MemberService;
import service.OrderService;
import service.OssService;
import service.PhotoService;

/**
 * 照片相关接口：上传、处理、下单、订单状态、高清图与成品图。
 */
public class PhotoApi extends BaseApi {

    /** 照片规格的像素尺寸 {宽, 高}。 */
    public static int[] calcPhotoSize(SpecificationConfig config) {
        // Delegates to the config, so both size helpers share its parsing.
        return config.obtainPhotoPxSize();
    }

    /** 解析 "宽*高"，如 "295*413"；无法解析的一项为 0。 */
    public static int[] parsePxArray(String px) {
        // A temporary config reuses that parsing, so a px string and a config holding it always
        // give the same size.
        SpecificationConfig config = new SpecificationConfig();
        config.setPx(px);
        return config.obtainPhotoPxSize();
    }

    /** OSS 对象名中的文件部分；调用方在前面加上 OssImgInfo.getImagepath()。 */
    public String buildObjectKey(String photoPath) {
        // Keeps only the last path element, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
        return new File(photoPath).getName();
    }

    private HashMap<String, String> cardParams(String cardUid) {
        // The card id goes under "carduid"; createPrePayOrder and setImageInfo add more keys to
        // this same map.
        HashMap<String, String> params = getCommonParams();
        params.put("carduid", cardUid);
        return params;
    }

    public void getOrderStatus(String cardUid, String type, String color, String width, String height,
                               ApiCallback<OrderStatus> callback) {
        OrderStatusRequest request = new OrderStatusRequest(cardUid, type, color, width, height);
        createService(OrderService.class).getOrderStatus(request).subscribe(callback);
    }

    public void queryMemberCard(ApiCallback<List<MemberInfo>> callback) {
        // Before login getUid() is null, and that null is passed on as the user id.
        createService(MemberService.class).getMemberCard(AppCache.getAppTag(), AppCache.getUid())
                .subscribe(callback);
    }

    public void createPrePayOrder(String carduid, String cardType, String payType, String color,
                                  String pxWidth, String pxHeight, ApiCallback<OrderInfo> callback) {
        // The pay type goes under "type", the colour under "rgb", and width and height go under
        // "w" and "h" as strings.
        HashMap<String, String> params = cardParams(carduid);
        params.put("cardtype", cardType);
        params.put("type", payType);
        params.put("rgb", color);
        params.put("w", pxWidth);
        params.put("h", pxHeight);
        createService(OrderService.class).prePayMoney(params).subscribe(callback);
    }

    public void fetchOssImageName(ApiCallback<OssImgInfo> callback) {
        createService(PhotoService.class).getImageName(getCommonParams()).subscribe(callback);
    }

    public void fetchOssStsConfig(ApiCallback<OssStsConfig> callback) {
        createService(OssService.class).getOssStsConfig(AppCache.getAppTag(), AppCache.getUid())
                .subscribe(callback);
    }

    public void submitPhotoInfo(SpecificationConfig config, OssImgInfo imgInfo, String photoPath,
                                ApiCallback<PhotoUploadResult> callback) {
        // size is {width, height} in pixels, e.g. {295, 413} for "295*413", and both are sent as
        // strings.
        int[] size = calcPhotoSize(config);
        String name = new File(photoPath).getName();
        // Takes the text after the last dot, e.g. "a.jpg" gives "jpg". With no dot, lastIndexOf is
        // -1, so the whole name is taken.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        // The card id comes from imgInfo. The stored path is imgInfo's image path followed
        // directly by the file name, with no separator added here.
        PhotoUploadRequest request = new PhotoUploadRequest("1", imgInfo.getCarduid(),
                String.valueOf(size[0]), String.valueOf(size[1]), config.getName(), config.getMm(),
                imgInfo.getImagepath() + buildObjectKey(photoPath), ext);
        createService(PhotoService.class).submitPhotoInfo(request).subscribe(callback);
    }

    public void queryPhotoInfo(String cardUid, ApiCallback<PhotoOrderInfo> callback) {
        createService(PhotoService.class).queryPhotoInfo(cardParams(cardUid)).subscribe(callback);
    }

    public void setHdImage(String cardId, SimpleApiCallback callback) {
        createService(PhotoService.class).setHdImage(cardParams(cardId)).subscribe(callback);
    }

    public void getHdImage(String cardUid, ApiCallback<ProductHdPhoto> callback) {
        createService(PhotoService.class).getHdImage(cardParams(cardUid)).subscribe(callback);
    }

    public void setImageInfo(String cardId, String width, String height, String bgColor,
                             SimpleApiCallback callback) {
        // Uses the same "w", "h" and "rgb" keys as createPrePayOrder.
        HashMap<String, String> params = cardParams(cardId);
        params.put("w", width);
        params.put("h", height);
        params.put("rgb", bgColor);
        createService(PhotoService.class).setImageInfo(params).subscribe(callback);
    }

    public void getPhotoUrl(String cardId, ApiCallback<ProductPhoto> callback) {
        createService(PhotoService.class).getPhotoUrl(cardParams(cardId)).subscribe(callback);
    }
}
