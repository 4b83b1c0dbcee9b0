/*
 * Binding happens in onCreate, which Dialog runs on the first show or create call, so getBinding
 * returns null until then.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is getLayoutId() bound in onCreate; subclasses use getBinding() after
 * super.onCreate.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    private B binding;

    public BaseBindingDialog(Activity activity) {
        super(activity);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then places the root in the dialog's window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }

    public B getBinding() {
        return binding;
    }
}
