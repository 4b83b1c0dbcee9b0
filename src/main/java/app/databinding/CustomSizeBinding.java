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
    protected CustomSizeBinding(Object obj, View view, int i, Button button, ImageView imageView, LinearLayout linearLayout, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, TextView textView, TextView textView2, CustomSizeInputView customSizeInputView, TitleView titleView, CustomSizeInputView customSizeInputView2) {
        super(obj, view, i);
        this.confirmButton = button;
        this.closeIcon = imageView;
        this.container = linearLayout;
        this.mmRadio = radioButton;
        this.pxRadio = radioButton2;
        this.radioGroup = radioGroup;
        this.summaryText = textView;
        this.hintText = textView2;
        this.heightInput = customSizeInputView;
        this.titleView = titleView;
        this.widthInput = customSizeInputView2;
    }
}
