/*
 * Shows a bottom sheet offering two payment channels. Tapping either one disables both options and
 * passes the channel key "ali" or "wx" to the listener, while the close icon or a tap outside
 * dismisses the sheet. Click handlers are attached in onCreate after the binding is inflated.
 * setMenuEnabled is public, so callers can turn the options back on, but only after onCreate,
 * because it uses the binding.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.common.Logger;
import app.databinding.SelectPayStyleDialogBinding;

import com.velderen.idphoto.R;

/**
 * 选择支付方式。
 */
public class PayMethodDialog extends Dialog {
    private static final String TAG = "p";
    private final OnPayMethodSelectedListener listener;
    private SelectPayStyleDialogBinding binding;

    public PayMethodDialog(@NonNull Context context, OnPayMethodSelectedListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;

        // 获取窗口对象
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Only the left and right padding are cleared; top and bottom keep the decor view's
            // current values.
            decorView.setPadding(0, decorView.getPaddingTop(), 0, decorView.getPaddingBottom()); // 移除左右内边距
            // 设置宽高和位置
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.drawable.shape_bg_white_top_corner_16dp);
        }
    }

    private void initClickListeners() {
        // 支付宝支付点击事件
        binding.aliPay.setOnClickListener(this::onAlipayClick);

        // 微信支付点击事件
        binding.wechatPay.setOnClickListener(this::onWechatClick);

        // 关闭按钮点击事件
        binding.closeIcon.setOnClickListener(this::onCloseClick);
    }

    private void onAlipayClick(View view) {
        Logger.info(TAG, "initClickListener(), 选择支付宝支付。");
        // Without a listener the tap does nothing and both options stay enabled.
        if (listener != null) {
            // Disabling first means a second channel tap is not handled while the first is in
            // progress; the dialog itself stays open.
            setMenuEnabled(false);
            listener.onPayMethodSelected("ali");
        }
    }

    private void onWechatClick(View view) {
        Logger.info(TAG, "initClickListener(), 选择微信支付。");
        if (listener != null) {
            setMenuEnabled(false);
            listener.onPayMethodSelected("wx");
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Only clickability changes, so both views look the same whether enabled or not.
     */
    public void setMenuEnabled(boolean enable) {
        Logger.info(TAG, "setMenuEnable(enable), 是否允许使用支付方式：" + enable);
        binding.aliPay.setClickable(enable);
        binding.wechatPay.setClickable(enable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectPayStyleDialogBinding.inflate(LayoutInflater.from(getContext()));

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // 设置为屏幕宽度
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), wmlp);

        setCanceledOnTouchOutside(true);

        // 初始化点击事件
        initClickListeners();
    }

    public interface OnPayMethodSelectedListener {
        void onPayMethodSelected(String channel);
    }
}
