/*
 * Camera screen built on CameraX that takes an ID photo, or accepts one picked from the album, and
 * opens PhotoPreviewActivity with the image path, the lens flag and the selected specification.
 * onActivityCreated sets the face-tip margins, passes the specification to the view model, creates
 * the permission helper and binds the buttons. startCamera gets the camera provider
 * asynchronously, then bindPreview rebinds the preview and a new ImageCapture to the lens chosen
 * by facingFront. A capture writes a fixed temp file, and its callback opens the preview. A
 * permission grant, onResume and a lens switch all call startCamera again.
 */
package com.soldador.idphoto.main.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.databinding.CameraBaseBinding;
import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.ui.BaseFragment;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.soldador.idphoto.main.viewmodel.HomeViewModel;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.velderen.idphoto.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.common.DensityUtils;
import app.common.Logger;
import app.util.ToastUtils;

import com.google.common.util.concurrent.ListenableFuture;

public class HomeFragment extends BaseFragment<HomeViewModel, CameraBaseBinding> {

    /**
     * Handed to the view model only in onActivityCreated, so this setter must be called before
     * that; a later call does not reach the view model.
     */
    private SpecificationConfig specificationConfig;
    /**
     * Replaced on every bindPreview and null until the first bind, in which case takePhoto reports
     * an error and returns.
     */
    private ImageCapture imageCapture;
    /**
     * Starts on the front lens; it also decides the mirror metadata and the face-tip margins.
     */
    private boolean facingFront = true;
    /**
     * Null until initPermissionHelper runs from onActivityCreated; onResume and the photo button
     * check for this.
     */
    private PermissionRequester permissionHelper;

    private static final String TAG = HomeFragment.class.getName();

    /**
     * Reports camera-start and capture failures, tagged with the full class name.
     */
    private final LogViewModel logViewModel = new LogViewModel();

    private void gotoPhotoPreview(String photoSavePath) {
        Logger.info(tag, "gotoPhotoPreviewActivity()");
        // The specification is read from the view model when navigating, so it is the one selected
        // at capture time.
        SpecificationConfig config = getViewModel().getSelectedSpecification();
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photo_save_path", photoSavePath);
        intent.putExtra("facing_front", facingFront);
        intent.putExtra("selected_specification", config);
        startActivity(intent);
    }

    private void openGallery() {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        // The path returned under request code 100 is handled in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutId() {
        //fragment布局。
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Margins are set for the initial lens before any camera is bound.
        adjustFaceTipsMargin(facingFront);
        getViewModel().setSelectedSpecification(this.specificationConfig);
        // Starts the camera at once if permission was already granted.
        initPermissionHelper(getActivity(), this, getBinding().permissionTips);
        bindClickListeners();
    }

    private void bindClickListeners() {
        getBinding().takePhotoImage.setOnClickListener(this::onTakePhotoClick);
        getBinding().selectPhotoImage.setOnClickListener(this::onAlbumClick);
        getBinding().switchCameraImage.setOnClickListener(this::onSwitchCameraClick);
    }

    private void onTakePhotoClick(View view) {
        // Taps are ignored until the permission helper exists.
        if (permissionHelper == null) {
            return;
        }
        takePhoto();
    }

    private void onAlbumClick(View view) {
        // Without storage permission the helper asks for it, and the grant callback then opens the
        // gallery.
        if (!permissionHelper.isStoragePermissionGranted()) {
            permissionHelper.requestStoragePermission();
        } else {
            openGallery();
        }
    }

    private void onSwitchCameraClick(View view) {
        // startCamera reads the field, so it must be flipped before the rebind; bindPreview
        // unbinds the old lens.
        facingFront = !facingFront;
        adjustFaceTipsMargin(facingFront);
        startCamera();
    }

    /**
     * 初始化权限助手类。
     */
    public void initPermissionHelper(Activity activity, Fragment fragment, PermissionTipsView permissionTipsView) {
        permissionHelper = new PermissionRequester(activity, fragment, permissionTipsView);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.debug(tag, "onPermissionGrant()");
                //判断拿到了哪些权限， 进行相应的回调
                String permission = permissions[0];
                if (Manifest.permission.CAMERA.equals(permission)) {
                    startCamera();
                } else if (permissionHelper.getStoragePermission().equals(permission)) {
                    openGallery();
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                Logger.error(tag, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onDialogCancel() {
                Logger.error(tag, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
        // Without permission nothing starts here; takePhoto requests it later and onResume
        // retries.
        if (permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            Logger.error(tag, "initPermissionHelper(), 没有使用相机的权限！");
        }
    }

    //启动相机
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        // Runs on the main thread once the provider is ready; a failure in get or in binding is
        // logged, reported and shown in a toast instead of crashing.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider, facingFront);
            } catch (Exception e) {
                Logger.error(tag, "startCamera(), 启动相机失败：" + e.getMessage());
                logViewModel.reportErrorLog(TAG, "" + ErrorLogInfo.buildCrashStackText(e));
                ToastUtils.show("相机启动失败");
            }
        }, ContextCompat.getMainExecutor(context));
    }

    private Size calculateOutputSize() {
        // Worked example: if dp2px returns 640 and 880 (density 2), the width becomes 640 × 1300 /
        // 880 = 945 with integer division, giving 945 × 1300.
        int defaultWidth = DensityUtils.dp2px(320);
        int defaultHeight = DensityUtils.dp2px(440);

        Logger.debug(tag, "obtainSize(), 设置输出图像大小：defaultWidth = " +
                defaultWidth + ",defaultHeight = " + defaultHeight);
        //按默认宽高的比例，计算高度为1300时拍照后输出图像的大小。
        defaultWidth = defaultWidth * 1300 / defaultHeight;
        defaultHeight = 1300;
        return new Size(defaultWidth, defaultHeight);
    }

    private void takePhoto() {
        Logger.debug(tag, "takePhoto()");
        // A missing camera permission is requested and the capture is abandoned; the user must tap
        // again after granting.
        if (permissionHelper != null &&
                !permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            Logger.error(tag, "takePicture(cameraId), 没有使用相机的权限！");
            permissionHelper.requestPermission(Manifest.permission.CAMERA);
            return;
        }

        if (imageCapture == null) {
            Logger.error(tag, "takePhoto(), imageCapture is null !");
            logViewModel.reportErrorLog(TAG, "");
            return;
        }
        // Disabled to block double captures; every path below enables it again.
        getBinding().takePhotoImage.setEnabled(false);

        // Create output file to hold the image
        File photoFile = new File(
                context.getExternalFilesDir("temp"),
                "temp.jpg");
        // One fixed file name is reused, so the previous photo is deleted first and each capture
        // replaces it; a failed delete is only logged.
        if (photoFile.exists()) {
            boolean deleted = photoFile.delete();
            Logger.debug(tag, "takePhoto(), 删除老照片：" + deleted);
        }
        Logger.debug(tag, "" + photoFile.getAbsolutePath());
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-lens shots are marked as horizontally reversed so that the saved image matches the
        // mirrored preview.
        metadata.setReversedHorizontal(facingFront);

        // Create output options object which contains file + metadata
        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();

        // Set up image capture listener, which is triggered after photo has been taken
        try {
            // The callbacks run on the main executor, so touching views inside them is allowed.
            imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(context),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onError(ImageCaptureException exception) {
                            Logger.error(tag, "" + exception.getMessage());
                            ToastUtils.show("");
                            String stackTrace = "" + ErrorLogInfo.buildCrashStackText(exception);
                            logViewModel.reportErrorLog(TAG, stackTrace);
                            getBinding().takePhotoImage.setEnabled(true);
                        }

                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults output) {
                            Logger.info(tag, "takePhoto(), 照片保存成功，" +
                                    " photoFile = " + photoFile);
                            String photoSavePath = photoFile.getAbsolutePath();
                            // The preview is opened before the button is enabled again.
                            gotoPhotoPreview(photoSavePath);
                            getBinding().takePhotoImage.setEnabled(true);
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown synchronously by takePicture, which never reach the
            // callback.
            String stackTrace = "" + ErrorLogInfo.buildCrashStackText(e);
            logViewModel.reportErrorLog(TAG, stackTrace);
            getBinding().takePhotoImage.setEnabled(true);
        }
    }

    /**
     * 根据是否前置摄像头，调整左右边距。
     */
    private void adjustFaceTipsMargin(boolean facingFront) {
        // Front lens uses 4 dp and back lens 26 dp on both sides.
        int startAndEndMarginDp = facingFront ? 4 : 26;
        int marginPx =
                DensityUtils.dp2px(startAndEndMarginDp);
        // The cast requires faceTipsImage to sit directly in a RelativeLayout.
        ViewGroup.MarginLayoutParams layoutParams =
                (RelativeLayout.LayoutParams) getBinding().faceTipsImage.getLayoutParams();
        layoutParams.setMarginStart(marginPx);
        layoutParams.setMarginEnd(marginPx);
        getBinding().faceTipsImage.setLayoutParams(layoutParams);
    }

    private void autoFocusAtCenter(Camera camera) {
        CameraControl cameraControl = camera.getCameraControl();
        //自动对焦到中间位置。
        MeteringPointFactory factory = getBinding().previewView.getMeteringPointFactory();
        // The centre is in preview-view pixels, which the view's factory maps to sensor
        // coordinates.
        float x = getBinding().previewView.getWidth() / 2F;
        float y = getBinding().previewView.getHeight() / 2F;
        MeteringPoint point = factory.createPoint(x, y);
        Logger.debug(tag, "bindPreview(), 自动对焦位置：[" + x + "," + y + "]");
        // Autofocus only, with no AE or AWB, and the action cancels itself after 5 seconds.
        FocusMeteringAction focusAction = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(5L, TimeUnit.SECONDS)
                .build();
        cameraControl.startFocusAndMetering(focusAction);
    }

    private void bindPreview(ProcessCameraProvider cameraProvider, boolean facingFront) {
        Logger.debug(tag, "bindPreview()");
        Preview preview = new Preview.Builder().build();

        // Set up the capture use case to allow users to take photos
        Size size = calculateOutputSize();
        Logger.info(tag, "bindPreview()， 设置拍照图片的大小：" + size);
        // The target resolution is a request; CameraX picks the closest supported size, favouring
        // quality over capture speed.
        imageCapture = new ImageCapture.Builder()
                .setTargetResolution(size)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .build();

        // Choose the camera by requiring a lens facing
        CameraSelector cameraSelector;
        if (facingFront) {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        } else {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        }

        // Attach the viewfinder's surface provider to preview use case
        preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
        // Unbinding first lets lens switches and repeated onResume calls rebind without binding
        // the use cases twice.
        cameraProvider.unbindAll();
        // A variable number of use-cases can be passed here -
        // camera provides access to CameraControl & CameraInfo
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        //自动对焦
        autoFocusAtCenter(camera);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionHelper == null) {
            return;
        }
        // Rebinds on every resume while permission is held, which also covers a permission granted
        // outside the app.
        if (permissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            Logger.info(tag, "onResume(cameraId), 有相机的权限, 开启相机预览。");
            startCamera();
        }
    }

    public void setSpecificationConfig(SpecificationConfig config) {
        this.specificationConfig = config;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.info(tag, "onRequestPermissionsResult(requestCode,permissions,grantResults),"
                + "permissions = " + Arrays.toString(permissions));
        // Forwarded so the helper can call onPermissionGranted or onPermissionDenied.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info(tag, "onActivityResult(requestCode,resultCode,data)");
        // A cancelled or failed pick is only logged.
        if (resultCode != Activity.RESULT_OK) {
            Logger.error(tag, "onActivityResult(requestCode,resultCode,data), "
                    + "resultCode = " + resultCode + ", "
                    + "requestCode = " + requestCode);
            return;
        }
        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            // The picked photo goes through the same preview path as a camera shot.
            String photoSavePath = data.getStringExtra("photo_save_path");
            gotoPhotoPreview(photoSavePath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (permissionHelper != null) {
            // Drops the helper's tips callback when the fragment is destroyed.
            permissionHelper.removeShowTipsCallback();
        }
    }
}
