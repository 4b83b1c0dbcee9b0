package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.purple.ui.activity.ChangeBgActivity;
import com.soldador.idphoto.purple.ui.activity.CustomSizeActivity;
import com.soldador.idphoto.purple.ui.activity.StartTakePhotoActivity;
import com.velderen.idphoto.R;

import app.base.BaseViewHolder;
import app.base.MultiItemAdapter;
import app.databinding.HeaderMenuBinding;
import app.holder.SpecHeaderViewHolder;
import app.holder.SpecItemViewHolder;

import model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: the header with the custom-size and change-background entries (type 1), then
 * the size groups (type 2) and sizes (type 3). A size opens StartTakePhotoActivity with it.
 */
public class HomeAdapter extends MultiItemAdapter {
    /** The items given at construction (the header); they stay on top of every new list. */
    private final List<SelectableItem> headers;

    public HomeAdapter(List<SelectableItem> items) {
        super(items);
        headers = new ArrayList<>(items);
        registerItemType(1, HeaderViewHolder::new);
        registerItemType(2, SpecHeaderViewHolder::new);
        registerItemType(3, parent -> new SpecItemViewHolder(parent,
                config -> startTakePhoto(parent.getContext(), config)));
    }

    public void setItems(List<SelectableItem> items) {
        List<SelectableItem> all = new ArrayList<>(headers);
        all.addAll(items);
        setData(all);
    }

    static void startTakePhoto(Context context, SpecificationConfig config) {
        Intent intent = new Intent(context, StartTakePhotoActivity.class);
        intent.putExtra("selected_specification", config);
        context.startActivity(intent);
    }

    static class HeaderViewHolder extends BaseViewHolder<HeaderMenuBinding> {
        HeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_header_content);
            getBinding().customSizeMenu.setOnClickListener(
                    v -> context.startActivity(new Intent(context, CustomSizeActivity.class)));
            getBinding().changeBgMenu.setOnClickListener(
                    v -> context.startActivity(new Intent(context, ChangeBgActivity.class)));
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }
}
