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

/**
 * Holds the views of the dialog_select_pay_style layout: an icon, two LinearLayouts and a title
 * text.
 */
public abstract class SelectPayStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  /**
   * firstLayout and secondLayout share a type, so the caller's argument order decides which is
   * which.
   */
  protected SelectPayStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout firstLayout, LinearLayout secondLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static SelectPayStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPayStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The dialog root is inflated without a parent or attach; whoever shows the dialog adds it.
    return ViewDataBinding.<SelectPayStyleDialogBinding>inflateInternal(inflater, R.layout.dialog_select_pay_style, null, false, component);
  }
}
