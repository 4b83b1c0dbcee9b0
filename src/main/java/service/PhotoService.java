/*
 * Retrofit interface for the photo calls. Most of them POST a form map, while submitPhotoInfo
 * sends a request object as its body. Calls that only report success return SimpleResponse instead
 * of a BaseResponse with data.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;
import com.soldador.idphoto.main.model.request.PhotoUploadRequest;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 照片接口：上传名、提交、处理状态、高清图、成品图。
 */
public interface PhotoService {
    @FormUrlEncoded
    @POST("photo/name")
    Observable<BaseResponse<OssImgInfo>> getImageName(@FieldMap Map<String, String> params);

    /**
     * The only call here that sends a body object instead of form fields.
     */
    @POST("photo/submit")
    Observable<BaseResponse<PhotoUploadResult>> submitPhotoInfo(@Body PhotoUploadRequest request);

    @FormUrlEncoded
    @POST("photo/query")
    Observable<BaseResponse<PhotoOrderInfo>> queryPhotoInfo(@FieldMap Map<String, String> params);

    /**
     * Returns SimpleResponse, so the caller gets a status without data; the result is read through
     * getHdImage.
     */
    @FormUrlEncoded
    @POST("photo/hd")
    Observable<SimpleResponse> setHdImage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("photo/hd/status")
    Observable<BaseResponse<ProductHdPhoto>> getHdImage(@FieldMap Map<String, String> params);

    /**
     * Returns only a status, like setHdImage.
     */
    @FormUrlEncoded
    @POST("photo/info")
    Observable<SimpleResponse> setImageInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("photo/url")
    Observable<BaseResponse<ProductPhoto>> getPhotoUrl(@FieldMap Map<String, String> params);
}
