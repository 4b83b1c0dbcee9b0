/*
 * Fills QuestionDialogBinding's fields from a mapped view array and keeps a RelativeLayout root. A
 * single dirty bit tracks whether a rebind is pending, and running one only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class PayStyleDialogBinding extends QuestionDialogBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The ids fill slots 1 to 4 and the root takes slot 0, so mapBindings is given 5.
        viewIds.put(R.id.tv_pay_style_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.tv_download_tips, 3);
        viewIds.put(R.id.tv_content, 4);
    }
    // views
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public PayStyleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PayStyleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: the ImageView from slot 2 (iv_close) comes
        // first, then the TextViews from slots 4 (tv_content), 3 (tv_download_tips) and 1
        // (tv_pay_style_title). Reordering the same-typed TextViews would still compile but bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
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
