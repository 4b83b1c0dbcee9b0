/*
 * Shows the outcome of a payment passed in by intent. A pay status of "9000" starts a backend
 * order-status query behind a waiting frame; any other status shows the failure view at once.
 * handleIntentDatas stores the card id, spec and colour in the ViewModel and keeps the pay type,
 * pay status and vip_subscribe flag, so these must be set before initView calls updateUi. The
 * status LiveData then replaces the waiting frame with the result footer, and the action button
 * either queries again or closes the page.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ButtonTitleBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.velderen.idphoto.R;

import app.common.Logger;

public class OrderStatusActivity extends BaseActivity<OrderStatusViewModel, ButtonTitleBinding> {
    protected final static String TAG = "OrderStatusActivity";
    private String payType;
    private String payStatus;

    // 是否为会员订阅的支付结果页
    private boolean vipSubscribe = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_status;
    }

    @Override
    protected void initView() {
        this.updateUi();
        this.bindListeners();
    }

    @Override
    protected void initData() {
        getViewModel().getStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // 显示结果区域
                getBinding().frameContainer.setVisibility(View.GONE);
                getBinding().footerLayout.setVisibility(View.VISIBLE);

                if (Boolean.TRUE.equals(result)) {
                    // 会员订阅时隐藏内容区域
                    if (vipSubscribe) {
                        getBinding().contentLayout.setVisibility(View.GONE);
                        getBinding().labelText.setText("已为您开启专属会员");
                        getBinding().actionButton.setText("");
                    } else {
                        getBinding().contentLayout.setVisibility(View.VISIBLE);
                        getBinding().labelText.setText("即可保存证件照");
                        getBinding().actionButton.setText("");
                    }
                    getBinding().iconImage.setImageResource(R.mipmap.icon_pay_success);
                } else {
                    // A null result is treated the same as false.
                    getBinding().contentLayout.setVisibility(View.GONE);
                    getBinding().labelText.setText("");

                    getBinding().iconImage.setImageResource(R.mipmap.icon_pay_failed);
                    getBinding().actionButton.setText("");
                }
            }
        });
    }

    private void bindListeners() {
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean orderStatusResult = getViewModel().getStatusLiveData().getValue();

                boolean paySuccess = Boolean.TRUE.equals(orderStatusResult);
                // 支付成功但订单状态尚未确认时，重新查询
                if (isPaySuccess() && !paySuccess) {
                    getBinding().frameContainer.setVisibility(View.VISIBLE);
                    getBinding().footerLayout.setVisibility(View.GONE);

                    getViewModel().getOrderStatus(getPayType());
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void handleIntentDatas(Intent data) {
        String cardId = data.getStringExtra("card_id");
        // Missing extras give null here; the member page sends neither a spec nor a colour.
        SpecificationConfig specConfig = (SpecificationConfig) data.getSerializableExtra("selected_specification");
        PhotoBgColorInfo selectedColor = (PhotoBgColorInfo) data.getSerializableExtra("selected_color");

        this.getViewModel().setOrderInfo(cardId, specConfig, selectedColor);
        String selectedPayType = data.getStringExtra("pay_type");
        Logger.info(TAG, "obtainIntentData(), 支付类型：" + selectedPayType);
        this.setPayType(selectedPayType);
        String payStatus = data.getStringExtra("pay_status");
        this.setPayStatus(payStatus);

        // 是否为会员订阅的支付结果页
        this.vipSubscribe = data.getBooleanExtra("vip_subscribe", false);
    }

    protected boolean isPaySuccess() {
        return "9000".equals(payStatus);
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * 更新UI状态
     */
    protected final void updateUi() {
        Logger.debug(TAG, "updateUi()");
        // 支付成功时查询订单状态，否则直接显示支付失败
        if (isPaySuccess()) {
            // The waiting frame stays visible until the status observer fires.
            getViewModel().getOrderStatus(getPayType());
        } else {
            getBinding().frameContainer.setVisibility(View.GONE);
            getBinding().footerLayout.setVisibility(View.VISIBLE);

            getBinding().iconImage.setImageResource(R.mipmap.icon_pay_failed);
            getBinding().actionButton.setText("");
            getBinding().contentLayout.setVisibility(View.GONE);
            getBinding().labelText.setText("");
        }
    }
}
