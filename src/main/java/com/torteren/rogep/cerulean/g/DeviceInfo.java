/*
 * Static getters over Build fields, the default locale and the display metrics, each read again on
 * every call.
 */
package com.torteren.rogep.cerulean.g;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The phone's own values for the phone info screen.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getScreenWidth(Context context) {
        // Pixels from the resources' display metrics, which follow the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    /**
     * API level as a number, while getOsVersion gives the release string.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        // Returns only the language code, such as en, without the country.
        return Locale.getDefault().getLanguage();
    }
}
