/*
 * Has getters only; the class itself never assigns its fields, so whatever builds an instance must
 * fill them directly.
 */
package com.torteren.rogep.cerulean.entity;

/**
 * A track as the asset files voice/TAG.json list it.
 */
public class RingEntity {
    private String id;
    private String title;
    private String singer;
    private String duration;
    /**
     * audiourl and imgurl match the field names of Tab2ShouCangModel.
     */
    private String audiourl;
    private String imgurl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSinger() {
        return singer;
    }

    public String getDuration() {
        return duration;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
