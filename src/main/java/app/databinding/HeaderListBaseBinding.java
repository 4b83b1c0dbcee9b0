/*
 * Keeps the home tab's search bar and size list as final fields for screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home tab's views: the search bar and the size list.
 */
public abstract class HeaderListBaseBinding extends ViewDataBinding {
    public final LinearLayout searchLayout;
    public final RecyclerView list;

    /**
     * llSearch is kept as searchLayout and rvList as list; both are set once and never reassigned.
     */
    protected HeaderListBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llSearch,
            RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = llSearch;
        this.list = rvList;
    }
}
