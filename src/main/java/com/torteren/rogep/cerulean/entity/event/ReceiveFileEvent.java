/*
 * Immutable event object carrying a single string that is fixed at construction.
 */
package com.torteren.rogep.cerulean.entity.event;

/**
 * 发送收到文件消息
 */
public class ReceiveFileEvent {
    private final String info;

    public ReceiveFileEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
