package com.umeng.analytics;

/** Plain stand-in for Umeng's analytics: takes the page collection mode and sends nothing. */
public final class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
