/*
 * Maps the c.BaseActivity hooks onto other names: initData, now final, calls initViews, and loadAd
 * and showBanner forward to prepareAd and showBannerAd.
 */
package com.torteren.rogep.cerulean.base;

import android.Manifest;
import android.content.Context;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;

/**
 * The same screen base under the names initViews, context, loadAd and showBanner;
 * requestPermission asks for storage, then onResultReceived runs.
 */
public abstract class BaseActivity extends com.torteren.rogep.cerulean.c.BaseActivity {
    /**
     * Set at construction, so it is always this activity.
     */
    protected Context context = this;

    @Override
    protected final void initData() {
        initViews();
    }

    protected abstract void initViews();

    protected void loadAd() {
        prepareAd();
    }

    protected void showBanner(ViewGroup container) {
        showBannerAd(container);
    }

    protected void requestPermission() {
        // onResultReceived runs only when every requested permission is granted; a partial or full
        // denial does nothing further.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request((granted, all) -> {
            if (all) {
                onResultReceived();
            }
        });
    }

    protected void onResultReceived() {
    }
}
