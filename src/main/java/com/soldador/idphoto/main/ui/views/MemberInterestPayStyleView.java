/*
 * Offers two mutually exclusive payment choices shown through selected state. The constructor
 * selects "ali", and a click on either option calls updatePayType, which stores the token and
 * marks exactly one option as selected. getSelectedPayStyle returns the stored token.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PayStyleContentBinding;

import app.common.Logger;

public class MemberInterestPayStyleView extends FrameLayout {

    private static final String TAG = MemberInterestPayStyleView.class.getSimpleName();

    private final PayStyleContentBinding binding;

    /**
     * Holds "ali" or "wx"; it is set in the constructor, so it is never null afterwards.
     */
    private String payType;

    public MemberInterestPayStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PayStyleContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        updatePayType("ali");
        bindClicks();
    }

    private void bindClicks() {

        getBinding().aliPay.setOnClickListener(this::onAliClick);
        getBinding().wechatPay.setOnClickListener(this::onWxClick);
    }

    private void onAliClick(View v) {
        updatePayType("ali");
    }

    private void onWxClick(View v) {
        updatePayType("wx");
    }

    private void updatePayType(String payType) {
        Logger.debug(TAG, "updateSelectPayType(payType), payType = " + payType);
        this.payType = payType;
        // Any value other than "ali" selects wechatPay. The callers in this class pass only "ali"
        // or "wx".
        if ("ali".equals(payType)) {
            getBinding().aliPay.setSelected(true);
            getBinding().wechatPay.setSelected(false);
        } else {
            getBinding().aliPay.setSelected(false);
            getBinding().wechatPay.setSelected(true);
        }
    }

    public PayStyleContentBinding getBinding() {
        return binding;
    }

    public String getSelectedPayStyle() {
        return payType;
    }
}
