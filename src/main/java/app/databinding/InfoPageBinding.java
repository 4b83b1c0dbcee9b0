/*
 * Gives typed access to eight views of an info page: an icon, a LinearLayout container, a
 * RelativeLayout row, four TextViews and a TitleView. A subclass passes them to the protected
 * constructor in declaration order, after ViewDataBinding has received the component, the root and
 * the observed-field count. The four TextViews share one type, so a swapped argument among them
 * still compiles but binds the wrong text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class InfoPageBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final RelativeLayout row;

    public final TextView titleText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView hintText;

    public final TitleView titleView;

    protected InfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, RelativeLayout row, TextView titleText, TextView labelText, TextView valueText, TextView hintText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.row = row;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.titleView = titleView;
    }
}
