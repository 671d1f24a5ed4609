/*
 * Four states an event reports: sending, progress, success, failure.
 */
package com.torteren.rogep.cerulean.entity.event;

public enum TransmissionType {
        SENDING,
        PROGRESS,
        SUCCESS,
        FAIL
}
