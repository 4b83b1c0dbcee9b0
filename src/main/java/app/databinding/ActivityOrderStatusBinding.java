/*
 * Builds the order status binding. mapBindings fills eight slots from the view tree, and the
 * private constructor casts slots 1 to 7 and passes them on in the superclass's parameter order.
 * Slot 0, the root, is only tagged and is not handed on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

/**
 * Binds the order status screen: the loading container shown while the order is checked, then the
 * result with its icon, texts and button.
 */
public class ActivityOrderStatusBinding extends ButtonTitleBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_title_view, 1);
        viewsWithIds.put(R.id.fl_loading_container, 2);
        viewsWithIds.put(R.id.ll_tips_container, 3);
        viewsWithIds.put(R.id.iv_status_icon, 4);
        viewsWithIds.put(R.id.tv_tips_text2, 5);
        viewsWithIds.put(R.id.ll_tips1_container, 6);
        viewsWithIds.put(R.id.bt_button, 7);
    }

    public ActivityOrderStatusBinding(DataBindingComponent component, View view) {
        // Eight slots cover the root plus ids 1 to 7.
        this(component, view, mapBindings(component, view, 8, null, viewsWithIds));
    }

    private ActivityOrderStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The button in slot 7 leads the argument list, and the two LinearLayouts go as slot 6
        // then slot 3, so a renumbered table entry must be matched here.
        super(component, view, 0, (Button) bindings[7], (FrameLayout) bindings[2], (ImageView) bindings[4],
                (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[5],
                (TitleView) bindings[1]);
        // Clears the root's plain tag, then stores this binding on the root.
        view.setTag(null);
        setRootTag(view);
    }
}
