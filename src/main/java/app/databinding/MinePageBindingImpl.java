/*
 * Binds the page layout by view id. The static table gives fifteen ids the slots 1 to 15,
 * mapBindings fills a sixteen-slot array with the LinearLayout root in slot 0, and the private
 * constructor casts each slot to its type and passes them in the base constructor's grouped order.
 * It then registers itself on the root and requests a rebind; executeBindings has no expressions
 * and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;
import com.velderen.idphoto.R;

public class MinePageBindingImpl extends MinePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray indexedViews = new SparseIntArray();
        // Each row id is followed by its icon id (for example rl_kefu 5, iv_kefu_icon 6), and the
        // dividers sit at 4 and 7; the constructor's casts depend on these numbers, so renumbering
        // an id means changing its cast too.
        indexedViews.put(R.id.v_title_view, 1);
        indexedViews.put(R.id.rl_vip_container, 2);
        indexedViews.put(R.id.iv_vip_icon, 3);
        indexedViews.put(R.id.fl_divider_0, 4);
        indexedViews.put(R.id.rl_kefu, 5);
        indexedViews.put(R.id.iv_kefu_icon, 6);
        indexedViews.put(R.id.fl_divider_1, 7);
        indexedViews.put(R.id.rl_photos, 8);
        indexedViews.put(R.id.iv_buy_record_icon, 9);
        indexedViews.put(R.id.rl_feedback, 10);
        indexedViews.put(R.id.iv_feedback_icon, 11);
        indexedViews.put(R.id.rl_privacy_protocol, 12);
        indexedViews.put(R.id.iv_privacy_icon, 13);
        indexedViews.put(R.id.rl_user_protocol, 14);
        indexedViews.put(R.id.iv_user_icon, 15);
        sViewsWithIds = indexedViews;
    }

    private long mDirtyFlags;
    private final LinearLayout mRoot;

    public MinePageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is one more than the largest slot, 15, so iv_user_icon still fits in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private MinePageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Worked mapping: vipRow comes from slot 2 (rl_vip_container) and vipIcon from slot 3,
        // while buyRecordIcon is slot 9, the icon listed right after rl_photos at 8; titleView is
        // slot 1 yet is passed last.
        super(dataBindingComponent, view, 0,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[6],
                (ImageView) bindings[13],
                (ImageView) bindings[15],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[2],
                (TitleView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
