package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for a splash ad: a placeholder view with a skip button; it ends by skip, or by
 * time-over three seconds after it is shown.
 */
public final class TTSplashAd {
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean ended;

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        TextView label = new TextView(context);
        label.setText("开屏广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        view.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.BLACK);
        skip.setBackgroundColor(Color.rgb(0xF0, 0xC0, 0x40));
        skip.setPadding(40, 20, 40, 20);
        skip.setOnClickListener(v -> end(false));
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        new Handler(Looper.getMainLooper()).postDelayed(() -> end(true), 3000);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        listener.onAdShow(view, getInteractionType());
    }

    public int getInteractionType() {
        // Always the browser type here; the SDK reports the loaded ad's own type.
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * An empty body, so download events never come; the SDK forwards them for download ads.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void end(boolean timeOver) {
        if (ended || listener == null) {
            return;
        }
        ended = true;
        if (timeOver) {
            listener.onAdTimeOver();
        } else {
            listener.onAdSkip();
        }
    }
}
