/*
 * Holds the two views of a list screen for subclasses that map them from a layout; the fields are
 * final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen's views: the back container and the list.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView list;

    /**
     * Stores flBack as container and rvList as list after the base class is set up with the root
     * and local field count.
     */
    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBack,
            RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.container = flBack;
        this.list = rvList;
    }
}
