/*
 * Binds splash_container from the given root view into LauncherActivity.mSplashContainer as a
 * FrameLayout; findRequiredViewAsType fails if the view is missing or has another type, and unbind
 * does nothing.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
        target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
