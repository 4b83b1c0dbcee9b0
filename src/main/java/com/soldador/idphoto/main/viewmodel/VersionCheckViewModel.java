/*
 * Queries version upgrade info and, when an upgrade is needed, publishes its grade through a
 * lazily created LiveData; a failed request is only logged, so observers receive no value.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.AppVersionInfo;

import api.VersionApi;

import app.common.Logger;

import callback.ApiCallback;

/**
 * 检查app版本升级
 */
public class VersionCheckViewModel extends BaseViewModel<VersionApi> {

    /**
     * Receives the grade string only when isNeedUpgrade() is true; no value is posted when no
     * upgrade is needed or the request fails.
     */
    private MutableLiveData<String> upgradeGradeLiveData;

    @Override
    protected VersionApi createModel() {
        return new VersionApi();
    }

    public MutableLiveData<String> getUpgradeGradeLiveData() {
        if (upgradeGradeLiveData == null) {
            upgradeGradeLiveData = new MutableLiveData<>();
        }
        return upgradeGradeLiveData;
    }

    /**
     * 检查版本升级
     */
    public void checkVersionUpgrade() {
        Logger.debug(TAG, "getVersionUpgradeInfo().");
        getApi().getVersionUpgradeInfo(new ApiCallback<AppVersionInfo>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getVersionUpgradeInfo()->onResponseFailed()，获取版本信息失败。msg = " + msg);
            }

            @Override
            public void onResponseSuccess(AppVersionInfo versionInfo) {
                Logger.info(TAG, "getVersionUpgradeInfo()->onResponseSuccess()，获取版本信息成功: " + versionInfo.toString());
                if (versionInfo.isNeedUpgrade()) {
                    getUpgradeGradeLiveData().postValue(versionInfo.getGrade());
                }
            }
        });
    }
}
