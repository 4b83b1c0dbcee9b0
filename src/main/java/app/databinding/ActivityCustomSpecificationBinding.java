/*
 * Creates the binding for the custom size screen. mapBindings walks the inflated tree once and
 * puts each view with a listed id into a numbered slot. The slots are then handed to the
 * superclass constructor in its parameter order. The public constructor only builds the slot
 * array, and the private one casts the slots and forwards them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

/**
 * Binds the custom size screen: width and height inputs with their unit labels, the px/mm radio
 * buttons and the take-photo button. Slot 0 is the root.
 */
public class ActivityCustomSpecificationBinding extends CustomRadioBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; indices 1 to 12 are
     * taken, and 0 stays the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.iv_tips_icon, 2);
        viewsWithIds.put(R.id.rg_unit_group, 3);
        viewsWithIds.put(R.id.rb_btn_px, 4);
        viewsWithIds.put(R.id.rb_btn_mm, 5);
        viewsWithIds.put(R.id.tv_width_text, 6);
        viewsWithIds.put(R.id.et_photo_width, 7);
        viewsWithIds.put(R.id.tv_photo_width_unit, 8);
        viewsWithIds.put(R.id.tv_height_text, 9);
        viewsWithIds.put(R.id.et_photo_height, 10);
        viewsWithIds.put(R.id.tv_photo_height_unit, 11);
        viewsWithIds.put(R.id.bt_take_photo, 12);
    }

    public ActivityCustomSpecificationBinding(DataBindingComponent component, View view) {
        // 13 slots, one more than the highest index 12; a view missing from the layout leaves its
        // slot null.
        this(component, view, mapBindings(component, view, 13, null, viewsWithIds));
    }

    private ActivityCustomSpecificationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 12 (the button)
        // comes first; a view whose type does not match its cast throws ClassCastException here.
        super(component, view, 0, (Button) bindings[12], (EditText) bindings[10], (EditText) bindings[7],
                (ImageView) bindings[2], (RadioButton) bindings[5], (RadioButton) bindings[4],
                (RadioGroup) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8],
                (TextView) bindings[6], (TitleView) bindings[1]);
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be looked up from the view.
        view.setTag(null);
        setRootTag(view);
    }
}
