/*
 * Base binding for the permission-tips layout, holding its title and content views as final fields
 * that the generated subclass sets once in its constructor. inflate builds the view tree with the
 * default binding component and no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutResources;

/**
 * The permission tips: what is asked for and why.
 */
public abstract class PermissionTipsBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * The content view comes before the title here; PermissionTipsBindingImpl passes its slots in
     * that order.
     */
    protected PermissionTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static PermissionTipsBinding inflate(LayoutInflater inflater) {
        // The layout is not attached to any parent, so the caller places the root view itself. The
        // layout id comes from LayoutResources rather than the generated R class.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.common_layout_permission_tips, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
