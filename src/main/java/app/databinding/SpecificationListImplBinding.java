/*
 * Binds a specification-group layout to SubItemListBinding. A LinearLayout root, the group title
 * and the sub-item list fill a three-slot array, and the private constructor passes the list
 * before the title. One flag word under this object's lock tracks a pending rebind between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public class SpecificationListImplBinding extends SubItemListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * tv_specification_group_title takes slot 1 and rv_sub_item_list takes slot 2. Slot 0 holds
     * the root, which is kept only in rootLayout.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_specification_group_title, 1);
        viewsWithIds.put(R.id.rv_sub_item_list, 2);
    }

    public SpecificationListImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SpecificationListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, so slot 2 becomes subItemList and slot 1 becomes
        // titleText.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
