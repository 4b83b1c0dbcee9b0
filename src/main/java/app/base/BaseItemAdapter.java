/*
 * Keeps the list by reference and binds row i with element i. setData, setItems and setPriceList
 * all replace the list and redraw every row through notifyDataSetChanged, so no item animations
 * run.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over one kind of data; each row's holder gets its element in bindData.
 */
public abstract class BaseItemAdapter<T, VH extends BaseViewHolder<?>> extends RecyclerView.Adapter<VH> {
    private List<T> datas;

    public BaseItemAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can start without data.
        return datas == null ? 0 : datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void notifyDatasChanged() {
        notifyDataSetChanged();
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDatasChanged();
    }

    public void setItems(List<T> datas) {
        setData(datas);
    }

    public void setPriceList(List<T> datas) {
        setData(datas);
    }
}
