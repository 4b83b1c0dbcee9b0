/*
 * Wraps an inflated set of download options and turns a click on any of the three options into a
 * save request. init must be called first: it stores the host's PhotoCallback, binds the click
 * listeners and creates the PermissionRequester. downloadPhoto returns early when no current photo
 * is cached. On TIRAMISU and later it shows the loading dialog and calls onPermissionGranted
 * directly; on older versions it first checks WRITE_EXTERNAL_STORAGE and requests it if missing,
 * and the grant callback then performs the same loading-plus-callback step. The host forwards
 * permission results through onRequestPermissionsResult and calls dismissLoading when saving ends.
 */
package com.soldador.idphoto.main.ui.views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.permission.PermissionTipsView;
import com.app.common.permission.PermissionRequester;
import com.velderen.idphoto.R;

import app.databinding.DownloadOptionsBaseBinding;

import app.dialog.CopyTipsDialog;
import app.dialog.LoadingDialog;

import app.cache.AppCache;

import app.common.Logger;

public class DownloadPhotoLayout extends FrameLayout {

    private static final String TAG = DownloadPhotoLayout.class.getSimpleName();

    private final DownloadOptionsBaseBinding binding;

    private LoadingDialog loadingDialog;

    private PermissionRequester permissionHelper;

    private PhotoCallback callback;

    private CopyTipsDialog optionsDialog;

    /**
     * Contract with the host: onOptionClick reports which option was tapped, onPermissionGranted
     * is the signal to actually save, and onDismiss (empty by default) fires right after the
     * more-options dialog is shown.
     */
    public interface PhotoCallback {
        String getPhotoName();

        default void onDismiss() {

        }

        void onPermissionGranted();

        void onOptionClick(View view, int optionType);
    }

    public DownloadPhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DownloadOptionsBaseBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void init(Activity activity, PermissionTipsView tipsView, PhotoCallback callback) {
        this.callback = callback;
        bindClickListeners();
        initPermissionHelper(activity, tipsView);
    }

    private void bindClickListeners() {
        View.OnClickListener downloadClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option codes are 0 for the standard option (or any other view), 1 for HD and 2
                // for the extra option. The callback receives the code before downloadPhoto runs.
                int optionType = 0;
                if (v.getId() == getBinding().hdOption.getId()) {
                    optionType = 1;
                } else if (v.getId() == getBinding().extraOption.getId()) {
                    optionType = 2;
                }
                if (callback != null) {
                    callback.onOptionClick(v, optionType);
                }
                downloadPhoto();
            }
        };
        getBinding().standardOption.setOnClickListener(downloadClickListener);
        getBinding().extraOption.setOnClickListener(downloadClickListener);
        getBinding().hdOption.setOnClickListener(downloadClickListener);

        getBinding().moreOptionsButton.setOnClickListener(v -> {
            showOptionsDialog();
            if (callback != null) {
                callback.onDismiss();
            }
        });
    }

    public DownloadOptionsBaseBinding getBinding() {
        return binding;
    }

    private void initPermissionHelper(Activity activity, PermissionTipsView tipsView) {
        // 储存权限申请
        permissionHelper = new PermissionRequester(activity, null, tipsView);
        // On a grant, the loading dialog is shown before the host is told, the same as the direct
        // path in downloadPhoto. A denial or a cancelled dialog is only logged.
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.debug(TAG, "onPermissionGrant()");
                showLoading();
                if (callback != null) {
                    callback.onPermissionGranted();
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                Logger.error(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onDialogCancel() {
                Logger.error(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }

    public void showLoading() {
        // The dialog is created on first use and the same instance is reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void downloadPhoto() {
        if (AppCache.getCurrentPhoto() == null) {
            return;
        }
        // From TIRAMISU onward, no storage permission is checked or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showLoading();
            if (callback == null) {
                return;
            }
            callback.onPermissionGranted();
            return;
        }

        boolean isPermissionGranted = permissionHelper.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isPermissionGranted) {
            // The result of the request comes back through the callback set in
            // initPermissionHelper, once the host forwards it via onRequestPermissionsResult.
            permissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            showLoading();
            callback.onPermissionGranted();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions) {
        // If init has not run yet, the helper is null and the result is ignored.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 更新 标准尺寸和尺寸 的文案
     */
    public void showPhotoSpec(String standText, int[] hdSize) {
        // standText is used as given, with "px" appended. The HD line shows three times each
        // dimension; for example, {295, 413} yields "885*1239px". If either dimension is zero or
        // negative, the HD text is left unchanged. hdSize needs at least two elements.
        String stSizeText = String.format(getResources().getString(R.string.standard_pic_text), standText + "px");
        getBinding().standardSizeText.setText(stSizeText);
        String hdStr = getResources().getString(R.string.hd_pic_text);
        if (hdSize[0] > 0 && hdSize[1] > 0) {
            String hdSizeText = String.format(hdStr, hdSize[0] * 3 + "*" + hdSize[1] * 3 + "px");
            getBinding().hdSizeText.setText(hdSizeText);
        }
    }

    private void showOptionsDialog() {
        // A new dialog is created on every call and replaces the stored reference, so
        // dismissOptionsDialog acts only on the latest one.
        optionsDialog = new CopyTipsDialog(getContext(), callback);
        optionsDialog.show();
    }

    public void dismissOptionsDialog() {
        if (optionsDialog != null) {
            // This only calls setupTips on the most recently created dialog, and does nothing if
            // the dialog was never shown.
            optionsDialog.setupTips();
        }
    }
}
