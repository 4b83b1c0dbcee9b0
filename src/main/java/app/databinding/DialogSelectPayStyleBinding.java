/*
 * Builds the pay-style dialog's binding. Four ids land in slots 1 to 4 of a five-slot array, and
 * the private constructor casts them and passes them on in the superclass parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

/**
 * Binds the pay-style dialog: Alipay and WeChat rows and the close icon.
 */
public class DialogSelectPayStyleBinding extends SelectPayStyleDialogBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_pay_style_title, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(R.id.ll_ali_pay, 3);
        viewsWithIds.put(R.id.ll_wechat_pay, 4);
    }

    public DialogSelectPayStyleBinding(DataBindingComponent component, View view) {
        // Five slots: root at 0 and the four ids.
        this(component, view, mapBindings(component, view, 5, null, viewsWithIds));
    }

    private DialogSelectPayStyleBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The close icon (slot 2) is passed first and the title (slot 1) last.
        super(component, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[1]);
        view.setTag(null);
        setRootTag(view);
    }
}
