/*
 * Main host screen: it starts fetching the OSS STS and payment configs when its view is set up,
 * and checks for a version upgrade on every resume. When a payment config arrives, WeChat Pay is
 * initialised; the value itself is not read. The upgrade grade drives a LoadingDialog. Grade "1"
 * or "2" shows or updates it with the grade as its message, and any other value, null included,
 * dismisses it.
 */
package com.soldador.idphoto.main.ui.activity;

import androidx.lifecycle.Observer;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.main.viewmodel.VersionCheckViewModel;
import com.velderen.idphoto.R;

import app.databinding.FrameLayoutBinding;

import dialog.LoadingDialog;

import wechatpay.WeChatPayUtils;

import app.common.Logger;

public class MainActivity extends BaseActivity<MainViewModel, FrameLayoutBinding> {

    private static final String TAG = "MainActivity";

    private LoadingDialog progressDialog;
    private VersionCheckViewModel versionCheckViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, "onResume()");
        // Runs on every resume, including the first, so returning from another screen rechecks the
        // grade.
        getVersionCheckViewModel().checkVersionUpgrade();
    }

    @Override
    protected void initView() {
        Logger.info(TAG, "initData()");
        getViewModel().requestOssStsConfig();
        getViewModel().requestPaymentConfig();
    }

    @Override
    protected void initData() {
        getViewModel().getPaymentConfigLiveData().observe(this, new Observer<PaymentConfig>() {
            @Override
            public void onChanged(PaymentConfig paymentConfig) {
                WeChatPayUtils.init(context);
            }
        });

        getVersionCheckViewModel().getUpgradeGradeLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String grade) {
                if ("1".equals(grade) || "2".equals(grade)) {
                    showDialog(grade);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    private void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showDialog(String text) {
        if (progressDialog == null) {
            // One dialog is reused: a new one is made only after a dismiss has cleared the field;
            // otherwise its message is updated.
            progressDialog = new LoadingDialog(context, text);
        } else {
            progressDialog.setMessage(text);
        }

        // Avoids calling show on a dialog that is already visible when the same or a new grade
        // arrives.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Created on first use, whether that comes from onResume or from initData.
     */
    public VersionCheckViewModel getVersionCheckViewModel() {
        if (versionCheckViewModel == null) {
            versionCheckViewModel = obtainViewModel(VersionCheckViewModel.class);
        }
        return versionCheckViewModel;
    }
}
