/*
 * Abstract holder for a small-photo item: a FrameLayout container and its image view, both final
 * fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SmallPhotoBinding extends ViewDataBinding {
    public final FrameLayout photoContainer;
    public final ImageView photoImage;

    protected SmallPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPhotoContainer, ImageView ivSmallPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoContainer = flPhotoContainer;
        this.photoImage = ivSmallPhoto;
    }
}
