package com.soldador.idphoto;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Starts the Umeng SDK once the user has agreed to the protocol. */
    public static void initUmeng() {
        UMConfigure.init(instance);
    }
}
