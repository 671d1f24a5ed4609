/*
 * Screen with four clickable views routed through viewClick by id. back finishes the screen,
 * policy and layoutPrivacy both open PrivacyActivity with 1 and 0 respectively, and feedback
 * starts FeedbackActivity.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;

public class MineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.actvitiy_mine;
    }

    @Override
    protected void initData() {}

    /**
     * The ids listed here match the four listeners set in MineActivity_ViewBinding; an id added
     * here also needs a listener there to be reached.
     */
    @OnClick({R.id.back, R.id.policy, R.id.layoutPrivacy, R.id.feedback})
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.policy) {
            PrivacyActivity.start(this.mActivity, 1);
        } else if (id == R.id.layoutPrivacy) {
            PrivacyActivity.start(this.mActivity, 0);
        } else if (id == R.id.feedback) {
            startActivity(new Intent(mActivity, FeedbackActivity.class));
        }
    }
}
