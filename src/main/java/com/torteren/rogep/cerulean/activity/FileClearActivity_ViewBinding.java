/*
 * Binds the top bar, list and banner container from the inflated layout into FileClearActivity's
 * fields. Utils.findRequiredViewAsType throws if a view id is missing or the view has another
 * type. unbind is empty, so the fields stay set after unbinding.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FileClearActivity_ViewBinding implements Unbinder {
    public FileClearActivity_ViewBinding(FileClearActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    public void unbind() {
    }
}
