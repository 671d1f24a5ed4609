/*
 * Static helpers that the Robolectric tests call in sequence. serve starts the shared HTTP stub
 * once per JVM. waitFor and the idle calls advance the paused main looper, so posted work and
 * callbacks from background threads land. tap, next and choose drive the UI and read back the
 * Intents that Robolectric records instead of launching. Every helper that clicks idles the main
 * looper afterwards, so the next assertion sees the outcome.
 */
package com.torteren.rogep.cerulean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests share: the server stand-in on the app's address, waiting on the main thread, the
 * activity a screen started, and pictures of screens.
 */
final class Jobs {
    private Jobs() {
    }

    /** Starts the server stand-in on the address of R.string.server_url, once. */
    static void serve() throws IOException {
        try {
            // Port 8089 serves files from stubs/server/data, resolved against the working
            // directory.
            StubServer.start(8089, Paths.get("stubs/server/data").toAbsolutePath());
        } catch (BindException alreadyRunning) {
            // started by an earlier test in this JVM
        }
    }

    /** Runs the main thread, its clock going on, until the condition holds or 10 s have passed. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each step, so one that already holds returns at once.
        // 100 steps of 100 ms looper time make the 10 s, and the 20 ms real sleep gives background
        // threads time to post back. A timeout returns silently, leaving the caller's assertion to
        // report it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping rather than failing the test.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Taps the view, lets the main thread run (so a debounced button takes taps again), and
     * returns what the screen started.
     */
    static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing. getNextStartedActivity also consumes the
        // Intent, so a later call sees the one after it.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The next activity that the screen started, set up. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails both when nothing was started and when a different screen was.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        // The recorded Intent is passed on, so the new screen sees its extras such as type.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the entry of the latest dialog that reads the text. */
    static void choose(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the query, ignoring case, hence the exact
        // comparison below.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // When the text view itself is not clickable, its parent row takes the click.
            if (text.equals(((TextView) view).getText().toString())) {
                (view.isClickable() ? view : (View) view.getParent()).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Lets the app have the special permission of the app-op, or refuses it. */
    static void allow(String op, boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(op, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Saves a picture of the screen into target/screens (with GraphicsMode NATIVE). */
    static void picture(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Width and height are zero before layout, and createBitmap throws on zero, so the screen
        // must already be set up.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
