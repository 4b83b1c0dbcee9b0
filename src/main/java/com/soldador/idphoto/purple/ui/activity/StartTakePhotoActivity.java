/*
 * Offers two ways to get a photo for a specification passed in the intent: the camera screen, or
 * gallery selection followed by preview. Each button first checks its permission through the
 * shared PermissionRequester and requests it if it is missing. The grant callback then resumes the
 * matching action, chosen by the first granted permission. A gallery pick returns under request
 * code 100, and its path goes to PhotoPreviewActivity with the same specification.
 */
package com.soldador.idphoto.purple.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.PermissionButtonBaseBinding;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.soldador.idphoto.main.ui.activity.TakePhotoActivity;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;
import com.velderen.idphoto.R;

import app.common.Logger;

import java.util.Arrays;

public class StartTakePhotoActivity extends BaseActivity<SpecificationsChoiceViewModel, PermissionButtonBaseBinding> {

    /**
     * 权限申请
     */
    private PermissionRequester permissionHelper;

    /**
     * Set from the selected_specification extra in handleIntentDatas and passed unchanged to the
     * camera and preview screens; it may be null.
     */
    private SpecificationConfig specificationConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_take_photo;
    }

    @Override
    protected void initView() {

        // Uses an empty title when no specification came with the intent.
        getBinding().titleView.setTitleText(specificationConfig != null ? specificationConfig.getName() : "");

        // Both click listeners read permissionHelper, so it has to be created before any click can
        // happen.
        requestPermissions(activity, getBinding().permissionTips);

        getBinding().selectPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 相机权限检查
                if (!permissionHelper.isCameraPermissionGranted()) {
                    // This literal is the same one onPermissionGranted compares against, so a
                    // later grant leads to openCamera.
                    permissionHelper.requestPermission("android.permission.CAMERA");
                } else {
                    openCamera();
                }
            }
        });

        // This button asks for storage access if needed and otherwise opens SelectPhotoActivity.
        // The callback continues only when the storage permission is the first granted permission.
        getBinding().takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 存储权限检查
                if (!permissionHelper.isStoragePermissionGranted()) {
                    permissionHelper.requestStoragePermission();
                } else {
                    openGallery();
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntentDatas(Intent intent) {
        // A missing extra leaves the field null, and initView and the screens started later
        // receive it as null.
        specificationConfig = (SpecificationConfig) intent.getSerializableExtra("selected_specification");
    }

    /**
     * 拍摄证件照
     */
    private void openCamera() {

        Intent intent = new Intent(context, TakePhotoActivity.class);
        // TakePhotoActivity gets the specification, and its result is not awaited here.
        intent.putExtra("selected_specification",specificationConfig);
        startActivity(intent);
    }

    /**
     * 选择从相册选证件照
     */
    private void openGallery() {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        // The picked photo comes back to onActivityResult under code 100.
        startActivityForResult(intent, 100);
    }

    /**
     * 预览照片
     */
    private void startPhotoPreview(String photoPath) {
        Logger.info(tag, "gotoPhotoPreviewActivity()");

        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photo_save_path", photoPath);
        intent.putExtra("facing_front", true);
        // The specification passes on untouched, and facing_front is set to true for gallery picks
        // as well.
        intent.putExtra("selected_specification", specificationConfig);
        startActivity(intent);
    }

    public void requestPermissions(Activity activity, PermissionTipsView permissionTips) {
        this.permissionHelper = new PermissionRequester(activity, permissionTips);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.debug(tag, "onPermissionGrant()");

                // Only the first granted permission decides which action resumes; any others are
                // ignored.
                String permission = permissions[0];
                //相机权限
                if ("android.permission.CAMERA".equals(permission)) {

                    openCamera();
                } else if (permissionHelper.getStoragePermission().equals(permission)) { //读写权限

                    openGallery();
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                // Denial and cancel only log a warning, so the user has to press the button again
                // to retry.
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onDialogCancel() {
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.info(tag, "onActivityResult(requestCode,resultCode,data)");

        // A canceled selection ends here and no preview opens.
        if (resultCode != RESULT_OK) {

            Logger.warn(tag, "onActivityResult(requestCode,resultCode,data), resultCode = " + resultCode + ", requestCode = " + requestCode);
            return;
        }

        switch (requestCode) {
            case 100:
                // Null data carries no path, so no preview starts.
                if (data == null) {
                    return;
                }

                // 获取所选图片
                String photoSavePath = data.getStringExtra("photo_save_path");
                Logger.info(tag, "onActivityResult(requestCode,resultCode,data), 选择的图片：" + photoSavePath);
                startPhotoPreview(photoSavePath);

                break;
        }
    }

    // -------------------------- 照片的拍摄与选择 END ------------------------------------------------

    // -------------------------- 权限相关 START ----------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Logger.info(tag, "onRequestPermissionsResult(requestCode,permissions,grantResults),permissions = " + Arrays.toString(permissions));

        // Only the request code and the permission names reach the helper; grantResults are not
        // passed on.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions);
    }

    // -------------------------- 权限相关 END ----------------------------------------------

}
