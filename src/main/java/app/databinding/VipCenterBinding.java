/*
 * Holds final references to the views of a VIP centre screen: a title bar, a framed icon, a
 * divider frame and five RelativeLayout rows for feedback, customer service, photos, privacy and
 * user protocol. A subclass supplies the views, and the protected constructor stores each once the
 * base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class VipCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dividerFrame;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RelativeLayout feedbackRow;

  @NonNull
  public final RelativeLayout customerServiceRow;

  @NonNull
  public final RelativeLayout photosRow;

  @NonNull
  public final RelativeLayout privacyRow;

  @NonNull
  public final RelativeLayout userProtocolRow;

  @NonNull
  public final TitleView titleView;

  /**
   * Five RelativeLayout parameters in a row mean the caller's argument order alone decides which
   * row each field holds, and the compiler cannot check it.
   */
  protected VipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dividerFrame, FrameLayout vipFrame, ImageView vipIcon, RelativeLayout feedbackRow,
      RelativeLayout customerServiceRow, RelativeLayout photosRow, RelativeLayout privacyRow,
      RelativeLayout userProtocolRow, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFrame = dividerFrame;
    this.vipFrame = vipFrame;
    this.vipIcon = vipIcon;
    this.feedbackRow = feedbackRow;
    this.customerServiceRow = customerServiceRow;
    this.photosRow = photosRow;
    this.privacyRow = privacyRow;
    this.userProtocolRow = userProtocolRow;
    this.titleView = titleView;
  }
}
