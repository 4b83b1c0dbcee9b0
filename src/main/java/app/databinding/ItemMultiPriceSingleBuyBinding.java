/*
 * Builds the single-buy price row's binding. Four ids fill slots 1 to 4, and the private
 * constructor hands them to SingleBuyBinding, which keeps them as photoFrame, photoImage,
 * selectView and priceText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

/**
 * Binds the single-buy price row.
 */
public class ItemMultiPriceSingleBuyBinding extends SingleBuyBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_select_icon, 1);
        viewsWithIds.put(R.id.fl_photo_container, 2);
        viewsWithIds.put(R.id.iv_photo, 3);
        viewsWithIds.put(R.id.tv_price_info, 4);
    }

    public ItemMultiPriceSingleBuyBinding(DataBindingComponent component, View view) {
        // Five slots; the root at 0 is not passed on.
        this(component, view, mapBindings(component, view, 5, null, viewsWithIds));
    }

    private ItemMultiPriceSingleBuyBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows SingleBuyBinding's parameters: container 2, photo 3, select icon 1,
        // price 4.
        super(component, view, 0, (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[4]);
        view.setTag(null);
        setRootTag(view);
    }
}
