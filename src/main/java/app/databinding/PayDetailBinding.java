/*
 * Holds typed, non-null references to the views of a payment detail panel: pay and user-protocol
 * buttons, a close icon and two other icons, price and countdown texts, a progress bar, a price
 * layout, a divider and a pay style view. A subclass locates all fifteen views and passes them to
 * the protected constructor, which stores each in a final field once the base ViewDataBinding is
 * set up. Nothing here inflates or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;

public abstract class PayDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  @NonNull
  public final Button userProtocolButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView discountsTipsIcon;

  @NonNull
  public final ImageView limitTimeFlagIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView remainTimeText;

  @NonNull
  public final TextView sevenDayVipText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipPriceUnitText;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MemberInterestPayStyleView payStyleView;

  /**
   * Three ImageViews and five TextViews sit among the parameters, so a caller that swaps two of
   * the same type still compiles but points the fields at the wrong views.
   */
  protected PayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton, Button userProtocolButton, ImageView closeIcon, ImageView discountsTipsIcon,
      ImageView limitTimeFlagIcon, ProgressBar progressBar, RelativeLayout priceLayout, TextView originPriceText,
      CountdownView countdownView, TextView remainTimeText, TextView sevenDayVipText,
      TextView vipPriceText, TextView vipPriceUnitText, View dividerView,
      MemberInterestPayStyleView payStyleView) {
    // Java requires the base constructor to run first, so these fields are still unset while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.userProtocolButton = userProtocolButton;
    this.closeIcon = closeIcon;
    this.discountsTipsIcon = discountsTipsIcon;
    this.limitTimeFlagIcon = limitTimeFlagIcon;
    this.progressBar = progressBar;
    this.priceLayout = priceLayout;
    this.originPriceText = originPriceText;
    this.countdownView = countdownView;
    this.remainTimeText = remainTimeText;
    this.sevenDayVipText = sevenDayVipText;
    this.vipPriceText = vipPriceText;
    this.vipPriceUnitText = vipPriceUnitText;
    this.dividerView = dividerView;
    this.payStyleView = payStyleView;
  }
}
