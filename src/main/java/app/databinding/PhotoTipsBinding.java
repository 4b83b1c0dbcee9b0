/*
 * Holds the photo tips screen's tip image, take-photo text, permission view and title view as
 * public final fields assigned from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PhotoTipsBinding extends BasePermissionBinding {
    public final ImageView ivTipsImg;
    public final TextView tvTakePhoto;
    public final PermissionTipsView vPermissionView;
    public final TitleView vTitleView;

    protected PhotoTipsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTipsImg,
            TextView tvTakePhoto, PermissionTipsView vPermissionView, TitleView vTitleView) {
        // ivTipsImg stays only in this class; the superclass receives the other three views.
        super(bindingComponent, root, localFieldCount, tvTakePhoto, vPermissionView, vTitleView);
        this.ivTipsImg = ivTipsImg;
        this.tvTakePhoto = tvTakePhoto;
        this.vPermissionView = vPermissionView;
        this.vTitleView = vTitleView;
    }
}
