/*
 * Abstract data-binding base for the manual-authorisation dialog layout, with a static inflate
 * that builds the binding from the layout resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutResources;

/**
 * The manual-authorisation dialog: its text, cancel and go-to-settings buttons.
 */
public abstract class ManualAuthDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnSetting;
    public final TextView tvContent;

    protected ManualAuthDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancel,
            TextView btnSetting, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSetting = btnSetting;
        this.tvContent = tvContent;
    }

    public static ManualAuthDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself, for
        // example as a dialog's content view; the default binding component from DataBindingUtil
        // is used.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.common_dialog_manual_auth, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
