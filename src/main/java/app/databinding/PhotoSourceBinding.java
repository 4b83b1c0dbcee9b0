/*
 * Holds the photo source screen's two buttons, permission view and title view as public final
 * fields, set once from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PhotoSourceBinding extends PermissionButtonBaseBinding {
    public final Button btSelectPhoto;
    public final Button btTakePhoto;
    public final PermissionTipsView vPermissionView;
    public final TitleView vTitleView;

    protected PhotoSourceBinding(Object bindingComponent, View root, int localFieldCount, Button btSelectPhoto,
            Button btTakePhoto, PermissionTipsView vPermissionView, TitleView vTitleView) {
        // All four views are also passed to the superclass constructor, in the same order as this
        // constructor's parameters.
        super(bindingComponent, root, localFieldCount, btSelectPhoto, btTakePhoto, vPermissionView, vTitleView);
        this.btSelectPhoto = btSelectPhoto;
        this.btTakePhoto = btTakePhoto;
        this.vPermissionView = vPermissionView;
        this.vTitleView = vTitleView;
    }
}
