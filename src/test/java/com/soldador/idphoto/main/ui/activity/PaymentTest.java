/*
 * Drives the app's payment screens under Robolectric against the server held by the StandIn rule.
 * It checks that HD downloads and membership follow what the server reports as paid, not what a
 * cashier code or the app's own intents say. Each test builds an activity, clicks through dialogs
 * and pay rows, changes the server's data with markPaid or config properties, then waits on view
 * models and views with await. The helpers share one path: login fills the session, preview writes
 * a photo and opens the preview page, prepay creates an order to mark paid, and awaitStarted
 * consumes the next started activity, so started intents must be taken in order.
 */
package com.soldador.idphoto.main.ui.activity;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.soldador.idphoto.purple.ui.fragment.MineFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velderen.idphoto.R;
import com.velderen.idphoto.StandIn;
import com.velderen.idphoto.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.api.PriceOrderApi;
import app.cache.AppCache;
import app.dialog.MultiPriceDialog;
import app.dialog.PayMethodDialog;
import callback.ApiCallback;
import state.MemberState;
import wechatpay.WeChatPayUtils;

/** Payments against the backend and billing stand-ins: only a paid order opens HD. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Gives the tests their server, whose data and paid orders each test changes.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** Frames run only as the test's clock advances: the pages' endless countdowns would keep a plain idle busy. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        AppCache.saveKeFuInfo(null);
        // WeChat pay is initialised here, before any test taps a WeChat row or payment button.
        WeChatPayUtils.init(RuntimeEnvironment.getApplication());
    }

    /** The export button follows the server's layout code; a paid member card makes it the member's. */
    @Test
    public void exportModeFollowsMemberState() throws Exception {
        PhotoPreviewActivity a = preview().get();
        ExportPhotoLayout panel = a.getBinding().payPanel;
        // A fresh preview starts in the multi-colour VIP layout with the default server config.
        assertEquals(MemberState.MULTI_COLOR_VIP, panel.getLayoutState().getCode());
        AppCache.setPaymentConfig(null);
        // Prices are reloaded after the payment config reset; the wait below is for the second pay
        // mode to carry no payment config of its own.
        a.getMultiPriceViewModel().loadMultiColorPrices();
        await(() -> ((MultiPayMode) a.getMultiPriceViewModel().getMultiPayModes().getValue().get(1).getData()).getPaymentConfig() == null);
        panel.getBinding().exportButton.performClick();
        MultiPriceDialog prices = (MultiPriceDialog) ShadowDialog.getLatestDialog();
        View rows = prices.getBinding().paymentList;
        // With frames paused the list has not laid out, so it is measured at 320 px wide and up to
        // 2000 px tall and laid out by hand; only then does its child count show the rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        // More than one row must show even though the second pay mode lacks a payment config.
        assertTrue(prices.getBinding().paymentList.getChildCount() > 1);

        // Layout code 7 from the server is expected to map to MULTI_VIP_COMPARISON, whose export
        // goes to the member-interests page instead of opening the download panel.
        standIn.server.getData().getAsJsonObject("config").addProperty("exportLayoutState", 7);
        a.getMemberStateViewModel().loadMemberState();
        await(() -> panel.getLayoutState().getCode() == MemberState.MULTI_VIP_COMPARISON);
        panel.getBinding().exportButton.performClick();
        awaitStarted(MemberInterestsActivity.class);
        assertNotEquals(View.VISIBLE, a.getBinding().downloadLayout.getVisibility());

        // A membership order is marked paid on the server; after the member state reloads, the
        // layout turns VIP and export opens the download panel directly.
        standIn.server.markPaid(prepay("2").getCarduid());
        a.getMemberStateViewModel().loadMemberState();
        await(() -> panel.getLayoutState().getCode() == MemberState.VIP);
        panel.getBinding().exportButton.performClick();
        assertEquals(View.VISIBLE, a.getBinding().downloadLayout.getVisibility());
    }

    /**
     * A cancelled or unpaid payment keeps the pay panel, its pay rows usable again after WeChat
     * answers; once the backend has the order paid, WeChat's answer opens HD.
     */
    @Test
    public void payOnPreviewOpensHdOnlyForPaidOrder() throws Exception {
        PhotoPreviewActivity a = preview().get();
        ExportPhotoLayout panel = a.getBinding().payPanel;
        // Export opens the price dialog, and its confirm opens the pay-method dialog used below.
        panel.getBinding().exportButton.performClick();
        ((MultiPriceDialog) ShadowDialog.getLatestDialog()).getBinding().confirmButton.performClick();
        PayMethodDialog methods = (PayMethodDialog) ShadowDialog.getLatestDialog();

        methods.findViewById(R.id.ll_ali_pay).performClick();
        // The ali tap is expected to end in the cancel toast.
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        methods.findViewById(R.id.ll_wechat_pay).performClick();
        // The WeChat row is locked while its payment is out, and unlocked once WeChat's answer has
        // been handled.
        assertFalse(methods.findViewById(R.id.ll_wechat_pay).isClickable());
        weChatAnswers();
        assertTrue(methods.findViewById(R.id.ll_wechat_pay).isClickable());
        // That answer alone, with no paid order on the server, leaves the user a non-member in the
        // same layout.
        assertFalse(a.getDownloadViewModel().isMember());
        assertEquals(MemberState.MULTI_COLOR_VIP, panel.getLayoutState().getCode());

        // This is set up before the second WeChat tap, which this time is followed straight by the
        // pay-result page.
        WXAPIFactory.payNext();
        methods.findViewById(R.id.ll_wechat_pay).performClick();
        Intent paid = awaitStarted(WXPayEntryActivity.class);
        // The order is marked paid after WeChat's page is started but before it is built, so when
        // its answer is handled the server already reports the card as paid.
        standIn.server.markPaid(a.getViewModel().getCardId());
        Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup();
        await(() -> a.getDownloadViewModel().isMember());
        panel.getBinding().exportButton.performClick();
        assertEquals(View.VISIBLE, a.getBinding().downloadLayout.getVisibility());
        a.getBinding().downloadLayout.getBinding().hdOption.performClick();
        // The HD option fetches the product photo, which the page may now get as a member.
        await(() -> a.getDownloadViewModel().getProductPhoto() != null);
    }

    /** The week-VIP page shows the week price and returns to main only after the order is paid. */
    @Test
    public void weekVipSubscription() throws Exception {
        login();
        // The controller is kept so the page can be paused and resumed later.
        ActivityController<WeekVipSubscribeActivity> c = Robolectric.buildActivity(WeekVipSubscribeActivity.class).setup();
        WeekVipSubscribeActivity a = c.get();
        // Waits for the week price from the server before paying.
        await(() -> "9.9".contentEquals(a.getBinding().vipPriceText.getText()));
        a.getBinding().payStyleView.getBinding().wechatPay.performClick();
        WXAPIFactory.payNext();
        a.getBinding().payButton.performClick();
        weChatAnswers();
        // A pause and resume come before the status the test waits for; with nothing paid the
        // status is false and the page stays open.
        c.pause().resume();
        await(() -> Boolean.FALSE.equals(a.getOrderStatusViewModel().getStatusLiveData().getValue()));
        assertFalse(a.isFinishing());

        WXAPIFactory.payNext();
        a.getBinding().payButton.performClick();
        weChatAnswers();
        // The order marked paid is the one PayOrderManager holds after this page's second payment.
        standIn.server.markPaid(manager.PayOrderManager.getInstance().getCarduid());
        c.pause().resume();
        // Only after the paid order does resuming lead to the main page, finishing this one and
        // turning the cached member info into a member.
        awaitStarted(PurpleMainActivity.class);
        assertTrue(a.isFinishing());
        assertTrue(AppCache.getMemberInfo().isMember());
    }

    /** The cashier's "9000" alone does not make a member; the server's paid order does. */
    @Test
    public void memberInterestsTrustOnlyServer() throws Exception {
        login();
        MemberInterestsActivity a = Robolectric.buildActivity(MemberInterestsActivity.class).setup().get();
        await(() -> a.getBinding().memberTypeList.getAdapter().getItemCount() > 0);
        // Set before the tap whose payment it is for; the status page then starts with pay_status
        // "9000".
        PayTask.payNext();
        a.getBinding().breathingButton.performClick();
        Intent status = awaitStarted(OrderStatusActivity.class);
        assertEquals("9000", status.getStringExtra("pay_status"));
        // Returns the status page's own intent as a RESULT_OK result; with the order still unpaid,
        // the status goes false and the page stays.
        shadowOf(a).receiveResult(status, Activity.RESULT_OK, null);
        await(() -> Boolean.FALSE.equals(a.getOrderStatusViewModel().getStatusLiveData().getValue()));
        assertFalse(a.isFinishing());

        // The card id comes from the intent the page started, so exactly that order is the one
        // marked paid.
        standIn.server.markPaid(status.getStringExtra("card_id"));
        // The same result delivered again now finds the order paid, so the page finishes with
        // status true.
        shadowOf(a).receiveResult(status, Activity.RESULT_OK, null);
        await(a::isFinishing);
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("status", false));

        // A second page pays by WeChat and finishes with status true after WeChat answers, with no
        // further markPaid in this test.
        MemberInterestsActivity b = Robolectric.buildActivity(MemberInterestsActivity.class).setup().get();
        await(() -> b.getBinding().memberTypeList.getAdapter().getItemCount() > 0);
        b.getBinding().payStyleView.getBinding().wechatPay.performClick();
        WXAPIFactory.payNext();
        b.getBinding().breathingButton.performClick();
        weChatAnswers();
        await(b::isFinishing);
        assertTrue(shadowOf(b).getResultIntent().getBooleanExtra("status", false));
    }

    /** A membership bought on the member-interests page makes the preview's export the member's. */
    @Test
    public void memberInterestsPurchaseMakesExportMember() throws Exception {
        PhotoPreviewActivity a = preview().get();
        ExportPhotoLayout panel = a.getBinding().payPanel;
        // Layout code 7 again, so export leads to member interests.
        standIn.server.getData().getAsJsonObject("config").addProperty("exportLayoutState", 7);
        a.getMemberStateViewModel().loadMemberState();
        await(() -> panel.getLayoutState().getCode() == MemberState.MULTI_VIP_COMPARISON);
        panel.getBinding().exportButton.performClick();
        Intent interests = awaitStarted(MemberInterestsActivity.class);
        // The member-interests page's answer is given as a RESULT_OK result with status true; no
        // order is marked paid, so the next export opening the download panel rests on that result
        // alone.
        shadowOf(a).receiveResult(interests, Activity.RESULT_OK, new Intent().putExtra("status", true));
        panel.getBinding().exportButton.performClick();
        assertEquals(View.VISIBLE, a.getBinding().downloadLayout.getVisibility());
    }

    /** The status page shows the server's answer; a paid order refreshes the member card. */
    @Test
    public void orderStatusShowsServerAnswer() throws Exception {
        login();
        // An order of card type "2" is created on the server but left unpaid for now.
        OrderInfo order = prepay("2");
        // The extras match those the member-interests page's start of this page carries, including
        // pay_status "9000".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class)
                .putExtra("card_id", order.getCarduid()).putExtra("pay_type", "ali").putExtra("pay_status", "9000");
        OrderStatusActivity a = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().get();
        await(() -> Boolean.FALSE.equals(a.getViewModel().getStatusLiveData().getValue()));
        // A false status keeps the content hidden, and the cashier's "9000" has not made a member.
        assertEquals(View.GONE, a.getBinding().contentLayout.getVisibility());
        assertFalse(AppCache.getMemberInfo().isMember());

        standIn.server.markPaid(order.getCarduid());
        // The action button asks again; the server now reports paid, so the status turns true and
        // the member card refreshes.
        a.getBinding().actionButton.performClick();
        await(() -> Boolean.TRUE.equals(a.getViewModel().getStatusLiveData().getValue()));
        assertEquals("即可保存证件照", a.getBinding().labelText.getText().toString());
        assertTrue(AppCache.getMemberInfo().isMember());
    }

    /** The customer-service row shows only with the server's switch on and opens the chat in WeChat. */
    @Test
    public void customerServiceFollowsServerSwitch() throws Exception {
        login();
        MineFragment mine = mineTab();
        // The row shows once the customer-service info has loaded with the server's switch on.
        await(() -> mine.getBinding().kefuRow.getVisibility() == View.VISIBLE);
        mine.getBinding().kefuRow.performClick();
        // Passing null means the next start must be addressed to WeChat's package.
        Intent chat = awaitStarted(null);
        // The corp id and url come from the server's data: the corp id it holds and a path under
        // its own base url.
        assertEquals("stand-in", chat.getStringExtra("corpId"));
        assertEquals(standIn.server.getBaseUrl() + "kefu", chat.getStringExtra("url"));

        // With the switch off, the payment config reset and the info reloaded, the row hides.
        standIn.server.getData().getAsJsonObject("config").addProperty("openKeFuSwitch", false);
        AppCache.setPaymentConfig(null);
        mine.getKeFuViewModel().loadKeFuInfo();
        await(() -> mine.getBinding().kefuRow.getVisibility() == View.GONE);
    }

    /** A paid single purchase is listed in the records and opens its detail, which downloads it again. */
    @Test
    public void purchaseRecordsRedownload() throws Exception {
        PhotoPreviewActivity preview = preview().get();
        String card = preview.getViewModel().getCardId();
        // An ali single purchase is started directly on the view model, without going through the
        // dialogs.
        preview.getViewModel().pay("ali");
        await(() -> preview.getViewModel().getAliOrder().getValue() != null);
        // The card is marked paid once the ali order has come back.
        standIn.server.markPaid(card);
        MineFragment mine = mineTab();
        await(() -> mine.getBinding().photosRow.getVisibility() == View.VISIBLE);
        mine.getBinding().photosRow.performClick();
        Intent recordsIntent = awaitStarted(SinglePurchaseRecordsActivity.class);
        // Robolectric does not launch started activities, so each page is built by hand from the
        // intent the app started.
        SinglePurchaseRecordsActivity records = Robolectric.buildActivity(SinglePurchaseRecordsActivity.class, recordsIntent).setup().get();
        // There is exactly one record: the single purchase just paid.
        await(() -> records.getBinding().recordsList.getChildCount() == 1);
        records.getBinding().recordsList.getChildAt(0).findViewById(R.id.tv_save_photo).performClick();
        Intent detailIntent = awaitStarted(PhotoDetailActivity.class);
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, detailIntent).setup().get();
        // The detail page receives the record of the paid card.
        assertEquals(card, detail.getViewModel().getPurchaseRecord().getCarduid());
        detail.getBinding().downloadPhotoLayout.getBinding().standardOption.performClick();
        // The standard option fetches the photo urls again; a non-empty list means the re-download
        // has what it needs.
        await(() -> detail.getViewModel().getPhotoUrlsLiveData().getValue() != null);
        assertFalse(detail.getViewModel().getPhotoUrlsLiveData().getValue().isEmpty());
    }

    /** WeChat comes back from the payment the app handed it: its pay-result page opens with the answer. */
    private static void weChatAnswers() throws InterruptedException {
        Intent answer = awaitStarted(WXPayEntryActivity.class);
        // Building WeChat's pay-result page from the intent the app started handles the answer,
        // after which the page must already be finishing.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    /** The next activity the app starts: the given one, or WeChat when null. */
    static Intent awaitStarted(Class<?> cls) throws InterruptedException {
        // Peeking waits without consuming; the get below takes the intent off the queue so the
        // next call sees the following start.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For null the package is compared, since such an intent is checked by package rather than
        // by component.
        assertEquals(cls == null ? "com.tencent.mm" : cls.getName(),
                cls == null ? next.getPackage() : next.getComponent().getClassName());
        return next;
    }

    private static void login() throws InterruptedException {
        // Loads the start-up data that logs the user in; every helper that acts as a user calls
        // this first.
        new SplashViewModel().loadInitData();
        await(AppCache::isLoggedIn);
    }

    static OrderInfo prepay(String cardType) throws InterruptedException {
        OrderInfo[] order = new OrderInfo[1];
        // The pay type is always ali here; only the order matters, for the caller to mark paid.
        new PriceOrderApi().fetchPrePayOrder(cardType, "ali", new ApiCallback<OrderInfo>() {
            // Only success is handled, so a failed request never fills the slot and the wait does
            // not end through it.
            @Override
            public void onSuccess(OrderInfo data) {
                order[0] = data;
            }
        });
        await(() -> order[0] != null);
        return order[0];
    }

    private static MineFragment mineTab() throws InterruptedException {
        PurpleMainActivity main = Robolectric.buildActivity(PurpleMainActivity.class).setup().get();
        // Index 2 is the pager page that holds MineFragment.
        main.getBinding().contentPager.setCurrentItem(2);
        MineFragment[] mine = new MineFragment[1];
        // The fragment appears only once the pager has created it and its view; the search runs
        // again on every poll and keeps a match that has a view.
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** The preview of a processed photo, as the camera hands it over. */
    private ActivityController<PhotoPreviewActivity> preview() throws Exception {
        login();
        // A 300x400 solid blue JPEG at quality 90 in the files dir serves as the camera's photo.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Takes the first size of the first specification group in the server's data, parsed into
        // SpecificationConfig with Gson.
        SpecificationConfig spec = new Gson().fromJson(standIn.server.getData().getAsJsonArray("specifications")
                .get(0).getAsJsonObject().getAsJsonArray("list").get(0), SpecificationConfig.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("photo_save_path", photo.getAbsolutePath()).putExtra("selected_specification", spec);
        ActivityController<PhotoPreviewActivity> c = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup();
        // Both the pay panel's layout state and a true upload status are needed before tests touch
        // the panel or pay.
        await(() -> c.get().getBinding().payPanel.getLayoutState() != null
                && Boolean.TRUE.equals(c.get().getViewModel().getUploadStatus().getValue()));
        return c;
    }
}
