package com.soldador.idphoto.main.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebPageBase;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.viewmodel.WebViewViewModel;
import com.velderen.idphoto.R;

import java.net.URISyntaxException;

import app.common.Logger;

/**
 * 加载网页的界面
 */
public class WebViewActivity extends BaseActivity<WebViewViewModel, WebPageBase> {
    private static final String TAG = WebViewActivity.class.getSimpleName();

    /** 页面标题 */
    private String title;
    /** 要加载的URL */
    private String url;

    private static class WebViewClientImpl extends WebViewClient {
        private static final String TAG = "WebViewActivity$b";
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.info(TAG, "shouldOverrideUrlLoading()");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.info(TAG, "shouldOverrideUrlLoading(), url = " + url);
            // 拦截处理 Android Intents URL
            if (url.startsWith("intent://")) {
                Intent intent;
                try {
                    Context context = view.getContext();
                    PackageManager pm = context.getPackageManager();
                    // parseUri throws URISyntaxException for a malformed link, which is caught
                    // below.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // 网页传来的intent只允许打开可浏览的页面
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector stops the page from naming a specific
                    // activity. Only activities that match the browsable category and the intent's
                    // data can then be resolved.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }

                    // 没有安装该app
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // isNetworkUrl is false for null, so a missing extra skips to the market step.
                    if (URLUtil.isNetworkUrl(fallbackUrl)) {
                        // 只加载 http/https 的 fallbackUrl
                        view.loadUrl(fallbackUrl);
                        return true;
                    }

                    // 跳到应用市场
                    intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id=" + intent.getPackage()));
                    // The market intent above took its package from the parsed intent, because the
                    // right side is evaluated before intent is reassigned. It is started only if
                    // some app can handle it.
                    if (intent.resolveActivity(pm) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (URISyntaxException e) {
                    Logger.error(TAG, "shouldOverrideUrlLoading(),重定向失败！" + e.getMessage());
                }

                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.info(TAG, "onPageFinished(), 页面加载完成。");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.info(TAG, "onPageStarted()");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.error(TAG, "onReceivedError()");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.info(TAG, "onReceivedSslError()");
            // Cancelling aborts the load on any certificate error; there is no prompt or proceed
            // path.
            handler.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        getBinding().webView.setWebViewClient(new WebViewClientImpl());
        configureWebSettings();
        getBinding().webView.loadUrl(url);
        Logger.info(TAG, "initData(), load url : " + url);
        getBinding().titleView.setTitleText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = getBinding().webView.getSettings();

        settings.setJavaScriptEnabled(true); // 启用 JavaScript
        // 启用本地存储
        settings.setDomStorageEnabled(true);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        // With the wide viewport, pages are laid out at their own width and then zoomed out to fit
        // the screen.
        settings.setLoadWithOverviewMode(true);
        // 设置缩放控件
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom still works while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        // 设置缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 启用文件访问和弹窗
        settings.setAllowFileAccess(true);
        // Scripts may open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置编码以支持中文字符
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void handleIntentDatas(Intent intent) {
        title = intent.getStringExtra("key_title");
        url = intent.getStringExtra("key_url");
    }
}
