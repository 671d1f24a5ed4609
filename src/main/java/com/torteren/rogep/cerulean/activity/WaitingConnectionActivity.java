/*
 * Shows only a titled top bar over the shared text layout; subclasses change the title by
 * overriding screenTitle, which initData reads.
 */
package com.torteren.rogep.cerulean.activity;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;

/**
 * The phone switch's screen while no other phone is connected.
 */
public class WaitingConnectionActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initData() {
        initTopBar(screenTitle());
    }

    protected String screenTitle() {
        return "等待连接";
    }
}
