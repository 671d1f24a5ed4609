/*
 * Adds banner loading, a standard top bar and a continue hook to BaseAppActivity. prepareAd must
 * run before showBannerAd. It creates the ad object only when ads are enabled and the SDK reports
 * a successful init; otherwise it leaves the object null and banners are skipped.
 */
package com.torteren.rogep.cerulean.c;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.e.BaseAppActivity;

/**
 * A screen with a banner: prepareAd readies the ad SDK when the config turned ads on, and
 * showBannerAd then puts a banner into the given view. requestContinue leads to onContinue.
 */
public abstract class BaseActivity extends BaseAppActivity {
    protected Activity mActivity = this;
    /**
     * Null until prepareAd runs, and null again if a later prepareAd finds ads turned off.
     */
    private TTAdNative adNative;

    protected void prepareAd() {
        adNative = !AppConfig.adDisabled && TTAdSdk.isInitSuccess()
                ? AdSdkManager.getAdManager().createAdNative(this) : null;
    }

    protected void showBannerAd(ViewGroup container) {
        if (adNative != null) {
            adNative.loadBannerAd(new AdSlot.Builder().setCodeId(AppConfig.getAdCodeId()).build(), ad -> {
                // Old content is cleared first, so repeated loads leave a single banner in the
                // container.
                container.removeAllViews();
                container.addView(ad.getBannerView());
            });
        }
    }

    /** Titles the top bar R.id.topbar, whose back arrow closes the screen. */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    protected void requestContinue() {
        onContinue();
    }

    protected void onContinue() {
    }
}
