/*
 * Holds an album photo cell's container and image; PhotoItemBaseBindingImpl passes the root as the
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * An album photo cell: its container and the photo.
 */
public abstract class PhotoItemBaseBinding extends ViewDataBinding {
    public final FrameLayout photoContainer;
    public final ImageView photoImage;

    /**
     * flRoot becomes photoContainer and ivPhoto becomes photoImage, each set once.
     */
    protected PhotoItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flRoot,
            ImageView ivPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.photoContainer = flRoot;
        this.photoImage = ivPhoto;
    }
}
