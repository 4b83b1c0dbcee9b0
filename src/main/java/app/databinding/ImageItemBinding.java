/*
 * Wraps a list-item layout whose single named view, ivImage, is stored here and also passed to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ImageBaseBinding {
    public final ImageView ivImage;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount, ivImage);
        this.ivImage = ivImage;
    }
}
