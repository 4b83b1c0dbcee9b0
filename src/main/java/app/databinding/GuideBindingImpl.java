/*
 * Creates the guide-screen binding by mapping the inflated tree into a slot array, with ids
 * assigned to slots 1 to 3 and the root in slot 0, and casting each slot into a field. It has no
 * variables, so dirtyFlags alone records whether a rebind is owed: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velderen.idphoto.R;

public class GuideBindingImpl extends GuideBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_logo, 1);
        viewsWithIds.put(R.id.vp_guide, 2);
        viewsWithIds.put(R.id.bt_next, 3);
    }

    public GuideBindingImpl(DataBindingComponent component, View view) {
        // Size 4 covers slots 1 to 3 from viewsWithIds plus the root in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private GuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root, slot 0, becomes rlRoot, so this class needs no separate root field. btNext is
        // slot 3 but comes first in the parameter list.
        super(component, view, 0, (Button) bindings[3], (RelativeLayout) bindings[0], (ImageView) bindings[1],
                (ViewPager2) bindings[2]);
        // rlRoot is the root here, so its tag is cleared directly before setRootTag links the
        // binding to the view.
        rlRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to apply.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a rebind is still due.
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
        // The rebind is requested outside the lock, which protects only dirtyFlags.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }
}
