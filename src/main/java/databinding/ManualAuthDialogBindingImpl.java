/*
 * Wires the inflated manual-authorisation dialog view to its generated binding: each view id is
 * mapped to a slot of a bindings array, and the slots are cast and passed to
 * ManualAuthDialogBinding in its constructor order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

/**
 * Binds the manual-authorisation dialog.
 */
public class ManualAuthDialogBindingImpl extends ManualAuthDialogBinding {
    /**
     * Id-to-slot table shared by every instance, filled once when the class loads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_content, 1);
        viewsWithIds.put(R.id.bt_cancel, 2);
        viewsWithIds.put(R.id.bt_confirm, 3);
    }

    public ManualAuthDialogBindingImpl(DataBindingComponent component, View view) {
        // Four slots are made; slot 0 is not in viewsWithIds, so the three ids fill slots 1 to 3.
        this(component, view, mapBindings(component, view, 4, null, viewsWithIds));
    }

    private ManualAuthDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the superclass by position, not by slot number: 2 (bt_cancel), 3
        // (bt_confirm), then 1 (tv_content). A different order would cast the wrong view into each
        // field.
        super(component, view, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        view.setTag(null);
        setRootTag(view);
    }
}
