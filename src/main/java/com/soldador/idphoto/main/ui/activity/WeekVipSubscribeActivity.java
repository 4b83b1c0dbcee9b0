/*
 * Sells the week VIP subscription: it shows the price, takes payment through Alipay or WeChat Pay,
 * and returns to PurpleMainActivity at the end. initView binds the buttons, shows placeholder
 * prices and asks the view model for the price list. initData observes the price LiveData, the two
 * order LiveData streams and the order-status LiveData. The pay button is disabled on click and
 * re-enabled when an order, a status result or a WeChat result arrives. An Alipay result opens
 * OrderStatusActivity, while a WeChat launch sets needQueryOrder so that the next onResume queries
 * the order saved in PayOrderManager.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.Observer;

import alipay.AlipayUtils;
import app.databinding.PayDetailBinding;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.UserInfo;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.soldador.idphoto.main.viewmodel.WeekVipSubscribeViewModel;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.velderen.idphoto.R;

import paycallback.PayTypeSelectListener;
import payresult.PayResultUtils;
import app.cache.AppCache;
import manager.PayOrderManager;
import app.common.Logger;
import app.util.NumberUtil;
import app.util.ToastUtils;
import app.web.WebPageLauncher;
import wechatpay.WeChatPayUtils;

/**
 * 开通VIP。
 */
public class WeekVipSubscribeActivity
        extends BaseActivity<WeekVipSubscribeViewModel, PayDetailBinding>
        implements PayTypeSelectListener {

    /**
     * Set only after WeChat Pay starts successfully, and cleared in onResume, so each WeChat
     * payment triggers one status query when the user returns.
     */
    private boolean needQueryOrder = false;
    /**
     * Created lazily by getOrderStatusViewModel; read it only through that getter so that onResume
     * and the status observer share one instance.
     */
    private OrderStatusViewModel orderStatusViewModel;

    /**
     * Close, back, a null price, a WeChat cancel, a successful status and any return from the
     * status page all end here; finish() removes this screen from the back stack.
     */
    private void backToPurpleMain() {
        Intent intent = new Intent(this, PurpleMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到订单状态页面。
     */
    private void gotoOrderStatus(String payStatus, String carduid) {
        // Request code 100 is matched in onActivityResult, which returns to the main screen
        // whatever the result.
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        intent.putExtra("pay_type", getViewModel().getPayType());
        intent.putExtra("pay_status", payStatus);
        intent.putExtra("card_id", carduid);
        intent.putExtra("vip_subscribe", true); //开通周会员
        startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_vip_subscribe;
    }

    @Override
    public boolean isVipSubscribe() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored: any return from the status page ends the subscribe
        // flow.
        if (requestCode == 100) {
            backToPurpleMain();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just pops this activity; it always reopens the main
        // screen.
        backToPurpleMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needQueryOrder) {
            Logger.info(tag, "onResume(), 开始查询支付订单...");
            // The flag is cleared before the query so later resumes do not repeat it.
            needQueryOrder = false;
            // The order id was stored by saveOrder in handleWechatPreorder; the pay type is taken
            // from the current selection in the view.
            String orderId = PayOrderManager.getInstance().getCarduid();
            String payType = getBinding().payStyleView.getSelectedPayStyle();
            getOrderStatusViewModel().setOrderInfo(orderId, null, null);
            getOrderStatusViewModel().getOrderStatus(payType);
        }
    }

    @Override
    protected void initView() {
        bindClickListeners();
        resetPriceViews();
        getViewModel().fetchMultiVipPriceList();
    }

    @Override
    protected void initData() {
        observeWeekVipPrice();
        observeOrderResults();
        observeOrderStatus();
    }

    private void bindClickListeners() {
        getBinding().closeIcon.setOnClickListener(this::onCloseClick);
        getBinding().userProtocolButton.setOnClickListener(this::onProtocolClick);
        getBinding().payButton.setOnClickListener(this::onSubscribeClick);
    }

    private void observeWeekVipPrice() {
        getViewModel().getWeekVipPriceLiveData().observe(this, this::showPriceInfo);
    }

    private void observeOrderResults() {
        getViewModel().getAliOrderLiveData().observe(this, this::handleAlipayOrder);
        getViewModel().getWxOrderLiveData().observe(this, this::handleWechatPreorder);
    }

    private void observeOrderStatus() {
        // The button is unlocked on every status result, but only Boolean.TRUE leaves the screen;
        // false or null keeps the user here to retry.
        getOrderStatusViewModel().getStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                getBinding().payButton.setClickable(true);
                if (Boolean.TRUE.equals(success)) {
                    backToPurpleMain();
                }
            }
        });
    }

    private void resetPriceViews() {
        getBinding().originPriceText.setText("");
        getBinding().vipPriceText.setText(R.string.text_unknown);
        getBinding().sevenDayVipText.setText(R.string.text_unknown);
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    private void onCloseClick(View view) {
        backToPurpleMain();
    }

    private void onProtocolClick(View view) {
        String title = context.getResources().getString(R.string.text_user_protocol);
        WebPageLauncher.open(view.getContext(), title, "http://photo-app.example/static/xieyi1.html");
    }

    private void onSubscribeClick(View view) {
        String payType = getBinding().payStyleView.getSelectedPayStyle();
        String payTypeStr = "".equals(payType) ? "" : "";
        Logger.info(tag, "onClick(view)，开通周会员，使用" + payTypeStr + "");
        // Locked to stop duplicate orders while prePay runs; unlocked by the order handlers, the
        // WeChat result callback or the status observer.
        getBinding().payButton.setClickable(false);
        getViewModel().prePay(payType);
    }

    private void showPriceInfo(MulPriceConfigInfo priceConfigInfo) {
        // A null price config is treated as a failed load, and the screen is left.
        if (priceConfigInfo == null) {
            backToPurpleMain();
            return;
        }

        String priceStr = NumberUtil.formatPrice(priceConfigInfo.getPrice());
        getBinding().vipPriceText.setText(priceStr);

        String showPriceStr = NumberUtil.formatPrice(priceConfigInfo.getShowprice());
        getBinding().originPriceText.setText(showPriceStr);
        // OR-ing the flag adds the strike-through and keeps the paint flags already set.
        getBinding().originPriceText.setPaintFlags(getBinding().originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        getBinding().sevenDayVipText.setText(R.string.text_week_vip);
        getBinding().progressBar.setVisibility(View.GONE);
        PaymentConfig paymentConfig = AppCache.getPaymentConfig();
        PaymentConfig.OtherJson otherJson = null;
        if (paymentConfig != null) {
            otherJson = paymentConfig.getOtherJson();
        }
        // The default is 30 × 60 × 1000 = 1,800,000 ms (30 minutes), used when there is no payment
        // config or no OtherJson; otherwise the configured value replaces it.
        long discountsTimeout = 30 * 60 * 1000;
        if (otherJson != null) {
            discountsTimeout = otherJson.getDiscountsTimeout();
        }
        getBinding().countdownView.setDurationMillis(discountsTimeout);
        getBinding().countdownView.startCountdown();
    }

    private void handleAlipayOrder(OrderInfo info) {
        Logger.info(tag, "initObserve()--> 支付宝下单成功。");
        // Unlocked before the null check, so a null order still frees the button.
        getBinding().payButton.setClickable(true);

        if (info == null) {
            Logger.warn("initObserve()--> 支付宝下单信息为空。");
            return;
        }
        //本地没有用户信息时，用订单的carduid创建一个。
        if (AppCache.getUserInfo() == null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setCarduid(info.getCarduid());
            AppCache.setUserInfo(userInfo);
        }

        //记录订单。
        PayOrderManager.getInstance().saveOrder(info.getCarduid(), null, null);

        String orderString = info.getOrderstr();
        // The SDK result is handed on together with the order, so the status page gets its
        // carduid.
        AlipayUtils.pay(activity, orderString, resultStatus -> handleAlipayResult(info, resultStatus));
    }

    private void handleAlipayResult(OrderInfo info, String resultStatus) {
        // A cancel only logs and keeps the user on the page, and a failure shows a toast; any
        // other status is passed to the status page, which decides the outcome.
        if (PayResultUtils.isCanceled(resultStatus)) {
            Logger.info(tag, "initObserve()--> resultStatus = " + resultStatus);
        } else if (PayResultUtils.isFailed(resultStatus)) {
            ToastUtils.show("");
        } else {
            gotoOrderStatus(resultStatus, info.getCarduid());
        }
    }

    private void handleWechatPreorder(OrderInfo info) {
        Logger.info(tag, "initObserve()--> 微信预支付成功。");
        // As with Alipay, the button is unlocked before the null check.
        getBinding().payButton.setClickable(true);
        if (info == null) {
            return;
        }

        //记录支付信息
        PayOrderManager.getInstance().saveOrder(info.getCarduid(), null, null);
        //微信支付的回调。
        PayOrderManager.getInstance().setPayCallback(this);

        // On success, completion is checked by querying in onResume rather than by trusting the
        // callback alone.
        boolean isSuccess = WeChatPayUtils.pay(context, info);
        if (!isSuccess) {
            Logger.error(tag, "");
            ToastUtils.show("");
        } else {
            //标记等待查单。
            needQueryOrder = true;
        }
    }

    public OrderStatusViewModel getOrderStatusViewModel() {
        // Created on first use by either observeOrderStatus or onResume.
        if (orderStatusViewModel == null) {
            orderStatusViewModel = obtainViewModel(OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    @Override
    public void onWeiChatPayResult(boolean success) {
        Logger.info(tag, "onWeiChatPayResult(success), success = " + success);
        // Only unlocks the button; navigation depends on the status query from onResume.
        getBinding().payButton.setClickable(true);
    }

    @Override
    public void onWeChatPayCancel() {
        backToPurpleMain();
    }
}
