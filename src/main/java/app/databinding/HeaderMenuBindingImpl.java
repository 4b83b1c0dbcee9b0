/*
 * Binds the header layout by view id. The static table assigns each of four ids a slot,
 * mapBindings walks the inflated tree to fill a five-slot array whose slot 0 is the RelativeLayout
 * root, and the private constructor casts the slots into the base class fields. It then registers
 * the binding on the root and marks it dirty; with no bound variables, executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class HeaderMenuBindingImpl extends HeaderMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray indexedViews = new SparseIntArray();
        indexedViews.put(R.id.iv_header_img, 1);
        indexedViews.put(R.id.ll_header_menus, 2);
        indexedViews.put(R.id.ll_custom_size, 3);
        indexedViews.put(R.id.ll_change_bg, 4);
        sViewsWithIds = indexedViews;
    }

    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    public HeaderMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 5 must be at least one more than the largest slot in sViewsWithIds, which is 4,
        // so every mapped view has a place in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private HeaderMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 is headerImage,
        // slot 4 (ll_change_bg) is changeBgMenu, slot 3 (ll_custom_size) is customSizeMenu and
        // slot 2 (ll_header_menus) is headerMenus.
        super(dataBindingComponent, view, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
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
