/*
 * Copies the top bar, storage label, start button and banner container from the inflated layout
 * into LargeActivity's fields. Each goes through Utils.findRequiredViewAsType, which throws when
 * the id is missing or the view has another type. unbind is empty, so the fields stay set after
 * unbinding.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LargeActivity_ViewBinding implements Unbinder
{
    public LargeActivity_ViewBinding(final LargeActivity target, View source)
    {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.storage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'storage'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    public void unbind()
    {
    }
}
