/*
 * Gives plain int constants for views that are looked up by id; each constant is its R.id value.
 */
package com.torteren.rogep.cerulean;

/**
 * The view ids that the screens look up by hand, each equal to its R.id.
 */
public final class Ids {
    /**
     * topbar and topBar are two separate ids, and initTopBar looks only for topbar.
     */
    public static final int topbar = R.id.topbar;
    public static final int topBar = R.id.topBar;
    public static final int bannerView = R.id.bannerView;
    public static final int submit = R.id.submit;
    public static final int receiveButton = R.id.receiveButton;
    public static final int sendButton = R.id.sendButton;
    public static final int picView = R.id.picView;

    private Ids() {
    }
}
