/*
 * Shows the photo from a purchase record with a preview and a download panel, plus a
 * customer-service button. initView reads the record that handleIntentDatas stores in the view
 * model, so the record must be set first. Clicking a download option stores the clicked view and
 * sets the size type, and a granted permission starts the download. The view model then publishes
 * a URL list, which initData downloads with one shared callback. That callback reports to the
 * loading LiveData, whose observer dismisses the panel's loading state.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.viewmodel.KeFuInfoViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoDetailViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoPreviewViewModel;
import com.velderen.idphoto.R;

import app.util.ListUtils;
import databinding.ActivityPhotoDetailBinding;
import callback.MultiDownloadCallback;
import wechatpay.WeChatPayUtils;

import java.util.List;

public class PhotoDetailActivity extends BaseActivity<PhotoDetailViewModel, ActivityPhotoDetailBinding> {

    private KeFuInfoViewModel keFuInfoViewModel;

    /**
     * The download option view clicked last, handed to MultiDownloadCallback when URLs arrive; it
     * is null if URLs come before any option click.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to the download panel, which raised the request; only requestCode
        // and permissions go along, not grantResults.
        getBinding().downloadPhotoLayout.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void initView() {
        initTitle();

        String sizeDescription = getViewModel().getSizeDescription();
        getBinding().photoPreviewView.setTitle(sizeDescription);

        int[] sizes = getViewModel().getPhotoSize();
        getBinding().photoPreviewView.setPhotoSize(sizes);

        String maskImage = getViewModel().getPurchaseRecord().getSegmaskimage1();
        // The background colour is parsed from the record's rgb value through a PhotoBgColorInfo
        // with an empty name.
        int bgColor = new PhotoBgColorInfo("", getViewModel().getPurchaseRecord().getRgb()).parseColor();
        showPreview(new PreviewPhotoInfo(maskImage, bgColor));

        // The same mask image and colour build the list of photos shown in the preview view.
        List<PreviewPhotoInfo> list = PhotoPreviewViewModel.buildPreviewList(maskImage, bgColor);

        getBinding().photoPreviewView.submitPhotos(list);

        getBinding().downloadPhotoLayout.init(activity, getBinding().permissionTipsView, new DownloadPhotoLayout.PhotoCallback() {
            @Override
            public String getPhotoName() {
                // Falls back to an empty name when the view model has no product photo yet.
                if (getViewModel().getProductPhoto() != null) {
                    return getViewModel().getProductPhoto().getZip();
                }
                return "";
            }

            @Override
            public void onPermissionGranted() {
                getViewModel().startDownload();
            }

            @Override
            public void onOptionClick(View view, int optionType) {
                // The view is stored before setSizeType so that a download started afterwards is
                // tied to this option's view.
                clickedView = view;
                getViewModel().setSizeType(optionType);
            }
        });
        int[] pixelSizes = getViewModel().getPixelSize();
        // Needs at least two entries; for example, pixel size {295, 413} gives the text "295*413".
        String sizeText = pixelSizes[0] + "*" + pixelSizes[1];
        getBinding().downloadPhotoLayout.showPhotoSpec(sizeText, pixelSizes);

        getViewModel().setDownloadPhotoInfo(false);

        // Stays hidden until observeKeFuVisibility receives non-null service info.
        getBinding().keFuView.setVisibility(View.GONE);
        setKeFuClickListener();
        getKeFuInfoViewModel().loadKeFuInfo();
    }

    private void showPreview(PreviewPhotoInfo info) {
        getBinding().photoPreviewView.loadBigPhoto(info, false, null);
    }

    @Override
    protected void initData() {
        getViewModel().getPhotoUrlsLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                if (ListUtils.isEmpty(list)) {
                    // Nothing to download: finish the loading state right away
                    getViewModel().getLoadingLiveData().postValue(true);
                } else {
                    // One callback is shared by every download and told the total count, for
                    // example 3 for three URLs, along with the loading LiveData it reports to.
                    MultiDownloadCallback callback = new MultiDownloadCallback(clickedView, list.size(), getViewModel().getLoadingLiveData());
                    for (String url : list) {
                        PhotoPreviewActivity.downloadPhoto(context, url, callback, PhotoDetailActivity.class.getName());
                    }
                }
            }
        });

        getViewModel().getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Dismisses the loading state whatever the Boolean is, so success and failure both
                // end it.
                getBinding().downloadPhotoLayout.dismissLoading();
            }
        });

        observeKeFuVisibility();
    }

    private void initTitle() {
        getBinding().titleView.setTitleText("照片下载");
    }

    @Override
    protected void handleIntentDatas(Intent intent) {
        // The caller must put a PurchaseRecord under "record", because initView dereferences the
        // stored record.
        PurchaseRecord record = (PurchaseRecord) intent.getSerializableExtra("record");
        getViewModel().setPurchaseRecord(record);
    }

    /**
     * Created on first use, so initView and initData get the same instance whichever of them runs
     * first.
     */
    public KeFuInfoViewModel getKeFuInfoViewModel() {
        if (keFuInfoViewModel == null) {
            keFuInfoViewModel = obtainViewModel(KeFuInfoViewModel.class);
        }
        return keFuInfoViewModel;
    }

    private void observeKeFuVisibility() {
        getKeFuInfoViewModel().getKeFuInfoLiveData().observe(this, new Observer<KeFuInfo>() {
            @Override
            public void onChanged(KeFuInfo info) {
                // Null info, such as a failed load, hides the button again.
                getBinding().keFuView.setVisibility(info == null ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setKeFuClickListener() {
        getBinding().keFuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeFuInfo value = getKeFuInfoViewModel().getKeFuInfoLiveData().getValue();
                // A click does nothing unless info has loaded and isValidInfo accepts it.
                if (null != value && value.isValidInfo()) {
                    WeChatPayUtils.openKeFu(context, value);
                }
            }
        });
    }
}
