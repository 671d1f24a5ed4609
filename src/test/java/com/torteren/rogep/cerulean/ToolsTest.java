/*
 * Robolectric tests of the phone tools reached from MainActivity. Before each test, external
 * storage gets an 11 MB Music/large.mp4 and a 9 MB small.txt, so a list that keeps files above a
 * size between the two shows the first and leaves out the second. open clicks an entry and builds
 * the screen it starts, listed waits for a list that fills later, and tapFile clicks rows by file
 * name. The phone-switch tests set TransferState's static fields directly to pick each branch.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.rogep.cerulean.activity.FileClearActivity;
import com.torteren.rogep.cerulean.activity.LargeActivity;
import com.torteren.rogep.cerulean.activity.LargeFileCleanupActivity;
import com.torteren.rogep.cerulean.activity.PhoneBackupActivity;
import com.torteren.rogep.cerulean.activity.PhoneMsgActivity;
import com.torteren.rogep.cerulean.activity.SendMiddleActivity;
import com.torteren.rogep.cerulean.activity.TransmissionActivity;
import com.torteren.rogep.cerulean.activity.WaitingConnectionActivity;
import com.torteren.rogep.cerulean.g.TransferState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The phone tools: app management, cleanup, phone info and phone switch. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private MainActivity main;
    private File large;

    @Before
    public void storageWithALargeAndASmallFile() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "Music").mkdirs();
        large = new File(storage, "Music/large.mp4");
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            // setLength sizes the file, 11 × 1024 × 1024 = 11,534,336 bytes, without the test
            // writing its contents.
            file.setLength(11L * 1024 * 1024);
        }
        try (RandomAccessFile file = new RandomAccessFile(new File(storage, "small.txt"), "rw")) {
            // 9 × 1024 × 1024 = 9,437,184 bytes, below large.mp4's size.
            file.setLength(9L * 1024 * 1024);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends Activity> T open(int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        // Jobs.next fails unless the click started exactly the given screen.
        return Jobs.next(main, screen).get();
    }

    private static RecyclerView.Adapter<?> listed(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits up to 10 s of looper time for the first row, since the list fills after the screen
        // starts.
        Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertStarted(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** An app package of 11 MB: this app's own manifest, then stored padding. */
    private static void writeAppPackage(File file) throws Exception {
        // Copies the compiled manifest out of target/app.ap_, so the written package carries this
        // app's package name, which the details-page check expects.
        try (ZipFile app = new ZipFile("target/app.ap_");
             ZipOutputStream apk = new ZipOutputStream(new FileOutputStream(file))) {
            apk.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            app.getInputStream(app.getEntry("AndroidManifest.xml")).transferTo(apk);
            // 11 MB of zeros puts the package in the same size range as large.mp4.
            byte[] padding = new byte[11 * 1024 * 1024];
            CRC32 crc = new CRC32();
            crc.update(padding);
            ZipEntry stored = new ZipEntry("assets/padding");
            // Stored rather than deflated, so the zeros keep their full size in the file instead
            // of compressing to almost nothing.
            stored.setMethod(ZipEntry.STORED);
            // ZipOutputStream requires the size and CRC up front for a STORED entry and throws
            // without them.
            stored.setSize(padding.length);
            stored.setCrc(crc.getValue());
            apk.putNextEntry(stored);
            apk.write(padding);
        }
    }

    private static Intent tapFile(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Only laid-out rows are searched, and every row whose name matches is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // Returns null when the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void appManagementListsTheLargeFilesAndOpensAnAppPackagesDetailsPage() throws Exception {
        writeAppPackage(new File(Environment.getExternalStorageDirectory(), "app.apk"));
        FileClearActivity screen = open(R.id.apps, FileClearActivity.class);
        // Two rows out of the three files, and app.apk is one of them, as its tap below shows.
        assertEquals(2, listed(screen).getItemCount());
        // Idling lets the RecyclerView lay out its rows so tapFile can find them.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = tapFile(screen, "app.apk");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details page is for this app's package, read from the manifest copied into app.apk.
        assertEquals("package:" + screen.getPackageName(), details.getDataString());
        // A plain media file's row starts nothing.
        assertNull(tapFile(screen, "large.mp4"));
    }

    @Test
    public void cleanupShowsTheUsedShareThenRemovesALargeFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // StatFs for the storage root reports 200 blocks, 50 free and 50 available; used is 150 of
        // 200, so the screen shows 75.0%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200, 50, 50);
        LargeActivity screen = open(R.id.cleanup, LargeActivity.class);
        assertEquals("75.0%", text(screen, R.id.storage));
        screen.findViewById(R.id.start).performClick();
        // Start finishes this screen while opening the cleanup list.
        assertTrue(screen.isFinishing());
        LargeFileCleanupActivity cleanup = Jobs.next(screen, LargeFileCleanupActivity.class).get();
        RecyclerView.Adapter<?> files = listed(cleanup);
        // One row, and it must be large.mp4, since deleting row 0 removes that file below.
        assertEquals(1, files.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) cleanup.findViewById(R.id.list)).getChildAt(0).performClick();
        // Choosing 删除 deletes the file on disk and removes its row from the same adapter.
        Jobs.choose("删除");
        assertFalse(large.exists());
        assertEquals(0, files.getItemCount());
    }

    @Test
    public void phoneInfoShowsThePhonesOwnValues() {
        PhoneMsgActivity screen = open(R.id.phoneInfo, PhoneMsgActivity.class);
        // Each field is compared with the platform value it should echo, so the test holds under
        // any Robolectric device setup.
        assertEquals(Build.MANUFACTURER, text(screen, R.id.changshang));
        assertEquals(String.valueOf(screen.getResources().getDisplayMetrics().heightPixels), text(screen, R.id.gaodu));
        assertEquals(Build.MODEL, text(screen, R.id.xinhao));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(screen, R.id.xitongSDK));
    }

    @Test
    public void phoneSwitchGoesOnByTheTransferState() {
        // With all-files access granted, the buttons follow TransferState instead of opening the
        // settings page.
        Jobs.allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, true);
        PhoneBackupActivity screen = open(R.id.phoneSwitch, PhoneBackupActivity.class);
        // The state is set after the screen opens, so the buttons read it at click time. With no
        // devices, no host and mode 0, send opens WaitingConnectionActivity and receive opens
        // SendMiddleActivity.
        TransferState.devices = Collections.emptyList();
        TransferState.hostName = null;
        TransferState.transferMode = 0;
        assertStarted(Jobs.tap(screen, R.id.sendButton), WaitingConnectionActivity.class);
        assertStarted(Jobs.tap(screen, R.id.receiveButton), SendMiddleActivity.class);
        // Mode 1 makes receive show a toast and start nothing.
        TransferState.transferMode = 1;
        assertNull(Jobs.tap(screen, R.id.receiveButton));
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
        // With a device and a host, receive goes to TransmissionActivity, while send, still in
        // mode 1, is refused with its own toast.
        TransferState.devices = Collections.singletonList("phone");
        TransferState.hostName = "host";
        assertStarted(Jobs.tap(screen, R.id.receiveButton), TransmissionActivity.class);
        assertNull(Jobs.tap(screen, R.id.sendButton));
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneSwitchWithoutAllFilesAccessGoesNowhere() {
        Jobs.allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, false);
        PhoneBackupActivity screen = open(R.id.phoneSwitch, PhoneBackupActivity.class);
        // Without access, send opens the all-files-access settings page; cancelling there must
        // leave the screen starting nothing.
        Intent settingsPage = Jobs.tap(screen, R.id.sendButton);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settingsPage.getAction());
        shadowOf(screen).receiveResult(settingsPage, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
