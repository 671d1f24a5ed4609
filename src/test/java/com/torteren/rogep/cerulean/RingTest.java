/*
 * Robolectric tests of the ringtone library screen MoreRingsActivity, fed by the stub server that
 * serve starts once for the class. Each test opens the screen fresh through MainActivity's rings
 * button. tracks reads the RecyclerView on the pager's current page, and tapTrack clicks a button
 * in one row and then idles. Downloads and setting a sound finish off the main thread, so their
 * toasts are awaited with Jobs.waitFor; playback and the permission flow are driven by idling
 * alone.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torteren.rogep.cerulean.activity.MoreRingsActivity;
import com.torteren.rogep.cerulean.entity.Tab2ShouCangModel;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The ringtone library: tabs of tracks that play, download and become the phone's sounds. */
@RunWith(RobolectricTestRunner.class)
public class RingTest {
    /**
     * Set anew before each test; laterLoadsReadTheDatabase replaces it by calling openTheLibrary
     * again.
     */
    private MoreRingsActivity screen;

    @BeforeClass
    public static void serve() throws Exception {
        // Static, since the server listens once for the whole JVM.
        Jobs.serve();
    }

    @Before
    public void openTheLibrary() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rings).performClick();
        screen = Jobs.next(main, MoreRingsActivity.class).get();
    }

    /** The tracks of the page shown. */
    private RecyclerView tracks() {
        // Idles first, so a page whose list fills later has bound its rows.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.pager);
        View page = pager.getChildAt(pager.getCurrentItem());
        return page.findViewById(R.id.list);
    }

    private void tapTrack(int position, int button) {
        tracks().getChildAt(position).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listDownloadAndSetAsRingtone() {
        RecyclerView list = tracks();
        // The stub data gives the first tab two tracks, the first titled 欧美铃声1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("欧美铃声1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        tapTrack(0, R.id.download);
        Jobs.waitFor(() -> "下载成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The folder and name match what WallpaperManagerHelper.download builds: the title plus
        // the extension of the URL's last segment, here .wav.
        assertTrue(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "欧美铃声1.wav").isFile());

        // Write-settings access is granted first, so setting a sound goes ahead without the
        // settings page that the refusal test reaches.
        Jobs.allow(AppOpsManager.OPSTR_WRITE_SETTINGS, true);
        tapTrack(1, R.id.apply);
        // Choosing 来电 must set only the ringtone default: TYPE_RINGTONE gets a URI while
        // TYPE_NOTIFICATION stays null.
        Jobs.choose("来电");
        // The awaited text is the toast that CommonUtils.setRingtone shows after setting the
        // defaults.
        Jobs.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void laterLoadsReadTheDatabase() {
        // Edits the stored row of subtype oumeirihan, which must exist after the first load, then
        // reopens the screen. The first title shows the edit, so later loads come from LitePal
        // rather than the server.
        Tab2ShouCangModel stored = LitePal.where("subtype = ?", "oumeirihan").find(Tab2ShouCangModel.class).get(0);
        stored.setTitle("改过的标题");
        stored.save();
        openTheLibrary();
        assertEquals("改过的标题", ((TextView) tracks().getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void onePlayerAtATimeStoppedByPlayAgainAndByTabSwitch() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player reports a 1000 ms duration and takes 500 ms to prepare, so a preparing
        // player reaches STARTED only after the looper runs 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 500));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // ASSERT makes any call made in a wrong player state fail the test instead of being
            // ignored.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            // Players are kept in creation order: index 0 is the first track's player, 1 the
            // second's, 2 the first track's again.
            players.add(shadow);
        });
        tapTrack(0, R.id.play);
        tapTrack(1, R.id.play);
        // Starting track 1 released track 0's player, so at most one plays.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(1).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        // Tapping the playing track again stops and releases its player.
        tapTrack(1, R.id.play);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        tapTrack(0, R.id.play);
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
    }

    @Test
    public void refusedWriteSettingsShowsTheFailureToast() {
        Jobs.allow(AppOpsManager.OPSTR_WRITE_SETTINGS, false);
        tapTrack(0, R.id.apply);
        // A refusal sends the screen to the write-settings page for a result; cancelling there
        // must give the failure toast.
        Intent settingsPage = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settingsPage.getAction());
        shadowOf(screen).receiveResult(settingsPage, Activity.RESULT_CANCELED, null);
        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast());
    }
}
