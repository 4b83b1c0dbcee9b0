/*
 * Holds a single ImageView for subclasses that bind a one-image page.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * A page that shows one image.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public final ImageView image;

    /**
     * The only view kept here; it is final and set once after the base class records the root.
     */
    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.image = ivImage;
    }
}
