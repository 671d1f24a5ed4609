package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the ad SDK's loader: a splash ad and a banner ad are placeholder views,
 * handed over at once.
 */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface BannerAdListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    /**
     * Ignores slot and timeout and answers at once; the SDK loads over the network and may call
     * onError or onTimeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        listener.onSplashAdLoad(new TTSplashAd(context));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        TextView banner = new TextView(context);
        banner.setText("广告 " + slot.codeId);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x55, 0x6B, 0x2F));
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        listener.onBannerAdLoad(() -> banner);
    }
}
