/*
 * Two static helpers that share no state. dpToPx scales density-independent units by the screen
 * density. setRingtone inserts an audio row into MediaStore, streams the file's bytes into that
 * row, then points one or all three system default sounds at it. The defaults are set only after
 * the copy has succeeded.
 */
package com.torteren.rogep.cerulean.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;

/**
 * Sizes in pixels, and setting a file as a system sound.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds dp times density to the nearest pixel: with density 2.75, 10 dp gives 27.5, which
        // rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Copies the file into the phone's audio and makes it the sound of the type, a RingtoneManager
     * TYPE_; TYPE_ALL sets the ringtone, the notification and the alarm.
     */
    public static void setRingtone(Context context, int type, File file, String title) {
        // TYPE_ALL turns on all three IS_ flags below and later sets all three defaults.
        boolean all = type == RingtoneManager.TYPE_ALL;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.TITLE, title);
        // The MIME type is guessed from the file name's extension alone; an unknown extension puts
        // null in the column.
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, all || type == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, all || type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, all || type == RingtoneManager.TYPE_ALARM);
        ContentResolver resolver = context.getContentResolver();
        // The new row's content URI is both where the bytes go and what the defaults will point
        // at.
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (IOException e) {
            // A failed copy returns before any default changes and shows no toast.
            e.printStackTrace();
            return;
        }
        // A single type such as TYPE_ALARM gives an array holding just that type.
        int[] types = all ? new int[]{RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM} : new int[]{type};
        for (int each : types) {
            RingtoneManager.setActualDefaultRingtoneUri(context, each, uri);
        }
        Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
    }
}
