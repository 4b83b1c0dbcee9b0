/*
 * Builds a CustomSizeInputBinding from an inflated view tree: mapBindings collects three views,
 * the root plus the two ids in sViewsWithIds, into an array, and the constructor hands the entries
 * to the base class by index. A long of dirty flags tracks whether a rebind is pending; since
 * executeBindings writes nothing to the views, a rebind only clears that flag.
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

public class CustomSizeInputBindingImpl extends CustomSizeInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so the ids take 1
   * and 2, and the count of 3 given to mapBindings must cover the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_input, 1);
    sViewsWithIds.put(R.id.tv_unit, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L marks every bit dirty; the constructor's invalidateAll then narrows it to the single bit
   * 1L that this binding uses.
   */
  private long mDirtyFlags = -1L;

  public CustomSizeInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomSizeInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has found it, and setRootTag then stores this
    // binding on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this guards mDirtyFlags, since invalidateAll and executeBindings may run on
    // different threads.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, for example 1L after invalidateAll, means executeBindings has not run since
      // the last invalidation.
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
