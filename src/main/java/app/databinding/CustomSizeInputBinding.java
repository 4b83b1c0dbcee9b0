/*
 * Binds a small layout made of an input field and a unit label, and offers static inflate methods
 * that build it from R.layout.layout_custom_size_input. The one-argument inflate delegates to the
 * two-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public abstract class CustomSizeInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView unitText;

  protected CustomSizeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.unitText = unitText;
  }

  @NonNull
  public static CustomSizeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSizeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root unattached, so the caller
    // must add it to a container itself; the result is cast to CustomSizeInputBinding.
    return ViewDataBinding.<CustomSizeInputBinding>inflateInternal(inflater, R.layout.layout_custom_size_input, null, false, component);
  }
}
