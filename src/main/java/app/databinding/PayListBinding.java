/*
 * Keeps final references to the four views of a list panel: a container LinearLayout, a
 * RecyclerView and two TextViews. A subclass finds them and passes them to the protected
 * constructor; nothing here sets an adapter or any text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  protected PayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView recyclerView, TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    // titleText and tipText share a type, so their order in the constructor call decides which
    // view each one holds.
    this.titleText = titleText;
    this.tipText = tipText;
  }
}
