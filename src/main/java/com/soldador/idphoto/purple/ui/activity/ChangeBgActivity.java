/*
 * Lets the user pick a gallery photo and opens the preview screen with a specification sized from
 * that photo. initView builds the permission helper first, then the list, whose adapter receives
 * that helper, and then asks the view model to load all specifications. initData swaps the loaded
 * items into the adapter. When the helper reports the storage permission as granted,
 * SelectPhotoActivity starts for result code 100. onActivityResult then reads the chosen path,
 * builds a custom specification from the photo's pixel size and starts PhotoPreviewActivity.
 * Permission results from the system go to the same helper.
 */
package com.soldador.idphoto.purple.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PermissionListBinding;

import adapter.SpecificationAdapter;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.soldador.idphoto.main.viewmodel.CustomSpecificationViewModel;
import com.soldador.idphoto.main.viewmodel.SpecificationsChoiceViewModel;
import com.soldador.idphoto.purple.ui.fragment.CustomSizeFragment;
import com.velderen.idphoto.R;

import app.base.SelectableItem;

import app.recycler.SpaceItemDecoration;

import app.common.DensityUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 改底色
 */
public class ChangeBgActivity extends BaseActivity<SpecificationsChoiceViewModel, PermissionListBinding> {

    /**
     * 权限申请
     */
    private PermissionRequester permissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bg;
    }

    @Override
    protected void initView() {

        // Must run before initRecyclerView, because the adapter is built with permissionHelper and
        // would otherwise receive null.
        requestPermissions(activity, getBinding().permissionView);

        getBinding().titleView.setTitleText("换底色");

        initRecyclerView();

        // The load result arrives through the LiveData observed in initData and replaces the
        // single placeholder row.
        getViewModel().loadAllSpecifications();
    }

    // -------------------------- 列表相关 START -----------------------------------------------------

    private SpecificationAdapter adapter;

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        getBinding().listView.setLayoutManager(layoutManager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dp2px(10));
        getBinding().listView.addItemDecoration(decoration);

        List<SelectableItem> datas = new ArrayList<>();
        // Until loaded data arrives, the list holds exactly this one placeholder row.
        SelectableItem defaultItem = createPlaceholderItem();
        datas.add(defaultItem);

        // The adapter shares the activity's permission helper, so permission requests made from
        // list rows report to the callback set in requestPermissions.
        adapter = new SpecificationAdapter(datas, permissionHelper);

        getBinding().listView.setAdapter(adapter);
    }

    /**
     * 预览照片
     */
    private void startPhotoPreview(String photoPath, SpecificationConfig selectConfig) {
        Logger.info(tag, "gotoPhotoPreviewActivity()");

        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("photo_save_path", photoPath);
        // facing_front is set to true for every photo, including gallery picks.
        intent.putExtra("facing_front", true);
        intent.putExtra("selected_specification", selectConfig);
        startActivity(intent);
    }

    // -------------------------- 列表相关 END -----------------------------------------------------

    @Override
    protected void initData() {

        // This activity is the lifecycle owner, so updates stop once it is destroyed.
        getViewModel().getItemsLiveData().observe(this, this::showSpecifications);

    }

    private void showSpecifications(List<SelectableItem> items) {
        // Replaces the whole list, placeholder row included.
        adapter.setItems(items);
    }

    /**
     * 占位项
     */
    private SelectableItem createPlaceholderItem() {
        // The first argument is passed as it stands, and a fresh Object serves as the item's
        // payload.
        return new SelectableItem(4, new Object());
    }

    /**
     * 构建自定义的证件照规格
     *
     * @param photoSavePath 从相册中选中的照片
     *
     * @return 按照片尺寸生成的规格
     */
    private SpecificationConfig buildCustomSpecification(String photoSavePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills in only the image size and allocates no
        // pixels, so large photos can be measured cheaply.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoSavePath, options);

        int width = options.outWidth;
        int height = options.outHeight;

        Logger.info(tag, "onActivityResult(requestCode,resultCode,data), 选择的图片尺寸：width =" + width + ", height = " + height);

        // Scales the longer side down to at most 2000 px while keeping the aspect ratio. For
        // example, 4000x3000 gives a ratio of 2.0, so the size becomes 2000x1500. A square image
        // takes the else branch, so 3000x3000 becomes 2000x2000, and smaller images stay
        // unchanged.
        if (width > height) {

            if (width > 2000) {
                float ratio = width / 2000f;
                // The int cast drops the fraction rather than rounding it.
                height = (int) (height / ratio);
                width = 2000;
            }
        } else {
            if (height > 2000) {
                float ratio = height / 2000f;
                width = (int) (width / ratio);
                height = 2000;
            }
        }

        // Only element 1 of each parsed pair is used, together with the scaled pixel size, to set
        // the custom specification.
        float[] parsedWidth = CustomSizeFragment.parseDimensionPair(String.valueOf(width), true);

        float[] parsedHeight = CustomSizeFragment.parseDimensionPair(String.valueOf(height), true);

        CustomSpecificationInfo specification = new CustomSpecificationInfo();
        specification.updateWidth(parsedWidth[1], width);
        specification.updateHeight(parsedHeight[1], height);

        // This becomes the SpecificationConfig that startPhotoPreview passes on.
        return CustomSpecificationViewModel.buildConfig(specification);
    }

    public void requestPermissions(Activity activity, PermissionTipsView permissionTips) {

        this.permissionHelper = new PermissionRequester(activity, permissionTips);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.debug(tag, "onPermissionGrant()");

                // Only the first granted permission is compared, so a grant of any other
                // permission does nothing here.
                String permission = permissions[0];
                if (permissionHelper.getStoragePermission().equals(permission)) {
                    Intent intent = new Intent(context, SelectPhotoActivity.class);
                    // Request code 100 is the only code that onActivityResult handles.
                    ChangeBgActivity.this.startActivityForResult(intent, 100);
                }

            }

            @Override
            public void onPermissionDenied(String... permissions) {
                // Denial and dialog cancel only log a warning and make no retry.
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");

            }

            @Override
            public void onDialogCancel() {
                Logger.warn(tag, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }

    // -------------------------- 照片的拍摄与选择 START ----------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.info(tag, "onActivityResult(requestCode,resultCode,data)");

        // Any non-OK result, such as the user backing out of selection, ends here with no preview.
        if (resultCode != RESULT_OK) {

            Logger.warn(tag, "onActivityResult(requestCode,resultCode,data), resultCode = " + resultCode + ", requestCode = " + requestCode);
            return;
        }

        switch (requestCode) {

            case 100:

                // Without a returned intent there is no photo path, so nothing opens.
                if (data == null) {
                    return;
                }

                String photoSavePath = data.getStringExtra("photo_save_path");
                Logger.info(tag, "onActivityResult(requestCode,resultCode,data), 选择的图片：" + photoSavePath);

                SpecificationConfig selectConfig = buildCustomSpecification(photoSavePath);

                startPhotoPreview(photoSavePath, selectConfig);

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
