/*
 * Receives the saved file's absolute path, or a bare failure, from WallpaperManagerHelper's
 * download.
 */
package com.torteren.rogep.cerulean.utils;

/**
 * Told on the main thread where a download was saved, or that it failed.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
