/*
 * Binds the size-info layout, whose root is itself one of the exposed views. Slot 0, the
 * RelativeLayout root, becomes sizeInfoLayout, and slots 1 to 3 hold the text views. A single flag
 * word under this object's lock marks a pending rebind: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class SizeInfoImplBinding extends SizeInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_mm_desc, 2);
        viewsWithIds.put(R.id.tv_px_desc, 3);
    }

    public SizeInfoImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SizeInfoImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tv_title) is passed last, as titleText, while slots 2 and 3 come first.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // The root's tag is cleared through its base field, since no separate root field is kept.
        this.sizeInfoLayout.setTag(null);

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
