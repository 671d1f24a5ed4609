/*
 * Shows the app name and the installed version name under a titled top bar, using the shared text
 * layout.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initData() {
        initTopBar("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the version is left blank and the text ends right after the
            // label.
            version = "";
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
