/*
 * Fills UpgradeTipsBinding's three text views from a mapped view array and keeps its own
 * LinearLayout root. A single dirty bit records whether a rebind is pending, since the layout
 * binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class ConfirmDialogBinding extends UpgradeTipsBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, so mapBindings is asked for 4
        // entries.
        viewIds.put(R.id.tv_text, 1);
        viewIds.put(R.id.tv_cancel, 2);
        viewIds.put(R.id.tv_ok, 3);
    }
    // views
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2 (tv_cancel) is
        // cancelButton, slot 3 (tv_ok) is okButton and slot 1 (tv_text) is textView. A view of
        // another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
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
