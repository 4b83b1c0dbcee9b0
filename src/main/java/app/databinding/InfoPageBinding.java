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

    /**
     * Fields are assigned once here. Four TextView parameters follow in the order title, label,
     * value, hint. A subclass passing them in another order compiles but swaps which text each
     * field shows.
     */
    protected InfoPageBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TitleView titleView) {
        super(obj, view, i);
        this.icon = imageView;
        this.container = linearLayout;
        this.row = relativeLayout;
        this.titleText = textView;
        this.labelText = textView2;
        this.valueText = textView3;
        this.hintText = textView4;
        this.titleView = titleView;
    }
}
