/*
 * One private SharedPreferences file of crash entries: written one by one, read all at once,
 * removed by key.
 */
package com.soldador.idphoto.base.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.idphoto.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The crash reports kept until they are sent: one SharedPreferences entry per crash.
 */
public class LogSpUtils {
    private static final String NAME = "crash_logs";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Written at once (commit), as the process is about to end after a crash. */
    public static void save(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public static Map<String, Object> loadAllCustomData() {
        // A copy, so callers can change the returned map without touching the stored values.
        return new HashMap<String, Object>(prefs().getAll());
    }

    public static void remove(String key) {
        // Removal is applied asynchronously.
        prefs().edit().remove(key).apply();
    }
}
