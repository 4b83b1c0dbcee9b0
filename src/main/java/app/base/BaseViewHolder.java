/*
 * Inflates the row through DataBindingUtil, keeps the binding, and uses its root as itemView. It
 * stores the row's context for subclasses that start activities. Subclasses fill the row in
 * bindData each time a position is bound.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row inflated from layoutId through data binding; bindData gets the row's data and position.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected Context context;
    private final B binding;

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params come from it.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = itemView.getContext();
    }

    public B getBinding() {
        return binding;
    }

    public abstract void bindData(Object data, int position);
}
