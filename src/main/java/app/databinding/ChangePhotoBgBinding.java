/*
 * Fills ChangePhotoBgBase's fields from a mapped view array and tracks with one dirty bit whether
 * a rebind is pending. The layout has no bound expressions, so rebinding only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class ChangePhotoBgBinding extends ChangePhotoBgBase  {
    private static final IncludedLayouts includes = null;
    /**
     * Slot numbers for mapBindings: slots 1 and 2 come from these ids and slot 0 is the root,
     * hence the array size of 3 in the public constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rl_change_photo_bg_container, 1);
        viewIds.put(R.id.tv_title, 2);
    }
    private long mDirtyFlags = -1L;

    public ChangePhotoBgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ChangePhotoBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the LinearLayout from slot 0. Its tag is cleared after mapping, and
        // setRootTag then links the root view to this binding.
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
