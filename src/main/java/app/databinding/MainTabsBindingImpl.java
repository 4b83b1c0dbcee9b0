/*
 * Binds the main tabs layout by mapping its five id-bearing views to slots 1 to 5 and its root to
 * slot 0, then casting each slot to its field. The root is kept as a FullScreenLinearLayout.
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.views.FullScreenLinearLayout;
import com.soldador.idphoto.purple.ui.views.NoScrollViewPager;
import com.velderen.idphoto.R;

public class MainTabsBindingImpl extends MainTabsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final FullScreenLinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.vp_content, 1);
        viewsWithIds.put(R.id.tabGroup, 2);
        viewsWithIds.put(R.id.rb_home, 3);
        viewsWithIds.put(R.id.rb_size, 4);
        viewsWithIds.put(R.id.rb_mine, 5);
    }

    public MainTabsBindingImpl(DataBindingComponent component, View view) {
        // Size 6 is the five mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }

    private MainTabsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Parameter order is home, mine, size, while the slots are rb_home 3, rb_size 4, rb_mine
        // 5. That is why the reads go bindings[3], bindings[5], bindings[4].
        super(component, view, 0, (RadioButton) bindings[3], (RadioButton) bindings[5], (RadioButton) bindings[4],
                (RadioGroup) bindings[2], (NoScrollViewPager) bindings[1]);
        // The root cast requires the layout's top view to be a FullScreenLinearLayout.
        rootLayout = (FullScreenLinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Starts the binding pending so a rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so execution only clears the flag.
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
        // Requested outside the synchronized block, which guards only dirtyFlags.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, since the layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no field change marks the binding dirty.
        return false;
    }
}
