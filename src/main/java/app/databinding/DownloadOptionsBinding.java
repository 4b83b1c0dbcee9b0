/*
 * Binds the download-options layout to its base binding. The public constructor maps the root and
 * six id'd views into a seven-slot array, and the private one casts each slot and hands them to
 * the base class in a fixed order. One flag word tracks whether a rebind is due. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, each under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class DownloadOptionsBinding extends DownloadOptionsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * ids start at 1, and the array size of 7 is one more than the highest slot.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_download_std_pic, 1);
        viewsWithIds.put(R.id.tv_standard_pic_text, 2);
        viewsWithIds.put(R.id.ll_download_composition_pic, 3);
        viewsWithIds.put(R.id.ll_download_hd_photo, 4);
        viewsWithIds.put(R.id.tv_hd_pic_text, 5);
        viewsWithIds.put(R.id.tv_question, 6);
    }

    public DownloadOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private DownloadOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3
        // (ll_download_composition_pic) goes first and root slot 0 second. A view of another type
        // at one of these ids makes its cast throw here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // No separate root field is kept; the tag is cleared through the inherited optionsLayout
        // field.
        this.optionsLayout.setTag(null);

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
