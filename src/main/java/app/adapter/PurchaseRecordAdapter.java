/*
 * Lists purchase records, each as a thumbnail of the masked image over the record's colour.
 * Tapping a record's scan text opens a detail screen for that record. Each holder keeps the record
 * it last bound, and the click handler set once in the constructor reads that field at tap time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ScanLayoutBinding;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.ui.activity.PhotoDetailActivity;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class PurchaseRecordAdapter extends BaseItemAdapter<PurchaseRecord, PurchaseRecordAdapter.PurchaseRecordViewHolder> {
    public PurchaseRecordAdapter(List<PurchaseRecord> list) {
        super(list);
    }

    @Override
    public PurchaseRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseRecordViewHolder(parent);
    }

    public static class PurchaseRecordViewHolder extends BaseViewHolder<ScanLayoutBinding> {
        private PurchaseRecord purchaseRecord;

        public PurchaseRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_purchase_record);

            // Only the scan text starts navigation; taps elsewhere on the row are not handled
            // here.
            getBinding().scanText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), PhotoDetailActivity.class);
                    // The record travels under the "record" key; the cast requires PurchaseRecord
                    // to be Serializable, or the tap throws ClassCastException.
                    intent.putExtra("record", (Serializable) purchaseRecord);
                    v.getContext().startActivity(intent);
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
            this.purchaseRecord = (PurchaseRecord) data;
            // The frame colour comes from the record, and the mask image is then drawn centred
            // inside it with automatic disk caching and no animation.
            getBinding().scanFrame.setBackgroundColor(purchaseRecord.getColor());

            com.bumptech.glide.Glide.with(getBinding().scanImage.getContext())
                    .load(purchaseRecord.getSegmaskimage1())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .centerInside()
                    .into(getBinding().scanImage);
        }
    }
}
