/*
 * Binds one size row: the name, the mm size with its unit and the px size with its unit. A tap
 * hands the bound size to the select listener.
 */
package app.holder;

import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.velderen.idphoto.R;

import app.base.BaseViewHolder;
import app.callback.OnSpecificationSelectListener;
import app.databinding.SizeInfoBinding;

/**
 * One size (item type 3): name, size in mm and in px; a tap hands the size to the listener.
 */
public class SpecItemViewHolder extends BaseViewHolder<SizeInfoBinding> {
    /**
     * Updated on every bind, so a recycled holder's click reports the item it shows now. It is
     * null until the first bind, and taps are ignored until then.
     */
    private SpecificationConfig config;

    public SpecItemViewHolder(ViewGroup parent, final OnSpecificationSelectListener listener) {
        super(parent, R.layout.item_size_item);
        // The listener is attached once here; it reads config at tap time rather than capturing
        // it.
        itemView.setOnClickListener(v -> {
            if (listener != null && config != null) {
                listener.onSpecificationSelected(config);
            }
        });
    }

    @Override
    public void bindData(Object data, int position) {
        config = (SpecificationConfig) data;
        getBinding().titleText.setText(config.getName());
        // The unit strings are appended straight after the value with no space.
        getBinding().mmDescText.setText(config.getMm() + context.getString(R.string.unit_mm));
        getBinding().pxDescText.setText(config.getPx() + context.getString(R.string.unit_px));
    }
}
