/*
 * Builds the album screen's binding from a four-slot array and hands the empty view, grid and
 * title to SelectPhotoBinding, which keeps them as emptyView, photoList and titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

/**
 * Binds the album screen.
 */
public class ActivitySelectPhotoBinding extends SelectPhotoBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.rv_photos, 2);
        viewsWithIds.put(R.id.ll_empty_data, 3);
    }

    public ActivitySelectPhotoBinding(DataBindingComponent component, View view) {
        // Four slots: root at 0, ids at 1 to 3.
        this(component, view, mapBindings(component, view, 4, null, viewsWithIds));
    }

    private ActivitySelectPhotoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in reverse, 3 to 1, matching SelectPhotoBinding's parameter order.
        super(component, view, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (TitleView) bindings[1]);
        view.setTag(null);
        setRootTag(view);
    }
}
