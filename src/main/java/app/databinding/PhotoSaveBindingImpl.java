/*
 * Binds the photo save layout: the tree is mapped into four slots, with the container, photo and
 * save text at 1 to 3 and the root at 0. The slots are then cast into the superclass constructor's
 * arguments. With no variables, dirtyFlags alone tracks pending work: invalidateAll sets it to 1
 * and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class PhotoSaveBindingImpl extends PhotoSaveBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.fl_photo_container, 1);
        viewsWithIds.put(R.id.iv_photo, 2);
        viewsWithIds.put(R.id.tv_save_photo, 3);
    }

    public PhotoSaveBindingImpl(DataBindingComponent component, View view) {
        // Size 4 covers slots 1 to 3 plus root slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private PhotoSaveBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root, slot 0, is passed as the RelativeLayout argument, so the class keeps no
        // separate root field.
        super(component, view, 0, (FrameLayout) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[3]);
        // The tag is cleared through the inherited rlRoot before setRootTag links this binding to
        // the view.
        rlRoot.setTag(null);
        setRootTag(view);
        // Leaves the binding pending and schedules its first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, whether it is the initial -1 or the 1 set by invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; only the flag write is guarded.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id: no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never cause a rebind.
        return false;
    }
}
