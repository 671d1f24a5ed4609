/*
 * Fetches a URL with one shared OkHttpClient on a new thread and writes the body into the app's
 * external Downloads folder. It then reports back on the activity's UI thread. The file name is
 * built before the thread starts, so the path handed to onSuccess is fixed up front. Exactly one
 * of the two callback methods runs for each download.
 */
package com.torteren.rogep.cerulean.utils;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file off the main thread into the phone's Download folder of the app, under the
 * given name and the address's extension, and tells the callback on the main thread.
 */
public final class WallpaperManagerHelper {
    public static final Companion Companion = new Companion();
    /**
     * One client serves every download.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private WallpaperManagerHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void download(Activity activity, String url, String name, DownloadCallback callback) {
            // Takes the last path segment of the URL. With name "x" and a segment "a.wav", the
            // file becomes x.wav; a segment with no dot gives a file with no extension.
            String last = url.substring(url.lastIndexOf('/') + 1);
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    name + (last.contains(".") ? last.substring(last.lastIndexOf('.')) : ""));
            new Thread(() -> {
                boolean saved = false;
                // A non-2xx response leaves saved false without throwing; IllegalArgumentException
                // covers a URL that Request.Builder rejects.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        // The Downloads folder may not exist yet on first use.
                        file.getParentFile().mkdirs();
                        try (InputStream in = response.body().byteStream()) {
                            // REPLACE_EXISTING lets a second download under the same name
                            // overwrite the first.
                            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        saved = true;
                    }
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // A lambda can capture only an effectively final local, so the result is copied
                // out of the reassigned saved.
                boolean ok = saved;
                activity.runOnUiThread(() -> {
                    if (ok) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onFailure();
                    }
                });
            }).start();
        }
    }
}
