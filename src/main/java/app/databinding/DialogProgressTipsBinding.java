/*
 * Binds the loading dialog's root without any slot mapping, because no child view is exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the loading dialog; it has no views to hand out.
 */
public class DialogProgressTipsBinding extends LoadingDialogBinding {
    public DialogProgressTipsBinding(DataBindingComponent component, View view) {
        // No id table or mapBindings call is needed; only the root is tagged with this binding.
        super(component, view, 0);
        view.setTag(null);
        setRootTag(view);
    }
}
