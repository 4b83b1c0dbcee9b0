/*
 * Creates the PaymentDialogBinding from an inflated dialog view. mapBindings fills a five-slot
 * array, with the LinearLayout root at 0 and the close icon, payment list, confirm button and tips
 * text at slots 1 to 4, as listed in sViewsWithIds. The constructor reorders these into the base
 * constructor's parameter order, clears the root's tag, registers itself on the root and marks
 * itself dirty.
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

public class PaymentDialogBindingImpl extends PaymentDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rv_payment_list, 2);
    sViewsWithIds.put(R.id.bt_confirm, 3);
    sViewsWithIds.put(R.id.tv_pay_tips, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class expects the confirm button first, so slot 3 comes before slot 1. Renumbering
    // sViewsWithIds without updating these indices would hand a view to the wrong field or fail
    // the cast.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the single dirty bit and requests a rebind, so hasPendingBindings stays
    // true until executeBindings runs.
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
      // Clearing the flag is the whole rebind; no view property is written.
      mDirtyFlags = 0;
    }
  }
}
