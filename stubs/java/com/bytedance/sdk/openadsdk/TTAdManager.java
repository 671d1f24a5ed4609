package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Plain stand-in for the ad SDK's manager: makes the ad loader for a screen. */
public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
