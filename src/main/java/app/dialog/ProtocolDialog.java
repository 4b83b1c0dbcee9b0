/*
 * Shows a centred consent dialog whose message is built from fixed text pieces, two clickable
 * agreement titles and bold permission headings. Agree and disagree taps are passed to a listener
 * together with the dialog itself. Each clickable title opens a web page through WebPageLauncher,
 * with the title and address chosen by comparing the span's text against the two title fields.
 * onCreate sizes the content, wires both buttons and only then fills the text, since that needs
 * the binding; nothing here dismisses the dialog on either tap.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.common.Logger;
import app.databinding.ProtocolDialogBinding;
import app.util.ScreenUtils;
import app.web.WebPageLauncher;

import com.velderen.idphoto.R;

/**
 * 用户须知。
 */
public class ProtocolDialog extends Dialog {
    private ProtocolDialogListener listener;
    private ProtocolDialogBinding binding;

    /**
     * The message joins these fields in append order: welcome text, privacy title, "和", agreement
     * title, permission intro, and then each permission's bold title followed by its description;
     * each description starts with a newline, so every title sits on its own line.
     */
    private final String welcomeText =
            "欢迎使用本APP，我们非常重视您的个人信息和隐私保护，在您使用服务之前，请您务必审慎阅读";

    private final String privacyPolicyTitle = "《隐私协议》";
    private final String andText = "和";

    private final String userAgreementTitle = "《用户协议》";

    private final String permissionIntro = "，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。我们会申请一下权限：\n";

    // 存储权限
    private final String storagePermissionTitle = "· 存储权限";
    private final String storagePermissionDesc = "\n1.从相册选择照片进行制作证件照\n2.保存证件照\n";

    // 相机权限
    private final String cameraPermissionTitle = "· 相机权限";
    private final String cameraPermissionDesc = "\n1.拍摄照片进行制作证件照";


    public ProtocolDialog(@NonNull Context context, ProtocolDialogListener listener) {
        super(context);

        this.listener = listener;

        // 获取窗口对象
        Window window = getWindow();
        if (window != null) {
            // 设置宽高和位置
            window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_bg_protocol_dialog);
        }
    }

    private SpannableString privacyPolicyLink() {
        return createLinkSpan(privacyPolicyTitle);
    }

    private SpannableString userAgreementLink() {
        return createLinkSpan(userAgreementTitle);
    }

    /**
     * One span type serves both titles: onClick matches linkText against the title fields to pick
     * the page, so text matching neither calls the launcher with an empty title and address.
     */
    private SpannableString createLinkSpan(final String linkText) {
        SpannableString spannableString = new SpannableString(linkText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String title = "";
                String url = "";

                if (privacyPolicyTitle.equals(linkText)) {
                    title = "隐私政策";
                    url = "http://app.example/static/xieyi2.html";
                } else if (userAgreementTitle.equals(linkText)) {
                    title = "用户协议";
                    url = "http://app.example/static/xieyi1.html";
                }

                // 打开对应的协议页面
                WebPageLauncher.open(widget.getContext(), title, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置链接文字颜色为蓝色
                ds.setUnderlineText(false); // 去掉文字下划线
            }
        }, 0, linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void fillAgreementText() {
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
        messageBuilder.append(welcomeText);
        messageBuilder.append(privacyPolicyLink());
        messageBuilder.append(andText);
        messageBuilder.append(userAgreementLink());
        messageBuilder.append(permissionIntro);
        messageBuilder.append(toBoldText(storagePermissionTitle));
        messageBuilder.append(storagePermissionDesc);
        messageBuilder.append(toBoldText(cameraPermissionTitle));
        messageBuilder.append(cameraPermissionDesc);

        // Without this movement method the titles would render blue, but taps would never reach
        // their onClick.
        binding.protocolContentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolContentText.setText(messageBuilder);
    }

    // 将文本转为加粗文本
    public Spanned toBoldText(String boldText) {
        // Wrapping the text in <b> and parsing it in legacy mode produces a Spanned that carries a
        // bold style over the whole text.
        String formattedText = "<b>" + boldText + "</b>";
        return Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProtocolDialogBinding.inflate(LayoutInflater.from(getContext()));

        // The width is the screen width minus 90dp; for example, if 90dp comes to 270px on a
        // 1080px-wide screen, the dialog is 810px wide.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // 设置为屏宽减值
        lp.width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        setContentView(binding.getRoot(), lp);

        // Both buttons pass this dialog, so the listener can dismiss it or act on it.
        binding.disagreeText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDisagree(this);
            }
        });

        binding.agreeText.setOnClickListener(v -> {
            Logger.info("ProtocolDialog", "onClick(), 点击同意按钮");
            if (listener != null) {
                listener.onAgree(this);
            }
        });

        fillAgreementText();
    }

    /**
     * Overridden only to log once the dialog has been shown.
     */
    @Override
    public void show() {
        super.show();
        Logger.info("ProtocolDialog", "show(), 显示协议弹出框");
    }

    public interface ProtocolDialogListener {
        void onAgree(ProtocolDialog dialog);

        void onDisagree(ProtocolDialog dialog);
    }
}
