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

/**
 * Holds a radio group with two options, two text inputs, three labels, a confirm button, a close
 * icon and the title views.
 */
public abstract class CustomRadioBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * The group holding firstRadio and secondRadio; the three are stored independently.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TitleView titleView;

  /**
   * The parameter runs of EditText, RadioButton and TextView share types. Their order alone
   * decides which view each field gets.
   */
  protected CustomRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText firstInput, EditText secondInput, ImageView closeIcon,
      RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, TextView titleText,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.closeIcon = closeIcon;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.titleView = titleView;
  }
}
