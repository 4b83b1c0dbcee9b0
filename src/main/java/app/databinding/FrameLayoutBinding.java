/*
 * Base binding type that exposes exactly one view, a FrameLayout, which the constructor stores in
 * a final field after ViewDataBinding has received the component, the root and the observed-field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    /**
     * In the implementation this is bindings[0], the root view itself.
     */
    public final FrameLayout frameLayout;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
