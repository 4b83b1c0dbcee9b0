package app.holder;

import android.view.ViewGroup;
import android.widget.TextView;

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
        // The binding hands out no views; the group title is the layout's one TextView.
        TextView title = (TextView) ((ViewGroup) itemView).getChildAt(0);
        title.setText(((SpecificationConfigGroup) data).getName());
    }
}
