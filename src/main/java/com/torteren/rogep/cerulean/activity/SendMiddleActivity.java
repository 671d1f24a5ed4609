/*
 * Reuses the waiting screen unchanged except for the title shown in its top bar.
 */
package com.torteren.rogep.cerulean.activity;

/**
 * The phone switch's screen that gets a phone ready to receive.
 */
public class SendMiddleActivity extends WaitingConnectionActivity {
    @Override
    protected String screenTitle() {
        return "准备接收";
    }
}
