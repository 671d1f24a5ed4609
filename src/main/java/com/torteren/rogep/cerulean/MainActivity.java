/*
 * Hosts one page at a time in R.id.page and sends every button of activity_main through onEntry.
 * initData puts the notes page in place first. The notes and mine buttons swap the page, while the
 * other buttons start separate screens that open on top of this one.
 */
package com.torteren.rogep.cerulean;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torteren.rogep.cerulean.activity.FileClearActivity;
import com.torteren.rogep.cerulean.activity.ImgDetailActivity;
import com.torteren.rogep.cerulean.activity.LargeActivity;
import com.torteren.rogep.cerulean.activity.MineActivity;
import com.torteren.rogep.cerulean.activity.MoreRingsActivity;
import com.torteren.rogep.cerulean.activity.PhoneBackupActivity;
import com.torteren.rogep.cerulean.activity.PhoneMsgActivity;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.fragment.MineFragment;
import com.torteren.rogep.cerulean.fragment.NoteFragment;

/**
 * The screen after the splash: entries to the tools above, and the notes and mine pages below.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Runs from BaseAppActivity.onCreate after the layout is set, so R.id.page already exists
        // here.
        showPage(new NoteFragment());
    }

    private void showPage(Fragment page) {
        // commitNow applies the swap at once rather than later, and replace drops whatever page
        // was there, so each tap builds a fresh page.
        getSupportFragmentManager().beginTransaction().replace(R.id.page, page).commitNow();
    }

    /** The click handler of every entry and page button in activity_main. */
    public void onEntry(View view) {
        // An id that matches no branch is ignored.
        int id = view.getId();
        if (id == R.id.notes) {
            showPage(new NoteFragment());
        } else if (id == R.id.mine) {
            showPage(new MineFragment());
        } else if (id == R.id.rings) {
            startActivity(new Intent(this, MoreRingsActivity.class));
        } else if (id == R.id.wallpapers) {
            // Opens ImgDetailActivity through its own launch method with 0, not through a bare
            // Intent.
            ImgDetailActivity.launch(this, 0);
        } else if (id == R.id.apps) {
            startActivity(new Intent(this, FileClearActivity.class));
        } else if (id == R.id.cleanup) {
            startActivity(new Intent(this, LargeActivity.class));
        } else if (id == R.id.phoneInfo) {
            startActivity(new Intent(this, PhoneMsgActivity.class));
        } else if (id == R.id.phoneSwitch) {
            startActivity(new Intent(this, PhoneBackupActivity.class));
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, MineActivity.class));
        }
    }
}
