/*
 * Ringtone library screen with nine fixed category tabs over a non-swipeable pager. initData sets
 * the top bar and calls loadTabs, which fills tabModels and adds one tab per model. setupViewPager
 * then creates one RingTonesFragment per model in the same order, passing the model's subType as
 * the "tag" argument. Tab and page positions line up only because both loops walk tabModels in
 * that order. Changing to a different page posts a StopAudioEvent on the EventBus.
 */
package com.torteren.rogep.cerulean.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.e.RingFragment;
import com.torteren.rogep.cerulean.entity.StopAudioEvent;
import com.torteren.rogep.cerulean.entity.Tab2ShouCangModel;
import com.torteren.rogep.cerulean.fragment.RingTonesFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MoreRingsActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Category list; index i is both tab i and pager page i.
     */
    private List<Tab2ShouCangModel> tabModels = new ArrayList<>();
    /**
     * Last selected page, starting at 0 to match the pager's first page, so StopAudioEvent is
     * posted only on a real change.
     */
    private int currentPosition = 0;
    /**
     * Filled by setupViewPager and handed to the adapter by reference.
     */
    private ArrayList<RingFragment> fragments;

    private QMUITab createTab(String token)
    {
        // Each tab uses bold text at 16sp unselected and 20sp selected, converted to pixels, and
        // white in both states, so selection shows only through size.
        QMUITabBuilder builder = tabSegment.tabBuilder();

        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this.mActivity, 16), QMUIDisplayHelper.sp2px(this.mActivity, 20));
        builder.setDynamicChangeIconColor(false);
        builder.setText(token);
        builder.setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.setAllowIconDrawOutside(false);

        return builder.build(this.mActivity);
    }


    private void setupViewPager()
    {
        fragments = new ArrayList<>();

        for (Tab2ShouCangModel model : tabModels) {
            Fragment fragment = new RingTonesFragment();

            Bundle bundle = new Bundle();
            bundle.putString("tag", model.getSubType());
            fragment.setArguments(bundle);

            // The cast requires RingTonesFragment to be a RingFragment; otherwise it throws
            // ClassCastException here.
            fragments.add((RingFragment) fragment);
        }

        viewPager.setAdapter(new RingPagerAdapter(getSupportFragmentManager(), fragments));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // stop playback when switching to another tab
                if (currentPosition != position) {
                    EventBus.getDefault().post(new StopAudioEvent());
                }

                currentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Passing false keeps the tabs already added in loadTabs instead of taking titles from the
        // adapter, which defines no page titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void loadTabs()
    {
        tabModels.add(new Tab2ShouCangModel("欧美", "oumeirihan"));
        tabModels.add(new Tab2ShouCangModel("最新", "zuixin"));
        tabModels.add(new Tab2ShouCangModel("潮流", "chaoliu"));
        tabModels.add(new Tab2ShouCangModel("动漫", "dongmanyouxi"));
        tabModels.add(new Tab2ShouCangModel("纯音乐", "chunyinyue"));
        tabModels.add(new Tab2ShouCangModel("搞笑", "gaoxiao"));
        tabModels.add(new Tab2ShouCangModel("影视", "yingshi"));
        tabModels.add(new Tab2ShouCangModel("闹钟", "naozhong"));
        tabModels.add(new Tab2ShouCangModel("短信", "duanxin"));

        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);

        for (Tab2ShouCangModel model : tabModels) {
            QMUITab tabItem = this.createTab(model.getTitle());
            tabSegment.addTab(tabItem);
        }

        // Refreshes the segment once after all nine tabs are added, before the pager is attached.
        tabSegment.notifyDataChanged();

        setupViewPager();
    }

    private void onBackClicked(View view)
    {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initData() {
        topBar.setTitle("铃声库");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        loadTabs();
    }

    /**
     * Serves the prebuilt fragments by position; it keeps the list passed in, so that list's size
     * fixes the page count.
     */
    private class RingPagerAdapter extends FragmentPagerAdapter
    {
        private List<RingFragment> items;

        public RingPagerAdapter(FragmentManager fm, List<RingFragment> fragments)
        {
            super(fm);
            this.items = fragments;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.items.get(position);
        }
    }
}
