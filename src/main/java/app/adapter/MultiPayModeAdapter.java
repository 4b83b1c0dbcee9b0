/*
 * Shows payment modes as a multi-type list. Types 1 and 2 bind as single purchases with one
 * preview photo, and type 3 as a multi-background-colour purchase with a horizontal strip of
 * photos. Each holder keeps the MultiPayMode it last bound and hands it to selectMode when tapped.
 * selectMode marks items selected by comparing positions, rebinds the list and forwards the choice
 * to the listener. Every item's data must be a MultiPayMode, since selectMode and both holders
 * cast it without checking.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PayListBinding;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.velderen.idphoto.R;

import app.databinding.SingleBuyBinding;
import app.base.BaseViewHolder;
import app.base.MultiItemAdapter;
import app.base.SelectableItem;
import app.base.ViewHolderFactory;
import app.ui.ColorItemClickListener;
import app.recycler.SpaceItemDecoration;
import app.util.ListUtils;
import app.common.DensityUtils;

import java.util.List;

public class MultiPayModeAdapter extends MultiItemAdapter {
    /**
     * Receives the chosen mode after the selection flags change; it may be null, and the call is
     * then skipped.
     */
    private ColorItemClickListener<MultiPayMode> selectListener;

    public MultiPayModeAdapter(List<SelectableItem> items,
                               ColorItemClickListener<MultiPayMode> selectListener) {
        super(items);
        this.selectListener = selectListener;

        // 类型 1、2 为单张购买，3 为多背景色购买
        registerItemType(1, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent) {
                // Types 1 and 2 both produce this same holder class.
                return new SingleBuyViewHolder(parent, MultiPayModeAdapter.this);
            }
        });

        registerItemType(2, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent) {
                return new SingleBuyViewHolder(parent, MultiPayModeAdapter.this);
            }
        });

        registerItemType(3, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> createViewHolder(ViewGroup parent) {
                return new MultiColorBuyViewHolder(parent, MultiPayModeAdapter.this);
            }
        });
    }

    /**
     * 选中支付方式
     */
    public void selectMode(MultiPayMode mode) {
        // Returns without notifying when the list is empty or the mode is null, so a null mode
        // leaves the current selection unchanged.
        List<SelectableItem> items = getItems();
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (null == mode) {
            return;
        }
        // Selection works by position equality. Tapping the mode with position 2 selects every
        // item with position 2 and clears the flag on all the others.
        for (SelectableItem item : items) {
            MultiPayMode modeItem = (MultiPayMode) item.getData();
            modeItem.setSelected(mode.getPosition() == modeItem.getPosition());
        }
        // The rebind follows the flag updates so each holder re-reads isSelected.
        notifyDatasChanged();
        if (selectListener != null) {
            // The second argument is always 0, so the mode's own position is the only position
            // information the listener gets.
            selectListener.onItemClick(mode, 0);
        }
    }

    public static class SingleBuyViewHolder extends BaseViewHolder<SingleBuyBinding> {
        /**
         * The mode from the last bind, read by the click listener at tap time; a tap before any
         * bind passes null, which selectMode ignores.
         */
        private MultiPayMode mode;

        public SingleBuyViewHolder(ViewGroup parent, final MultiPayModeAdapter adapter) {
            super(parent, R.layout.item_multi_price_single_buy);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.selectMode(mode);
                    }
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
            this.mode = (MultiPayMode) data;
            getBinding().selectView.setSelected(mode.isSelected());
            // Without colour info the frame gets colour 0, which is fully transparent as an
            // Android ARGB int.
            int bgColor = 0;
            if (mode.getBgColorInfo() != null) {
                bgColor = mode.getBgColorInfo().parseColor();
            }

            getBinding().photoFrame.setBackgroundColor(bgColor);
            loadMaskImage(getBinding().photoImage, mode.getMaskImageUrl());
            MulPriceConfigInfo priceInfo = mode.getPriceInfo();
            // The label is the price remark when it is non-empty, and an empty string otherwise.
            String label = "";
            if (priceInfo != null) {
                String remark = priceInfo.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    label = remark;
                } else if ("".equals(priceInfo.getCardtype())) {
                    label = "";
                }
            }

            // Fills the format string with the yuan price and the label; when price info is
            // missing, the price slot is an empty string.
            getBinding().priceText.setText(String.format(getBinding().photoImage.getContext().getResources().getString(R.string.multi_price_single_buy_text),
                    priceInfo != null ? priceInfo.getPriceYuan() : "", label));
        }

        /**
         * Loads the URL centred inside the view with no cache options, so Glide's defaults apply.
         */
        public void loadMaskImage(ImageView imageView, String imgUrl) {
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .centerInside()
                    .into(imageView);
        }
    }

    public static class MultiColorBuyViewHolder extends BaseViewHolder<PayListBinding> {
        private MultiPayMode mode;
        /**
         * Inner list of background-colour photos, created once per holder and refilled on each
         * bind.
         */
        private final MultiBgPhotoAdapter innerAdapter;

        public MultiColorBuyViewHolder(ViewGroup parent, final MultiPayModeAdapter adapter) {
            super(parent, R.layout.item_multi_price_multi_color_buy);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.selectMode(mode);
                    }
                }
            };
            // The same listener goes to the row, to the RecyclerView and to every inner photo, so
            // a tap anywhere in the row, thumbnails included, selects this mode.
            this.itemView.setOnClickListener(listener);
            getBinding().recyclerView.setOnClickListener(listener);
            setupRecycler(getBinding().recyclerView);
            // Starts with no data; bindData supplies the photo list through setData.
            innerAdapter = new MultiBgPhotoAdapter(null, listener);
            getBinding().recyclerView.setAdapter(innerAdapter);
        }


        /**
         * Runs once from the constructor, so the 8dp spacing decoration is added to the
         * RecyclerView only once; adding it on every bind would stack the spacing.
         */
        private void setupRecycler(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                    false));
            int space = DensityUtils.dp2px(8);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        }

        /**
         * Inserts a single value into the resource string's placeholder, for example a days value
         * of "7".
         */
        private void setTextWithRes(TextView textView, int msgId, String value) {
            String text = itemView.getResources().getString(msgId);
            textView.setText(String.format(text, value));
        }

        @Override
        public void bindData(Object data, int position) {
            this.mode = (MultiPayMode) data;
            getBinding().listContainer.setSelected(mode.isSelected());
            MulPriceConfigInfo priceInfo = mode.getPriceInfo();
            // The price offset and the remark, or an empty string, fill the two placeholders of
            // the offset title string.
            String remark = "";
            if (!TextUtils.isEmpty(priceInfo.getRemark())) {
                remark = priceInfo.getRemark();
            }
            String title = String.format(itemView.getResources().getString(R.string.multi_price_multi_color_buy_offset),
                    mode.getPriceOffset(), remark);
            getBinding().titleText.setText(title);

            PaymentConfig paymentConfig = mode.getPaymentConfig();
            // Shows remark1 when it is present. Otherwise it falls back to the free-days tip, with
            // an empty days value when there is no payment config.
            if (paymentConfig != null && !TextUtils.isEmpty(paymentConfig.getRemark1())) {
                getBinding().tipText.setText(paymentConfig.getRemark1());
            } else {
                String days = mode.getPaymentConfig() != null ?
                        mode.getPaymentConfig().getDays() :
                        "";
                setTextWithRes(getBinding().tipText, R.string.text_vip_free_day_tips,
                        days);
            }
            // The inner photos are replaced on each bind, so a recycled holder shows this mode's
            // photos.
            innerAdapter.setData(mode.getListPhotoInfo());
        }
    }
}
