/*
 * Builds six image addresses by appending img/N.png to server, with N running from 1 to 6.
 */
package com.torteren.rogep.cerulean.util;

import com.torteren.rogep.cerulean.entity.BizhiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers offered: the pictures img/1.png to img/6.png of the server that App sets.
 */
public final class ImageRepository {
    private static final int COUNT = 6;
    public static String server = "";

    private ImageRepository() {
    }

    public static List<BizhiInfo> getImages() {
        List<BizhiInfo> images = new ArrayList<>();
        for (int i = 1; i <= COUNT; i++) {
            // No separator is added, so server must end in a slash: with server S/, i = 3 gives
            // S/img/3.png.
            images.add(new BizhiInfo(server + "img/" + i + ".png"));
        }
        return images;
    }
}
