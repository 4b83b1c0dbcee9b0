/*
 * Fetches the member cards and reduces them to a Boolean membership flag. The first card is saved
 * to AppCache, and its isMember() result is posted. An empty or null list posts false and shows a
 * toast with code -1. A failed request shows a toast with code -2 and posts nothing, so observers
 * of getMemberFlag keep their previous value.
 */
package com.soldador.idphoto.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

import app.api.MemberCardApi;

import app.util.ListUtils;
import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

public class MineViewModel extends BaseViewModel<MemberCardApi> {

    private static final String TAG = "MineViewModel";
    /**
     * Receives true or false from a card, or false for an empty list; it is not updated when the
     * request fails.
     */
    private MutableLiveData<Boolean> memberFlag;

    @Override
    protected MemberCardApi createModel() {
        return new MemberCardApi();
    }

    public MutableLiveData<Boolean> getMemberFlag() {
        if (memberFlag == null) {
            memberFlag = new MutableLiveData<>();
        }
        return memberFlag;
    }

    /**
     * 获取用户会员信息。
     */
    public void queryMemberInfo() {
        Logger.debug(TAG, "getMemberInfo()");
        MemberCardApi cardApi = getModel();
        cardApi.fetchMemberCards(new ApiCallback<List<MemberInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "getMemberInfo()->onResponseFailed()，获取会员信息失败！msg = " + msg);
                // Unlike the empty-list case, no flag is posted here.
                ToastUtils.show("获取会员信息失败！错误码：" + -2);
            }

            @Override
            public void onResponseSuccess(List<MemberInfo> list) {
                Logger.info(TAG, "getMemberInfo()->onResponseSuccess()，获取会员信息成功。");
                if (ListUtils.isEmpty(list)) {
                    Logger.warn(TAG, "getMemberInfo()->onResponseSuccess()，无会员信息！");
                    getMemberFlag().postValue(false);
                    ToastUtils.show("获取会员信息失败！错误码：" + -1);
                    return;
                }
                MemberInfo info = list.get(0);
                // Cached before posting, so later AppCache reads match the flag that observers
                // get.
                AppCache.saveMemberInfo(info);
                // 当前会员
                Logger.info(TAG, "getMemberInfo()->onResponseSuccess()，获取会员信息成功。是否是会员：" + info.isMember());
                getMemberFlag().postValue(info.isMember());
            }
        });
    }
}
