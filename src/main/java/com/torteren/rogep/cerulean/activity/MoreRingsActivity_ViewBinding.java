/*
 * Assigns the top bar, pager and tab segment of MoreRingsActivity from the given root view, each
 * checked for presence and type by findRequiredViewAsType. This must happen before initData uses
 * those fields, and unbind releases nothing.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MoreRingsActivity_ViewBinding implements Unbinder {

    public MoreRingsActivity_ViewBinding(MoreRingsActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    }

    @Override
    public void unbind() {
    }
}
