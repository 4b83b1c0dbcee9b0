/*
 * Holds final references to the views of a VIP pay panel: a BreathingButton to pay, a
 * user-protocol button, a close icon, two more icons, price and time texts, a CountdownView and a
 * MemberInterestPayStyleView. A subclass locates the twelve views and passes them to the protected
 * constructor, which stores each once the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.BreathingButton;
import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;

public abstract class VipPayBinding extends ViewDataBinding {
  /**
   * payButton is a BreathingButton, not a plain Button as in PayDetailBinding, so code shared
   * between the two panels cannot treat the fields as one type.
   */
  @NonNull
  public final BreathingButton payButton;

  @NonNull
  public final Button userProtocolButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView discountsTipsIcon;

  @NonNull
  public final ImageView limitTimeFlagIcon;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final CountdownView remainTimeCountdown;

  @NonNull
  public final TextView remainTimeText;

  @NonNull
  public final TextView sevenDayVipText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipPriceUnitText;

  @NonNull
  public final MemberInterestPayStyleView payStyleView;

  /**
   * Five TextView and three ImageView parameters mean only the caller's argument order ties, for
   * example, vipPriceText and vipPriceUnitText to the right views.
   */
  protected VipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathingButton payButton, Button userProtocolButton, ImageView closeIcon,
      ImageView discountsTipsIcon, ImageView limitTimeFlagIcon, TextView originPriceText,
      CountdownView remainTimeCountdown, TextView remainTimeText, TextView sevenDayVipText,
      TextView vipPriceText, TextView vipPriceUnitText, MemberInterestPayStyleView payStyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.userProtocolButton = userProtocolButton;
    this.closeIcon = closeIcon;
    this.discountsTipsIcon = discountsTipsIcon;
    this.limitTimeFlagIcon = limitTimeFlagIcon;
    this.originPriceText = originPriceText;
    this.remainTimeCountdown = remainTimeCountdown;
    this.remainTimeText = remainTimeText;
    this.sevenDayVipText = sevenDayVipText;
    this.vipPriceText = vipPriceText;
    this.vipPriceUnitText = vipPriceUnitText;
    this.payStyleView = payStyleView;
  }
}
