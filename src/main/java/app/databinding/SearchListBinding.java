/*
 * Holds a list screen's header frame, search bar and recycler list as public final fields assigned
 * from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends HeaderListBaseBinding {
    public final FrameLayout flHeader;
    public final LinearLayout llSearch;
    public final RecyclerView rvList;

    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flHeader,
            LinearLayout llSearch, RecyclerView rvList) {
        // flHeader stays only in this class; the superclass receives llSearch and rvList.
        super(bindingComponent, root, localFieldCount, llSearch, rvList);
        this.flHeader = flHeader;
        this.llSearch = llSearch;
        this.rvList = rvList;
    }
}
