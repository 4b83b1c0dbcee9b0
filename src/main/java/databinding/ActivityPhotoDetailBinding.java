/*
 * The class is abstract, and instances come from a subclass that passes the views found in the
 * layout into this constructor. Each of the five views is then exposed as a final field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * The bought photo's screen: the title, the preview, the download options, the permission tips and the
 * customer-service button.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
    public final ImageView keFuView;
    public final DownloadPhotoLayout downloadPhotoLayout;
    public final PermissionTipsView permissionTipsView;
    public final PreViewPhotoLayout photoPreviewView;
    public final TitleView titleView;

    /**
     * The parameter names differ from the field names: ivKefu goes to keFuView, vDownloadLayout to
     * downloadPhotoLayout, vPermissionView to permissionTipsView, vPreviewPhotoLayout to
     * photoPreviewView and vTitleView to titleView.
     */
    protected ActivityPhotoDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivKefu,
            DownloadPhotoLayout vDownloadLayout, PermissionTipsView vPermissionView,
            PreViewPhotoLayout vPreviewPhotoLayout, TitleView vTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.keFuView = ivKefu;
        this.downloadPhotoLayout = vDownloadLayout;
        this.permissionTipsView = vPermissionView;
        this.photoPreviewView = vPreviewPhotoLayout;
        this.titleView = vTitleView;
    }
}
