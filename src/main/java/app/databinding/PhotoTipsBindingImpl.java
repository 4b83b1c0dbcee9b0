/*
 * Binds the photo tips layout: four id-bearing views are mapped to slots 1 to 4 and the
 * RelativeLayout root to slot 0, then each slot is cast to its constructor argument. The only
 * state is dirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class PhotoTipsBindingImpl extends PhotoTipsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.iv_tips_img, 2);
        viewsWithIds.put(R.id.tv_take_photo, 3);
        viewsWithIds.put(R.id.v_permission_view, 4);
    }

    public PhotoTipsBindingImpl(DataBindingComponent component, View view) {
        // Size 5 is the four mapped ids plus the root slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private PhotoTipsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the parameter order, not slot order. ivTipsImg is slot 2, tvTakePhoto
        // slot 3 and vPermissionView slot 4, while vTitleView, slot 1, comes last.
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[3],
                (PermissionTipsView) bindings[4], (TitleView) bindings[1]);
        // Slot 0 is the root and must be a RelativeLayout for this cast to succeed.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding pending and requests a first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so execution only clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, reports pending.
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
        // Called outside the lock, which guards only the flag write.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variable id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes trigger no rebind.
        return false;
    }
}
