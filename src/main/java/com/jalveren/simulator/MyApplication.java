/*
 * Runs once per process before any activity, keeping the application context in a static field and
 * starting the Audience Network ads SDK.
 */
package com.jalveren.simulator;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        AudienceNetworkAds.initialize(this);
    }
}
