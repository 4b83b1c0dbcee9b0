/*
 * Checks the small shared helpers in isolation: number parsing and price formatting, typed
 * preference storage, AppCache's login rule, and MultiDownloadCallback's batch completion. It also
 * covers the crash store fed by the default uncaught-exception handler and a format string from
 * StringResources. The login test clears the cached user again at its end.
 */
package com.velderen.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.main.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import app.cache.AppCache;
import app.util.NumberUtil;
import app.util.PreferenceUtils;
import callback.MultiDownloadCallback;
import res.StringResources;

/** Rules of the shared helpers that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void customSizeAndPriceNumbers() {
        assertEquals(35.5f, NumberUtil.parseFloat("35.5", 0f), 0f);
        // Input that does not parse as a whole falls back to the default, so "3x" gives 0.
        assertEquals(0f, NumberUtil.parseFloat("3x", 0f), 0f);
        assertEquals(-1, NumberUtil.parseInt(null, -1));
        // formatPrice treats its input as hundredths: 990 becomes 9.9, with the trailing zero
        // dropped. formatAmount prints 19.0 as 19.
        assertEquals("9.9", NumberUtil.formatPrice("990"));
        assertEquals("19", NumberUtil.formatAmount(1900 / 100f));
    }

    @Test
    public void scoringCountIsStoredAsTextAndReadAsInteger() {
        assertNull(PreferenceUtils.get("show_scoring_dialog_count", Integer.class));
        // The count is written as the text "2" with Integer as its type, and it is read back as
        // the Integer 2.
        PreferenceUtils.put("show_scoring_dialog_count", "2", Integer.class);
        assertEquals(Integer.valueOf(2), PreferenceUtils.get("show_scoring_dialog_count", Integer.class));
    }

    @Test
    public void onlyAUserWithAnIdIsLoggedIn() {
        UserInfo orderOnly = new UserInfo();
        // A user with only a card id counts as logged out; isLoggedIn needs a user id.
        orderOnly.setCarduid("c1");
        AppCache.setUserInfo(orderOnly);
        assertFalse(AppCache.isLoggedIn());
        AppCache.setUserInfo(new Gson().fromJson("{\"userid\":\"u1\"}", UserInfo.class));
        assertTrue(AppCache.isLoggedIn());
        assertEquals("u1", AppCache.getUid());
        // Clears the cached user so that later tests start logged out.
        AppCache.setUserInfo(null);
    }

    @Test
    public void batchOfDownloadsEndsOnceAfterTheLast() {
        MutableLiveData<Boolean> done = new MutableLiveData<>();
        // The batch expects two results. The first leaves done unset; the second, even a failure,
        // completes the batch with TRUE.
        MultiDownloadCallback callback = new MultiDownloadCallback(null, 2, done);
        callback.onResult(true);
        assertNull(done.getValue());
        callback.onResult(false);
        // The main looper is drained before the check, so a value delivered by a posted task has
        // landed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, done.getValue());
    }

    @Test
    public void uncaughtCrashIsStoredForTheReport() {
        // Calls the installed default handler directly; it stores the crash as one entry whose
        // text holds the exception.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Map<String, Object> stored = LogSpUtils.loadAllCustomData();
        assertEquals(1, stored.size());
        assertTrue(stored.values().iterator().next().toString().contains("IllegalStateException: boom"));
    }

    @Test
    public void commonModuleStringsResolve() {
        // Both format arguments must appear in the resolved text.
        String text = RuntimeEnvironment.getApplication()
                .getString(StringResources.common_permission_view_content, "A", "B");
        assertTrue(text, text.contains("A") && text.contains("B"));
    }
}
