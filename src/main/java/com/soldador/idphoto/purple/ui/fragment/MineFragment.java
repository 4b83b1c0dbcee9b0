/*
 * Builds the profile tab: a stack of rows for membership, customer service and single-purchase
 * records, plus links to the privacy policy, user agreement and feedback pages opened in a web
 * page screen. Three LiveData sources each call updateUi: the customer-service info, the purchase
 * records and the member flag. updateUi recomputes every row from the current values of all three,
 * not just from the one that changed. initView registers those observers, and initData wires the
 * clicks, draws once and then starts all three loads.
 */
package com.soldador.idphoto.purple.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.soldador.idphoto.base.ui.BaseFragment;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.ui.activity.MemberInfoActivity;
import com.soldador.idphoto.main.ui.activity.SinglePurchaseRecordsActivity;
import com.soldador.idphoto.main.viewmodel.KeFuInfoViewModel;
import com.soldador.idphoto.main.viewmodel.MineViewModel;
import com.soldador.idphoto.main.viewmodel.SinglePurchaseViewModel;
import com.velderen.idphoto.R;

import app.cache.AppCache;

import app.databinding.MinePageBinding;

import wechatpay.WeChatPayUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.ListUtils;

import app.common.Logger;

import app.web.WebPageLauncher;

public class MineFragment extends BaseFragment<MineViewModel, MinePageBinding> {

    private static final String TAG = "MineFragment";

    /**
     * Both helper ViewModels are created lazily by their getters. The customer-service one comes
     * from obtainViewModel, while the purchase one is constructed directly.
     */
    private KeFuInfoViewModel keFuViewModel;
    private SinglePurchaseViewModel purchaseViewModel;

    private void onMemberInfoClick(View view) {
        Intent memberIntent = new Intent(context, MemberInfoActivity.class);
        startActivity(memberIntent);
    }

    /**
     * The three link handlers are static because they need only the clicked view's context.
     */
    private static void onPrivacyClick(View view) {
        String title = "隐私协议";
        String url = "http://photoapp.example/static/xieyi2.html";
        WebPageLauncher.open(view.getContext(), title, url);
    }

    private static void onUserAgreementClick(View view) {
        String title = "用户协议";
        String url = "http://photoapp.example/static/xieyi1.html";
        WebPageLauncher.open(view.getContext(), title, url);
    }

    private static void onFeedbackClick(View view) {
        String title = "意见反馈";
        String url = "https://feedback-form.example/share/base/form/form_placeholder";
        WebPageLauncher.open(view.getContext(), title, url);
    }

    private void onKeFuClick(View v) {
        KeFuInfo keFuInfo = getKeFuViewModel().getKeFuInfoLiveData().getValue();
        // This is the same check as hasKeFuInfo, and when it fails the tap does nothing; updateUi
        // also hides this row in that case.
        if (keFuInfo == null || !keFuInfo.isValidInfo()) {
            return;
        }

        WeChatPayUtils.openKeFu(context, keFuInfo);
    }

    private void onKeFuInfoChanged(KeFuInfo keFuInfo) {
        updateUi();
    }

    private void onVipStateChanged(Boolean isMember) {
        updateUi();
    }

    private void onPurchaseRecordsChanged(List<PurchaseRecord> records) {
        updateUi();
    }

    /**
     * The member row is shown only for VIPs, but its background is set in every branch.
     * Backgrounds follow position in the visible stack: rounded top for the first visible row,
     * rounded bottom for the last, full corners for a lone row and plain for a middle one. For
     * example, a non-VIP with both customer-service info and records gets a hidden member row, a
     * top-rounded customer-service row and a bottom-rounded records row.
     */
    private void updateUi() {
        boolean isVip = isVip();
        getBinding().vipRow.setVisibility(isVip ? View.VISIBLE : View.GONE);

        boolean hasKeFuInfo = hasKeFuInfo();
        boolean hasPurchaseRecord = hasPurchaseRecord();
        Logger.info(TAG, "updateKeFuAndRecordsUi()，是否存在客服数据：" + hasKeFuInfo + "， 是否存在单次购买记录：" + hasPurchaseRecord);

        if (hasKeFuInfo && hasPurchaseRecord) {
            getBinding().vipRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_up_corner);
            getBinding().kefuRow.setVisibility(View.VISIBLE);
            getBinding().kefuRow.setBackgroundResource(isVip ? R.drawable.shape_bg_gray_f6 : R.drawable.shape_bg_gray_f6_up_corner);
            // The second divider appears only in this branch, where the customer-service and
            // records rows are both visible.
            getBinding().secondDivider.setVisibility(View.VISIBLE);
            getBinding().photosRow.setVisibility(View.VISIBLE);
            getBinding().photosRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_down_corner);
            return;
        }
        if (hasKeFuInfo) {
            getBinding().vipRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_up_corner);
            getBinding().kefuRow.setVisibility(View.VISIBLE);
            getBinding().kefuRow.setBackgroundResource(isVip ? R.drawable.shape_bg_gray_f6_down_corner : R.drawable.shape_bg_gray_f6_corner);
            getBinding().secondDivider.setVisibility(View.GONE);
            getBinding().photosRow.setVisibility(View.GONE);
            return;
        }
        if (hasPurchaseRecord) {
            getBinding().kefuRow.setVisibility(View.GONE);
            getBinding().secondDivider.setVisibility(View.GONE);
            getBinding().photosRow.setVisibility(View.VISIBLE);
            getBinding().vipRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_up_corner);
            getBinding().photosRow.setBackgroundResource(isVip ? R.drawable.shape_bg_gray_f6_down_corner : R.drawable.shape_bg_gray_f6_corner);
            return;
        }
        // With neither extra row, the member row is the only candidate left and gets full corners.
        getBinding().kefuRow.setVisibility(View.GONE);
        getBinding().secondDivider.setVisibility(View.GONE);
        getBinding().photosRow.setVisibility(View.GONE);
        getBinding().vipRow.setBackgroundResource(R.drawable.shape_bg_gray_f6_corner);
    }

    private boolean hasKeFuInfo() {
        KeFuInfo keFuInfo = getKeFuViewModel().getKeFuInfoLiveData().getValue();
        return keFuInfo != null && keFuInfo.isValidInfo();
    }

    /**
     * Returns true only when member info is cached, the record list is non-empty and the card type
     * is exactly "0". Writing "0".equals keeps a null card type from throwing.
     */
    private boolean hasPurchaseRecord() {
        MemberInfo memberInfo = AppCache.getMemberInfo();
        if (memberInfo == null) {
            return false;
        }
        List<PurchaseRecord> purchaseRecords = getPurchaseViewModel().getPurchaseRecordsLiveData().getValue();
        boolean notEmpty = !ListUtils.isEmpty(purchaseRecords);
        return notEmpty && "0".equals(memberInfo.getCardtype());
    }

    private void bindClickListeners() {
        getBinding().photosRow.setOnClickListener(this::onRecordsClick);
        getBinding().vipRow.setOnClickListener(this::onMemberInfoClick);
        getBinding().privacyRow.setOnClickListener(MineFragment::onPrivacyClick);
        getBinding().userRow.setOnClickListener(MineFragment::onUserAgreementClick);
        getBinding().feedbackRow.setOnClickListener(MineFragment::onFeedbackClick);
        getBinding().kefuRow.setOnClickListener(this::onKeFuClick);
    }

    private void observePurchaseRecords() {
        // Uses the fragment itself as lifecycle owner, as the other two observers in initView do.
        getPurchaseViewModel().getPurchaseRecordsLiveData().observe(MineFragment.this, this::onPurchaseRecordsChanged);
    }

    private boolean isVip() {
        Boolean isMember = getViewModel().getMemberFlag().getValue();
        // A null flag counts as not VIP.
        return Boolean.TRUE.equals(isMember);
    }

    private void onRecordsClick(View v) {
        // The value is cast to ArrayList because putParcelableArrayListExtra takes that type.
        ArrayList<PurchaseRecord> records = (ArrayList<PurchaseRecord>) getPurchaseViewModel().getPurchaseRecordsLiveData().getValue();

        Intent intent = new Intent(context, SinglePurchaseRecordsActivity.class);
        intent.putParcelableArrayListExtra(SinglePurchaseRecordsActivity.EXTRA_RECORDS, records);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void initData() {
        String title = getResources().getString(R.string.mine_title);
        getBinding().titleView.setTitleText(title);
        getBinding().titleView.setBackVisibility(false);
        bindClickListeners();
        // This draws once before any load has been started, from whatever the LiveData values hold
        // at that moment. Each load below then redraws the tab through the observers.
        updateUi();
        getKeFuViewModel().loadKeFuInfo();
        getPurchaseViewModel().loadPurchaseRecords();
        getViewModel().queryMemberInfo();
    }

    @Override
    protected void initView() {
        observePurchaseRecords();
        getKeFuViewModel().getKeFuInfoLiveData().observe(this, this::onKeFuInfoChanged);
        getViewModel().getMemberFlag().observe(this, this::onVipStateChanged);
    }

    /**
     * The instance is cached after the first call, so updateUi, the click handler and the observer
     * all read the same instance and its LiveData.
     */
    public KeFuInfoViewModel getKeFuViewModel() {
        if (keFuViewModel == null) {
            keFuViewModel = obtainViewModel(KeFuInfoViewModel.class);
        }
        return keFuViewModel;
    }

    public SinglePurchaseViewModel getPurchaseViewModel() {
        if (purchaseViewModel == null) {
            purchaseViewModel = new SinglePurchaseViewModel();
        }
        return purchaseViewModel;
    }
}
