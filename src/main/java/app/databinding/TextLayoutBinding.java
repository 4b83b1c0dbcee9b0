/*
 * Holds a container layout and its text view as public final fields. Unlike the other bindings
 * here, it extends ViewDataBinding directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rlContainer;
    public final TextView tvText;

    protected TextLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlContainer,
            TextView tvText) {
        // The superclass gets only the binding component, root and field count, not the views.
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.tvText = tvText;
    }
}
