/*
 * Fills the fields of InfoPageBinding from a mapped view array and keeps a LinearLayout root of
 * its own. With no bound expressions, its dirty bit only records whether a requested rebind has
 * run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.velderen.idphoto.R;

public class MemberVipInfoBinding extends InfoPageBinding  {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Eight ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings is
        // called with 9.
        viewIds.put(R.id.v_title_view, 1);
        viewIds.put(R.id.rl_member_container, 2);
        viewIds.put(R.id.iv_bg_icon, 3);
        viewIds.put(R.id.ll_vip_info_container, 4);
        viewIds.put(R.id.tv_text_member_server, 5);
        viewIds.put(R.id.tv_member_info, 6);
        viewIds.put(R.id.tv_deadline_text, 7);
        viewIds.put(R.id.tv_no_vip, 8);
    }
    // views
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public MemberVipInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private MemberVipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in type order rather than slot order. For example, slot 3 (iv_bg_icon)
        // comes first as the ImageView and slot 1 (v_title_view) comes last as the TitleView. Any
        // view of another class in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues executeBindings, so hasPendingBindings reports true until
        // that pass runs.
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
