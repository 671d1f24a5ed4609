package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Plain stand-in for Umeng's set-up: init succeeds and only logs. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + channel);
    }
}
