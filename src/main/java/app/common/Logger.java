/*
 * Every method forwards straight to android.util.Log. The short names d, i and e are aliases of
 * debug, info and error. The one-argument forms use the tag "IdPhoto": warn(msg) logs at warning,
 * log at debug and print at info.
 */
package app.common;

import android.util.Log;

/**
 * The app's log: android.util.Log under every name the code calls it by.
 */
public class Logger {
    private static final String DEFAULT_TAG = "IdPhoto";

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String msg) {
        warn(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void log(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void print(String msg) {
        info(DEFAULT_TAG, msg);
    }
}
