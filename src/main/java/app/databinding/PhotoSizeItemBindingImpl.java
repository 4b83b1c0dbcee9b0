/*
 * Binds a photo size list item, mapping its title and pixel description texts to slots 1 and 2 and
 * its root to slot 0, then handing them to the superclass constructor. dirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class PhotoSizeItemBindingImpl extends PhotoSizeItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_px_desc, 2);
    }

    public PhotoSizeItemBindingImpl(DataBindingComponent component, View view) {
        // Size 3 is the two mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private PhotoSizeItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the root, then the description, then the title. tv_px_desc is slot
        // 2 and tv_title is slot 1, so the text reads run bindings[2] then bindings[1].
        super(component, view, 0, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // rlRoot holds the root, so its tag is cleared here before setRootTag ties the binding to
        // the view.
        rlRoot.setTag(null);
        setRootTag(view);
        // Marks the binding pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind just clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero, including its start value of -1.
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
        // Issued outside the lock, which covers only dirtyFlags.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for any variableId, since nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no field change ever schedules a rebind.
        return false;
    }
}
