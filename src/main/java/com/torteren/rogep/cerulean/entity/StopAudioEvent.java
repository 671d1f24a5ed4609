package com.torteren.rogep.cerulean.entity;

/**
 * Posted on EventBus to stop the ringtone that is playing.
 */
public class StopAudioEvent {
}
