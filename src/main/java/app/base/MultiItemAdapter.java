/*
 * Each SelectableItem's type doubles as RecyclerView's view type. Subclasses register one factory
 * per type in their constructor, and onCreateViewHolder looks the factory up. onBindViewHolder
 * passes the item's data, not the item itself, to the holder.
 */
package app.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of SelectableItems whose item type is the view type; each type's holder comes from the
 * factory registered for it and is bound with the item's data.
 */
public abstract class MultiItemAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {
    /**
     * Registering the same type twice keeps only the last factory.
     */
    private final SparseArray<ViewHolderFactory> factories = new SparseArray<>();
    private List<SelectableItem> items;

    public MultiItemAdapter(List<SelectableItem> items) {
        this.items = items;
    }

    public void registerItemType(int viewType, ViewHolderFactory factory) {
        factories.put(viewType, factory);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public BaseViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type in the list must be registered first; an unregistered type gives null from
        // the SparseArray and a NullPointerException here.
        return factories.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<?> holder, int position) {
        holder.bindData(items.get(position).getData(), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    public void notifyDatasChanged() {
        notifyDataSetChanged();
    }

    public void updateItems(List<SelectableItem> items) {
        // The list is held by reference, so later edits to it show only after notifyDatasChanged.
        this.items = items;
        notifyDatasChanged();
    }

    public void setData(List<SelectableItem> items) {
        updateItems(items);
    }
}
