/*
 * Hosts the main tabbed screen: a ViewPager whose pages are kept in step with a bottom RadioGroup,
 * plus startup requests and an upgrade dialog. Checking a tab jumps the pager to that tab's index,
 * and selecting a page checks the matching radio button. initView starts the OSS STS and payment
 * config requests, and WeChat pay is initialized once the payment config arrives. Each resume runs
 * the version check again, and its grade LiveData shows or removes a loading dialog.
 */
package com.soldador.idphoto.purple.ui.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabBaseBinding;

import dialog.LoadingDialog;

import adapter.MainPagerAdapter;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.main.viewmodel.VersionCheckViewModel;
import com.velderen.idphoto.R;

import wechatpay.WeChatPayUtils;

import app.common.Logger;
import utils.StatusBarUtils;

/**
 * 证件照APP主页Activity
 */

public class PurpleMainActivity extends BaseActivity<MainViewModel, TabBaseBinding> {

    /**
     * 日志Tag
     */
    private static final String TAG = "PurpleMainActivity";

    /**
     * 版本检查
     */
    private VersionCheckViewModel versionCheckViewModel;

    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoadingDialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_purple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so the status bar is set up ahead of the base class's own
        // creation steps.
        StatusBarUtils.setupStatusBar(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just on first launch, so the upgrade check repeats whenever
        // the user returns to this screen.
        Logger.debug(TAG, "onResume()");

        // 版本更新检测
        getVersionCheckViewModel().checkVersionUpgrade();
    }

    @Override
    protected void initView() {

        Logger.debug(TAG, "initData()");

        setupViewPager();

        bindTabListener();

        // Both requests are only started here; the payment result is handled by the observer
        // registered in initData.
        getViewModel().requestOssStsConfig();

        getViewModel().requestPaymentConfig();
    }

    @Override
    protected void initData() {
        getViewModel().getPaymentConfigLiveData().observe(this, new Observer<PaymentConfig>() {
            @Override
            public void onChanged(PaymentConfig config) {
                // The received config is never read; each emission only calls WeChatPayUtils.init
                // with the context.
                WeChatPayUtils.init(context);
            }
        });

        // app版本更新相关
        getVersionCheckViewModel().getUpgradeGradeLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String upgradeGrade) {
                // Only the grades "1" and "2" show the dialog, with the grade passed to it as its
                // message; any other value, null included, dismisses it.
                if ("1".equals(upgradeGrade) || "2".equals(upgradeGrade)) {

                    showLoadingDialog(upgradeGrade);

                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    // -------------------------- 更新相关 START --------------------------

    /**
     * 获取更新相关
     *
     * @return ViewModel
     */
    public VersionCheckViewModel getVersionCheckViewModel() {
        // Created on first use, since onResume and initData both go through this getter.
        if (versionCheckViewModel == null) {
            versionCheckViewModel = obtainViewModel(VersionCheckViewModel.class);
        }
        return versionCheckViewModel;
    }

    // -------------------------- 更新相关 END --------------------------

    // -------------------------- 界面显示相关 START --------------------------

    private void showLoadingDialog(String upgradeGrade) {

        // An existing dialog is reused and only its message is updated, so repeated emissions
        // never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, upgradeGrade);
        } else {
            loadingDialog.setMessage(upgradeGrade);
        }

        // Avoids calling show on a dialog that is already on screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the reference means the next qualifying grade builds a new dialog.
            loadingDialog = null;
        }
    }

    // -------------------------- 界面显示相关 END --------------------------

    /**
     * 底部Tab【首页】【尺寸】【我的】导航监听设置
     */
    private void bindTabListener() {
        getBinding().tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
    }

    /**
     * ViewPager设置
     */
    private void setupViewPager() {

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());

        getBinding().contentPager.setAdapter(adapter);

        // onPageSelected(position) casts the tabGroup child at that index to RadioButton, so the group's
        // children must be RadioButtons in page order.
        getBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) (getBinding().tabGroup.getChildAt(position))).setChecked(true);
            }
        });
    }

    //-------------------------- 底部Tab相关 START --------------------------

    /**
     * 底部Tab【首页】【尺寸】【我的】导航切换
     *
     * @param group     RadioGroup组件
     * @param checkedId 当前选中项的id
     */
    private void onTabChecked(RadioGroup group, int checkedId) {

        // An id other than the three tab ids leaves index at 0, the first page.
        int index = 0;

        if (checkedId == R.id.rb_home) {
            index = 0;
        } else if (checkedId ==  R.id.rb_size) {
            index = 1;
        } else if (checkedId == R.id.rb_mine) {
            index = 2;
        }

        // Passing false switches the page without a scroll animation.
        getBinding().contentPager.setCurrentItem(index, false);
    }

    //-------------------------- 底部Tab相关 END --------------------------

}
