/*
 * Abstract binding for dialog_protocol that keeps the agree, disagree and protocol-content text
 * views as final fields. inflate supplies the default binding component to inflateWithComponent,
 * which inflates the layout detached from any parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class ProtocolDialogBinding extends ViewDataBinding {
    public final TextView agreeText;
    public final TextView disagreeText;
    public final TextView protocolContentText;

    protected ProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvDisagree, TextView tvProtocolContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeText = tvAgree;
        this.disagreeText = tvDisagree;
        this.protocolContentText = tvProtocolContent;
    }

    public static ProtocolDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent is false and the parent is null, so the returned root is not attached to any
     * view.
     */
    @Deprecated
    public static ProtocolDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ProtocolDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
    }
}
