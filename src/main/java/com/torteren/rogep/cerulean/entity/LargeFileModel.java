/*
 * Immutable pair of an absolute path and a length in bytes, both fixed when FileScanner creates
 * it.
 */
package com.torteren.rogep.cerulean.entity;

/**
 * A large file that the scan found: its path and size in bytes.
 */
public class LargeFileModel {
    private final String path;
    private final long size;

    public LargeFileModel(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
