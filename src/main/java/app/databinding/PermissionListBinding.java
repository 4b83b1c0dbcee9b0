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

    /**
     * Order is container, list, tips view, title view. PermissionListBindingImpl passes mapped
     * views by position, so changing this order breaks the pairing.
     */
    protected PermissionListBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, PermissionTipsView permissionTipsView, TitleView titleView) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.listView = recyclerView;
        this.permissionView = permissionTipsView;
        this.titleView = titleView;
    }
}
