/*
 * Asks the member service for users with just the common params and hands the result or error to
 * the given callback.
 */
package app.api;

import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import base.BaseApi;
import callback.ApiCallback;
import service.MemberService;

/**
 * 设备登录：列出本设备的用户。
 */
public class LoginApi extends BaseApi {

    public void listUsers(final ApiCallback<List<UserInfo>> callback) {
        createService(MemberService.class).listUsers(getCommonParams()).subscribe(callback);
    }
}
