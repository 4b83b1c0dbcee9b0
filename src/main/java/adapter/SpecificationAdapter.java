package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.app.common.permission.PermissionRequester;
import com.soldador.idphoto.main.ui.activity.SelectPhotoActivity;
import com.velderen.idphoto.R;

import app.base.BaseViewHolder;
import app.base.MultiItemAdapter;
import app.databinding.ChangePhotoBgBase;
import app.holder.SpecHeaderViewHolder;
import app.holder.SpecItemViewHolder;

import model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The change-background list: the pick-from-album row (type 4) on top, then the size groups
 * (type 2) and sizes (type 3). The album row asks for storage access first; once granted it opens
 * SelectPhotoActivity with request code 100, which the activity's onActivityResult handles.
 */
public class SpecificationAdapter extends MultiItemAdapter {
    /** The items given at construction (the album row); they stay on top of every new list. */
    private final List<SelectableItem> headers;

    public SpecificationAdapter(List<SelectableItem> items, PermissionRequester permissionRequester) {
        super(items);
        headers = new ArrayList<>(items);
        registerItemType(4, parent -> new AlbumViewHolder(parent, permissionRequester));
        registerItemType(2, SpecHeaderViewHolder::new);
        registerItemType(3, parent -> new SpecItemViewHolder(parent, null));
    }

    public void setItems(List<SelectableItem> items) {
        List<SelectableItem> all = new ArrayList<>(headers);
        all.addAll(items);
        setData(all);
    }

    static class AlbumViewHolder extends BaseViewHolder<ChangePhotoBgBase> {
        AlbumViewHolder(ViewGroup parent, PermissionRequester permissionRequester) {
            super(parent, R.layout.item_select_photo_from_album);
            itemView.setOnClickListener(v -> {
                if (permissionRequester.isStoragePermissionGranted()) {
                    ((Activity) context).startActivityForResult(new Intent(context, SelectPhotoActivity.class), 100);
                } else {
                    permissionRequester.requestStoragePermission();
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }
}
