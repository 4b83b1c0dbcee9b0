/*
 * Shows photo paths as cropped thumbnails at a size the caller sets, and reports taps with the
 * path and position. The adapter owns the size. onBindViewHolder copies that size into each holder
 * before delegating to the base bind, and bindData applies it to the container's layout params.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.PhotoItemBaseBinding;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.ui.ColorItemClickListener;

import java.util.List;

public class SelectPhotoAdapter extends BaseItemAdapter<String, SelectPhotoAdapter.SelectPhotoViewHolder> {
    /**
     * Both stay 0 until setItemSize is called, so containers are laid out at zero pixels until
     * then.
     */
    private int itemWidth;
    private int itemHeight;
    private ColorItemClickListener<String> listener;

    public SelectPhotoAdapter(List<String> list, ColorItemClickListener<String> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SelectPhotoViewHolder holder, int position) {
        // The size is pushed into the holder first, then the base bind runs.
        holder.setSize(itemWidth, itemHeight);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public SelectPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPhotoViewHolder(parent, listener);
    }

    /**
     * Triggers a full rebind so existing rows adopt the new size; for example, setItemSize(300,
     * 400) resizes every bound container to 300x400 px.
     */
    public void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        notifyDatasChanged();
    }

    public static class SelectPhotoViewHolder extends BaseViewHolder<PhotoItemBaseBinding> {
        private int width;
        private int height;
        /**
         * The path and position from the last bind, read by the click listener at tap time.
         */
        private String photoPath;
        private int position;

        public SelectPhotoViewHolder(ViewGroup parent, final ColorItemClickListener<String> listener) {
            super(parent, R.layout.item_select_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(photoPath, position);
                    }
                }
            });
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void bindData(Object data, int position) {
            this.photoPath = (String) data;
            this.position = position;

            // Edits the existing layout params in place and sets them back so the container is
            // laid out again at the new size.
            ViewGroup.LayoutParams params = getBinding().photoContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            getBinding().photoContainer.setLayoutParams(params);
            // centerCrop fills the sized container and cuts off the overflow; no disk cache
            // strategy is set.
            com.bumptech.glide.Glide.with(getBinding().photoImage.getContext())
                    .load(photoPath)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(getBinding().photoImage);
        }
    }
}
