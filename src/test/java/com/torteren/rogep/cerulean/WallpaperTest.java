/*
 * Robolectric tests of the wallpaper screens: each test starts from MainActivity, whose wallpapers
 * button opens the ImgDetailActivity kept in screen. The tests grant or deny storage permission,
 * tap set or download, then check the toast, the picture in the attach intent, or the saved file.
 * The last test hosts CompressPicFragment on its own and recreates its activity.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.rogep.cerulean.activity.ImgDetailActivity;
import com.torteren.rogep.cerulean.fragment.CompressPicFragment;

import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The wallpapers: page through them, download one, set one; and the picture page. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private MainActivity main;
    private ImgDetailActivity screen;

    @Before
    public void openTheWallpapers() throws Exception {
        Jobs.serve();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wallpapers).performClick();
        screen = Jobs.next(main, ImgDetailActivity.class).get();
    }

    private File downloaded(String name) {
        return new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void pageToTheSecondAndSetItAsWallpaper() throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RecyclerView) screen.findViewById(R.id.rvImage)).scrollToPosition(1);
        // scrollToPosition only requests a layout; idling the main looper runs that layout, so
        // position 1 is in place before ivSetting is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ivSetting).performClick();
        Jobs.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The started intent carries the attach intent in EXTRA_INTENT, so the inner intent is the
        // one that gets checked.
        Intent attach = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        try (InputStream picture = screen.getContentResolver().openInputStream(attach.getData())) {
            // The picture is read back through its content URI; the expected top-left pixel ties
            // it to the page scrolled to.
            assertEquals(Color.rgb(60, 160, 80), BitmapFactory.decodeStream(picture).getPixel(0, 0));
        }
        Jobs.tap(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadSavesTheCurrentPicture() {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.tap(screen, R.id.ivDownload);
        Jobs.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(downloaded("1.png").isFile());
    }

    @Test
    public void refusedPermissionDoesNothing() {
        // Without a grant, the tap must ask for permission, or request below is null.
        Jobs.tap(screen, R.id.ivDownload);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The condition never holds, so the checks below are reached only if waitFor gives up
        // without failing.
        Jobs.waitFor(() -> false);
        // Robolectric resets toasts between tests, so null means this test showed none.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(downloaded("1.png").exists());
    }

    @Test
    public void picturePageShowsItsPictureAlsoWhenRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new CompressPicFragment("http://127.0.0.1:8089/img/3.png")).commitNow();
        // The fragment manager rebuilds the fragment on recreation, so the page passes only if it
        // keeps its URL across saved state.
        host.recreate();
        // host.get() is now the new activity, so this finds the restored fragment, not the one
        // made above.
        Fragment page = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        ImageView picture = page.getView().findViewById(R.id.picView);
        Jobs.waitFor(() -> picture.getDrawable() != null);
        assertEquals(Color.rgb(50, 90, 200), ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
