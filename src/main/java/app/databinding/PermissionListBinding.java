/*
 * Gives typed access to a permission screen's container LinearLayout, RecyclerView list,
 * PermissionTipsView and TitleView. The protected constructor hands the component, the root and
 * the observed-field count to ViewDataBinding first, then stores the four views in final fields in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PermissionListBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final RecyclerView listView;

    public final PermissionTipsView permissionView;

    public final TitleView titleView;

    protected PermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, RecyclerView listView, PermissionTipsView permissionView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.permissionView = permissionView;
        this.titleView = titleView;
    }
}
