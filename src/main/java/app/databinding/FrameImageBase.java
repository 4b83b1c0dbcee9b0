/*
 * Exposes a FrameLayout and an ImageView of one layout as public final fields. A subclass supplies
 * both views, which are stored after ViewDataBinding is initialized with the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    protected FrameImageBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
