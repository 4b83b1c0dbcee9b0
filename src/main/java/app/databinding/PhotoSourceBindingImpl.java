/*
 * Binds the photo source layout by mapping its four id-bearing views to slots 1 to 4 and its
 * FrameLayout root to slot 0. The mapped slots are then cast into the constructor arguments.
 * dirtyFlags is the only binding state: invalidateAll sets it to 1, executeBindings resets it to
 * 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class PhotoSourceBindingImpl extends PhotoSourceBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.bt_take_photo, 2);
        viewsWithIds.put(R.id.bt_select_photo, 3);
        viewsWithIds.put(R.id.v_permission_view, 4);
    }

    public PhotoSourceBindingImpl(DataBindingComponent component, View view) {
        // Size 5 is the four mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private PhotoSourceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots do not follow parameter order: btSelectPhoto is slot 3 and btTakePhoto is slot 2,
        // so the reads are bindings[3] then bindings[2]. vTitleView, slot 1, comes last.
        super(component, view, 0, (Button) bindings[3], (Button) bindings[2], (PermissionTipsView) bindings[4],
                (TitleView) bindings[1]);
        // The root cast requires a FrameLayout at the top of this layout.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Starts the binding pending so that a rebind is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so execution only resets the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a rebind is due.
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
        // Runs after leaving the synchronized block; the lock protects only the flag.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed field changes never mark it dirty.
        return false;
    }
}
