/*
 * Shows a dialog that explains a permission and offers to open this app's system settings page.
 * The constructor inflates the layout, applies the window background and size, wires both buttons,
 * and fills the text from PermissionLabels. The cancel button dismisses the dialog and reports
 * onDialogCancel to the callback. The settings button dismisses the dialog and launches the
 * app-details settings screen. That screen is launched from the fragment when setFragment supplied
 * one, otherwise from the activity, so setFragment must run before the user taps settings.
 */
package com.app.common.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import utils.ActivityUtils;
import databinding.ManualAuthDialogBinding;
import res.DrawableResources;
import res.StringResources;
import app.common.Logger;

//手动授权弹窗
public class ManualAuthDialog extends Dialog {
    private static final String TAG = "a";

    private final Activity activity;
    private final PermissionRequester.PermissionCallback listener;

    private final ManualAuthDialogBinding binding;
    private Fragment fragment;
    public ManualAuthDialog(@NonNull Context context, String permission, PermissionRequester.PermissionCallback callback) {
        super(context);
        binding = ManualAuthDialogBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());

        this.activity = ActivityUtils.getActivity(context);
        listener = callback;

        // A touch outside cancels the dialog without calling the callback, because only the cancel
        // button's handler notifies the listener.
        setCanceledOnTouchOutside(true);

        configureWindow();
        bindClickListeners();

        setContentText(context, permission);
    }

    private void bindClickListeners() {
        getBinding().btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees it closed
                // and may request again without being blocked by the isShowing check in
                // PermissionRequester.
                dismiss();
                if (null != listener) listener.onDialogCancel();
            }
        });

        getBinding().btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                gotoSettingPermissions();
            }
        });
    }


    /**
     * The string resource's format gets the label as its first argument and the description as its
     * second.
     */
    private void setContentText(Context context, String permission){
        String label = PermissionLabels.getLabel(permission);
        String desc = PermissionLabels.getDescription(permission);
        String format = context.getString(StringResources.common_manual_auth_tips_2);
        String text = String.format(format, label, desc);
        getBinding().tvContent.setText(text);
    }

    private void configureWindow() {
        final Window dialogWindow = getWindow();
        if(dialogWindow != null){
            //设置弹窗背景
            dialogWindow.setBackgroundDrawableResource(DrawableResources.common_bg_manual_authorization_dialog);

            //设置弹窗尺寸
            WindowManager manager = dialogWindow.getWindowManager();

            // The width is multiplied before dividing so little is lost to integer division: a
            // 1080 px display gives 1080 * 4 / 5 = 864 px.
            int width = manager.getDefaultDisplay().getWidth();

            WindowManager.LayoutParams params = dialogWindow.getAttributes();

            //设置窗口宽度为屏幕宽度的 4/5
            params.width = width * 4 / 5;

            // The height follows the content, so longer texts grow the dialog vertically.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(params);
        }
    }

    public ManualAuthDialogBinding getBinding() {
        return binding;
    }

    /**
     * The "package" URI built from this app's package name opens this app's details page in system
     * settings. Request code 10000 differs from the 1000 used for permission requests, so the host
     * can tell the two results apart.
     */
    public void gotoSettingPermissions(){
        Logger.d(TAG, "gotoSettingPermissions().");

        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
        intent.setData(uri);

        // The fragment takes precedence, so the result goes to the fragment's onActivityResult
        // rather than to the activity's.
        if(fragment != null) {
            fragment.startActivityForResult(intent, 10000);
        }else if(activity != null){
            activity.startActivityForResult(intent, 10000);
        } else {
            Logger.e(TAG, "gotoSettingPermissions(), activity and fragment is null, can not go to Setting !");
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
