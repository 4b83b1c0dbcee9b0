/*
 * Holds direct, non-null references to the seven views of a layout with a title bar, an action
 * button, an icon, a label and three containers, so callers reach them without id lookups. A
 * subclass finds the views and hands them to the protected constructor, which stores each in a
 * final field once the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class ButtonTitleBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TitleView titleView;

  protected ButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout frameContainer, ImageView iconImage,
      LinearLayout contentLayout, LinearLayout footerLayout, TextView labelText,
      TitleView titleView) {
    // The base constructor must run first; _localFieldCount is how many observable fields the
    // subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.titleView = titleView;
  }
}
