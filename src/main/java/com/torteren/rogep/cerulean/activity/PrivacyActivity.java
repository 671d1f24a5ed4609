/*
 * Shows one of two bundled texts in the shared text layout, chosen by the type extra that start
 * puts on the Intent.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;

/**
 * The privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0 and shows the privacy text; any value other than 0, not only
        // 1, selects the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        initTopBar(getString(privacy ? R.string.privacy_title : R.string.agreement_title));
        ((TextView) findViewById(R.id.text)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
