/*
 * Fills InputListBinding's six fields from a mapped view array and keeps a LinearLayout root of
 * its own. The layout has no bound expressions, so rebinding only clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class SearchPageBinding extends InputListBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Six ids take slots 1 to 6 and the root takes slot 0, giving the 7 passed to mapBindings.
        viewIds.put(R.id.v_title_view, 1);
        viewIds.put(R.id.ll_search_input_container, 2);
        viewIds.put(R.id.et_input, 3);
        viewIds.put(R.id.bt_search, 4);
        viewIds.put(R.id.ll_empty_data, 5);
        viewIds.put(R.id.rv_list, 6);
    }
    // views
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slot 4 (bt_search) as the Button, slot 3 (et_input) as the
        // EditText, slots 5 (ll_empty_data) and 2 (ll_search_input_container) as the
        // LinearLayouts, slot 6 as the RecyclerView and slot 1 as the TitleView. The two
        // LinearLayouts share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
