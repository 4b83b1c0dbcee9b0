/*
 * Holds typed references to the eleven views of a custom-size screen, so callers reach each view
 * as a field instead of searching the view tree. A concrete subclass maps the inflated layout and
 * passes every view to the protected constructor. That constructor forwards the component, the
 * root and the observed-field count to ViewDataBinding, then stores each view in a final field
 * that never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.purple.ui.views.CustomSizeInputView;

public abstract class CustomSizeBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final ImageView closeIcon;

    public final LinearLayout container;

    public final RadioButton mmRadio;

    public final RadioButton pxRadio;

    public final RadioGroup radioGroup;

    public final TextView summaryText;

    public final TextView hintText;

    public final CustomSizeInputView heightInput;

    public final TitleView titleView;

    public final CustomSizeInputView widthInput;

    /**
     * heightInput and widthInput share a type but are not adjacent. titleView sits between them,
     * so widthInput is the last argument. mmRadio/pxRadio and summaryText/hintText are
     * likewise assigned by position; a wrong order compiles but swaps views.
     */
    protected CustomSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView closeIcon, LinearLayout container, RadioButton mmRadio, RadioButton pxRadio, RadioGroup radioGroup, TextView summaryText, TextView hintText, CustomSizeInputView heightInput, TitleView titleView, CustomSizeInputView widthInput) {
        // Java requires this superclass call to run first; it gives ViewDataBinding the binding
        // component, the inflated root and how many observable fields it must track, before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.container = container;
        this.mmRadio = mmRadio;
        this.pxRadio = pxRadio;
        this.radioGroup = radioGroup;
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.heightInput = heightInput;
        this.titleView = titleView;
        this.widthInput = widthInput;
    }
}
