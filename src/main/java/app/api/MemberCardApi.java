/*
 * Loads the member card list for the current user, logging in first when AppCache reports no
 * login. The login path lists users, stores the first one in AppCache, then runs the same card
 * fetch as the logged-in path. Both paths therefore end by sending tag and uid to the member
 * service with the caller's callback. A null or empty user list becomes a failure with code 100.
 */
package app.api;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import base.BaseApi;
import app.cache.AppCache;
import callback.ApiCallback;
import app.common.Logger;
import service.MemberService;

/**
 * 获取所有的会员卡列表
 */
public class MemberCardApi extends BaseApi {
    private static final String TAG = "e";

    /**
     * 获取所有的会员卡列表
     *
     * @param callback 回调
     */
    private void fetchMemberCard(final ApiCallback<List<MemberInfo>> callback) {
        Logger.debug(TAG, "getMemberCard(callback)");
        // Read here rather than by the caller so that, on the login path, it is read after
        // AppCache.setUserInfo has run.
        final String uid = AppCache.getUid();
        final String tag = AppCache.getAppTag();
        final MemberService api = createService(MemberService.class);
        api.getMemberCard(tag, uid)
                .subscribe(callback);
    }

    /**
     * 登录，然后获取所有的会员卡列表
     *
     * @param callback 回调
     */
    private void loginThenFetchMemberCard(final ApiCallback<List<MemberInfo>> callback) {
        Logger.debug(TAG, "loginAccount(callback)");
        final LoginApi loginApi = new LoginApi();
        loginApi.listUsers(new ApiCallback<List<UserInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String errMsg) {
                Logger.error(TAG, "loginAccount(callback)--> onResponseFailed(listUsers),login account failed! errCode = " + errCode + ", msg = " + errMsg);
                callback.onResponseFailed(errCode, errMsg);
            }

            @Override
            public void onResponseSuccess(List<UserInfo> data) {
                Logger.info(TAG, "loginAccount(callback)--> onResponseSuccess(listUsers)");
                if (data != null && !data.isEmpty()) {
                    // Only the first user in the list is used; any others are ignored.
                    final UserInfo user = data.get(0);
                    AppCache.setUserInfo(user);
                    fetchMemberCard(callback);
                } else {
                    Logger.warn(TAG, "loginAccount(callback)--> onResponseSuccess(listUsers), user info is null !");
                    // Calls this anonymous callback's own failure handler, so the caller gets code
                    // 100 through the same path as a real login failure, error log line included.
                    onResponseFailed(100L, "用户未登录");
                }
            }
        });
    }

    /**
     * 获取所有的会员卡列表
     *
     * @param callback 回调
     */
    public void fetchMemberCards(final ApiCallback<List<MemberInfo>> callback) {
        if (!AppCache.isLoggedIn()) { // 未登录
            loginThenFetchMemberCard(callback);
        } else {
            fetchMemberCard(callback);
        }
    }
}
