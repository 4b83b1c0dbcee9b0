package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the size group title item; it has no views to hand out.
 */
public class ItemSizeGroupTitleBinding extends ViewDataBinding {
    public ItemSizeGroupTitleBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        view.setTag(null);
        setRootTag(view);
    }
}
