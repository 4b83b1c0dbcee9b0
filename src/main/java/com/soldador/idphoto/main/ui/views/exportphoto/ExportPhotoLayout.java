/*
 * Bottom panel of the photo export step: a horizontal background-color list, tip texts and an
 * export button whose label and action depend on a MemberState. setLayoutState stores the state
 * and calls its attach with this layout, and export taps go to the state's handleExportClick,
 * while the show...Ui methods set the tips and button text for each pay mode. Paying runs
 * showPriceSelectDialog, then onPriceSelected, which forwards the chosen mode and opens the
 * pay-method dialog; resetPayState closes both dialogs and switches to the VIP state. Listeners
 * set by the host receive color taps, price choices, pay methods and the download event.
 */
package com.soldador.idphoto.main.ui.views.exportphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.PhotoBgColorAdapter;
import app.cache.AppCache;
import app.common.DensityUtils;
import app.common.Logger;
import app.databinding.PhotoExportBinding;
import app.dialog.MultiPriceDialog;
import app.dialog.PayMethodDialog;
import app.base.SelectableItem;
import app.ui.ColorItemClickListener;
import app.recycler.SpaceItemDecoration;
import factory.MemberStateFactory;
import state.MemberState;
import utils.ActivityUtils;
import app.util.ListUtils;
import app.util.NumberUtil;
import app.util.ToastUtils;
import utils.ViewUtils;

import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.MemberInterestsActivity;
import com.velderen.idphoto.R;

import java.util.List;

public class ExportPhotoLayout extends FrameLayout implements ColorItemClickListener<PhotoBgColorInfo> {

    private static final String TAG = "ExportPhotoLayout";

    private final PhotoExportBinding binding;

    private PhotoBgColorAdapter adapter;
    private ColorItemClickListener<PhotoBgColorInfo> itemClickListener;

    private MultiPriceDialog multiPriceDialog;
    private List<SelectableItem> items;

    private MultiPriceDialog.OnPriceSelectedListener priceSelectedListener;
    private OnDownloadLayoutListener downloadLayoutListener;

    private PayMethodDialog payMethodDialog;
    private PayMethodDialog.OnPayMethodSelectedListener payTypeListener;

    private MemberState memberState;

    public ExportPhotoLayout(Context context, AttributeSet set) {
        super(context, set);
        // The binding is inflated without a parent, so its root's own layout width and height
        // attributes are not applied; addView gives it this frame's default parameters instead.
        binding = PhotoExportBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        initClickListeners();
        initRecycler();

        // The highlight tip gets antialiasing and a software layer before the shared helper
        // applies a text shadow to it.
        getBinding().mostSelectTipText.getPaint().setAntiAlias(true);
        getBinding().mostSelectTipText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.setTextShadow(getBinding().mostSelectTipText);
    }

    /**
     * Builds the export button label. With no config it falls back to the plain export text, and
     * an unparsable or negative total_amount (parsed with default -1) gives an empty label.
     * Otherwise the amount is divided by 100 and formatted into the purchase string, so "990"
     * becomes the formatted value of 9.9.
     */
    private String formatPrice(PaymentConfig paymentConfig) {
        if (paymentConfig == null) {
            return getResources().getString(R.string.export_hd_photo);
        }

        int amount = NumberUtil.parseInt(paymentConfig.getTotal_amount(), -1);
        if (amount < 0) {
            return "";
        }

        String numPrice = NumberUtil.formatAmount(amount / 100f);

        return String.format(getResources().getString(R.string.bt_single_bug_text), numPrice);
    }

    private void initRecycler() {
        // The adapter starts with no items; setColors fills it later, and this layout is the
        // adapter's click callback, so taps pass through onItemClick.
        adapter = new PhotoBgColorAdapter(null, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        getBinding().colorList.setLayoutManager(manager);
        getBinding().colorList.setAdapter(adapter);

        // A 20dp decoration spaces the items, and change animations are turned off so that
        // rebinding an item, such as on a selection change, redraws it in place without the
        // default cross-fade.
        int gap = DensityUtils.dp2px(20);
        SpaceItemDecoration decoration = new SpaceItemDecoration(gap);
        getBinding().colorList.addItemDecoration(decoration);
        SimpleItemAnimator animator = (DefaultItemAnimator) getBinding().colorList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
    }

    private void initClickListeners() {
        getBinding().exportButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // With no state set through setLayoutState, the tap only shows an error toast
                // asking for a new photo.
                if (memberState != null) {
                    memberState.handleExportClick(ExportPhotoLayout.this);
                } else {
                    ToastUtils.show("状态错误，请重新拍照！");
                }
            }
        });
    }

    /**
     * The host's listener sees the chosen mode first, and the pay-method dialog opens whether or
     * not a listener is set.
     */
    private void onPriceSelected(MultiPayMode mode) {
        if (priceSelectedListener != null) {
            priceSelectedListener.onPriceSelected(mode);
        }

        // 显示支付方式选择对话框
        showPayMethodDialog();
    }

    public void dismissPayMethodDialog() {
        if (payMethodDialog != null) {
            // Clearing the reference makes the next showPayMethodDialog build a fresh dialog.
            payMethodDialog.dismiss();
            payMethodDialog = null;
        }
    }

    public void showMultiVipComparisonUi() {
        Logger.debug(TAG, "showMultiVipComparisonUi(), 跳转到会员权益界面。");
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity == null) {
            Logger.error(TAG, "showMultiVipComparisonUi(), activity is null　!");
            return;
        }
        // 跳转到 MemberInterests 界面
        setSelectPayEnable(false);
        activity.startActivityForResult(new Intent(activity, MemberInterestsActivity.class), 101);
    }

    public PhotoExportBinding getBinding() {
        return binding;
    }

    public MemberState getLayoutState() {
        return memberState;
    }

    @Override public void onItemClick(PhotoBgColorInfo item, int pos) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, pos);
        }
    }

    public void hideLayout() {
        // INVISIBLE keeps the panel's space in the layout; the download listener is notified after
        // the panel is hidden.
        setVisibility(View.INVISIBLE);
        if (downloadLayoutListener != null) {
            downloadLayoutListener.onDownload();
        }
    }

    public void showFreeModeUi() {
        Logger.debug(TAG, "showFreeModeUi(), 显示免费低像素模式UI。");
        getBinding().buyTipsText.setVisibility(GONE);
        getBinding().buyTipsText.setText("");
        getBinding().mostSelectTipText.setVisibility(GONE);
        getBinding().exportButton.setText(R.string.text_free_download);
    }

    public void showMultiColorVipModeUi() {
        Logger.debug(TAG, "showMultiColorVipModeUi(), 显示多底色会员模式UI。");
        getBinding().buyTipsText.setVisibility(GONE);
        getBinding().buyTipsText.setText("");
        getBinding().mostSelectTipText.setVisibility(GONE);
        getBinding().mostSelectTipText.setText("");

        getBinding().exportButton.setText(R.string.export_hd_photo);
    }

    public void showMultiVipComparisonModeUi() {
        Logger.debug(TAG, "showMultiVipComparisonUi(), 显示多会员对比模式。");
        getBinding().buyTipsText.setVisibility(GONE);
        getBinding().buyTipsText.setText("");
        getBinding().mostSelectTipText.setVisibility(GONE);
        getBinding().mostSelectTipText.setText("");

        getBinding().exportButton.setText(R.string.export_hd_photo);
    }

    public void showPayMethodDialog() {
        if (payMethodDialog == null) {
            // The dialog keeps the listener given at construction, so setSelectPayTypeListener
            // affects only dialogs built afterwards.
            payMethodDialog = new PayMethodDialog(getContext(), payTypeListener);
        }
        payMethodDialog.show();
    }

    public void showPriceSelectDialog() {
        Logger.debug(TAG, "showPriceSelectDialog().");

        // The price dialog is built once with the current items, and its selection is wired to
        // onPriceSelected; later calls push the latest items into the same dialog.
        if (multiPriceDialog == null) {
            multiPriceDialog = new MultiPriceDialog(getContext(), items);
            multiPriceDialog.setListener(mode -> ExportPhotoLayout.this.onPriceSelected(mode));
        } else {
            multiPriceDialog.setItems(items);
        }

        multiPriceDialog.show();
    }

    public void showSingleBuyModeUi() {
        Logger.debug(TAG, "showSingleBuyModeUi(), 显示单次购买模式UI。");
        // remark2 fills the buy tips, and remark1 fills the highlight tip when it is non-empty,
        // otherwise a fixed default text does; the button shows the formatted single-purchase
        // price.
        PaymentConfig paymentConfig = AppCache.getPaymentConfig();

        getBinding().buyTipsText.setVisibility(VISIBLE);
        getBinding().buyTipsText.setText(paymentConfig.getRemark2());

        getBinding().mostSelectTipText.setVisibility(VISIBLE);
        String mostSelectTip;
        if (!TextUtils.isEmpty(paymentConfig.getRemark1())) {
            mostSelectTip = paymentConfig.getRemark1();
        } else  {
            mostSelectTip = "最多人选择";
        }
        getBinding().mostSelectTipText.setText(mostSelectTip);

        String price = formatPrice(paymentConfig);
        getBinding().exportButton.setText(price);
    }

    public void showSingleColorVipModeUi() {
        Logger.debug(TAG, "showSingleColorVipModeUi(), 显示普通会员（单底色会员）模式UI。");

        PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        getBinding().buyTipsText.setVisibility(VISIBLE);
        getBinding().buyTipsText.setText(paymentConfig.getRemark2());

        // Same as single buy, except that the default highlight tip is the vip-free-days string
        // filled with the config's days.
        String defaultMostSelectTip = String.format(getResources().getString(R.string.text_vip_free_day_tips),
                paymentConfig.getDays());
        String mostSelectTip;
        if (!TextUtils.isEmpty(paymentConfig.getRemark1())) {
            mostSelectTip = paymentConfig.getRemark1();
        } else  {
            mostSelectTip = defaultMostSelectTip;
        }
        getBinding().mostSelectTipText.setText(mostSelectTip);
        getBinding().mostSelectTipText.setVisibility(VISIBLE);

        String price = formatPrice(paymentConfig);
        getBinding().exportButton.setText(price);
    }

    public void showVipUi() {
        Logger.info(TAG, "showMultiColorVipModeUi(), 显示已经是会员UI。");

        getBinding().buyTipsText.setVisibility(GONE);
        getBinding().buyTipsText.setText("");
        getBinding().mostSelectTipText.setVisibility(GONE);
        getBinding().mostSelectTipText.setText("");

        getBinding().exportButton.setText(R.string.bt_vip_text);
    }

    public void setItemClickListener(ColorItemClickListener<PhotoBgColorInfo> listener) {
        itemClickListener = listener;
    }

    public void setOnConfirmListener(MultiPriceDialog.OnPriceSelectedListener listener) {
        priceSelectedListener = listener;
    }

    public void setOnDownloadLayoutListener(OnDownloadLayoutListener listener) {
        downloadLayoutListener = listener;
    }

    public void setSelectPayEnable(boolean enable) {
        if (payMethodDialog != null) {
            payMethodDialog.setMenuEnabled(enable);
        }
    }

    public void setSelectPayTypeListener(PayMethodDialog.OnPayMethodSelectedListener listener) {
        payTypeListener = listener;
    }

    public void setColors(SpecificationConfig config) {
        // A null config or an empty color list leaves the adapter's current colors unchanged.
        if (config == null) {
            return;
        }

        List<PhotoBgColorInfo> colors = config.getColor();
        if (ListUtils.isEmpty(colors)) {
            return;
        }

        if (adapter != null) {
            adapter.setItems(colors);
        }
    }

    public void setPriceItems(List<SelectableItem> items) {
        // The items are stored for a dialog not yet built and pushed at once into an existing one,
        // so either way the next show uses them.
        this.items = items;

        if (multiPriceDialog != null) {
            multiPriceDialog.setItems(items);
        }
    }

    /**
     * Once an order is settled the price and pay-method dialogs close and the export button is the
     * member's: it opens the download options.
     */
    public void resetPayState() {
        dismissPayMethodDialog();
        if (multiPriceDialog != null) {
            multiPriceDialog.dismiss();
        }
        // Unlike the pay-method dialog, the price dialog is only dismissed, not released, so it is
        // reused later with its listener.
        setLayoutState(MemberStateFactory.create(MemberState.VIP));
    }

    /**
     * Shows the current state's tips and button again.
     */
    public void refreshPayState() {
        // attach is called again with this layout; with no state set, nothing changes.
        if (memberState != null) {
            memberState.attach(this);
        }
    }

    public void setLayoutState(MemberState state) {
        // state must be non-null, since attach is called on it at once; the stored state is what
        // export taps and refreshPayState use.
        memberState = state;
        state.attach(this);
    }

    public interface OnDownloadLayoutListener {
        void onDownload();
    }
}
