/*
 * Keeps the guide screen's three views as final fields, so screen code reaches them by name
 * instead of searching the tree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * The guide screen's views: the title, the tip to tap and the permission tips.
 */
public abstract class BasePermissionBinding extends ViewDataBinding {
    public final TextView tipText;
    public final PermissionTipsView permissionTips;
    public final TitleView titleView;

    /**
     * tvTakePhoto becomes tipText and vPermissionView becomes permissionTips; the base class takes
     * the root and the number of observed fields first.
     */
    protected BasePermissionBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTakePhoto,
            PermissionTipsView vPermissionView, TitleView vTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tvTakePhoto;
        this.permissionTips = vPermissionView;
        this.titleView = vTitleView;
    }
}
