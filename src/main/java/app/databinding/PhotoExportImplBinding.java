/*
 * Wires the export-photo layout to its abstract binding. The public constructor maps a
 * LinearLayout root plus six id'd views into a seven-slot array, and the private one casts each
 * slot and passes them to the base class. Rebind state is one flag word under this object's lock,
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public class PhotoExportImplBinding extends PhotoExportBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot map for mapBindings. The slots run from 1 to 6 because slot 0 holds the root
     * view.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_accept_rate_container, 1);
        viewsWithIds.put(R.id.ll_bottom_container, 2);
        viewsWithIds.put(R.id.rv_bg_colors, 3);
        viewsWithIds.put(R.id.bt_export_photo, 4);
        viewsWithIds.put(R.id.tv_buy_tips, 5);
        viewsWithIds.put(R.id.tv_most_select_tip, 6);
    }

    public PhotoExportImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PhotoExportImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: slot 4 (bt_export_photo) becomes
        // exportButton, slot 1 the accept-rate container, and slot 2 the RelativeLayout bottom
        // container.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
