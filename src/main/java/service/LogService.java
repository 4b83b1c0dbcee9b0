/*
 * Retrofit interface for sending an error log as form fields.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.main.entity.LogRespData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 错误日志上报接口。
 */
public interface LogService {
    /**
     * The map's entries are sent as form-encoded fields.
     */
    @FormUrlEncoded
    @POST("log/error")
    Observable<BaseResponse<LogRespData>> reportErrorLog(@FieldMap Map<String, String> params);
}
