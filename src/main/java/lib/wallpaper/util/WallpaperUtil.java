/*
 * Wraps the file path in a FileProvider content URI under the given authority, then opens a
 * chooser for ACTION_ATTACH_DATA so the user picks the app that applies the image.
 */
package lib.wallpaper.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded picture, through the app's FileProvider, to the phone's set-as-wallpaper
 * screen.
 */
public final class WallpaperUtil {
    private WallpaperUtil() {
    }

    public static void setWallpaper(Context context, String path, String authority) {
        // The authority must match a provider the app declares whose paths cover the file, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, "image/*")
                .putExtra("mimeType", "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "设为壁纸"));
    }
}
