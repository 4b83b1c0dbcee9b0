/*
 * Retrofit interface for member cards and device-based user lookup, each returned as a list.
 */
package service;

import com.soldador.idphoto.base.network.response.BaseResponse;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户与会员卡接口。
 */
public interface MemberService {
    /**
     * Both tag and uid go in the query string; a null value is left out of the URL by Retrofit.
     */
    @GET("member/cards")
    Observable<BaseResponse<List<MemberInfo>>> getMemberCard(@Query("tag") String tag, @Query("uid") String uid);

    /** 按设备登录：返回该设备的用户，没有则新建一个。 */
    @FormUrlEncoded
    @POST("user/list")
    Observable<BaseResponse<List<UserInfo>>> listUsers(@FieldMap Map<String, String> params);
}
