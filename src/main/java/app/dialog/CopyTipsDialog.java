/*
 * Shows a bottom-anchored sheet with a close icon and an optional message line. When copying is
 * enabled, the middle part of that line can be tapped to copy the photo name from the callback to
 * the clipboard and show a toast. The constructor sizes and anchors the window, while onCreate
 * inflates the binding and then wires the close icon and builds the tips text, so both setup
 * methods need the binding to exist first. isCopyEnabled decides whether the message appears,
 * reading the cached payment config and the callback each time it is called.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.cache.AppCache;
import app.databinding.QuestionDialogBinding;
import app.util.ClipboardUtils;
import app.util.ToastUtils;

import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.velderen.idphoto.R;

public class CopyTipsDialog extends Dialog {
    private QuestionDialogBinding binding;
    private DownloadPhotoLayout.PhotoCallback listener;

    public CopyTipsDialog(@NonNull Context context, DownloadPhotoLayout.PhotoCallback listener) {
        super(context, R.style.BottomDialog);
        // The callback supplies the copied text and is also part of the copy-enabled check; a null
        // callback makes isCopyEnabled return false.
        this.listener = listener;

        // 获取窗口对象
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges
            // instead of keeping the default dialog inset.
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

    private SpannableString createCopyLinkSpan(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole passed string, from 0 to its length, so once appended every
        // character of that tips part is clickable; the photo name is read at click time, not when
        // the span is built.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String photoName = listener.getPhotoName();
                // 复制到剪贴板
                ClipboardUtils.copy(getContext(), photoName);
                // 提示用户
                ToastUtils.show("复制成功，请粘贴到浏览器访问");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置链接文字颜色为蓝色
                ds.setUnderlineText(false); // 去掉文字下划线
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void setupCloseButton() {
        // 关闭按钮点击事件
        binding.iconImage.setOnClickListener(v -> {
            dismiss();
        });
    }

    private boolean isCopyEnabled() {
        PaymentConfig config = AppCache.getPaymentConfig();
        // A missing config or a missing callback counts as disabled, so the tips line is hidden
        // instead of failing.
        if (config == null) {
            return false;
        }
        if (listener == null) {
            return false;
        }

        // Both the config switch and a non-empty photo name are required; a null or empty name
        // returns false.
        return config.isOpenCopySwitch()
                && !TextUtils.isEmpty(listener.getPhotoName());
    }

    public void setupTips() {
        // Visibility is set on every call, so calling setupTips again can both show and hide the
        // line.
        binding.messageText.setVisibility(isCopyEnabled() ? View.VISIBLE : View.GONE);

        if (isCopyEnabled()) {

            String tipsText1 = getContext().getString(R.string.text_copy_photo_tips_part1);
            String tipsText2 = getContext().getString(R.string.text_copy_photo_tips_part2);
            String tipsText3 = getContext().getString(R.string.text_copy_photo_tips_part3);

            // The result reads part1, then clickable part2, then plain part3; only part2 carries
            // the span, and the LinkMovementMethod set below is what delivers taps to it.
            SpannableStringBuilder builder = new SpannableStringBuilder(tipsText1);
            SpannableString linkSpan = createCopyLinkSpan(tipsText2);
            builder.append(linkSpan);
            builder.append(tipsText3);

            // 启用可点击效果
            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置文本到TextView
            binding.messageText.setText(builder);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here and not in the constructor, so setupCloseButton and
        // setupTips must not run before onCreate.
        binding = QuestionDialogBinding.inflate(LayoutInflater.from(getContext()));
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), wmlp);
        // Besides the close icon, a tap outside the sheet also dismisses it.
        setCanceledOnTouchOutside(true);
        setupCloseButton();
        setupTips();
    }
}
