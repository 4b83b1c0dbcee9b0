// Stands in for the Umeng common SDK's UMConfigure (analytics init and the device OAID).
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {

    /** Analytics init: nothing to set up here. */
    public static void init(Context context) {
    }

    /**
     * Answers a plain device id on the main thread: ANDROID_ID, or else an id made once and kept
     * in this SDK's own preferences.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        // Never empty here, unlike a real OAID, which devices without OAID support leave empty.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getSharedPreferences("umeng_device", Context.MODE_PRIVATE);
            id = prefs.getString("oaid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("oaid", id).apply();
            }
        }
        final String oaid = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }
}
