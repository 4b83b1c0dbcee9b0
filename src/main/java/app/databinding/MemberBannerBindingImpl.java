/*
 * Builds a HomePageBase binding for a scrolling screen that holds a title bar, a ViewPager, a
 * RecyclerView, a countdown, a pay style view and two buttons. mapBindings walks the inflated tree
 * and fills ten slots: the NestedScrollView root at 0 and the nine ids of sViewsWithIds at 1 to 9.
 * The constructor then passes those slots to the base class in the order its constructor declares,
 * which is not slot order. The dirty state is a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class MemberBannerBindingImpl extends HomePageBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot in the bindings array; adding an id means adding a slot, raising
   * the count of 10 given to mapBindings, and passing the new slot to the base constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_title_view, 1);
    sViewsWithIds.put(R.id.vp_banner, 2);
    sViewsWithIds.put(R.id.rv_member_types, 3);
    sViewsWithIds.put(R.id.iv_icon_discounts_tips, 4);
    sViewsWithIds.put(R.id.tv_remain_time, 5);
    sViewsWithIds.put(R.id.tv_remain_time_text, 6);
    sViewsWithIds.put(R.id.v_pay_style, 7);
    sViewsWithIds.put(R.id.bt_start_pay, 8);
    sViewsWithIds.put(R.id.bt_user_protocol, 9);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public MemberBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MemberBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by role, not in sequence: the pay button comes from slot 8 (bt_start_pay)
    // and the title view from slot 1 (v_title_view). Each cast must therefore match the view
    // declared under that id in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.soldador.idphoto.main.ui.views.BreathingButton) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.soldador.idphoto.main.ui.views.CountdownView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView) bindings[7]
        , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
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
