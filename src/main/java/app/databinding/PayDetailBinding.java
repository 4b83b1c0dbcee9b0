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

/**
 * Holds the pay detail views, including a progress bar, a price layout, a countdown and a
 * pay-style view.
 */
public abstract class PayDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView detailTextOne;

  @NonNull
  public final TextView detailTextTwo;

  @NonNull
  public final TextView detailTextThree;

  @NonNull
  public final TextView detailTextFour;

  /**
   * Typed as a plain View, so any view class in the layout can fill it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MemberInterestPayStyleView payStyleView;

  /**
   * Fifteen views with long same-type runs: four TextViews, three ImageViews and two Buttons.
   * Reordering within a run compiles but binds the wrong views.
   */
  protected PayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ProgressBar progressBar, RelativeLayout priceLayout, TextView priceText,
      CountdownView countdownView, TextView detailTextOne, TextView detailTextTwo,
      TextView detailTextThree, TextView detailTextFour, View dividerView,
      MemberInterestPayStyleView payStyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.progressBar = progressBar;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.countdownView = countdownView;
    this.detailTextOne = detailTextOne;
    this.detailTextTwo = detailTextTwo;
    this.detailTextThree = detailTextThree;
    this.detailTextFour = detailTextFour;
    this.dividerView = dividerView;
    this.payStyleView = payStyleView;
  }
}
