/*
 * Shows preview photos at a size the caller sets, each as a mask image centred inside a container
 * filled with the photo's background colour. The adapter stores the size, and onBindViewHolder
 * pushes it into each holder before delegating to the base bind. bindData then applies the size to
 * the container before loading the image.
 */
package app.adapter;

import android.view.ViewGroup;

import app.databinding.SmallPhotoBinding;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SmallPhotoAdapter extends BaseItemAdapter<PreviewPhotoInfo, SmallPhotoAdapter.SmallPhotoViewHolder> {
    private int itemWidth;
    /**
     * Both stay 0 until setItemSize is called.
     */
    private int itemHeight;

    public SmallPhotoAdapter(List<PreviewPhotoInfo> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(SmallPhotoViewHolder holder, int position) {
        holder.setSize(itemWidth, itemHeight);
        super.onBindViewHolder(holder, position);
    }

    public SmallPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmallPhotoViewHolder(parent);
    }

    /**
     * Rebinds every row so the new size is applied to containers already on screen.
     */
    public void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        notifyDatasChanged();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public static class SmallPhotoViewHolder extends BaseViewHolder<SmallPhotoBinding> {
        private int width;
        private int height;

        public SmallPhotoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_small_photo);
        }

        @Override
        public void bindData(Object data, int position) {
            PreviewPhotoInfo info = (PreviewPhotoInfo) data;
            // The container is resized and coloured before the image load starts.
            ViewGroup.LayoutParams params = getBinding().photoContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            getBinding().photoContainer.setLayoutParams(params);
            getBinding().photoContainer.setBackgroundColor(info.getBgColor());

            // centerInside keeps the whole mask visible inside the sized container.
            com.bumptech.glide.Glide.with(getBinding().photoImage.getContext())
                    .load(info.getMaskImage())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .centerInside()
                    .into(getBinding().photoImage);
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }


}
