/*
 * Fills PayStyleContentBinding's four views from a mapped view array and keeps its LinearLayout
 * root. It binds no expressions, so its one dirty bit only tracks whether a requested rebind has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class PayMethodBinding extends PayStyleContentBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Four ids fill slots 1 to 4 and the root takes slot 0, matching the 5 passed to
        // mapBindings.
        viewIds.put(R.id.ll_wechat_pay, 1);
        viewIds.put(R.id.iv_select_wechat_pay_flag, 2);
        viewIds.put(R.id.ll_ali_pay, 3);
        viewIds.put(R.id.iv_select_ali_pay_flag, 4);
    }
    // views
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public PayMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PayMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base constructor: slot 4 (iv_select_ali_pay_flag) is aliPayFlag, slot 2
        // is wechatPayFlag, slot 3 (ll_ali_pay) is aliPay and slot 1 is wechatPay. Swapping two
        // same-typed slots would compile but wire one option's view to the other option's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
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
