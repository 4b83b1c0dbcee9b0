/*
 * Exposes one FrameLayout of a layout as a public final field. A subclass supplies the view, and
 * the constructor stores it after ViewDataBinding has been set up with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    protected FrameContainerBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
