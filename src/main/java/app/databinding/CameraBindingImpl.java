/*
 * Builds the concrete camera-screen binding from an inflated view tree. A static table gives each
 * id-bearing view a slot number, and ViewDataBinding.mapBindings fills an array by those slots.
 * The private constructor then casts each slot into its typed field. The layout has no variables
 * or observed fields, so the only binding state is dirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class CameraBindingImpl extends CameraBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots 1 through 10. Slot 0 is read by the constructor as the root
     * layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so the binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.rl_camera_container, 2);
        viewsWithIds.put(R.id.preview_view, 3);
        viewsWithIds.put(R.id.iv_take_photo_face_tips, 4);
        viewsWithIds.put(R.id.tv_take_photo_tips, 5);
        viewsWithIds.put(R.id.ll_bottom_menus_container, 6);
        viewsWithIds.put(R.id.iv_select_photo, 7);
        viewsWithIds.put(R.id.iv_take_photo, 8);
        viewsWithIds.put(R.id.iv_switch_camera, 9);
        viewsWithIds.put(R.id.v_permission_view, 10);
    }

    public CameraBindingImpl(DataBindingComponent component, View view) {
        // The size 11 must be one more than the highest slot in viewsWithIds, here 10 for
        // vPermissionView, plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // ivSwitchCamera comes from slot 9 and ivTakePhoto from slot 8, and vTitleView, slot 1,
        // comes last.
        super(component, view, 0, (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[4], (LinearLayout) bindings[6], (PreviewView) bindings[3],
                (RelativeLayout) bindings[2], (TextView) bindings[5], (PermissionTipsView) bindings[10],
                (TitleView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the tree has been mapped. setRootTag then attaches this
        // binding to the root view so it can be found from that view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the new binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions need evaluating, so a rebind only marks the binding clean.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Called after the synchronized block ends; the lock guards only the flag write.
        requestRebind();
    }

    // This layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports false for every variableId, telling the caller the value was not applied.
        return false;
    }

    /**
     * Returning false means no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
