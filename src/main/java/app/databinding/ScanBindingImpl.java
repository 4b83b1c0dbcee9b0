/*
 * Binds the scan layout by mapping its container, photo and scan view to slots 1 to 3 and its
 * RelativeLayout root to slot 0, then casting the slots into fields. With no variables, dirtyFlags
 * is the whole binding state: invalidateAll sets it to 1, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.ScanLineView;
import com.velderen.idphoto.R;

public class ScanBindingImpl extends ScanBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fl_scan_container, 1);
        viewsWithIds.put(R.id.iv_local_photo, 2);
        viewsWithIds.put(R.id.v_scan_view, 3);
    }

    public ScanBindingImpl(DataBindingComponent component, View view) {
        // Size 4 is the three mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Here slot order 1, 2, 3 matches the parameter order directly.
        super(component, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ScanLineView) bindings[3]);
        // Slot 0 is the root; the cast fails unless the layout's top view is a RelativeLayout.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding pending so its first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so a rebind only clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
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
        // Requested after releasing the lock; only dirtyFlags is synchronized.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for any id, since there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no field change schedules a rebind.
        return false;
    }
}
