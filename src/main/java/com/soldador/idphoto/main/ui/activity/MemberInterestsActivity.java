/*
 * Sells membership plans through a looping banner, a horizontal price list and a pay button. A
 * click disables the button and asks MemberInterestsViewModel for an order. For an Alipay order,
 * the checkout status is kept in payStatus, and unless that status is an error or a failure,
 * OrderStatusActivity is opened for a result. For a WeChat order, the order is saved in
 * PayOrderManager and awaitingPayQuery is set so that onResume queries it. When the order-status
 * LiveData reports true, or the WeChat callback reports success, finishPage returns a success
 * result to the caller.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BannerAdapter;
import app.adapter.MulPriceAdapter;
import app.databinding.HomePageBase;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.main.viewmodel.MemberInterestsViewModel;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.velderen.idphoto.R;

import payresult.PayResultUtils;
import alipay.AlipayUtils;
import wechatpay.WeChatPayUtils;
import paycallback.PayTypeSelectListener;
import app.recycler.SpaceItemDecoration;
import app.util.ListUtils;
import app.util.ToastUtils;
import app.cache.AppCache;
import manager.PayOrderManager;
import app.common.DensityUtils;
import app.common.Logger;
import app.web.WebPageLauncher;

import java.util.List;

/**
 * 会员权益页面。
 * 包含轮播图、会员价格列表、支付方式选择以及支付入口；
 * 同时处理支付发起与支付结果查询。
 */
public class MemberInterestsActivity
        extends BaseActivity<MemberInterestsViewModel, HomePageBase>
        implements PayTypeSelectListener {

    // 打开订单状态页的请求码
    private static final int REQUEST_CODE_FROM_PAY = 100;
    // 轮播滚动间隔（毫秒）
    private static final long BANNER_SCROLL_INTERVAL = 3000L;
    // 默认倒计时时长（毫秒）——后端未返回折扣超时时使用 30 分钟
    private static final long DEFAULT_DISCOUNT_TIMEOUT_MS = 30 * 60 * 1000L;

    // 会员价格列表的适配器
    private MulPriceAdapter adapter;
    // 本地缓存的支付结果，便于在 onActivityResult 中再次校验
    private String payStatus;
    // 最近一次支付宝支付的订单号，用于返回后向后端确认支付结果
    private String payOrderId;
    // 标记是否离开应用去第三方支付并等待返回后再查询状态
    private boolean awaitingPayQuery = false;

    // 轮播定时器：每隔 BANNER_SCROLL_INTERVAL 切换一页
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 当前轮播页索引，配合无限循环使用
    private int currentPosition = 1;

    /**
     * Created lazily by getOrderStatusViewModel, so use that getter: the field stays null until it
     * is first needed.
     */
    private OrderStatusViewModel orderStatusViewModel;

    /**
     * 在会员价格列表中找到周会员项，随页面结果一并返回。
     */
    private MulPriceConfigInfo findWeekVipInfo() {
        // Reads the current LiveData value, so before the price list has loaded this returns null.
        // Otherwise the first item flagged as week VIP wins, and a list without one also gives
        // null.
        List<MulPriceConfigInfo> list = getViewModel()
                .getMemberPriceList().getValue();
        if (ListUtils.isEmpty(list)) {
            return null;
        }
        for (MulPriceConfigInfo info : list) {
            if (info.isWeekVip()) {
                return info;
            }
        }
        return null;
    }

    /**
     * 向上级页面返回支付结果，存在周会员项时一并返回。
     */
    private void finishPage(boolean isPaySuccess) {
        Logger.info(TAG, "finishPage(isPaySuccess), 退出会员权益页面，isPaySuccess = " + isPaySuccess);
        MulPriceConfigInfo weekPrice = findWeekVipInfo();
        Intent data = new Intent();
        // The result code is RESULT_OK even when the user backs out, so the caller must read the
        // boolean status extra to tell success from cancel. The weekPriceInfo extra is present
        // only if the loaded list has a week VIP item.
        data.putExtra("status", isPaySuccess);
        if (weekPrice != null) {
            data.putExtra("weekPriceInfo", weekPrice);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 跳转到订单状态页，由其向后端查询真实的支付结果。
     */
    private void startOrderStatus(String status, String cardId) {
        Logger.info(TAG, "");
        // The pay type is read from the selector at launch time and sent with the card id and the
        // raw pay status; OrderStatusActivity reads these three extras.
        String payType = ((HomePageBase) getBinding()).payStyleView.getSelectedPayStyle();

        Intent intent = new Intent(activity, OrderStatusActivity.class);
        intent.putExtra("card_id", cardId);
        intent.putExtra("pay_type", payType);
        intent.putExtra("pay_status", status);

        // The request code brings control back to onActivityResult, which re-enables the pay
        // button and may query the order again.
        startActivityForResult(intent, REQUEST_CODE_FROM_PAY);
    }

    /**
     * 初始化轮播广告图，并通过 Handler 实现无限循环的自动滚动效果。
     */
    private void setupBanner() {
        BannerAdapter adapter = new BannerAdapter();
        getBinding().viewPager.setAdapter(adapter);

        // 水平边距用于让左右两侧露出前后页
        int horizontalMargin = DensityUtils.dp2px(20f);
        getBinding().viewPager.setClipToPadding(false);
        getBinding().viewPager.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        getBinding().viewPager.setPageMargin(DensityUtils.dp2px(8f));
        // Starts at index 1, not 0, because indices 0 and 5 act as edge pages that the listener
        // below swaps for 4 and 1.
        getBinding().viewPager.setCurrentItem(currentPosition, false);

        // 在切到首尾两边后跳回中间位置，保持无限滚动的体验
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int selectedPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 不需要处理滚动过程中的偏移量
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    return;
                }
                // Acts only once the scroll has settled. Landing on 0 jumps without animation to
                // 4, and landing on 5 jumps to 1. For example, an auto-scroll from 4 to 5 sets
                // currentPosition to 1, so the next tick moves to 2.
                if (selectedPosition == 0) {
                    currentPosition = 4;
                } else if (selectedPosition == 5) {
                    currentPosition = 1;
                } else {
                    return;
                }

                getBinding().viewPager.setCurrentItem(currentPosition, false);
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
            }
        });

        // 每 BANNER_SCROLL_INTERVAL 后自动滚动到下一页
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // currentPosition is shared with the page listener, so after an edge jump the
                // increment continues from the reset index.
                currentPosition++;
                getBinding().viewPager.setCurrentItem(currentPosition, true);

                // The runnable reposts itself on each run, so the loop keeps going until onDestroy
                // clears the handler.
                handler.postDelayed(this, BANNER_SCROLL_INTERVAL);
            }
        }, BANNER_SCROLL_INTERVAL);
    }

    private void bindClickListeners() {
        // 打开用户协议
        getBinding().userProtocolButton.setOnClickListener(this::onProtocolClick);

        // 点击支付
        getBinding().breathingButton.setOnClickListener(this::onPayClick);

        // 返回时关闭页面
        getBinding().titleView.setOnBackClickListener(new TitleView.OnBackClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button and the system back key both end in finishPage(false).
                finishPage(false);
            }
        });
    }

    private void observeOrderResults() {
        // 支付宝下单成功后拉起支付
        getViewModel().getAliOrderInfo().observe(this, this::onAliOrderChanged);
        // 微信预支付成功
        getViewModel().getWxOrderInfo().observe(this, this::onWeChatPrepaySuccess);
    }

    /**
     * 监听会员价格列表；列表为空时关闭页面。
     */
    private void observePrices() {
        getViewModel().getMemberPriceList().observe(this, this::onPriceListChanged);
    }

    private void observePaySuccess() {
        // 订单状态确认支付成功后关闭页面
        getOrderStatusViewModel().getStatusLiveData()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean orderStatusResult) {
                        // A null or false status is ignored here, so a failed or unconfirmed query
                        // leaves the page open.
                        if (Boolean.TRUE.equals(orderStatusResult)) {
                            finishPage(true);
                        }
                    }
                });
    }

    private void setupRecyclerView() {
        // Starts with no items and is filled by onPriceListChanged, which skips the update while
        // this adapter is still null.
        adapter = new MulPriceAdapter(null);

        // 列表项间距
        int spacingPx = DensityUtils.dp2px(9f);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(spacingPx);
        getBinding().memberTypeList.addItemDecoration(itemDecoration);

        // 水平排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        getBinding().memberTypeList.setLayoutManager(layoutManager);
        getBinding().memberTypeList.setAdapter(adapter);
    }

    public OrderStatusViewModel getOrderStatusViewModel() {
        // Created once, on the first call, so the observer in observePaySuccess and the later
        // status queries use the same instance.
        if (orderStatusViewModel == null) {
            orderStatusViewModel = obtainViewModel(OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    /**
     * 点击“用户协议”时，打开用户协议网页。
     */
    private void onProtocolClick(View view) {
        String title = getResources().getString(R.string.text_user_protocol);
        WebPageLauncher.launch(view.getContext(), title, "http://app.example/static/xieyi1.html");
    }

    /**
     * 用户点击支付按钮时调用。
     * 读取支付方式与选中的会员档位，并触发 ViewModel 去下单。
     */
    private void onPayClick(View view) {
        String payType = ((HomePageBase) getBinding()).payStyleView.getSelectedPayStyle();
        // 支付方式描述，仅用于日志
        String payTypeLogString = "".equals(payType) ? "" : "";

        MulPriceConfigInfo mulPriceConfigInfo = adapter.getSelectedItem();
        Logger.info(TAG, "" + mulPriceConfigInfo.getPricename() + "" + payTypeLogString + "");

        // Stays disabled until an order LiveData fires, the activity result returns or the WeChat
        // result callback arrives; each of these re-enables it.
        getBinding().breathingButton.setClickable(false);
        // 按所选支付方式下单
        getViewModel().buyVipMember(payType, mulPriceConfigInfo);
    }

    private void handlePrepayOrder(final OrderInfo mOrderInfo, String status) {
        // Stored before branching so that onActivityResult can compare it with "9000" after
        // OrderStatusActivity returns.
        this.payStatus = status;
        // A process error only logs and a failure only shows a toast; neither opens the status
        // page. Any other status stores the order id in payOrderId, which onActivityResult uses
        // for the follow-up query.
        if (PayResultUtils.isProcessError(status)) {
            Logger.error(TAG, "initPrepayOrderObserve(), 服务器接收到支付请求，但在处理过程中发生错误！");
        } else if (PayResultUtils.isPayFailed(status)) {
            Logger.error(TAG, "");
            // 支付宝支付失败
            ToastUtils.show("");
        } else {
            // 跳转到订单状态页查询支付状态
            payOrderId = mOrderInfo.getCarduid();
            startOrderStatus(status, payOrderId);
        }
    }

    private void onAliOrderChanged(final OrderInfo mOrderInfo) {
        Logger.info(TAG, "initPrepayOrderObserve()--> 支付宝下单成功，待付款。");
        // Re-enabled as soon as the order result arrives, before checkout starts; a null order
        // means ordering failed.
        getBinding().breathingButton.setClickable(true);
        if (null == mOrderInfo) {
            showPayFailedToast();
        } else {
            // 唤起支付宝结账，回调结果会导向订单状态页
            AlipayUtils.pay(activity, mOrderInfo.getOrderstr(), payStatus -> handlePrepayOrder(mOrderInfo, payStatus));
        }
    }

    private void onWeChatPrepaySuccess(final OrderInfo mOrderInfo) {
        Logger.info(TAG, "initObserve()--> 微信预支付成功。");
        getBinding().breathingButton.setClickable(true);
        if (null == mOrderInfo) {
            showPayFailedToast();
        } else {
            String orderId = mOrderInfo.getCarduid();
            // 保存订单信息，方便在返回后查询支付结果
            PayOrderManager.getInstance().saveOrder(orderId, null, null);
            // 注册结果监听器，确保收到回调
            PayOrderManager.getInstance().addPayResultListener(this);

            boolean start = WeChatPayUtils.startWeChatPay(context, mOrderInfo);
            // awaitingPayQuery is set only when the WeChat launch succeeded, so a failed launch
            // causes no query on resume.
            if (!start) {
                Logger.error(TAG, "");
            } else {
                awaitingPayQuery = true;
            }
        }
    }

    private void onPriceListChanged(List<MulPriceConfigInfo> prices) {
        // A null emission is ignored. An empty list calls finish directly, without the result
        // extras that finishPage sets.
        if (prices == null) {
            return;
        }
        if (!prices.isEmpty()) {
            if (adapter != null) {
                adapter.setPriceList(prices);
            }
        } else {
            // 没有可购买项时直接关闭页面
            finish();
        }
    }

    private void showPayFailedToast() {
        ToastUtils.show("开通会员失败，请重试！");
    }

    @Override
    public void onWeiChatPayResult(boolean success) {
        // 微信支付结果回调
        Logger.info(TAG, "onWeiChatPayResult(success), success = " + success);
        getBinding().breathingButton.setClickable(true);
        // A false result keeps the page open so the user can retry or pick another plan.
        if (success) {
            finishPage(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_interests;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any request code. The query happens only when the stored Alipay status is
        // "9000". It uses payOrderId and the currently selected pay type, and observePaySuccess
        // closes the page if the backend confirms.
        getBinding().breathingButton.setClickable(true);
        if ("9000".equals(payStatus)) {
            // 支付成功时向后端确认订单状态，确认成功后关闭页面并返回结果
            String payType = ((HomePageBase) getBinding()).payStyleView.getSelectedPayStyle();
            getOrderStatusViewModel().setOrderInfo(payOrderId, null, null);
            getOrderStatusViewModel().getOrderStatus(payType);
        }
    }

    /**
     * 返回键关闭页面，返回未支付的结果。
     */
    @Override
    public void onBackPressed() {
        Logger.debug(TAG, "onBackPressed().");
        finishPage(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the self-reposting banner runnable, which otherwise stays queued on the main
        // looper after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 支付结算回来后再次确认支付结果
        if (awaitingPayQuery) {
            Logger.info(TAG, "onResume(), 开始查询支付订单...");
            // Cleared before querying so that the query runs once per trip to WeChat rather than
            // on every later resume.
            awaitingPayQuery = false;
            String orderId = PayOrderManager.getInstance().getCurrentOrderId();
            String payType = ((HomePageBase) getBinding()).payStyleView.getSelectedPayStyle();

            getOrderStatusViewModel().setOrderInfo(orderId, null, null);
            getOrderStatusViewModel().getOrderStatus(payType);
        }
    }

    @Override
    protected void initView() {
        getBinding().titleView.setTitleRes(R.string.text_member_interests_title);
        // 绑定所有与 UI 交互有关的回调
        bindClickListeners();
        // 加载会员价格列表
        getViewModel().loadComparePriceList();

        setupBanner();
        setupRecyclerView();

        // 从缓存里把折扣超时时间读出来，方便倒计时组件使用
        PaymentConfig config = AppCache.getPaymentConfig();
        // Falls back to 30 minutes only when the cached config or its other-JSON part is missing;
        // a present timeout value is used as returned, without a range check.
        PaymentConfig.OtherJson otherJson = config != null ? config.getOtherJson() : null;
        long discountsTimeout = otherJson != null
                ? otherJson.getDiscountsTimeout()
                : DEFAULT_DISCOUNT_TIMEOUT_MS;
        getBinding().countdownView.setDurationMillis(discountsTimeout);
        getBinding().countdownView.startCountdown();
    }

    @Override
    protected void initData() {
        // 监听价格更新
        observePrices();

        // 监听下单结果
        observeOrderResults();

        // 监听订单支付状态
        observePaySuccess();
    }
}
