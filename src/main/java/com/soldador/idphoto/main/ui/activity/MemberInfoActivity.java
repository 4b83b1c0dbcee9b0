/*
 * Shows the user's membership state from AppCache. It asks the view model to query the member card
 * when the screen is set up, and when the row is tapped with no cached member. Each emission of
 * the view model's member LiveData re-renders from AppCache, not from the emitted value. Three
 * states are drawn: no cached info shows 未登录, a non-member shows 未开通, and a member shows the
 * container with its pendtime or "--".
 */
package com.soldador.idphoto.main.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.viewmodel.MemberViewModel;
import com.velderen.idphoto.R;

import app.databinding.InfoPageBinding;

import app.cache.AppCache;

import app.common.Logger;

public class MemberInfoActivity extends BaseActivity<MemberViewModel, InfoPageBinding> {

    private static final String TAG = "MemberInfoActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info;
    }

    private void initClickEvent() {
        getBinding().row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInfo memberInfo = AppCache.getMemberInfo();
                // With cached info the tap only logs; a query runs only when nothing is cached.
                if (memberInfo != null) {
                    Logger.debug(TAG, "initClickEvent(), 会员已登录. " + memberInfo);
                } else {
                    getViewModel().queryMemberCard();
                }
            }
        });
    }

    /**
     * The argument is ignored; the view shows whatever AppCache holds at the moment of the change.
     */
    private void onMemberInfoChanged(MemberInfo info) {
        updateMemberView();
    }

    private void updateMemberView() {
        MemberInfo info = AppCache.getMemberInfo();
        if (info == null) {
            getBinding().valueText.setVisibility(View.VISIBLE);
            getBinding().valueText.setText("未登录");
            getBinding().container.setVisibility(View.GONE);
        } else {
            if (info.isMember()) {
                getBinding().container.setVisibility(View.VISIBLE);
                // An empty or null pendtime is shown as --.
                String expiryDate = TextUtils.isEmpty(info.getPendtime()) ? "--" : info.getPendtime();
                getBinding().labelText.setText(expiryDate);
                getBinding().valueText.setVisibility(View.GONE);
            } else {
                getBinding().valueText.setVisibility(View.VISIBLE);
                getBinding().valueText.setText("未开通");
                getBinding().container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        String titleStr = getResources().getString(R.string.member_text);
        getBinding().titleView.setTitleText(titleStr);

        updateMemberView();

        initClickEvent();

        getViewModel().queryMemberCard();
    }

    @Override
    protected void initData() {
        getViewModel().getMemberInfo().observe(this, this::onMemberInfoChanged);
    }
}
