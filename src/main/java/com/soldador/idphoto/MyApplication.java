/*
 * Application that publishes itself as the static context. It installs a crash handler that stores
 * each uncaught crash as JSON through LogSpUtils, and then asks LogViewModel to send stored
 * crashes. getContext returns null until onCreate has run.
 */
package com.soldador.idphoto;

import android.app.Application;
import android.content.Context;

import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.umeng.commonsdk.UMConfigure;

import json.JsonConverter;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, since LogSpUtils and PreferenceUtils reach SharedPreferences
        // through getContext.
        instance = this;
        storeCrashes();
        // Crashes stored by an earlier run are sent now.
        new LogViewModel().reportCrashInfo();
    }

    /**
     * An uncaught crash is kept through LogSpUtils (the JSON of an ErrorLogInfo), so that
     * LogViewModel.reportCrashInfo sends it later; then the crash goes on as before.
     */
    private void storeCrashes() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Checking for CrashStore keeps a second install from wrapping the handler twice.
        if (!(previous instanceof CrashStore)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashStore(previous));
        }
    }

    private static class CrashStore implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashStore(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            StackTraceElement[] trace = e.getStackTrace();
            // Named after the class of the top stack frame, or after the thread when the trace is
            // empty.
            String className = trace.length > 0 ? trace[0].getClassName() : thread.getName();
            ErrorLogInfo info = new ErrorLogInfo(className, ErrorLogInfo.buildCrashStackText(e));
            // Each crash becomes its own entry, keyed "crash_" plus the crash time in
            // milliseconds.
            LogSpUtils.save("crash_" + System.currentTimeMillis(), new JsonConverter().toJson(info));
            // The earlier handler then runs as usual; without one the crash ends here once it is
            // stored.
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }

    /** Starts the Umeng SDK once the user has agreed to the protocol. */
    public static void initUmeng() {
        // Only needed after the user agrees; it uses the instance, so it requires onCreate to have
        // run.
        UMConfigure.init(instance);
    }
}
