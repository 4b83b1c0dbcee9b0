/*
 * Gives typed access to an input screen's submit Button, EditText, two LinearLayouts, a
 * RecyclerView list and a TitleView. The protected constructor lets ViewDataBinding take the
 * component, the root and the observed-field count first, then stores each view in a final field.
 * leftContainer and rightContainer share a type, so argument order alone decides which is which.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class InputListBinding extends ViewDataBinding {

    public final Button submitButton;

    public final EditText inputField;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final RecyclerView listView;

    public final TitleView titleView;

    protected InputListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText inputField, LinearLayout leftContainer, LinearLayout rightContainer, RecyclerView listView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.listView = listView;
        this.titleView = titleView;
    }
}
