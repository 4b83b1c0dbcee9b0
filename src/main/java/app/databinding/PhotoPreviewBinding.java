/*
 * Binds the photo-preview screen, which nests an included scanning layout beside eight id'd views
 * under a RelativeLayout root. The included binding occupies slot 1 of a ten-slot array and is
 * linked to this binding as its container. Each rebind step here also drives it: invalidateAll
 * invalidates it, executeBindings executes it, and hasPendingBindings also reports its pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;
import com.velderen.idphoto.R;

public class PhotoPreviewBinding extends PhotoPreviewBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Ten slots hold the root at 0, the included layout at 1, and the eight id'd views at 2 to
        // 9. setIncludes records that the view in slot 0 contains layout_preview_photo_scaning,
        // whose binding lands in slot 1.
        IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"layout_preview_photo_scaning"}, new int[]{1}, new int[]{R.layout.layout_preview_photo_scaning});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_title_view, 2);
        viewsWithIds.put(R.id.tabGroup, 3);
        viewsWithIds.put(R.id.rb_hd_photo, 4);
        viewsWithIds.put(R.id.rb_free_photo, 5);
        viewsWithIds.put(R.id.v_preview_photo_layout, 6);
        viewsWithIds.put(R.id.fl_bottom_export_photo, 7);
        viewsWithIds.put(R.id.v_download_layout, 8);
        viewsWithIds.put(R.id.v_permission_view, 9);
    }

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the sibling bindings pass 0. Slot 1 arrives as
        // a ScanBaseBinding rather than a view.
        super(bindingComponent, root, 1, (ExportPhotoLayout) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[3], (DownloadPhotoLayout) bindings[8], (PermissionTipsView) bindings[9], (PreViewPhotoLayout) bindings[6], (ScanBaseBinding) bindings[1], (TitleView) bindings[2]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Runs before setRootTag and invalidateAll, so the included binding is already linked when
        // the first rebind is requested.
        setContainedBinding(this.scanBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.scanBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the nested binding is queried without this
        // binding's lock held.
        if (this.scanBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 1; any nonzero value still counts as pending.
            this.dirtyFlags = 2;
        }
        this.scanBinding.invalidateAll();
        requestRebind();
    }
}
