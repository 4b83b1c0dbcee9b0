/*
 * Holds the photo-source screen's two buttons, its title and the permission tips for a subclass
 * that maps them from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * The photo-source screen's views: select or take a photo, the title and the permission tips. The
 * screen opens the camera from selectPhotoButton and the album from takePhotoButton, so each holds
 * the button whose label says so.
 */
public abstract class PermissionButtonBaseBinding extends ViewDataBinding {
    public final Button selectPhotoButton;
    public final Button takePhotoButton;
    public final PermissionTipsView permissionTips;
    public final TitleView titleView;

    /**
     * permissionTips and titleView take vPermissionView and vTitleView unchanged; the base class
     * receives the root and local field count first.
     */
    protected PermissionButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button btSelectPhoto, Button btTakePhoto, PermissionTipsView vPermissionView, TitleView vTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.selectPhotoButton = btTakePhoto;
        this.takePhotoButton = btSelectPhoto;
        this.permissionTips = vPermissionView;
        this.titleView = vTitleView;
    }
}
