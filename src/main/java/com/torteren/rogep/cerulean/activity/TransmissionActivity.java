/*
 * Same as the waiting screen, except that screenTitle gives it its own top bar title.
 */
package com.torteren.rogep.cerulean.activity;

/**
 * The phone switch's screen while files are received from the connected phone.
 */
public class TransmissionActivity extends WaitingConnectionActivity {
    @Override
    protected String screenTitle() {
        return "文件传输";
    }
}
