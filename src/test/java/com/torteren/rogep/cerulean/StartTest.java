package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.torteren.rogep.cerulean.activity.LauncherActivity;
import com.torteren.rogep.cerulean.c.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the launcher, with the server stand-in answering, goes on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsTheSplashAdThenMainActivity() throws Exception {
        Jobs.serve();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        Jobs.waitFor(() -> splash.getChildCount() > 0);
        assertFalse(AppConfig.adDisabled);
        assertEquals("手机铃声", AppConfig.appName);
        Jobs.picture(launcher, "1-splash");
        Jobs.waitFor(launcher::isFinishing);
        assertTrue(launcher.isFinishing());
        MainActivity main = Jobs.next(launcher, MainActivity.class);
        Jobs.picture(main, "2-main");
    }
}
