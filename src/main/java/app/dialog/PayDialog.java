/*
 * A dialog pinned to the bottom of the screen that offers the week VIP. It shows the price and the
 * struck-through original price, runs a discount countdown and lets the user pick a pay style. A
 * tap on the pay button disables the button and passes the chosen pay style and card type to the
 * listener. The caller must call setLoading(true) once the pay result is back, or the button stays
 * dead. The binding exists only after onCreate, so setLoading has no effect before the dialog is
 * shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.cache.AppCache;
import app.databinding.VipPayBinding;
import app.util.NumberUtil;

import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.velderen.idphoto.R;

/**
 * 开通周会员弹出框：周会员价格、限时倒计时、支付方式选择和支付按钮。
 */
public class PayDialog extends Dialog {
    /** The week-VIP card type, as WeekVipSubscribeViewModel orders it. */
    private static final String WEEK_VIP_CARD_TYPE = "3";

    /**
     * May be null; the price texts then keep the layout's own text, and the card type falls back
     * to WEEK_VIP_CARD_TYPE.
     */
    private final MulPriceConfigInfo weekPriceInfo;
    private VipPayBinding binding;
    private OnConfirmListener listener;

    public PayDialog(@NonNull Context context, MulPriceConfigInfo weekPriceInfo) {
        super(context, R.style.BottomDialog);
        this.weekPriceInfo = weekPriceInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the width and gravity are set on the window below rather
        // than taken from layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_week_vip, null, false);
        setContentView(binding.getRoot());
        // 宽度铺满屏幕，显示在底部
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        if (weekPriceInfo != null) {
            binding.vipPriceText.setText(NumberUtil.formatPrice(weekPriceInfo.getPrice()));
            binding.originPriceText.setText(NumberUtil.formatPrice(weekPriceInfo.getShowprice()));
            // OR-ing the flag adds the strike-through and keeps any paint flags the view already
            // has.
            binding.originPriceText.setPaintFlags(binding.originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        PaymentConfig config = AppCache.getPaymentConfig();
        // The default is 30 × 60 × 1000 = 1 800 000 ms, i.e. 30 minutes, used when there is no
        // payment config or it has no otherJson.
        long discountsTimeout = 30 * 60 * 1000;
        if (config != null && config.getOtherJson() != null) {
            discountsTimeout = config.getOtherJson().getDiscountsTimeout();
        }
        binding.remainTimeCountdown.setDurationMillis(discountsTimeout);
        binding.remainTimeCountdown.startCountdown();
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.payButton.setOnClickListener(v -> {
            if (listener != null) {
                // The button becomes unclickable before the listener runs, so a second tap during
                // the order cannot start another payment. Without a listener a tap does nothing
                // and the button stays enabled.
                setLoading(false);
                String cardType = weekPriceInfo != null ? weekPriceInfo.getCardtype() : WEEK_VIP_CARD_TYPE;
                listener.onConfirm(binding.payStyleView.getSelectedPayStyle(), cardType);
            }
        });
    }

    /**
     * false while an order is being paid (the pay button ignores taps); true once the pay result
     * is back and the button may be used again.
     */
    public void setLoading(boolean loaded) {
        // Before onCreate there is no binding, and the call is ignored.
        if (binding != null) {
            binding.payButton.setClickable(loaded);
        }
    }

    /**
     * Must be set before the user taps pay.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String payType, String cardType);
    }
}
