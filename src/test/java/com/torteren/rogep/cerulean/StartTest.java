/*
 * Robolectric tests of LauncherActivity. It loads the app config over HTTP into the static
 * AppConfig fields, shows a splash ad in splash_container only when ads are on, then finishes and
 * starts MainActivity. banners reads back whether ads stayed on by building a FeedbackActivity and
 * counting its banner children. Because AppConfig is static, each test's result depends on the
 * config its own launcher just loaded. NATIVE graphics mode lets Jobs.picture draw real pixels.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.torteren.rogep.cerulean.activity.FeedbackActivity;
import com.torteren.rogep.cerulean.activity.LauncherActivity;
import com.torteren.rogep.cerulean.c.AppConfig;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/** The app's start: the config decides the ads, then the launcher goes on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsTheSplashAdThenMainActivity() throws Exception {
        // Uses the shared stub server on the app's configured port, so the config comes from
        // stubs/server/data.
        Jobs.serve();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash view arrives only after the config answer, so the test waits instead of
        // reading once.
        Jobs.waitFor(() -> splash.getChildCount() > 0);
        // These three values come from the stub's config answer.
        assertFalse(AppConfig.adDisabled);
        assertEquals("手机铃声", AppConfig.appName);
        assertEquals("1", AppConfig.oppoChannel);
        Jobs.picture(launcher, "1-splash");
        // The launcher finishes on its own once the splash is done.
        Jobs.waitFor(launcher::isFinishing);
        Jobs.picture(Jobs.next(launcher, MainActivity.class).get(), "2-main");
        // One banner child means ads stay on for later screens.
        assertEquals(1, banners());
    }

    @Test
    public void adsStayOffUnlessCode200WithAppNameAndStatus1() throws Exception {
        // Each answer misses exactly one condition (status 0, code 500, no appName), and every one
        // must leave ads off.
        for (String answer : new String[]{"{\"code\":200,\"obj\":{\"appName\":\"a\",\"status\":\"0\"}}",
                "{\"code\":500,\"obj\":{\"appName\":\"a\",\"status\":\"1\"}}", "{\"code\":200,\"obj\":{\"status\":\"1\"}}"}) {
            // Each case gets its own temporary data folder holding only this one config file.
            Path data = Files.createTempDirectory("config");
            Files.createDirectory(data.resolve("config"));
            Files.write(data.resolve("config/com.torteren.rogep.cerulean.json"), answer.getBytes(StandardCharsets.UTF_8));
            // Port 0 lets the system pick a free port, read back from getAddress.
            HttpServer server = StubServer.start(0, data);
            // The URL handed to j.f.i.o.setBaseUrl names this case's server port.
            j.f.i.o.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Jobs.waitFor(launcher::isFinishing);
            // The server stops only after the launcher finishes, so the whole exchange has run.
            server.stop(0);
            assertTrue(answer, AppConfig.adDisabled);
            // With ads off, no splash view was ever added.
            assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
            Jobs.next(launcher, MainActivity.class);
            assertEquals(0, banners());
        }
    }

    @Test
    public void serverDownMeansThreeRequestsThenMainActivityWithoutAds() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Every request is counted and answered 503 with no body (length -1).
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        j.f.i.o.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Jobs.waitFor(launcher::isFinishing);
        server.stop(0);
        // Exactly three requests arrive before the launcher gives up.
        assertEquals(3, requests.get());
        // A failed config counts as ads off, and MainActivity still follows.
        assertTrue(AppConfig.adDisabled);
        Jobs.next(launcher, MainActivity.class);
    }

    @Test
    public void broughtToFrontClosesAtOnce() {
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT the launcher must finish at once without starting
        // MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** The banner of a screen, shown only while the config turned ads on. */
    private static int banners() {
        // A fresh screen is built on each call, so it reflects AppConfig as it stands now.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        return ((ViewGroup) screen.findViewById(R.id.bannerView)).getChildCount();
    }
}
