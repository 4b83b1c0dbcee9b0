/*
 * Gives typed, non-null access to the views of a size form: width and height inputs with their
 * labels and unit texts, the mmRadio and pxRadio choice inside radioGroup, a confirm button, a
 * close icon and a title bar. The fields are final and are set once in the protected constructor,
 * in the order the subclass passes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class CustomRadioBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText widthInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton mmRadio;

  @NonNull
  public final RadioButton pxRadio;

  /**
   * The group holding mmRadio and pxRadio; the three are stored independently.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView heightUnitText;

  @NonNull
  public final TextView widthUnitText;

  @NonNull
  public final TextView widthText;

  @NonNull
  public final TitleView titleView;

  /**
   * Many parameters share a type (two EditTexts, two RadioButtons, four TextViews), so a caller
   * that swaps two of them still compiles but points the fields at the wrong views.
   */
  protected CustomRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText heightInput, EditText widthInput, ImageView closeIcon,
      RadioButton mmRadio, RadioButton pxRadio, RadioGroup radioGroup, TextView heightText,
      TextView heightUnitText, TextView widthUnitText, TextView widthText, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.heightInput = heightInput;
    this.widthInput = widthInput;
    this.closeIcon = closeIcon;
    this.mmRadio = mmRadio;
    this.pxRadio = pxRadio;
    this.radioGroup = radioGroup;
    // heightText, heightUnitText, widthUnitText and widthText are all TextViews, so only their
    // position in the caller's argument list ties each one to its view.
    this.heightText = heightText;
    this.heightUnitText = heightUnitText;
    this.widthUnitText = widthUnitText;
    this.widthText = widthText;
    this.titleView = titleView;
  }
}
