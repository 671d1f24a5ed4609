/*
 * Derives a file name from the URL and forwards the download to the utils helper, passing its
 * result on to this package's DownloadCallback.
 */
package com.torteren.rogep.cerulean.util;

import android.app.Activity;

/**
 * The download of utils.WallpaperManagerHelper, with the file named after the address.
 */
public final class WallpaperManagerHelper {
    public static final WallpaperManagerHelper instance = new WallpaperManagerHelper();

    private WallpaperManagerHelper() {
    }

    public void download(Activity activity, String url, DownloadCallback callback) {
        // Keeps the part after the last slash and removes its final extension: .../img/3.png gives
        // 3 and a.b.jpg gives a.b. With no slash, the whole URL is used.
        String name = url.substring(url.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "");
        com.torteren.rogep.cerulean.utils.WallpaperManagerHelper.Companion.download(activity, url, name,
                new com.torteren.rogep.cerulean.utils.DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        callback.onSuccess(path);
                    }

                    @Override
                    public void onFailure() {
                        callback.onError();
                    }
                });
    }
}
