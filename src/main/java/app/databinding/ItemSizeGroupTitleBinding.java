/*
 * Binds the size group title item directly on ViewDataBinding and keeps its one text view as its
 * own field instead of passing it to a base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

/**
 * Binds the size group title item: slot 0 is the root, slot 1 the title text.
 */
public class ItemSizeGroupTitleBinding extends ViewDataBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Assigned once in the constructor from slot 1; it is null if the layout has no view with that
     * id.
     */
    public final TextView titleText;

    static {
        viewsWithIds.put(R.id.tv_group_title, 1);
    }

    public ItemSizeGroupTitleBinding(DataBindingComponent component, View view) {
        // Two slots are enough because the highest index in the table is 1.
        this(component, view, mapBindings(component, view, 2, null, viewsWithIds));
    }

    private ItemSizeGroupTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        titleText = (TextView) bindings[1];
        view.setTag(null);
        setRootTag(view);
    }
}
