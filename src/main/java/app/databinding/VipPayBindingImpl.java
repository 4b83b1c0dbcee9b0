/*
 * Builds the VipPayBinding from an inflated panel. mapBindings fills thirteen slots, the
 * LinearLayout root at 0 and the twelve ids of sViewsWithIds at 1 to 12, and the constructor
 * passes them to the base class in its parameter order. The root's tag is cleared, the binding is
 * stored on the root, and invalidateAll marks a rebind pending; executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class VipPayBindingImpl extends VipPayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow this table's order, so tv_vip_price_unit takes 4 and tv_vip_price takes 5,
   * even though the base class declares vipPriceText before vipPriceUnitText.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_limit_time_discounts_flag, 2);
    sViewsWithIds.put(R.id.tv_text_seven_day_vip, 3);
    sViewsWithIds.put(R.id.tv_vip_price_unit, 4);
    sViewsWithIds.put(R.id.tv_vip_price, 5);
    sViewsWithIds.put(R.id.tv_origin_price, 6);
    sViewsWithIds.put(R.id.iv_icon_discounts_tips, 7);
    sViewsWithIds.put(R.id.tv_remain_time, 8);
    sViewsWithIds.put(R.id.tv_remain_time_text, 9);
    sViewsWithIds.put(R.id.v_pay_style, 10);
    sViewsWithIds.put(R.id.bt_pay, 11);
    sViewsWithIds.put(R.id.bt_user_protocol, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private VipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: payButton comes from slot 11 (bt_pay), closeIcon from 1 (iv_close), vipPriceText
    // from 5 and vipPriceUnitText from 4. The casts to BreathingButton, CountdownView and
    // MemberInterestPayStyleView require those ids to name views of those classes in the layout.
    super(bindingComponent, root, 0
        , (com.soldador.idphoto.main.ui.views.BreathingButton) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.soldador.idphoto.main.ui.views.CountdownView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
