/*
 * Exposes one ImageView of a layout as a public final field, stored after a subclass sets up
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBase extends ViewDataBinding {
    public final ImageView image;
    protected ImageBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
