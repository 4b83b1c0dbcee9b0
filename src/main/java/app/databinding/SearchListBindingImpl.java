/*
 * Binds the search list layout by mapping its header, search bar and list to slots 1 to 3 and its
 * LinearLayout root to slot 0, then casting the slots into the superclass constructor's arguments.
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public class SearchListBindingImpl extends SearchListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.fl_header, 1);
        viewsWithIds.put(R.id.ll_search, 2);
        viewsWithIds.put(R.id.rv_list, 3);
    }

    public SearchListBindingImpl(DataBindingComponent component, View view) {
        // Size 4 is the three mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 2 and 3 line up with the parameter order.
        super(component, view, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        // Slot 0 is the root and must be a LinearLayout for the cast to succeed.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Starts pending so that a rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, execution only resets the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending, including the starting -1.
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
        // Called outside the synchronized block, which covers only the flag.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id; no variables are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never mark the binding dirty.
        return false;
    }
}
