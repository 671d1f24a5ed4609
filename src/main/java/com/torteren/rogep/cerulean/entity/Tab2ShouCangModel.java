/*
 * One LitePal table serves two roles. A row can be a saved track with its ring id, text fields and
 * addresses. It can also be a tab entry, made by the two-argument constructor with only title and
 * subType.
 */
package com.torteren.rogep.cerulean.entity;

import org.litepal.LitePalSupport;

/**
 * A stored track of a ringtone tab (subType is the tab's tag); also a tab's title and tag.
 */
public class Tab2ShouCangModel extends LitePalSupport {
    private String ringId;
    private String title;
    private String singer;
    private String duration;
    private String audiourl;
    private String imgurl;
    /**
     * Filter key for a tab's tracks; for a tab entry it is the tab's own tag.
     */
    private String subType;

    /**
     * LitePal needs this no-argument constructor to build objects when it reads rows.
     */
    public Tab2ShouCangModel() {
    }

    public Tab2ShouCangModel(String title, String subType) {
        this.title = title;
        this.subType = subType;
    }

    /**
     * ringId and imgurl can be written but have no getter here.
     */
    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
