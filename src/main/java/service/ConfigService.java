/*
 * Retrofit interface for app configuration calls, with Rx Observables as return types. Most calls
 * POST their map as form fields; the GET calls put the tag in the query string. Each request runs
 * when the returned Observable is subscribed to.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.main.entity.AppVersionInfo;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * APP 配置接口。
 */
public interface ConfigService {
    /**
     * Same path as queryPaymentConfig, but sent as a GET with only the tag in the query string.
     */
    @GET("config/payment")
    Observable<BaseResponse<PaymentConfig>> getPaymentConfig(@Query("tag") String tag);

    /**
     * POSTs every map entry as a form field to the same payment path.
     */
    @FormUrlEncoded
    @POST("config/payment")
    Observable<BaseResponse<PaymentConfig>> queryPaymentConfig(@FieldMap Map<String, String> params);

    /**
     * The response data is a list of price configs, not a single object.
     */
    @FormUrlEncoded
    @POST("config/prices")
    Observable<BaseResponse<List<MulPriceConfigInfo>>> getMultiPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("config/kefu")
    Observable<BaseResponse<KeFuInfo>> getKeFuInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("config/specifications")
    Observable<BaseResponse<List<SpecificationConfigGroup>>> getSpecifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("config/version")
    Observable<BaseResponse<AppVersionInfo>> getVersionInfo(@FieldMap Map<String, String> params);
}
