/*
 * Shows the result of processing a captured ID photo and sells its high-resolution download
 * through Alipay, WeChat Pay or a week membership. handleIntentDatas stores the photo path and the
 * chosen specification in the view models. initView builds the panels, starts photo processing and
 * member-state loading, and shows the local photo under a scan animation. initData registers the
 * observers that react to the processing result, member state, prices, order results, download
 * lists and order status. Shared fields such as payType, multiPayMode, urlOnlyRequest, anchorView
 * and pendingOrderQuery carry state between a user action and the asynchronous result that answers
 * it.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogCallback;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.viewmodel.DownloadPhotoViewModel;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.soldador.idphoto.main.viewmodel.MemberStateViewModel;
import com.soldador.idphoto.main.viewmodel.MultiPriceViewModel;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoPreviewViewModel;
import com.velderen.idphoto.R;

import app.databinding.PhotoPreviewBaseBinding;
import app.databinding.ScanBaseBinding;
import app.dialog.PayDialog;
import app.dialog.PayMethodDialog;
import app.dialog.ScoringDialog;
import app.base.SelectableItem;

import payresult.PayResultUtils;
import alipay.AlipayUtils;
import wechatpay.WeChatPayUtils;
import paycallback.PayTypeSelectListener;
import download.DownloadResultCallback;
import app.ui.ColorItemClickListener;
import app.util.ListUtils;
import app.util.ToastUtils;
import app.cache.AppCache;
import manager.PayOrderManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.common.Logger;
import callback.MultiDownloadCallback;
import factory.MemberStateFactory;
import state.FreePhotoState;
import state.MemberState;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import album.PhotoAlbumSaver;

import java.io.File;
import java.util.List;

/**
 * 照片预览页面
 */
public class PhotoPreviewActivity extends BaseActivity<PhotoPreviewViewModel, PhotoPreviewBaseBinding>
        implements ColorItemClickListener<PhotoBgColorInfo>, PayMethodDialog.OnPayMethodSelectedListener, PayTypeSelectListener {
    /**
     * Static so that the static downloadPhoto can log under the same tag; used only for Logger
     * output.
     */
    private static final String logTag = PhotoPreviewActivity.class.getSimpleName();
    /**
     * The fully qualified class name, used as the source tag for every reportErrorLog call made on
     * this screen.
     */
    private static final String className = PhotoPreviewActivity.class.getName();

    private MemberStateViewModel memberStateViewModel;
    private DownloadPhotoViewModel downloadViewModel;
    private OrderStatusViewModel orderStatusViewModel;
    private MultiPriceViewModel multiPriceViewModel;
    /**
     * Built with new rather than obtainViewModel, so it is a plain object owned by this activity
     * instance and is not shared through a ViewModel store.
     */
    private final LogViewModel logViewModel = new LogViewModel();
    /**
     * The week membership dialog currently on screen, or null; dismissPayDialog clears it and
     * setPayDialogLoading checks it for null first.
     */
    private PayDialog payDialog;
    /**
     * Last pay method chosen, written by setPayType from onPayMethodSelected or onWeekVipConfirmed
     * and read by queryOrderStatus and startOrderStatusActivity.
     */
    private String payType;

    /**
     * True while a link-only request from closing the download options is pending;
     * onDownloadListChanged consumes it once and resets it.
     */
    private boolean urlOnlyRequest;
    /**
     * Read from the intent with false as the default and passed to dealWithPhoto when processing
     * starts.
     */
    private boolean facingFront;
    /**
     * The option view last clicked in the download layout, handed to MultiDownloadCallback when a
     * download list arrives.
     */
    private View anchorView;
    /**
     * Set by the pay panel's confirm listener; when non-null, onPayMethodSelected pays for this
     * mode instead of the default product.
     */
    private MultiPayMode multiPayMode;
    /**
     * Set only after WeChat Pay launched successfully, so that the next onResume, when the user
     * comes back from WeChat, queries the order once.
     */
    private boolean pendingOrderQuery = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    /**
     * 从前一页获取必要的数据保存到ViewModel中。
     *
     * @param intent 启动这个页面时的Intent
     */
    @Override
    protected void handleIntentDatas(Intent intent) {
        // Extras read here: the saved photo path, the camera facing flag and the serialized
        // specification; a missing specification extra yields null, and that null is passed on
        // unchanged.
        Logger.d(logTag, "obtainIntentData(intent)");

        // step 1: 获取照片的保存路径，获取照片方向信息
        String savePhotoPath = intent.getStringExtra("photo_save_path");
        facingFront = intent.getBooleanExtra("facing_front", false);

        // step 2: 获取选中的规格
        SpecificationConfig selectedSpecification = (SpecificationConfig) intent.getSerializableExtra("selected_specification");

        // step 3: 保存处理
        getViewModel().saveIntentData(savePhotoPath, selectedSpecification);
        // The same specification also goes to MultiPriceViewModel, so the multi-color prices and
        // previews it loads match the photo being processed.
        getMultiPriceViewModel().setSpecificationConfig(selectedSpecification);
    }

    /**
     * 初始化视图并请求处理照片
     */
    @Override
    protected void initView() {
        // step 1: 初始化下载布局
        initDownloadLayout();
        // step 2: 初始化支付面板与照片类型切换
        initPayPanel();
        // The radio listener is attached after the pay panel is configured, since onPayModeChecked
        // changes the panel's visibility and layout state.
        setupPayTypeRadio();
        // step 3: 处理照片
        File resultPhotoFile = getResultPhotoFile();
        // The temp result path must be set before dealWithPhoto processes the photo.
        getViewModel().setTempPath(resultPhotoFile.getAbsolutePath());
        // Processing runs asynchronously; its outcome comes back through getUploadStatus or
        // getUploadError, observed in observeViewModelEvents.
        getViewModel().dealWithPhoto(facingFront);
        // step 4: 加载会员状态
        getMemberStateViewModel().loadMemberState();
        // step 5: 加载预览照片
        loadPreviewPhoto();
    }

    /**
     * 注册各项观察
     * - 会员状态
     * - 照片处理结果
     * - 支付宝、微信下单结果
     * - 下载照片列表
     * - 多底色价格
     * - 订单状态
     */
    @Override
    protected void initData() {
        // Every observer is bound to this activity as lifecycle owner, so LiveData stops
        // delivering to it once the activity is destroyed.
        observeMemberState();
        observeViewModelEvents();
        observeOrderResults();
        observeDownloadState();
        observeMultiPrices();
        observeOrderStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and permission names are forwarded; the download layout decides
        // for itself whether the permission is now granted.
        getBinding().downloadLayout.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying, so the order is checked once per WeChat launch and
        // ordinary resumes do nothing.
        if (!pendingOrderQuery) return;
        Logger.i(logTag, "onResume(), 开始查询支付订单...");
        pendingOrderQuery = false;
        queryOrderStatus();
    }

    /**
     * 向服务端查询当前支付订单状态，结果由订单状态观察处理
     */
    private void queryOrderStatus() {
        // Card id, specification and background color are read at call time, so the query reflects
        // the color selected now; the answer arrives in observeOrderStatus.
        String cardUid = getViewModel().getCardId();
        SpecificationConfig specificationConfig = getViewModel().getSpecificationConfig();
        PhotoBgColorInfo colorInfo = getViewModel().getBgColorInfo();
        // The order info must be set before getOrderStatus. The pay type is whatever setPayType
        // stored last and stays null if no payment method was ever chosen.
        getOrderStatusViewModel().setOrderInfo(cardUid, specificationConfig, colorInfo);
        getOrderStatusViewModel().getOrderStatus(getPayType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for request code 101. A true "status" extra marks the user as a
        // member, resets the panel and closes the dialog. A false status reopens the week
        // membership dialog with the returned price info. A missing result or a missing extra
        // reopens it with null info.
        if (101 == requestCode) {
            if (data != null && data.hasExtra("status")) {
                boolean memberStatus = data.getBooleanExtra("status", false);
                if (memberStatus) {
                    getDownloadViewModel().setMember(true);
                    getBinding().payPanel.resetPayState();
                    dismissPayDialog();
                } else {
                    MulPriceConfigInfo weekPriceInfo = (MulPriceConfigInfo) data.getSerializableExtra("weekPriceInfo");
                    showWeekVipDialog(weekPriceInfo);
                }
            } else {
                showWeekVipDialog(null);
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model's query and releases the PayOrderManager that onWeChatOrderInfo
        // filled with the order data and this activity as pay callback.
        getViewModel().stopQuery();
        PayOrderManager.release();
    }

    /**
     * 观察订单状态
     */
    private void observeOrderStatus() {
        getOrderStatusViewModel().getStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Boolean.TRUE.equals makes null and false both no-ops; only a confirmed order
                // grants membership and changes the pay panel.
                if (Boolean.TRUE.equals(status)) {
                    // 设置为会员
                    getDownloadViewModel().setMember(true);
                    // 重置并刷新支付面板
                    getBinding().payPanel.resetPayState();
                    // The panel is reset first and then refreshed, so the refresh redraws from the
                    // cleared pay state.
                    getBinding().payPanel.refreshPayState();
                    // 关闭支付对话框
                    dismissPayDialog();
                }
            }
        });
    }

    /**
     * 观察下载列表结果与出错标志
     */
    private void observeDownloadState() {
        // step 1: 观察下载列表结果
        getDownloadViewModel().getImagesLiveData().observe(this, this::onDownloadListChanged);

        // step 2: 观察报错标志
        getDownloadViewModel().getErrorFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean booleanErrorState) {
                // Any error flag value dismisses the loading view, including the true posted by
                // onDownloadListChanged for an empty list.
                getBinding().downloadLayout.dismissLoading();
            }
        });
    }

    /**
     * 观察会员状态
     * 会员状态是一个Integer值，变化时更新支付面板
     */
    private void observeMemberState() {
        // The layout state is an Integer code; onMemberStateChanged maps it to a MemberState and
        // may load prices for it.
        getMemberStateViewModel().getLayoutState().observe(this, this::onMemberStateChanged);
    }

    /**
     * 观察多价格
     */
    private void observeMultiPrices() {
        // A price list that arrives null or empty is ignored in onMultiPricesChanged, so the panel
        // keeps any items it already shows.
        getMultiPriceViewModel().getMultiPayModes().observe(this, this::onMultiPricesChanged);
    }

    /**
     * 观察支付宝、微信下单结果
     */
    private void observeOrderResults() {
        // Each order observer launches its own SDK: the Alipay order goes to AlipayUtils.pay and
        // the WeChat order goes through PayOrderManager to WeChatPayUtils.pay.
        getViewModel().getAliOrder().observe(this, this::onAlipayOrderInfo);
        getViewModel().getWxOrder().observe(this, this::onWeChatOrderInfo);
    }

    /**
     * 显示扫描布局并开始扫描
     */
    private void showScanLayout() {
        ScanBaseBinding scanBinding = getBinding().scanBinding;
        scanBinding.getRoot().setVisibility(View.VISIBLE);
        // The scan animation keeps running until onPreviewPhotoLoaded hides the scan layout after
        // the big preview photo has loaded.
        scanBinding.scanView.startAnimation();
    }

    /**
     * 设置高清照片/免费照片切换监听事件
     * 切换的时候切换支付面板或下载布局
     */
    private void setupPayTypeRadio() {
        // The listener runs on every check change, including the first one, and switches between
        // the HD pay flow and the free low-resolution flow.
        getBinding().payTypeGroup.setOnCheckedChangeListener(this::onPayModeChecked);
    }

    /**
     * 观察照片处理结果与处理错误
     * - 处理成功时，显示规格名、规格、预览照片、预览照片列表，并更新多色预览
     * - 处理出错时，提示错误并关闭页面
     */
    private void observeViewModelEvents() {
        getViewModel().getUploadStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Only a true status builds the preview. The first preview is loaded with isFree
                // true, and the multi-color preview gets the mask image and the current background
                // color. A false or null status leaves the screen in its scanning state.
                if (Boolean.TRUE.equals(status)) {
                    // 打开预览UI
                    setPreviewUiVisible(true);
                    // 设置规格名称
                    showSpecName();
                    // step 1: 设置支付面板的规格
                    updateSpecification();
                    // step 2: 显示预览照片
                    showPreviewPhoto(getViewModel().getPreviewPhoto(), true);
                    // step 3: 显示预览照片列表
                    showPreviewPhotoList();
                    // step 4: 多色预览
                    getMultiPriceViewModel().updateMaskAndBackground(getViewModel().getMaskImage(), getViewModel().getBgColorInfo());
                }
            }
        });
        // Any emission closes the page, so a failed processing run always ends this screen; the
        // toast is shown only when the message is non-empty.
        getViewModel().getUploadError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                finish();
            }
        });
    }

    /**
     * 初始化支付面板与预览视图
     */
    private void initPayPanel() {
        // step 1: 默认不显示预览与支付面板
        setPreviewUiVisible(false);
        // step 2: 设置支付面板的支付方式选择监听
        getBinding().payPanel.setSelectPayTypeListener(this);
        // step 3: 默认支付面板不可见
        getBinding().payPanel.setVisibility(View.INVISIBLE);
        // step 4: 设置底色点击监听为自己
        getBinding().payPanel.setItemClickListener(this);
        // step 5: 设置下载布局的监听器打开下载布局。
        getBinding().payPanel.setOnDownloadLayoutListener(this::showDownloadLayout);
        // step 6: 设置多底色支付方式确认监听
        getBinding().payPanel.setOnConfirmListener(this::setMultiPayMode);
        // With a null specification getSpecSizeText returns an empty string, so the preview title
        // is cleared rather than left unset.
        String specSizeText = getSpecSizeText();
        getBinding().previewView.setTitle(specSizeText);
        // step 7: 显示扫描布局
        showScanLayout();
        // step 8: 设置预览照片规格
        int[] pxSize = getViewModel().getPxSize();
        // getPxSize is the pixel size used to lay out the preview, while downloads use
        // getPhotoSize.
        getBinding().previewView.setPhotoSize(pxSize);
        // step 9: 下载布局上面显示照片的尺寸规格
        SpecificationConfig config = getViewModel().getSpecificationConfig();
        // The download layout shows the spec only when a specification exists and its px text is
        // non-empty; otherwise it keeps whatever it showed before.
        if (config != null && !TextUtils.isEmpty(config.getPx())) {
            getBinding().downloadLayout.showPhotoSpec(config.getPx(), config.obtainPhotoPxSize());
        }
    }

    // ==================== Actions ==========================

    /**
     * 显示周会员充值弹出框
     *
     * @param info 周会员信息
     */
    private void showWeekVipDialog(MulPriceConfigInfo info) {
        Logger.d(logTag, "showWeekVipDialog().");
        // A new dialog is created on each call and stored in payDialog; info may be null when no
        // price info came back, and confirming calls onWeekVipConfirmed.
        payDialog = new PayDialog(context, info);
        payDialog.setOnConfirmListener(this::onWeekVipConfirmed);
        payDialog.show();
    }

    /**
     * 请求照片下载链接
     */
    private void requestDownloadUrl() {
        // Builds the download request from the current card id, the background color value and the
        // photo size. The result list arrives in onDownloadListChanged, which returns early
        // without downloading while urlOnlyRequest is true.
        String cardUid = getViewModel().getCardId();
        String bgColor = getViewModel().getBgColorValue();
        int[] pxSize = getViewModel().getPhotoSize();
        getDownloadViewModel().startDownloadPhoto(cardUid, bgColor, pxSize);
    }

    /**
     * 把选中的规格设置到支付面板
     */
    private void updateSpecification() {
        SpecificationConfig config = getViewModel().getSpecificationConfig();
        // The pay panel builds its color choices from the specification held in the view model.
        getBinding().payPanel.setColors(config);
    }

    /**
     * 显示预览照片，显示到下面预览框
     *
     * @param info 预览照片对象数据
     */
    private void showPreviewPhoto(PreviewPhotoInfo info, boolean isFree) {
        // The big photo reports completion to onPreviewPhotoLoaded, which hides the scan layout;
        // isFree is true after processing and false after a color change.
        getBinding().previewView.loadBigPhoto(info, isFree, this::onPreviewPhotoLoaded);
        getBinding().previewView.loadThumbnail(info);
    }

    /**
     * 获取预览照片列表并显示到预览照片列表容器中。
     */
    private void showPreviewPhotoList() {
        PhotoPreviewViewModel viewModel = getViewModel();
        // Read after setAllPhotoBgColor when a color is chosen, so the resubmitted list already
        // carries the new background.
        List<PreviewPhotoInfo> photos = viewModel.getPreviewPhotoList();
        getBinding().previewView.submitPhotos(photos);
    }

    /**
     * 显示规格名称
     */
    private void showSpecName() {
        SpecificationConfig config = getViewModel().getSpecificationConfig();
        // With no specification the title view is left as it was.
        if (config == null) return;
        getBinding().specNameView.setTitleText(config.getName()); // 显示规格名称，例如一寸照片
    }

    /**
     * 获取结果照片
     *
     * @return File
     */
    private File getResultPhotoFile() {
        // Fixed name in the app's external "temp" directory; if getExternalFilesDir returns null,
        // java.io.File treats the child alone as a relative path.
        return new File(context.getExternalFilesDir("temp"), "pic_result.jpg");
    }

    /**
     * 关闭支付对话框
     */
    private void dismissPayDialog() {
        // Clearing the field after dismissing keeps setPayDialogLoading from touching a dialog
        // that is no longer shown.
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * 处理支付宝支付结果
     *
     * @param resultStatus 支付状态
     */
    private void onAlipayResult(String resultStatus) {
        // step 1: 重新打开报价选择
        getBinding().payPanel.setSelectPayEnable(true);
        // step 2: 设置支付对话框状态
        setPayDialogLoading();
        // step 3: 支付有没有失败
        if (PayResultUtils.isFailed(resultStatus)) {
            // A failed status is only logged and reported, with no toast; the selection was
            // already re-enabled above, so the user can pick a pay method again.
            Logger.i(logTag, "initObserve()--> resultStatus = " + resultStatus);
            String log = "【照片预览页】【付款】支付宝付款失败，resultStatus = " + resultStatus;
            logViewModel.reportErrorLog(className, log);
            return;
        }
        // step 4: 是否取消支付
        if (PayResultUtils.isCancelled(resultStatus)) {
            ToastUtils.show("取消支付");
            return;
        }
        // Only the exact status "9000" triggers an order query; the membership update then comes
        // from observeOrderStatus.
        if ("9000".equals(resultStatus)) {
            // 查询订单状态，确认后更新会员状态
            queryOrderStatus();
        }
        // Any status that is neither failed nor cancelled, including "9000", opens
        // OrderStatusActivity carrying that status.
        startOrderStatusActivity(resultStatus);
    }

    /**
     * 支付宝下单成功
     *
     * @param orderInfo 订单对象
     */
    private void onAlipayOrderInfo(OrderInfo orderInfo) {
        // A null order means the pre-order failed: selection is re-enabled and the error reported;
        // otherwise the order string goes to AlipayUtils.pay with onAlipayResult as callback.
        Logger.i(logTag, "initObserve()--> 支付宝下单成功。");
        if (orderInfo == null) {
            getBinding().payPanel.setSelectPayEnable(true);
            String log = "【照片预览页】【付款】获取支付宝预订单信息失败，orderInfo = null";
            logViewModel.reportErrorLog(className, log);
            return;
        }
        // step 3: 获取订单信息
        String orderStr = orderInfo.getOrderstr();
        // step 4: 支付
        AlipayUtils.pay(activity, orderStr, this::onAlipayResult);
    }

    /**
     * 微信下单成功，微信预支付
     *
     * @param orderInfo 订单对象
     */
    private void onWeChatOrderInfo(OrderInfo orderInfo) {
        Logger.i(logTag, "initObserve()--> 微信预支付成功。");
        if (orderInfo == null) {
            // On a null order the selection is re-enabled and the dialog set to loading before the
            // failure is reported.
            getBinding().payPanel.setSelectPayEnable(true);
            setPayDialogLoading();
            String log = "【照片预览页】【付款】获取微信支付订单信息失败，orderInfo = null";
            logViewModel.reportErrorLog(className, log);
            return;
        }
        String cardUid = getViewModel().getCardId();
        SpecificationConfig specConfig = getViewModel().getSpecificationConfig();
        PhotoBgColorInfo colorInfo = getViewModel().getBgColorInfo();
        // The order data and this activity as pay callback go to PayOrderManager before WeChat is
        // launched, so the WeChat result can reach onWeiChatPayResult. onDestroy releases the
        // manager.
        PayOrderManager.getInstance().saveOrderInfo(cardUid, specConfig, colorInfo);
        PayOrderManager.getInstance().setPayCallback(this);
        // A false return means WeChat could not be launched, so selection is re-enabled and no
        // order query is scheduled.
        boolean success = WeChatPayUtils.pay(context, orderInfo);
        if (!success) {
            Logger.e(logTag, "initObserve()--> 微信预支付失败！");
            getBinding().payPanel.setSelectPayEnable(true); // 打开可选支付方式
            setPayDialogLoading();
        } else {
            // The query is deferred to onResume because the user leaves this activity for WeChat
            // while paying.
            pendingOrderQuery = true;
        }
    }

    // ==================== UI Toggle ==========================

    /**
     * 切换预览相关视图的可见性
     *
     * @param visible 可见或不可见
     */
    private void setPreviewUiVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the pay panel's space in the layout, so showing it
        // later does not shift the preview.
        getBinding().previewView.setPreviewPhotoUiVisibility(visible);
        getBinding().payPanel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置支付对话框为加载状态
     */
    private void setPayDialogLoading() {
        // setLoading(true) is a no-op when no week membership dialog is showing.
        if (payDialog != null) {
            payDialog.setLoading(true);
        }
    }

    /**
     * 支付窗口确认
     *
     * @param payType 支付方式
     */
    private void onWeekVipConfirmed(String payType, String cardUuid) {
        // The pay type is stored before paying, so a later order query or order status page
        // carries the method the user picked in the dialog.
        setPayType(payType);
        getViewModel().payWithCardType(payType, cardUuid);
    }

    /**
     * 显示评分弹出框
     */
    private void showScoringDialog() {
        Logger.d(logTag, "showScoringDialog()");
        // ScoringDialog decides whether the rating prompt should appear; when it says no, nothing
        // is shown.
        if (!ScoringDialog.shouldShowDialog()) {
            Logger.i(logTag, "showScoringDialog()，不需要再次显示评分弹出框");
            return;
        }
        new ScoringDialog(activity).show();
    }

    // ==================== Getters/Setters ==========================

    /**
     * 获取规格尺寸文本
     */
    private String getSpecSizeText() {
        // Example: getMm "25x35" and getPx "295x413" give "25x35mm / 295x413px"; with no
        // specification the result is the empty string.
        String sizeText = "";
        SpecificationConfig config = getViewModel().getSpecificationConfig();
        if (config == null) {
            return sizeText;
        }
        return config.getMm() + "mm / " + config.getPx() + "px";
    }

    /**
     * 启动订单状态页面
     */
    private void startOrderStatusActivity(String payStatus) {
        String cardUid = getViewModel().getCardId();
        SpecificationConfig specConfig = getViewModel().getSpecificationConfig();
        PhotoBgColorInfo colorInfo = getViewModel().getBgColorInfo();
        // Passes card id, specification, color, pay type and pay status as extras and starts the
        // page with request code 100.
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        intent.putExtra("card_id", cardUid);
        intent.putExtra("selected_specification", specConfig);
        intent.putExtra("selected_color", colorInfo);
        intent.putExtra("pay_type", getPayType());
        intent.putExtra("pay_status", payStatus);
        startActivityForResult(intent, 100);
    }

    /**
     * 初始化下载布局
     */
    private void initDownloadLayout() {
        // onDismiss requests only a link when no zip name exists yet. getPhotoName returns ""
        // until a product photo is known. onPermissionGranted downloads low-resolution photos in
        // FreePhotoState and full-size photos otherwise. onOptionClick records the anchor view and
        // image type.
        getBinding().downloadLayout.init(activity, getBinding().permissionTipsView,
                new DownloadPhotoLayout.PhotoCallback() {
                    @Override
                    public void onDismiss() {
                        // 已生成下载链接
                        if (!TextUtils.isEmpty(getPhotoName())) {
                            Logger.i(logTag, " onGetDownloadPhotoInfo()，已存在下载链接，不需要重复下载。");
                            return;
                        }
                        // 只请求下载链接
                        setUrlOnlyRequest(true);
                        requestDownloadUrl();
                    }

                    @Override
                    public String getPhotoName() {
                        // An empty name makes onDismiss request a download link; a non-empty one
                        // means a link exists and no new request is made.
                        return getDownloadViewModel().getProductPhoto() != null ?
                                getDownloadViewModel().getProductPhoto().getZip() : "";
                    }

                    @Override
                    public void onPermissionGranted() {
                        // 开始下载照片
                        String cardUid = getViewModel().getCardId();
                        String bgColor = getViewModel().getBgColorValue();
                        // The free state is detected by the pay panel's current layout state; the
                        // low-pixel download takes no size, while the full download sends
                        // getPhotoSize.
                        if (getBinding().payPanel.getLayoutState() instanceof FreePhotoState) {
                            getDownloadViewModel().downloadLowPixelPhoto(cardUid, bgColor);
                        } else {
                            int[] pxSize = getViewModel().getPhotoSize();
                            getDownloadViewModel().startDownloadPhoto(cardUid, bgColor, pxSize);
                        }
                    }

                    @Override
                    public void onOptionClick(View view, int type) {
                        // The anchor view is kept for MultiDownloadCallback, and the image type
                        // decides which images the next download list contains.
                        anchorView = view;
                        getDownloadViewModel().setImageType(type);
                    }
                });
    }

    /**
     * 微信支付结果
     *
     * @param success true 支付成功
     */
    @Override
    public void onWeiChatPayResult(boolean success) {
        // Called through PayOrderManager after WeChat returns. Selection is re-enabled and the
        // dialog set to loading whatever the outcome; only success goes on to query the order.
        Logger.i(logTag, "onWeiChatPayResult(success), success = " + success);
        // step 1: 重新打开报价选择
        getBinding().payPanel.setSelectPayEnable(true);
        // step 2: 设置支付对话框状态
        setPayDialogLoading();
        // step 3: 微信支付结果
        if (!success) {
            return;
        }
        // step 4: 会员支付成功，查询订单状态，确认后重置会员状态并关闭支付框
        queryOrderStatus();
    }

    // ==================== Observers ==========================

    /**
     * 支付方式选择
     *
     * @param type 支付方式
     */
    @Override
    public void onPayMethodSelected(String type) {
        // With a multi-color mode confirmed, payment is for that mode; otherwise the default
        // product is paid. Either way the order comes back through getAliOrder or getWxOrder.
        Logger.i(logTag, "onPayTypeSelected(type), type = " + type);
        setPayType(type);
        if (multiPayMode != null) {
            getViewModel().payWithMode(multiPayMode, type);
        } else {
            getViewModel().pay(type);
        }
    }

    /**
     * 预览图颜色改变
     *
     * @param colorInfo 颜色对象
     * @param position  颜色item位置
     */
    @Override
    public void onItemClick(PhotoBgColorInfo colorInfo, int position) {
        // The color is stored before the photos are redrawn, because later order queries and
        // downloads read it back from the view model.
        Logger.i(logTag, "onItemClick(colorInfo, position), 选择颜色：" + colorInfo.toString());

        // step 1: 保存选中的底色
        getViewModel().setBgColorInfo(colorInfo);

        // step 2: 在预览照片中展现底色
        int bgColor = colorInfo.parseColor();
        // Only the current preview is recolored here and reloaded with isFree false; the list is
        // updated in the next step.
        getViewModel().setCurrentPhotoBgColor(bgColor);
        showPreviewPhoto(getViewModel().getPreviewPhoto(), false);

        // step 3: 底色照片处理

        getViewModel().setAllPhotoBgColor(bgColor);
        // All list photos get the new color, and the list is resubmitted so the thumbnails match
        // the big preview.
        showPreviewPhotoList();
    }

    /**
     * 设置多底色支付方式
     *
     * @param payModel 多底色支付方式
     */
    private void setMultiPayMode(MultiPayMode payModel) {
        this.multiPayMode = payModel;
    }

    /**
     * 显示下载布局
     */
    private void showDownloadLayout() {
        getBinding().downloadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 切换支付模式
     *
     * @param group     RadioGroup
     * @param checkedId 选中项id
     */
    private void onPayModeChecked(RadioGroup group, int checkedId) {
        // The download layout is hidden first, so an unknown checked id leaves only that change.
        getBinding().downloadLayout.setVisibility(View.GONE); // 默认关闭下载照片布局容器
        if (checkedId == R.id.rb_hd_photo) {
            // For the HD option, a member gets the download layout and the VIP panel state. A
            // non-member gets the pay panel in the state of the loaded member code. Both HD cases
            // hide the pay badge.
            if (isMember()) {
                getBinding().downloadLayout.setVisibility(View.VISIBLE);
                getBinding().payPanel.setVisibility(View.INVISIBLE);
                getBinding().payPanel.setLayoutState(MemberStateFactory.create(MemberState.VIP));
            } else {
                getBinding().downloadLayout.setVisibility(View.GONE);
                getBinding().payPanel.setVisibility(View.VISIBLE);
                // 根据用户会员状态选择支付面板
                Integer memberState = getMemberStateViewModel().getLayoutState().getValue();
                // Before the member state has loaded, the pay panel is shown but keeps its
                // previous state. This return also skips setPayBadgeVisible below.
                if (memberState == null) return;
                MemberState state = MemberStateFactory.create(memberState);
                Logger.i(logTag, "getMemberState()，当前会员状态：" + state.getName());
                getBinding().payPanel.setLayoutState(state);
            }
            getBinding().previewView.setPayBadgeVisible(false);
        } else if (checkedId == R.id.rb_free_photo) {
            // The free option wraps the download layout in FreePhotoState, so onPermissionGranted
            // later picks the low-pixel download, and shows the pay badge.
            getBinding().downloadLayout.setVisibility(View.GONE);
            getBinding().payPanel.setVisibility(View.VISIBLE);
            FreePhotoState freePhotoState = new FreePhotoState(getBinding().downloadLayout);
            getBinding().payPanel.setLayoutState(freePhotoState);
            getBinding().previewView.setPayBadgeVisible(true);
        }
    }

    /**
     * 下载列表观察对象
     */
    private void onDownloadListChanged(List<String> urls) {
        // The options dialog closes on every list emission, even one that is skipped or empty.
        getBinding().downloadLayout.dismissOptionsDialog();
        // step 1: 关闭选项时发起的请求只获取链接，不下载
        if (isUrlOnlyRequest()) {
            setUrlOnlyRequest(false);
            return;
        }
        // step 2: 下载照片列表为空时
        if (ListUtils.isEmpty(urls)) {
            // An empty or null list reports error code 108 and posts true to the error flag, whose
            // observer dismisses the loading view.
            getDownloadViewModel().showDownloadError(108);
            getDownloadViewModel().getErrorFlag().postValue(true);
            return;
        }
        // step 3: 下载照片并保存到相册
        MultiDownloadCallback callback = new MultiDownloadCallback(anchorView,
                urls.size(), getDownloadViewModel().getErrorFlag());
        // One MultiDownloadCallback, sized to the URL count, is shared by all downloads; each
        // download reports its own result to it.
        for (String url : urls) {
            downloadPhoto(context, url, callback, PhotoPreviewActivity.class.getName());
        }
    }

    /**
     * 会员状态发生变更
     *
     * @param code 会员状态code
     */
    private void onMemberStateChanged(Integer code) {
        // A null code, as before the member state loads, changes nothing.
        if (code == null) return;
        MemberState state = MemberStateFactory.create(code);
        Logger.i(logTag, "getMemberState()，当前会员状态：" + state.getName());
        getBinding().payPanel.setLayoutState(state);
        // Codes 4 and 7 each load a different price list, which reaches the panel through
        // observeMultiPrices; other codes only set the panel state.
        if (state.getCode() == 4) {
            getMultiPriceViewModel().loadMultiColorPrices();
        } else if (state.getCode() == 7) {
            getMultiPriceViewModel().loadComparisonPrices();
        }
    }

    /**
     * 更新多底色会员价格列表
     *
     * @param prices 价格列表
     */
    private void onMultiPricesChanged(List<SelectableItem> prices) {
        // Skipping empty lists keeps a failed or not yet loaded request from clearing prices
        // already on the panel.
        if (ListUtils.isEmpty(prices)) return;
        Logger.i(logTag, "getMulPricesLiveData().observe-> 更新多底色会员价格列表。");
        getBinding().payPanel.setPriceItems(prices);
    }

    /**
     * 加载预览照片
     */
    private void loadPreviewPhoto() {
        Logger.d(logTag, "loadPreviewPhoto()");
        // When the path is empty or the file is missing, the error is reported and the scan layout
        // shows no local photo.
        if (!isPreviewPhotoExists()) {
            return;
        }
        String previewPhotoPath = getViewModel().getPhotoPath();
        loadLocalPhoto(previewPhotoPath);
    }

    /**
     * 显示原图加载到ImageView中
     */
    private void loadLocalPhoto(String photoPath) {
        Logger.d(logTag, "loadLocalPhoto(localPhotoPath), 显示本地图片");
        // 显示本地图片
        ImageView localView = getBinding().scanBinding.localPhoto;
        // Memory and disk caching are turned off, so a file rewritten at the same path is read
        // fresh rather than from a cached copy.
        Glide.with(context)
                .load(photoPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerInside()
                .into(localView);
    }

    // ==================== Utils ==========================

    /**
     * 判断之前保存的照片是否存在
     *
     * @return true Yes, false No
     */
    private boolean isPreviewPhotoExists() {
        // An empty path and a missing file are reported with different messages, and both return
        // false.
        String previewPhotoPath = getViewModel().getPhotoPath();
        if (TextUtils.isEmpty(previewPhotoPath)) {
            Logger.e(logTag, "isExistsPreviewPhoto(), previewPhotoPath is null !");
            String log = "【照片预览页】【加载本地图片】处理图片失败，本地图片路径为空！";
            logViewModel.reportErrorLog(className, log);
            return false;
        }
        File file = new File(previewPhotoPath);
        if (!file.exists()) {
            Logger.e(logTag, "isExistsPreviewPhoto(), 预览图片不存在 !");
            String log = "【照片预览页】【加载本地图片】预览图片不存在 !";
            logViewModel.reportErrorLog(className, log);
            return false;
        }
        return true;
    }

    /**
     * 当前用户是否为会员
     *
     * @return true 是会员
     */
    private boolean isMember() {
        MemberInfo memberInfo = AppCache.getMemberInfo();
        // && binds tighter than ||: a cached member that is not null and is a member, or a
        // download view model marked as member, counts as a member.
        return memberInfo != null && memberInfo.isMember() || getDownloadViewModel().isMember();
    }

    /**
     * 预览照片显示完成后，隐藏扫描布局并显示评分弹出框
     */
    private void onPreviewPhotoLoaded() {
        // Hiding the scan layout ends the scanning animation view; the rating prompt is shown only
        // after the preview has appeared.
        getBinding().scanBinding.getRoot().setVisibility(View.GONE);
        showScoringDialog();
    }

    /**
     * 下载图片并保存到系统相册
     */
    public static void downloadPhoto(Context context, String url, DownloadResultCallback callback, String logTag) {
        // Static and public, so other screens can reuse it with their own log tag. downloadOnly
        // fetches the image into a File and preload starts it without a view target. The callback
        // may be null.
        Logger.d(PhotoPreviewActivity.logTag, "downloadPhoto(context,url), 开始下载图片， ur = " + url);
        LogViewModel logViewModel = new LogViewModel();
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        String log = "【Glide下载图片】" + ErrorLogInfo.buildCrashStackText(e) +
                                "\n下载图片路径：" + url;
                        // Failure reports the stack text and URL under the caller's tag and calls
                        // back false; returning true tells Glide the listener handled the event.
                        logViewModel.reportErrorLog(logTag, log);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.i(PhotoPreviewActivity.logTag, "downloadPhoto(context,url), 下载图片成功，保存位置：" + resource.getAbsolutePath());
                        // The downloaded file is saved to the system album; save errors are
                        // reported under the caller's tag joined with the error name, and the save
                        // result is passed to the callback.
                        boolean success = PhotoAlbumSaver.save(context, resource.getAbsolutePath(), new LogCallback() {
                            @Override
                            public void onLogCallback(String error, String msg) {
                                String log2 = "【Glide下载图片】【保存图片到系统相册】" + msg + "\n下载图片路径：" + url;
                                logViewModel.reportErrorLog(logTag + "-->" + error, log2);
                            }
                        });
                        Logger.i(PhotoPreviewActivity.logTag, "downloadPhoto(context,url), 保存图片完成，" +
                                " success = " + success);
                        if (callback != null) {
                            callback.onResult(success);
                        }
                        return true;
                    }
                })
                .preload();
    }

    /**
     * 设置是否为只获取下载链接的请求
     */
    public void setUrlOnlyRequest(boolean urlOnly) {
        urlOnlyRequest = urlOnly;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    // ==================== Getters/Setters ==========================

    /**
     * 是否为关闭下载选项时发起的只获取下载链接的请求
     *
     * @return true 是，false 否
     */
    public boolean isUrlOnlyRequest() {
        // Read once by onDownloadListChanged to tell a link-only response from one that should be
        // downloaded.
        return urlOnlyRequest;
    }

    /**
     * 获取下载布局ViewModel
     *
     * @return DownloadPhotoViewModel
     */
    public DownloadPhotoViewModel getDownloadViewModel() {
        if (anchorView == null) {
            downloadViewModel = obtainViewModel(DownloadPhotoViewModel.class);
        }
        return downloadViewModel;
    }

    /**
     * 获取会员状态ViewModel
     *
     * @return MemberStateViewModel
     */
    public MemberStateViewModel getMemberStateViewModel() {
        // Created on first use through obtainViewModel and cached in the field for later calls.
        if (memberStateViewModel == null) {
            memberStateViewModel = obtainViewModel(MemberStateViewModel.class);
        }
        return memberStateViewModel;
    }

    /**
     * 获取订单状态ViewModel
     *
     * @return OrderStatusViewModel
     */
    public OrderStatusViewModel getOrderStatusViewModel() {
        // Lazily created on first use, so observeOrderStatus and queryOrderStatus share one
        // instance.
        if (orderStatusViewModel == null) {
            orderStatusViewModel = obtainViewModel(OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    /**
     * 付款类型
     *
     * @return String
     */
    public String getPayType() {
        return payType;
    }

    public MultiPriceViewModel getMultiPriceViewModel() {
        // Lazily created, possibly as early as handleIntentDatas, and then reused by the price
        // observer and the preview updates.
        if (multiPriceViewModel == null) {
            multiPriceViewModel = obtainViewModel(MultiPriceViewModel.class);
        }
        return multiPriceViewModel;
    }
}
