/*
 * Fills CustomSizeBinding's eleven views, including the root at slot 0, from a mapped view array.
 * No separate root field is kept here; the inherited container field is the view whose tag is
 * cleared, and one dirty bit records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class SizeSettingBinding extends CustomSizeBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Ten ids fill slots 1 to 10 and slot 0 is the root, so mapBindings is asked for 11
        // entries.
        viewIds.put(R.id.v_title_view, 1);
        viewIds.put(R.id.iv_tips_icon, 2);
        viewIds.put(R.id.rg_unit_group, 3);
        viewIds.put(R.id.rb_btn_px, 4);
        viewIds.put(R.id.rb_btn_mm, 5);
        viewIds.put(R.id.tv_width_text, 6);
        viewIds.put(R.id.v_width_input, 7);
        viewIds.put(R.id.tv_height_text, 8);
        viewIds.put(R.id.v_height_input, 9);
        viewIds.put(R.id.bt_take_photo, 10);
    }
    private long mDirtyFlags = -1L;

    public SizeSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private SizeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. Slot 5 (rb_btn_mm) precedes slot
        // 4 (rb_btn_px), and slots 9 (v_height_input) and 7 (v_width_input) are the two
        // CustomSizeInputView arguments. Because each pair shares a type, swapping either pair
        // would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.soldador.idphoto.purple.ui.views.CustomSizeInputView) bindings[9]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
            , (com.soldador.idphoto.purple.ui.views.CustomSizeInputView) bindings[7]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
