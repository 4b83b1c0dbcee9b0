/*
 * Abstract holder for a layout with one text view, exposed as a final field that the subclass
 * constructor fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IKnownBinding extends ViewDataBinding {
    public final TextView iKnownText;

    protected IKnownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIknown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iKnownText = tvIknown;
    }
}
