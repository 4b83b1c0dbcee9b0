/*
 * Builds a specification list from header rows (type 2) and selectable specification rows (type 3)
 * on top of the shared multi-item adapter. Only the item rows receive the selection listener; the
 * headers get no callback.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.base.MultiItemAdapter;
import app.base.SelectableItem;
import app.base.ViewHolderFactory;
import app.callback.OnSpecificationSelectListener;
import app.holder.SpecHeaderViewHolder;
import app.holder.SpecItemViewHolder;

import java.util.List;

public class MultiTypeAdapter extends MultiItemAdapter {
    public MultiTypeAdapter(List<SelectableItem> items,
                            final OnSpecificationSelectListener listener) {
        super(items);
        // Each registered number maps a view type to the holder built for it; only types 2 and 3
        // are registered here.
        registerItemType(2, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent) {
                return new SpecHeaderViewHolder(parent);
            }
        });

        registerItemType(3, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent) {
                return new SpecItemViewHolder(parent, listener);
            }
        });
    }
}
