/*
 * Binds the preview content layout, whose root is a FrameLayout. mapBindings fills seven slots
 * with the root and six id'd views, and the private constructor casts them into the base fields.
 * One flag word, guarded by this object's lock, records whether a rebind is due: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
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

public class PreviewPhotoContentImplBinding extends PreviewPhotoContentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 6; slot 0 holds the root, so mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_photo_container, 1);
        viewsWithIds.put(R.id.fl_big_photo_container, 2);
        viewsWithIds.put(R.id.iv_photo_big, 3);
        viewsWithIds.put(R.id.tv_size_info, 4);
        viewsWithIds.put(R.id.rv_small_photos, 5);
        viewsWithIds.put(R.id.iv_photo_free, 6);
    }

    public PreviewPhotoContentImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PreviewPhotoContentImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: slot 2 becomes bigPhotoContainer, slot 3
        // bigPhoto, and slot 6 freePhoto.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4]);
        // The value -1 marks every bit dirty until invalidateAll, at the end of this constructor,
        // sets the word to 1.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);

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
