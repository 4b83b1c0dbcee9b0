/*
 * Keeps the user on a guide screen until camera permission is available, then opens
 * PurpleMainActivity and closes itself. Tapping the tip text navigates at once if the camera is
 * already granted, or otherwise asks PermissionRequester to request it. The system result comes
 * back through onRequestPermissionsResult and is passed to the requester, whose callback navigates
 * when the camera is granted. Denial or a cancelled dialog only logs, leaving the user here to tap
 * again.
 */
package com.soldador.idphoto.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.velderen.idphoto.R;

import app.databinding.BasePermissionBinding;

import app.common.Logger;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<MainViewModel, BasePermissionBinding> {

    private static final String TAG = "GuideActivity";

    private PermissionRequester permissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    private void goToPurpleMain() {
        startActivity(new Intent(this, PurpleMainActivity.class));
        // Finishing removes the guide from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is created in initView, so it must exist before any permission result
        // arrives.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void initView() {
        getBinding().titleView.setTitleText("拍证件照");
        getBinding().titleView.setBackVisibility(false);

        // No fragment is passed, so the requester is built for this activity and shows its tips in
        // permissionTips.
        initPermission(activity, null, getBinding().permissionTips);
        getBinding().tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
                    permissionHelper.requestPermission(Manifest.permission.CAMERA);
                } else {
                    goToPurpleMain();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void initPermission(Activity activity, Fragment fragment, PermissionTipsView permissionTipsView) {
        permissionHelper = new PermissionRequester(activity, fragment, permissionTipsView);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.info(TAG, "onPermissionGrant()");
                // Only the first granted permission is checked, and only the camera leads on.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    goToPurpleMain();
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                Logger.warn(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onDialogCancel() {
                Logger.warn(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }
}
