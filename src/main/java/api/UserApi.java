package api;

import base.BaseApi;

/**
 * 用户接口（UserViewModel 的 model，暂无请求）。
 */
public class UserApi extends BaseApi {
}
