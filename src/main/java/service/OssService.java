/*
 * Retrofit interface that fetches the temporary credentials OssUploader is configured with.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.main.entity.OssStsConfig;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 阿里云 OSS 临时凭证接口。
 */
public interface OssService {
    @GET("oss/sts")
    Observable<BaseResponse<OssStsConfig>> getOssStsConfig(@Query("tag") String tag, @Query("uid") String uid);
}
