/*
 * A JUnit rule that, before each test, starts the backend server on port 0, points the base URL
 * system property at it and resets the cached app state, then stops the server after the test. Its
 * static await polls a condition while moving the main looper forward.
 */
package com.velderen.idphoto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.cache.AppCache;
import backend.BackendServer;
import base.BaseApi;

/** The backend stand-in on a free local port, with the app's process state cleared. */
public class StandIn extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(BaseApi.KEY_BASE_URL, server.getBaseUrl());
        // Clears whatever an earlier test cached, so no test sees another's user, config or photo.
        AppCache.setConfigBaseUrl(null);
        AppCache.setUserInfo(null);
        AppCache.setMemberInfo(null);
        AppCache.setPaymentConfig(null);
        AppCache.setSpecificationGroups(null);
        AppCache.saveOssStsConfig(null);
        AppCache.setCurrentPhoto(null);
        // A fixed OAID, so every test presents the same device.
        AppCache.setOaid("device-1");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper, its clock along with real time, until the condition holds (network replies arrive there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus 10 ms of looper time, about 5 s, before the
        // assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }
}
