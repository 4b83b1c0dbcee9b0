/*
 * Lists specification configs with a single holder type, handing the selection listener to every
 * holder it creates so each row reports choices straight to the caller.
 */
package app.adapter;

import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfig;

import app.base.BaseItemAdapter;
import app.callback.OnSpecificationSelectListener;
import app.holder.SpecificationViewHolder;

import java.util.List;

public class SpecificationAdapter extends BaseItemAdapter<SpecificationConfig, SpecificationViewHolder> {
    private OnSpecificationSelectListener listener;

    public SpecificationAdapter(List<SpecificationConfig> list, OnSpecificationSelectListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public SpecificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecificationViewHolder(parent, listener);
    }
}
