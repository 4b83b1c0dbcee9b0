/*
 * Binds the scoring dialog layout by id. Eight ids get slots 1 to 8, mapBindings fills a nine-slot
 * array with the LinearLayout root at slot 0, and the private constructor casts the slots into the
 * base fields. It then registers on the root and marks itself dirty; executeBindings has no
 * expressions, so it only clears the flag that hasPendingBindings reads and invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velderen.idphoto.R;

public class ScoringDialogBindingImpl extends ScoringDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray indexedViews = new SparseIntArray();
        // Stars take consecutive slots, so star n sits at slot n + 1; for example, iv_star_3 is
        // slot 4.
        indexedViews.put(R.id.iv_scoring_state, 1);
        indexedViews.put(R.id.iv_star_1, 2);
        indexedViews.put(R.id.iv_star_2, 3);
        indexedViews.put(R.id.iv_star_3, 4);
        indexedViews.put(R.id.iv_star_4, 5);
        indexedViews.put(R.id.iv_star_5, 6);
        indexedViews.put(R.id.bt_ok, 7);
        indexedViews.put(R.id.bt_cancel, 8);
        sViewsWithIds = indexedViews;
    }

    private long mDirtyFlags;
    private final LinearLayout mRoot;

    public ScoringDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine is one more than the largest slot, 8 (bt_cancel), so every mapped view has a place
        // in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ScoringDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The buttons come first in the base order, cancel then ok, so slot 8 is passed before
        // slot 7; the star icons follow as slots 2 to 6.
        super(dataBindingComponent, view, 0,
                (Button) bindings[8],
                (Button) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6]);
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
