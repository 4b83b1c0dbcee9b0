/*
 * Binds the title row of a size group by writing the group's name into the title text.
 */
package app.holder;

import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfigGroup;
import com.velderen.idphoto.R;

import app.base.BaseViewHolder;
import app.databinding.ItemSizeGroupTitleBinding;

/**
 * The title row of a group of sizes (item type 2).
 */
public class SpecHeaderViewHolder extends BaseViewHolder<ItemSizeGroupTitleBinding> {

    public SpecHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_size_group_title);
    }

    @Override
    public void bindData(Object data, int position) {
        // The data must be a SpecificationConfigGroup; anything else throws ClassCastException.
        getBinding().titleText.setText(((SpecificationConfigGroup) data).getName());
    }
}
