/*
 * Wraps the ad SDK's static init and manager lookup around a context held in a static field.
 */
package com.torteren.rogep.cerulean.c;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets up the ad SDK with the application's context, which App hands in.
 */
public final class AdSdkManager {
    /**
     * Must be set before init is called, as App.onCreate does.
     */
    public static Context context;

    private AdSdkManager() {
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(context, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
