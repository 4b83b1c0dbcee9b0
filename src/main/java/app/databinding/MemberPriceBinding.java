/*
 * Fills MemberPriceBase's seven fields from a mapped view array and keeps the FrameLayout root. A
 * single dirty bit records whether a rebind is pending, and since no expressions are bound,
 * executing a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class MemberPriceBinding extends MemberPriceBase  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7 and the root takes slot 0, so the public constructor asks
        // mapBindings for 8 entries.
        viewIds.put(R.id.rl_info_container, 1);
        viewIds.put(R.id.tv_vip_name, 2);
        viewIds.put(R.id.ll_curr_money_container, 3);
        viewIds.put(R.id.tv_money_unit, 4);
        viewIds.put(R.id.tv_curr_money, 5);
        viewIds.put(R.id.tv_origin_money, 6);
        viewIds.put(R.id.fl_discounts_tips_container, 7);
    }
    // views
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public MemberPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private MemberPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's order: slot 7
        // (fl_discounts_tips_container) must be a DiscountsFlagView, slot 5 (tv_curr_money)
        // becomes currMoney, slot 4 moneyUnit, slot 6 originMoney and slot 2 vipName. A view of
        // the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.soldador.idphoto.main.ui.views.DiscountsFlagView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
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
