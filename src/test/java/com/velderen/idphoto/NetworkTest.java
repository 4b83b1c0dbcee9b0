/*
 * Drives the app's screens and view models against the server that the StandIn rule holds, reading
 * and changing that server's data and recorded error logs around each run. Each test starts a
 * screen or view model, waits with await for an asynchronous outcome, then checks what the UI
 * shows and what AppCache or the server recorded. Tests that need a signed-in user first call
 * login, which runs SplashViewModel's init data load. Later steps rely on the user data that this
 * load stores in AppCache.
 */
package com.velderen.idphoto;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.ui.activity.MemberInfoActivity;
import com.soldador.idphoto.main.ui.activity.SplashActivity;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.soldador.idphoto.purple.ui.activity.PurpleMainActivity;
import com.soldador.idphoto.purple.ui.activity.SearchSizeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.api.PriceOrderApi;
import app.cache.AppCache;
import app.util.PreferenceUtils;
import backend.BackendServer;
import callback.ApiCallback;

/** Startup, main screen, sizes, search, member info and log reports through the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Config, OAID, device login, member card; the main screen, or the guide for a non-member in comparison mode. */
    @Test
    public void splashRoutesToMainOrToGuideForNonMemberInComparisonMode() throws Exception {
        // The protocol preference is stored as "1" before the splash starts; the run below never
        // answers a prompt.
        PreferenceUtils.put("key_apply_protocol", "1", String.class);
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash finishing marks the end of its startup chain, and only after that is the next
        // started intent read.
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PurpleMainActivity.class.getName(), next.getComponent().getClassName());
        // After startup the user is signed in but is not a member. The second half of the test
        // relies on that non-member state.
        assertTrue(AppCache.isLoggedIn());
        assertFalse(AppCache.getMemberInfo().isMember());

        // The changed config takes effect on the next config request. Clearing the cached payment
        // config keeps the second splash from reusing the copy from the first run.
        standIn.server.getData().getAsJsonObject("config").addProperty("multiVipComparisonMode", true);
        AppCache.setPaymentConfig(null);
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        // In this mode the splash stays open and shows its guide pager instead of finishing.
        await(() -> again.getBinding().pager.getVisibility() == View.VISIBLE);
        assertFalse(again.isFinishing());
    }

    /** A config base URL from the server sends the later requests there. */
    @Test
    public void configBaseUrlRedirectsLaterRequests() throws Exception {
        // A second server on a free port; only its address travels to the app, through the first
        // server's config.
        BackendServer other = BackendServer.start(0);
        standIn.server.getData().getAsJsonObject("config").addProperty("configBaseUrl", other.getBaseUrl());
        SplashViewModel splash = new SplashViewModel();
        splash.loadInitConfig(true);
        // Once the init LiveData holds a value, the config, and with it the new base URL, has been
        // read.
        await(() -> splash.getInitLiveData().getValue() != null);
        new LogViewModel().reportErrorLog("SomePage", "boom");
        // The report must land on the second server, and the first server must have recorded none.
        await(() -> other.getErrorLogs().size() == 1);
        other.stop();
        assertTrue(standIn.server.getErrorLogs().isEmpty());
    }

    /** The main screen caches the OSS and payment config and its home tab lists the size groups. */
    @Test
    public void mainScreenFetchesConfigAndListsSizes() throws Exception {
        // The main screen's config requests need the signed-in user that login provides.
        login();
        Activity main = Robolectric.setupActivity(PurpleMainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The header, 2 group titles and 8 sizes.
        await(() -> list.getAdapter().getItemCount() == 11);
        await(() -> AppCache.getOssStsConfig() != null && AppCache.getPaymentConfig() != null);
        assertEquals("idphoto", AppCache.getOssStsConfig().getBucket());
    }

    /** A newer version on the server shows the dialog with its grade. */
    @Test
    public void versionCheckShowsGradeDialog() throws Exception {
        // The server's versionCode is raised to 101 before the main screen starts its version
        // check.
        standIn.server.getData().getAsJsonObject("version").addProperty("versionCode", 101);
        Robolectric.setupActivity(PurpleMainActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The grade is read from the first child of the dialog's content view, so this check
        // depends on that child being the grade TextView.
        assertEquals("2", ((TextView) content.getChildAt(0)).getText().toString());
    }

    /** The home tab's search bar opens the search; it keeps the matching sizes, a name matching nothing shows the empty view. */
    @Test
    public void searchBySizeName() throws Exception {
        Activity main = Robolectric.setupActivity(PurpleMainActivity.class);
        main.findViewById(R.id.ll_search).performClick();
        SearchSizeActivity search = Robolectric.buildActivity(SearchSizeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = search.getBinding().listView;
        View empty = search.getBinding().leftContainer;
        // Waiting for the 10 unfiltered items first makes sure the full list has loaded before it
        // is filtered.
        await(() -> list.getAdapter().getItemCount() == 10);
        search.getBinding().inputField.setText("一寸");
        search.getBinding().submitButton.performClick();
        // The query keeps 3 entries and hides the empty view; the later query that matches nothing
        // shows the empty view again.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
        search.getBinding().inputField.setText("不存在");
        search.getBinding().submitButton.performClick();
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    /** After a paid week-VIP order the Mine tab shows the member row, which opens the page with the end date. */
    @Test
    public void memberRowOpensEndDateAfterPaidOrder() throws Exception {
        login();
        // A one-element array lets the anonymous callback hand its result to the lambda that await
        // polls.
        OrderInfo[] order = new OrderInfo[1];
        // The order is created directly through PriceOrderApi rather than through a screen; only
        // onSuccess is overridden.
        new PriceOrderApi().fetchPrePayOrder("3", "ali", new ApiCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                order[0] = data;
            }
        });
        await(() -> order[0] != null);
        // Marking the order's card as paid on the server is what lets the later member info
        // request report a member.
        standIn.server.markPaid(order[0].getCarduid());
        Activity main = Robolectric.setupActivity(PurpleMainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        View vipRow = main.findViewById(R.id.rl_vip_container);
        await(() -> vipRow != null && vipRow.isShown());
        vipRow.performClick();
        MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The member page shows its container once it has the member info. Its label must then
        // equal the cached end date, which must not be empty.
        await(() -> member.getBinding().container.getVisibility() == View.VISIBLE);
        assertFalse(AppCache.getMemberInfo().getPendtime().isEmpty());
        assertEquals(AppCache.getMemberInfo().getPendtime(), member.getBinding().labelText.getText().toString());
    }

    /** An error report and a stored crash reach the server; the crash entry is then dropped. */
    @Test
    public void errorAndCrashLogsReachServer() throws Exception {
        // One crash entry is stored before the upload, in the form the uncaught-exception handler
        // leaves it.
        LogSpUtils.save("crash_1", "java.lang.IllegalStateException: boom");
        LogViewModel log = new LogViewModel();
        log.reportErrorLog("SomePage", "upload failed");
        log.reportCrashInfo();
        // Both conditions are awaited together: two reports on the server, and the stored crash
        // entries cleared after their upload.
        await(() -> standIn.server.getErrorLogs().size() == 2 && LogSpUtils.loadAllCustomData().isEmpty());
        Map<String, String> report = standIn.server.getErrorLogs().stream()
                .filter(l -> "SomePage".equals(l.get("page"))).findFirst().get();
        assertTrue(report.get("errinfo").contains("upload failed"));
    }

    /**
     * Runs the init data load and waits until AppCache reports a logged-in user, which needs a
     * user id.
     */
    private static void login() throws Exception {
        SplashViewModel splash = new SplashViewModel();
        splash.loadInitData();
        await(AppCache::isLoggedIn);
    }
}
