/*
 * Event carrying a list position and a TransmissionType. The int-only constructor defaults the
 * type to SENDING. The type-only constructor leaves the position at -1, so readers should check
 * for -1 before using it as an index.
 */
package com.torteren.rogep.cerulean.entity.event;

/**
 * 发送文件消息
 */

public class SendFileEvent {
    private int position=-1;
    private final TransmissionType type;
    public SendFileEvent(int position){
        type = TransmissionType.SENDING;
        this.position = position;
    }

    public SendFileEvent(int position,TransmissionType type){
        this.type = type;
        this.position = position;
    }

    public SendFileEvent(TransmissionType type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public TransmissionType getType() {
        return type;
    }
}
