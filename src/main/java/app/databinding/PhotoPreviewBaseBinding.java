/*
 * Holds the preview screen's views: the title, the preview and download layouts, the permission
 * tips, the free/HD radio group and the export panel. The scanning layout arrives as a
 * ScanBaseBinding rather than as a view, so its localPhoto and scanView are reached through
 * scanBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;

/**
 * The preview screen's views. The scanning layout is included, so scanBinding is its own binding.
 */
public abstract class PhotoPreviewBaseBinding extends ViewDataBinding {
    public final ExportPhotoLayout payPanel;
    public final RadioButton freePhotoButton;
    public final RadioButton hdPhotoButton;
    public final RadioGroup payTypeGroup;
    public final DownloadPhotoLayout downloadLayout;
    public final PermissionTipsView permissionTipsView;
    public final PreViewPhotoLayout previewView;
    /**
     * A nested binding, so its views are read as scanBinding.localPhoto and scanBinding.scanView.
     */
    public final ScanBaseBinding scanBinding;
    public final TitleView specNameView;

    /**
     * Layout-style parameter names are stored under screen names: flBottomExportPhoto becomes
     * payPanel, tabGroup becomes payTypeGroup and vTitleView becomes specNameView.
     */
    protected PhotoPreviewBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ExportPhotoLayout flBottomExportPhoto, RadioButton rbFreePhoto, RadioButton rbHdPhoto, RadioGroup tabGroup,
            DownloadPhotoLayout vDownloadLayout, PermissionTipsView vPermissionView,
            PreViewPhotoLayout vPreviewPhotoLayout, ScanBaseBinding vScanContainer, TitleView vTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.payPanel = flBottomExportPhoto;
        this.freePhotoButton = rbFreePhoto;
        this.hdPhotoButton = rbHdPhoto;
        this.payTypeGroup = tabGroup;
        this.downloadLayout = vDownloadLayout;
        this.permissionTipsView = vPermissionView;
        this.previewView = vPreviewPhotoLayout;
        this.scanBinding = vScanContainer;
        this.specNameView = vTitleView;
    }
}
