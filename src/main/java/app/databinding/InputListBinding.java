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

    /**
     * Two LinearLayout parameters come in a row: the first becomes leftContainer, the second
     * rightContainer. Passing them swapped still compiles but wires each field to the other view.
     */
    protected InputListBinding(Object obj, View view, int i, Button button, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TitleView titleView) {
        super(obj, view, i);
        this.submitButton = button;
        this.inputField = editText;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.listView = recyclerView;
        this.titleView = titleView;
    }
}
