package com.soldador.idphoto.main.viewmodel;

import static com.velderen.idphoto.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.velderen.idphoto.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.api.PriceOrderApi;
import app.cache.AppCache;
import backend.BackendServer;
import callback.ApiCallback;

/** Startup, main-screen config, version check, sizes, member info and log reports against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** J2: device login and member card; the guide only for a non-member in comparison mode. */
    @Test
    public void startupRoutesToGuideOnlyForNonMemberInComparisonMode() throws Exception {
        SplashViewModel splash = new SplashViewModel();
        splash.loadInitData();
        await(() -> splash.getGuideLiveData().getValue() != null);
        assertEquals("0", splash.getGuideLiveData().getValue());
        assertTrue(AppCache.isLoggedIn());
        assertFalse(AppCache.getMemberInfo().isMember());

        standIn.server.getData().getAsJsonObject("config").addProperty("multiVipComparisonMode", true);
        AppCache.setPaymentConfig(null);
        SplashViewModel again = new SplashViewModel();
        again.loadInitData();
        await(() -> again.getGuideLiveData().getValue() != null);
        assertEquals("1", again.getGuideLiveData().getValue());
    }

    /** A config base URL from the server sends the later requests there. */
    @Test
    public void configBaseUrlRedirectsLaterRequests() throws Exception {
        BackendServer other = BackendServer.start(0);
        standIn.server.getData().getAsJsonObject("config").addProperty("configBaseUrl", other.getBaseUrl());
        SplashViewModel splash = new SplashViewModel();
        splash.loadInitConfig(true);
        await(() -> splash.getInitLiveData().getValue() != null);
        new LogViewModel().reportErrorLog("SomePage", "boom");
        await(() -> other.getErrorLogs().size() == 1);
        other.stop();
        assertTrue(standIn.server.getErrorLogs().isEmpty());
    }

    /** J3: the main screen caches the OSS credentials and the payment config. */
    @Test
    public void mainScreenFetchesOssAndPaymentConfig() throws Exception {
        login();
        MainViewModel main = new MainViewModel();
        main.requestOssStsConfig();
        main.requestPaymentConfig();
        await(() -> AppCache.getOssStsConfig() != null && main.getPaymentConfigLiveData().getValue() != null);
        assertEquals("idphoto", AppCache.getOssStsConfig().getBucket());
        assertEquals("990", AppCache.getPaymentConfig().getTotal_amount());
    }

    /** J4: the grade is posted when the server has a newer version. */
    @Test
    public void versionCheckPostsGradeWhenUpgradeNeeded() throws Exception {
        VersionCheckViewModel check = new VersionCheckViewModel();
        standIn.server.getData().getAsJsonObject("version").addProperty("versionCode", 101);
        check.checkVersionUpgrade();
        await(() -> check.getUpgradeGradeLiveData().getValue() != null);
        assertEquals("2", check.getUpgradeGradeLiveData().getValue());
    }

    /** J5, J6: the size list with group headers; a search keeps only matching sizes. */
    @Test
    public void sizesListedAndSearched() throws Exception {
        SpecificationsChoiceViewModel sizes = new SpecificationsChoiceViewModel();
        sizes.loadAllSpecifications();
        await(() -> sizes.getItemsLiveData().getValue() != null);
        assertEquals(10, sizes.getItemsLiveData().getValue().size());
        sizes.loadSpecifications("一寸");
        StandIn.await(() -> sizes.getItemsLiveData().getValue().size() != 10);
        assertEquals(3, sizes.getItemsLiveData().getValue().size());
        sizes.loadSpecifications("不存在");
        StandIn.await(() -> sizes.getItemsLiveData().getValue().isEmpty());
    }

    /** J19: a paid week-VIP order makes the user a member until its end date. */
    @Test
    public void memberInfoAfterPaidOrder() throws Exception {
        login();
        OrderInfo[] order = new OrderInfo[1];
        new PriceOrderApi().fetchPrePayOrder("3", "ali", new ApiCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                order[0] = data;
            }
        });
        await(() -> order[0] != null);
        MemberViewModel member = new MemberViewModel();
        member.queryMemberCard();
        await(() -> member.getMemberInfo().getValue() != null);
        assertFalse(member.getMemberInfo().getValue().isMember());

        standIn.server.markPaid(order[0].getCarduid());
        member.getMemberInfo().setValue(null);
        member.queryMemberCard();
        await(() -> member.getMemberInfo().getValue() != null);
        assertTrue(member.getMemberInfo().getValue().isMember());
        assertEquals("3", AppCache.getMemberInfo().getCardtype());
        assertFalse(member.getMemberInfo().getValue().getPendtime().isEmpty());
    }

    /** J22: an error report and a stored crash reach the server; the crash entry is then dropped. */
    @Test
    public void errorAndCrashLogsReachServer() throws Exception {
        LogSpUtils.save("crash_1", "java.lang.IllegalStateException: boom");
        LogViewModel log = new LogViewModel();
        log.reportErrorLog("SomePage", "upload failed");
        log.reportCrashInfo2();
        await(() -> standIn.server.getErrorLogs().size() == 2 && LogSpUtils.loadAllCustomData().isEmpty());
        Map<String, String> report = standIn.server.getErrorLogs().stream()
                .filter(l -> "SomePage".equals(l.get("page"))).findFirst().get();
        assertTrue(report.get("errinfo").contains("upload failed"));
    }

    private static void login() throws Exception {
        SplashViewModel splash = new SplashViewModel();
        splash.loadInitData();
        await(AppCache::isLoggedIn);
    }
}
