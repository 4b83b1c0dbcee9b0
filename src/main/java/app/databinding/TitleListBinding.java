/*
 * Holds a titled list screen's back frame, back icon, root layout, recycler list and title text as
 * public final fields set from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends BaseListBinding {
    public final FrameLayout flBack;
    public final ImageView ivBack;
    public final LinearLayout llRoot;
    public final RecyclerView rvList;
    public final TextView tvTitle;

    protected TitleListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBack,
            ImageView ivBack, LinearLayout llRoot, RecyclerView rvList, TextView tvTitle) {
        // Only flBack and rvList go to the superclass; ivBack, llRoot and tvTitle are kept only
        // here.
        super(bindingComponent, root, localFieldCount, flBack, rvList);
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
