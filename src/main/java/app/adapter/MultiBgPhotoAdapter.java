/*
 * Renders preview photos, each as a mask image drawn by Glide over a frame filled with the photo's
 * background colour. The single click listener given to the constructor is attached to every row,
 * so all rows report taps through the same handler.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.PhotoItemBinding;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MultiBgPhotoAdapter extends BaseItemAdapter<PreviewPhotoInfo, MultiBgPhotoAdapter.PhotoViewHolder> {
    private View.OnClickListener listener;

    public MultiBgPhotoAdapter(List<PreviewPhotoInfo> list, View.OnClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(parent, listener);
    }

    public static class PhotoViewHolder extends BaseViewHolder<PhotoItemBinding> {
        public PhotoViewHolder(ViewGroup parent, View.OnClickListener listener) {
            super(parent, R.layout.item_multi_bg_color_photo);
            // The listener receives only the tapped view; no position or item is passed with it.
            itemView.setOnClickListener(listener);
        }

        @Override
        public void bindData(Object data, int position) {
            PreviewPhotoInfo info = (PreviewPhotoInfo) data;
            // The frame takes the background colour. The image is then loaded centred inside it,
            // with the memory cache on, automatic disk caching and no animation.
            getBinding().photoFrame.setBackgroundColor(info.getBgColor());
            com.bumptech.glide.Glide.with(getBinding().photoImage.getContext())
                    .load(info.getMaskImage())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .centerInside()
                    .into(getBinding().photoImage);
        }
    }
}
