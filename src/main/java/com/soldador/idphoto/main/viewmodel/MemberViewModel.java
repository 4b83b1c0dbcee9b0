/*
 * Fetches the user's member cards and posts the first one to memberInfo after saving it to
 * AppCache. A failed request, a null list or an empty list posts null instead. Observers should
 * treat null as "no member info".
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

import app.api.MemberCardApi;

import app.util.ToastUtils;

import app.cache.AppCache;

import app.common.Logger;

import callback.ApiCallback;

public class MemberViewModel extends BaseViewModel<MemberCardApi> {

    private static final String TAG = "MemberViewModel";

    /**
     * Receives the first member card, or null when none could be loaded.
     */
    private MutableLiveData<MemberInfo> memberInfo;

    @Override
    protected MemberCardApi createModel() {
        return new MemberCardApi();
    }

    public MutableLiveData<MemberInfo> getMemberInfo() {
        if (memberInfo == null) {
            memberInfo = new MutableLiveData<>();
        }
        return memberInfo;
    }

    public void queryMemberCard() {
        Logger.debug(TAG, "queryMemberCar()");
        MemberCardApi api = getModel();
        api.fetchMemberCards(new ApiCallback<List<MemberInfo>>() {
            @Override
            public void onResponseFailed(long errCode, String msg) {
                Logger.error(TAG, "queryMemberCar()--> onResponseFailed(errCode,msg)");
                // A toast is shown only for a non-empty message. The empty-list path passes "empty
                // member info", so that text is shown to the user.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                // Null is posted so observers can leave a loading state even on failure.
                getMemberInfo().postValue(null);
            }

            @Override
            public void onResponseSuccess(List<MemberInfo> list) {
                Logger.info(TAG, "queryMemberCar()--> onResponseSuccess()");
                if (null == list || list.isEmpty()) {
                    Logger.warn(TAG, "queryMemberCar()--> onResponseSuccess(), empty member info");
                    onResponseFailed(-100L, "empty member info");
                    return;
                }
                // Only the first card is used and cached.
                MemberInfo info = list.get(0);
                AppCache.saveMemberInfo(info);
                getMemberInfo().postValue(info);
            }
        });
    }
}
