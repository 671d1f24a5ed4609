/*
 * Immutable holder of one image address, set once by the constructor.
 */
package com.torteren.rogep.cerulean.entity;

/**
 * A wallpaper: the address of its picture.
 */
public class BizhiInfo {
    private final String img;

    public BizhiInfo(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
