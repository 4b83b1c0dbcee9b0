/*
 * Describes the views of a payment dialog, namely a confirm button, a close icon, a RecyclerView
 * listing payments and a tips text, and inflates them from
 * R.layout.dialog_multi_payment_multi_bg_color. The one-argument inflate uses the default binding
 * component; the deprecated overload lets a caller pass its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

public abstract class PaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView payTipsText;

  protected PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView closeIcon, RecyclerView paymentList, TextView payTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.paymentList = paymentList;
    this.payTipsText = payTipsText;
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout params are not resolved
    // against a parent and the view is not added anywhere, so the caller must attach it or set it
    // as content itself.
    return ViewDataBinding.<PaymentDialogBinding>inflateInternal(inflater, R.layout.dialog_multi_payment_multi_bg_color, null, false, component);
  }
}
