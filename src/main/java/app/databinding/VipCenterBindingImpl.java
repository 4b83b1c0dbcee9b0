/*
 * Creates the VipCenterBinding from its inflated screen. mapBindings fills ten slots, with the
 * LinearLayout root at 0 and the nine ids from sViewsWithIds at 1 to 9, and the constructor routes
 * each slot to the matching base constructor parameter. It then clears the root's tag, registers
 * itself on the root and marks itself dirty; rebinding writes nothing to the views and only clears
 * the flag.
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

public class VipCenterBindingImpl extends VipCenterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the ids' order in this table, not the base class field order; rl_kefu
   * takes slot 4 and becomes customerServiceRow.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_title_view, 1);
    sViewsWithIds.put(R.id.fl_vip, 2);
    sViewsWithIds.put(R.id.iv_vip, 3);
    sViewsWithIds.put(R.id.rl_kefu, 4);
    sViewsWithIds.put(R.id.fl_divider_1, 5);
    sViewsWithIds.put(R.id.rl_photos, 6);
    sViewsWithIds.put(R.id.rl_feedback, 7);
    sViewsWithIds.put(R.id.rl_privacy_protocol, 8);
    sViewsWithIds.put(R.id.rl_user_protocol, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest slot, 9, so every id has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, dividerFrame, the first field, comes from slot 5 (fl_divider_1) and feedbackRow
    // from slot 7 (rl_feedback). Because five arguments are RelativeLayouts, a wrong index here
    // would still cast and would silently swap rows.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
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
