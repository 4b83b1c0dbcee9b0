/*
 * Abstract binding exposing three TextViews of a tips dialog. Its static factories inflate
 * dialog_upgrade_tips detached from any parent and return that layout's binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class UpgradeTipsBinding extends ViewDataBinding {
    // views
    public final TextView cancelButton;
    public final TextView okButton;
    public final TextView textView;

    protected UpgradeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView okButton
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.textView = textView;
    }

    public static UpgradeTipsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeTipsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Passing no parent and false leaves the root unattached. The cast succeeds only if the
        // library's binding for this layout is an UpgradeTipsBinding subtype.
        return (UpgradeTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_tips, null, false, bindingComponent);
    }
}
