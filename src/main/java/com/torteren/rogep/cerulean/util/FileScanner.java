/*
 * Walks external storage depth first and collects every regular file whose length reaches the
 * threshold.
 */
package com.torteren.rogep.cerulean.util;

import android.content.Context;
import android.os.Environment;

import com.torteren.rogep.cerulean.entity.LargeFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the files of at least 10 MB on the phone's storage.
 */
public final class FileScanner {
    /**
     * 10 × 1024 × 1024 = 10485760 bytes, and a file of exactly that size counts.
     */
    private static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    private FileScanner() {
    }

    public static List<LargeFileModel> scanLargeFiles(Context context) {
        List<LargeFileModel> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        return found;
    }

    private static void scan(File dir, List<LargeFileModel> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable directory or an I/O error, and such a directory
        // is skipped silently.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, found);
            } else if (file.length() >= LARGE_FILE_SIZE) {
                // length is read twice, so the stored size is the value from the second read.
                found.add(new LargeFileModel(file.getAbsolutePath(), file.length()));
            }
        }
    }
}
