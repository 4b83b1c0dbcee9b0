/*
 * Builds the multi-colour price row's binding from a four-slot array and hands the root and three
 * child views to PayListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velderen.idphoto.R;

/**
 * Binds the multi-colour price row. The root is the container that shows the selection.
 */
public class ItemMultiPriceMultiColorBuyBinding extends PayListBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_add_price, 1);
        viewsWithIds.put(R.id.tv_free_days, 2);
        viewsWithIds.put(R.id.rv_photo_list, 3);
    }

    public ItemMultiPriceMultiColorBuyBinding(DataBindingComponent component, View view) {
        // Four slots: the root at 0, then the price text, the free-days text and the photo list.
        this(component, view, mapBindings(component, view, 4, null, viewsWithIds));
    }

    private ItemMultiPriceMultiColorBuyBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout, so this layout's top view must be a
        // LinearLayout or construction throws ClassCastException.
        super(component, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        view.setTag(null);
        setRootTag(view);
    }
}
