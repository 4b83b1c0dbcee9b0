/*
 * Ties a binding to the custom-size item's root and exposes no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the custom-size item; it has no views to hand out.
 */
public class ItemCustomSpecificationBinding extends ViewDataBinding {
    public ItemCustomSpecificationBinding(DataBindingComponent component, View view) {
        // Zero local fields and no slot array: only the root's plain tag is cleared and this
        // binding is stored on it.
        super(component, view, 0);
        view.setTag(null);
        setRootTag(view);
    }
}
