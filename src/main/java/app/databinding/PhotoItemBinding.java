/*
 * Exposes the two views of a photo item, an outer FrameLayout and the ImageView inside it, as
 * final fields that the protected constructor sets once from values a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final ImageView photoImage;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout photoFrame, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoFrame = photoFrame;
    this.photoImage = photoImage;
  }
}
