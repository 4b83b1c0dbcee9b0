/*
 * Abstract binding exposing two selectable options, each a LinearLayout with an ImageView flag.
 * Its static factories inflate layout_member_interest_pay_style_content into a detached view tree
 * and return that tree's binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class PayStyleContentBinding extends ViewDataBinding {
    // views
    public final ImageView aliPayFlag;
    public final ImageView wechatPayFlag;
    public final LinearLayout aliPay;
    public final LinearLayout wechatPay;

    protected PayStyleContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aliPayFlag
        , ImageView wechatPayFlag
        , LinearLayout aliPay
        , LinearLayout wechatPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayFlag = aliPayFlag;
        this.wechatPayFlag = wechatPayFlag;
        this.aliPay = aliPay;
        this.wechatPay = wechatPay;
    }

    public static PayStyleContentBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayStyleContentBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast requires the binding the library creates for this layout to be a
        // PayStyleContentBinding; otherwise ClassCastException is thrown.
        return (PayStyleContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_interest_pay_style_content, null, false, bindingComponent);
    }
}
