/*
 * Presents a bottom sheet that lists price options from a list of selectable items and keeps the
 * confirm button label and remark text matched to the chosen option. On confirm it reports the
 * selected MultiPayMode to a listener. Each SelectableItem's data is cast to MultiPayMode, and the
 * first one whose isSelected is true counts as the current choice, both at startup and on confirm.
 * The adapter is created in onCreate from the current items; calling setItems before that only
 * replaces the list, and after that it also pushes the list to the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiPayModeAdapter;
import app.cache.AppCache;
import app.common.DensityUtils;
import app.databinding.PaymentDialogBinding;
import app.base.SelectableItem;
import app.ui.ColorItemClickListener;
import app.recycler.SpaceItemDecoration;
import app.util.ListUtils;

import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.velderen.idphoto.R;

import java.util.List;

/**
 * 选择支付方式。
 */
public class MultiPriceDialog extends Dialog {
    private PaymentDialogBinding binding;
    private MultiPayModeAdapter adapter;
    private OnPriceSelectedListener listener;
    /**
     * Every element's getData must return a MultiPayMode, because findSelectedMode casts without
     * checking.
     */
    private List<SelectableItem> items;

    public MultiPriceDialog(@NonNull Context context, List<SelectableItem> items) {
        super(context, R.style.BottomDialog);
        this.items = items;

        // 获取窗口对象
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0); // 移除内边距
            // 设置宽高和位置
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.drawable.shape_bg_white_top_corner_16dp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentDialogBinding.inflate(LayoutInflater.from(getContext()));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), wmlp);
        setCanceledOnTouchOutside(true);
        // The recycler is set up before refreshSelectedPrice, so the initial label and remark
        // match whichever item starts out selected.
        setupRecycler(getBinding().paymentList);

        refreshSelectedPrice();

        getBinding().confirmButton.setOnClickListener(v -> {
            // The listener receives null when no item is selected, and the dialog closes either
            // way.
            MultiPayMode mode = findSelectedMode(items);
            if (listener != null) {
                listener.onPriceSelected(mode);
            }
            dismiss();
        });

        getBinding().closeIcon.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int space = DensityUtils.dp2px(20);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        // Item clicks only refresh the label and remark; confirm reads the choice back from the
        // items' isSelected flags, not from this callback.
        adapter = new MultiPayModeAdapter(getItems(), new ColorItemClickListener<MultiPayMode>() {
            @Override
            public void onItemClick(MultiPayMode item, int position) {
                updateButtonText(item.getPriceInfo());
                updateRemark(item.getPriceInfo());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void refreshSelectedPrice() {
        // A null or empty list, or a list with no selected item, leaves the button and remark at
        // their layout defaults.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        MultiPayMode mode = findSelectedMode(items);
        if (mode == null) {
            return;
        }
        mode.getPriceInfo().getPriceYuan();
        updateButtonText(mode.getPriceInfo());
        updateRemark(mode.getPriceInfo());
    }

    private void updateButtonText(MulPriceConfigInfo priceInfo) {
        // A non-empty btnremark wins; otherwise cardtype "2" and "1" each get their own member
        // label, and any other value, including null, falls back to the single-purchase label.
        String btnText = priceInfo.getBtnremark();
        if (TextUtils.isEmpty(btnText)) {
            if ("2".equals(priceInfo.getCardtype())) {
                btnText = "多底色会员";
            } else if ("1".equals(priceInfo.getCardtype())) {
                btnText = "单底色会员";
            } else {
                btnText = "单次购买";
            }
        }
        String price = priceInfo.getPriceYuan();

        String buttonInfo = getContext().getString(R.string.multi_price_dialog_ok_btn);
        // The resource format is filled in order: first the price from getPriceYuan, then the
        // label chosen above.
        String buttonText = String.format(buttonInfo, price, btnText);
        getBinding().confirmButton.setText(buttonText);
    }

    private void updateRemark(MulPriceConfigInfo priceInfo) {
        // Only cardtype "2" gets a remark; every other type sets the tips text to empty.
        String remark = "";

        if ("2".equals(priceInfo.getCardtype())){
            PaymentConfig config = AppCache.getPaymentConfig();
            remark = config.getRemark2();
            if (TextUtils.isEmpty(remark)) {
                // When remark2 is empty, the text is built from getDays twice; with 7 days it
                // reads "7天免费重拍：购买当天开始，7个自然日内".
                remark = String.format("%s天免费重拍：购买当天开始，%s个自然日内", config.getDays(), config.getDays());
            }
        }

        getBinding().payTipsText.setText(remark);
    }

    public PaymentDialogBinding getBinding() {
        return binding;
    }

    public List<SelectableItem> getItems() {
        return items;
    }

    /**
     * A linear scan that returns the first selected mode; later selected items are ignored, null
     * is returned when none is selected, and items must not be null.
     */
    public MultiPayMode findSelectedMode(List<SelectableItem> items) {
        for (SelectableItem item : items) {
            MultiPayMode mode = (MultiPayMode) item.getData();
            if (mode.isSelected()) {
                return mode;
            }
        }
        return null;
    }

    public void setListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Before onCreate the adapter is still null, so only the field changes, and onCreate later
     * builds the adapter from it.
     */
    public void setItems(List<SelectableItem> items) {
        this.items = items;
        if (adapter != null) {
            adapter.updateItems(items);
        }
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(MultiPayMode mode);
    }
}
