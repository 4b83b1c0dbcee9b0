/*
 * Sends only the common request params; the version info or the failure reaches the caller through
 * its ApiCallback.
 */
package api;

import com.soldador.idphoto.main.entity.AppVersionInfo;

import base.BaseApi;
import callback.ApiCallback;
import service.ConfigService;

/**
 * 版本升级检查。
 */
public class VersionApi extends BaseApi {

    public void getVersionUpgradeInfo(final ApiCallback<AppVersionInfo> callback) {
        createService(ConfigService.class).getVersionInfo(getCommonParams()).subscribe(callback);
    }
}
