/*
 * Shows background colour swatches as rounded tiles with a tick icon, keeping one selected colour.
 * Each holder reports taps to the adapter itself. The adapter clears every selection flag, sets
 * the tapped item's flag, rebinds, and then passes the item and position on to the outer listener.
 * The selected state lives on the PhotoBgColorInfo objects, so the list passed in is changed in
 * place.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FrameImageBase;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.ui.ColorItemClickListener;
import app.util.ListUtils;
import app.util.DrawableUtils;
import app.common.DensityUtils;

import java.util.List;

public class PhotoBgColorAdapter extends BaseItemAdapter<PhotoBgColorInfo, PhotoBgColorAdapter.ColorViewHolder>
        implements ColorItemClickListener<PhotoBgColorInfo> {
    /**
     * The outer listener is notified only after the selection flags have been updated.
     */
    private final ColorItemClickListener<PhotoBgColorInfo> listener;

    public PhotoBgColorAdapter(List<PhotoBgColorInfo> list, ColorItemClickListener<PhotoBgColorInfo> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the adapter, not the outer listener, so the selection bookkeeping in onItemClick
        // runs before the outer callback.
        return new ColorViewHolder(parent, this);
    }

    public static class ColorViewHolder extends BaseViewHolder<FrameImageBase> {
        private PhotoBgColorInfo photoInfo;
        /**
         * Refreshed on each bind, so a recycled holder reports its current item and position.
         */
        private int position;

        public ColorViewHolder(ViewGroup parent, final ColorItemClickListener<PhotoBgColorInfo> listener) {
            super(parent, R.layout.item_photo_bg_color);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(photoInfo, position);
                    }
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
            this.position = position;
            this.photoInfo = (PhotoBgColorInfo) data;
            int color = photoInfo.parseColor();
            Drawable drawable = createRoundedBackground(color);
            getBinding().frameLayout.setBackground(drawable);
            // A white swatch gets the blue selector icon and every other colour gets the white
            // one; the test is exact equality with opaque white.
            int imgRes = color == Color.WHITE ? R.drawable.selector_icon_select_icon_blue :
                    R.drawable.selector_icon_select_icon_white;
            getBinding().imageView.setImageResource(imgRes);
            getBinding().imageView.setSelected(photoInfo.isSelected());
        }

        /**
         * Each corner takes an x and a y radius, so eight equal values give 25dp rounding on all
         * four corners.
         */
        public static Drawable createRoundedBackground(int color) {
            float radius = DensityUtils.dp2px(25f);
            return DrawableUtils.createRoundDrawable(color, new float[]{
                    radius, radius, radius, radius, radius, radius, radius, radius
            });
        }
    }


    @Override
    public void onItemClick(PhotoBgColorInfo item, int position) {
        List<PhotoBgColorInfo> datas = getDatas();
        if (ListUtils.isEmpty(datas)) {
            return;
        }
        // Flags are cleared before the range check, so an out-of-range position returns with
        // nothing selected and no rebind.
        for (PhotoBgColorInfo info : datas) {
            if (info.isSelected()) {
                info.setSelected(false);
            }
        }
        if (position < 0 || position >= datas.size()) {
            return;
        }
        // The item to mark is taken from the list by position, not from the item argument.
        datas.get(position).setSelected(true);
        notifyDatasChanged();
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}
