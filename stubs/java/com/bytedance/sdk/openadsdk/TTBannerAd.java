package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Plain stand-in for a loaded banner ad. */
public interface TTBannerAd {
    View getBannerView();
}
