/*
 * Describes a dialog for picking a pay style, holding a close icon, a title text and two
 * LinearLayout rows, aliPay and wechatPay, and inflates it from R.layout.dialog_select_pay_style.
 * The fields are final and are set once by the protected constructor; the inflate overloads build
 * the binding and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class SelectPayStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final LinearLayout wechatPay;

  @NonNull
  public final TextView titleText;

  /**
   * aliPay and wechatPay share a type, so the caller's argument order decides which is
   * which.
   */
  protected SelectPayStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LinearLayout aliPay, LinearLayout wechatPay,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.aliPay = aliPay;
    this.wechatPay = wechatPay;
    this.titleText = titleText;
  }

  @NonNull
  public static SelectPayStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPayStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToParent false leaves the root unattached, so the
    // caller must set it as dialog content itself.
    return ViewDataBinding.<SelectPayStyleDialogBinding>inflateInternal(inflater, R.layout.dialog_select_pay_style, null, false, component);
  }
}
