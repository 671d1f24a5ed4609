package lib.wallpaper.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sets a downloaded picture as the phone's wallpaper, read through the app's FileProvider.
 */
public final class WallpaperUtil {
    private WallpaperUtil() {
    }

    public static void setWallpaper(Context context, String path, String authority) {
        Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
