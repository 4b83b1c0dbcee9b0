/*
 * Binds an album photo cell and keeps a dirty flag so the data binding runtime's rebind cycle
 * works even though nothing is bound. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Every read and write takes the
 * binding's lock, so callers on different threads see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

/**
 * Two slots: 0 is the root FrameLayout and 1 is the photo image. There are no includes or
 * expressions, so a rebind only clears the flag.
 */
public class PhotoItemBaseBindingImpl extends PhotoItemBaseBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a binding pass is pending; after construction only the value 1 is ever set.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_photo, 1);
    }

    public PhotoItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must be one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PhotoItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1]);
        // All bits are set until invalidateAll narrows the value to 1 at the end of construction.
        this.dirtyFlags = -1;
        this.photoContainer.setTag(null);

        // This runs after the views are mapped, so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the -1 from construction, counts as pending.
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
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // in this call.
        requestRebind();
    }
}
