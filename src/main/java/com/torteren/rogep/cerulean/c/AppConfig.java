/*
 * Holds the values as static fields that other code reads directly; the setters only assign them.
 */
package com.torteren.rogep.cerulean.c;

/**
 * What the fetched config decided: whether ads show, the app name and the channel values sent.
 */
public final class AppConfig {
    public static int adSource;
    public static int adType;
    /**
     * Starts true, so prepareAd creates no ad object until something sets this to false.
     */
    public static boolean adDisabled = true;
    public static String appName;
    public static String huaweiChannel;
    public static String vivoChannel;
    public static String xiaomiChannel;
    public static String oppoChannel;

    private AppConfig() {
    }

    /** The ad code of the selected source and type. */
    public static String getAdCodeId() {
        // Built from both numbers: adSource 2 and adType 1 give cerulean-2-1, and both numbers
        // default to 0.
        return "cerulean-" + adSource + "-" + adType;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiChannel(String value) {
        huaweiChannel = value;
    }

    public static void setVivoChannel(String value) {
        vivoChannel = value;
    }

    public static void setXiaomiChannel(String value) {
        xiaomiChannel = value;
    }

    public static void setOppoChannel(String value) {
        oppoChannel = value;
    }
}
