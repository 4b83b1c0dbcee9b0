/*
 * Abstract holder for a size-info RelativeLayout with a title and two description text views. The
 * subclass constructor supplies each view once, and the base ViewDataBinding takes the component,
 * root and field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SizeInfoBinding extends ViewDataBinding {
    public final RelativeLayout sizeInfoLayout;
    public final TextView mmDescText;
    public final TextView pxDescText;
    public final TextView titleText;

    protected SizeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout sizeInfoLayout, TextView tvMmDesc, TextView tvPxDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeInfoLayout = sizeInfoLayout;
        this.mmDescText = tvMmDesc;
        this.pxDescText = tvPxDesc;
        this.titleText = tvTitle;
    }
}
