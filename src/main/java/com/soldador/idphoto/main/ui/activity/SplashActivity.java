/*
 * Runs app start-up: a full screen splash that first requires protocol consent, then loads
 * start-up data and an OAID and routes onward. The route goes to a guide, to the main screen, or,
 * after the guide, to the weekly VIP subscription screen. Control moves through two view model
 * LiveData: a TRUE value on the init LiveData triggers initOaid, which ends in loadInitData, and a
 * non-empty flag on the guide LiveData picks the route. currentPage is shared by the page callback
 * and the next button.
 */
package com.soldador.idphoto.main.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.GuideAdapter;
import app.databinding.PagerBaseBinding;
import app.dialog.ProtocolDialog;

import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.velderen.idphoto.R;
import com.umeng.commonsdk.UMConfigure;

import app.util.PreferenceUtils;

import app.cache.AppCache;

import app.common.Logger;
import utils.StatusBarUtils;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<SplashViewModel, PagerBaseBinding> {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private GuideAdapter guideAdapter;

    // 当前ViewPage当前显示的页面
    private int currentPage = 0;


    /**
     * 初始化OAID
     */
    private void initOaid() {
        Logger.info(TAG, "initOAID()， 开始获取OAID. ");

        String oaid = PreferenceUtils.get("key_oaid", String.class);
        // A cached OAID skips the SDK call, and the SDK path stores its result so later starts
        // take this branch. Both paths set AppCache before calling loadInitData.
        if (!TextUtils.isEmpty(oaid)) {
            Logger.info(TAG, "initOAID()--> onOAIDGetComplete(result), 从SP缓存获取ODID成功，oaid = " + oaid);
            AppCache.setOaid(oaid);
            getViewModel().loadInitData();
            return;
        }

        // The result arrives in a callback, so loadInitData waits until the OAID is known.
        UMConfigure.getOaid(context, result -> {
            Logger.info(TAG, "initOAID()--> onOAIDGetComplete(result), 获取ODID成功，oaid = " + result);

            PreferenceUtils.put("key_oaid", result, String.class);
            AppCache.setOaid(result);
            getViewModel().loadInitData();
        });
    }

    /**
     * 路由到主界面
     *
     */
    private void navigateToMain() {
        Intent main = new Intent(SplashActivity.this, PurpleMainActivity.class);
        startActivity(main);
    }

    /**
     * 跳转到会员购买页面
     */
    private void navigateToVipSubscribe() {
        startActivity(new Intent(context, WeekVipSubscribeActivity.class));
        finish();
    }

    /**
     * An empty flag is ignored, leaving the splash on screen. A flag for which isFlagOne is true
     * shows the guide; any other flag opens the main screen and closes this one.
     */
    private void routeAfterSplash(String flag) {
        if (TextUtils.isEmpty(flag)) {
            return;
        }

        if (getViewModel().isFlagOne(flag)) {
            showGuide();
        } else {
            navigateToMain();
            finish();
        }
    }

    private void showGuide() {
        getBinding().nextButton.setVisibility(View.VISIBLE);
        getBinding().pager.setVisibility(View.VISIBLE);

        // The adapter and page callback are created only once, so a repeated guide signal does not
        // register a second callback.
        if (guideAdapter == null) {
            guideAdapter = new GuideAdapter();
            getBinding().pager.setAdapter(guideAdapter);
            getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    Logger.info(TAG, "onPageSelected(), 指引ViewPage选中的位置：" + position);
                    // Swipes update currentPage too, so the next button continues from the page
                    // actually shown.
                    currentPage = position;
                }
            });
        }

    }

    private void setupSkipButton() {
        getBinding().nextButton.setOnClickListener(v -> {
            // Clicks before the guide is shown do nothing.
            if (guideAdapter == null) {
                return;
            }

            int count = guideAdapter.getItemCount();
            // With a three-page guide on its last page, currentPage goes from 2 to 3, which
            // reaches the count and opens the VIP screen. Otherwise the pager moves to the next
            // page.
            currentPage += 1;
            if (currentPage >= count) {
                navigateToVipSubscribe();
            } else {
                getBinding().pager.setCurrentItem(currentPage);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen is set before super.onCreate builds the layout.
        StatusBarUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            StatusBarUtils.setFullScreen(this);
        }
    }

    @Override
    protected void initView() {
        getBinding().logo.setImageResource(R.mipmap.icon_start_app);
        getBinding().nextButton.setVisibility(View.GONE);
        getBinding().pager.setVisibility(View.GONE);
        setupSkipButton();

        if (!isProtocolAgreed()) {
            showProtocolDialog();
        } else {
            // Consent was given on an earlier start, so loading goes ahead with false; the
            // dialog's agree path passes true.
            getViewModel().loadInitConfig(false);
        }
    }

    /**
     * 用户是否已同意协议
     */
    public static boolean isProtocolAgreed() {
        String flag = PreferenceUtils.get("key_apply_protocol", String.class);
        Logger.log("isAgreeProtocol(), 用户是否已同意协议： " + ("1".equals(flag)));
        // Only the stored string 1 counts as agreement; a missing value means the dialog is shown.
        return "1".equals(flag);
    }

    private void showProtocolDialog() {
        ProtocolDialog protocolDialog = new ProtocolDialog(this, new ProtocolDialog.ProtocolDialogListener() {
            @Override
            public void onAgree(ProtocolDialog dialog) {
                Logger.log("onAgreeClick(), 用户点击“同意”。");
                // Umeng is initialised and agreement stored only after the user agrees. Declining
                // closes the splash without storing anything, so the dialog returns on the next
                // start.
                getViewModel().loadInitConfig(true);

                MyApplication.initUmeng();
                PreferenceUtils.put("key_apply_protocol", "1", String.class);
                dialog.dismiss();
            }

            @Override
            public void onDisagree(ProtocolDialog dialog) {
                Logger.log("showProtocolDialog(), 用户不同意协议！");
                dialog.dismiss();
                finish();
            }
        });

        // Tapping outside does not dismiss the dialog.
        protocolDialog.setCanceledOnTouchOutside(false);
        protocolDialog.show();
    }

    @Override
    protected void initData() {
        getViewModel().getGuideLiveData().observe(SplashActivity.this, this::routeAfterSplash);
        observeOaidTrigger();
    }

    private void observeOaidTrigger() {
        getViewModel().getInitLiveData().observe(this, this::onOaidTriggerChanged);
    }

    private void onOaidTriggerChanged(Boolean trigger) {
        if (!Boolean.TRUE.equals(trigger)) {
            return;
        }

        initOaid();
    }
}
