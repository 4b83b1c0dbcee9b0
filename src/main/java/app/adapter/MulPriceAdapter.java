/*
 * Lists price options and tracks one selected index, which each row compares against while binding
 * to mark itself selected. A tap on a row passes that row's position to setSelectedPosition, which
 * triggers a full rebind so both the old and the new row update. getSelectedItem reads the same
 * index to give callers the chosen option.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MemberPriceBase;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.velderen.idphoto.R;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.util.ListUtils;
import app.util.NumberUtil;
import app.common.Logger;

import java.util.List;

public class MulPriceAdapter extends BaseItemAdapter<MulPriceConfigInfo, MulPriceAdapter.MulPriceViewHolder> {
    private static final String EMPTY_TEXT = "";
    /**
     * Starts at 0, so the first option is selected until a row is tapped; no range check is made
     * when the index is set.
     */
    private int selectedPosition = 0;

    public MulPriceAdapter(List<MulPriceConfigInfo> list) {
        super(list);
    }

    @Override
    public MulPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MulPriceViewHolder(parent, this);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 获取当前选中的配置信息
     */
    public MulPriceConfigInfo getSelectedItem() {
        List<MulPriceConfigInfo> items = getDatas();
        // With three items, index 3 or -1 fails these checks, and an empty list does too; those
        // cases log and return a fresh empty MulPriceConfigInfo instead of null.
        if (!ListUtils.isEmpty(items)
                && selectedPosition < items.size()
                && selectedPosition >= 0) {
            return items.get(selectedPosition);
        }
        Logger.d(EMPTY_TEXT, " getSelectedItem()，无效位置！");
        return new MulPriceConfigInfo();  // 不返回 null
    }

    /**
     * Rebinding every row after the change is what clears the highlight on the previously selected
     * row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDatasChanged();
    }

    public static class MulPriceViewHolder extends BaseViewHolder<MemberPriceBase> {
        private final MulPriceAdapter adapter;
        /**
         * Updated on each bind, so the click listener created once in the constructor reports the
         * row's current position after recycling.
         */
        private int position;

        public MulPriceViewHolder(ViewGroup parent, final MulPriceAdapter adapter) {
            super(parent, R.layout.item_member_info);
            this.adapter = adapter;

            // Strike-through is OR'd into the existing paint flags once per holder, so it stays in
            // place across rebinds.
            getBinding().originMoney.setPaintFlags(getBinding().originMoney.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.setSelectedPosition(position);
                }
            });
        }

        @Override
        public void bindData(Object data, int position) {
            this.position = position;
            MulPriceConfigInfo info = (MulPriceConfigInfo) data;
            // Selection comes from the adapter's index rather than from a flag on the item, so
            // only the row at selectedPosition shows as selected.
            boolean selected = (adapter.getSelectedPosition() == position);
            getBinding().infoContainer.setSelected(selected);
            getBinding().vipName.setText(info.getPricename());
            getBinding().currMoney.setText(NumberUtil.formatPrice(info.getPrice()));
            getBinding().originMoney.setText(context.getResources().getString(R.string.money_unit_cn)
                    + NumberUtil.formatPrice(info.getShowprice()));
            // 周会员标识
            getBinding().discountsFlagView.setVisibility(info.isWeekVip() ? View.VISIBLE : View.GONE);
        }
    }
}
