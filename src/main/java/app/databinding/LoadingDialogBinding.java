/*
 * Gives the loading dialog's binding a type and a way to inflate it without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

/**
 * The loading dialog: a progress indicator with nothing to set.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    /**
     * Passes straight to ViewDataBinding; there are no views to store.
     */
    protected LoadingDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates the dialog layout unattached with the default component; the caller attaches the
     * returned root, for example as a dialog's content view.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progress_tips, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
