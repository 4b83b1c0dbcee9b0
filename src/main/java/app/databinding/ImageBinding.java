/*
 * Fills ImageBase's image field from a mapped view array and keeps the LinearLayout root itself.
 * One dirty bit marks a pending rebind, and running that rebind does nothing but clear the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class ImageBinding extends ImageBase  {
    private static final IncludedLayouts includes = null;
    /**
     * iv_image goes to slot 1 and the root takes slot 0, so mapBindings fills an array of 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_image, 1);
    }
    // views
    private final LinearLayout root;
    /**
     * All bits are set at the start, so a rebind counts as pending from construction.
     * invalidateAll then narrows the value to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
