/*
 * Binds the permission list layout by id. Four ids get slots 1 to 4, mapBindings fills a five-slot
 * array whose slot 0 is a FrameLayout root, and the private constructor casts the slots into the
 * base fields. Registration on the root and a rebind request follow; executeBindings has nothing
 * to apply and resets the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class PermissionListBindingImpl extends PermissionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray indexedViews = new SparseIntArray();
        indexedViews.put(R.id.ll_container, 1);
        indexedViews.put(R.id.v_title_view, 2);
        indexedViews.put(R.id.rv_list, 3);
        indexedViews.put(R.id.v_permission_view, 4);
        sViewsWithIds = indexedViews;
    }

    private long mDirtyFlags;
    private final FrameLayout mRoot;

    public PermissionListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PermissionListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: containerLayout is slot 1, listView slot 3,
        // permissionView slot 4, and titleView is slot 2 but is passed last.
        super(dataBindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[3],
                (PermissionTipsView) bindings[4],
                (TitleView) bindings[2]);
        this.mDirtyFlags = -1L;
        // mRoot is the outer FrameLayout, separate from containerLayout at slot 1; the cast throws
        // ClassCastException if the layout's root is another type.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
