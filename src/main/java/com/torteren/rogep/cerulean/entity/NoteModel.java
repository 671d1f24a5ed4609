/*
 * LitePal stores content and time as columns, and Serializable lets AddNoteActivity receive a note
 * as an Intent extra.
 */
package com.torteren.rogep.cerulean.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;

/**
 * A note: its text and when it was last saved.
 */
public class NoteModel extends LitePalSupport implements Serializable {
    private String content;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis on save.
     */
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
