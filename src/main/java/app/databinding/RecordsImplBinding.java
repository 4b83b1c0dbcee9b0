/*
 * Binds the records layout under a LinearLayout root. mapBindings fills four slots with the root
 * plus the title view, records list and empty-data layout, and the private constructor casts them
 * into the base fields in reverse slot order. Rebind state is one flag word under this object's
 * lock, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class RecordsImplBinding extends RecordsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One slot per id. Slot 3 is the highest, so four slots are mapped.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.rv_records, 2);
        viewsWithIds.put(R.id.ll_empty_data, 3);
    }

    public RecordsImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RecordsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view at one of these ids has another type, its cast throws here, during
        // construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (TitleView) bindings[1]);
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
