/*
 * Binds the titled list layout by mapping the back frame, back icon, title and list to slots 1 to
 * 4 and the root to slot 0, then casting the slots into the constructor's arguments. The only
 * binding state is dirtyFlags: invalidateAll sets it to 1, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public class TitleListBindingImpl extends TitleListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.fl_back, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rv_list, 4);
    }

    public TitleListBindingImpl(DataBindingComponent component, View view) {
        // Size 5 is the four mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private TitleListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root, slot 0, becomes llRoot. tv_title is slot 3 and rv_list is slot 4, so the reads
        // run bindings[4] then bindings[3] to match the parameter order of list before title.
        super(component, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        // llRoot is the root here, so its tag is cleared directly before setRootTag attaches the
        // binding to the view.
        llRoot.setTag(null);
        setRootTag(view);
        // Marks the binding pending and schedules a first rebind.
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
            // Nonzero, including the initial -1, means a rebind is owed.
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
        // Runs after the lock is released; only the flag write is guarded.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for any variableId: nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so observed field changes never cause a rebind.
        return false;
    }
}
