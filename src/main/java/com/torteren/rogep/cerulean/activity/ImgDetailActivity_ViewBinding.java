/*
 * Binds the image list and banner container into ImgDetailActivity and routes taps on the back,
 * set-wallpaper and download views to its onViewClick. Each required lookup throws if the id is
 * absent from the layout; for fields, it also throws if the view has another type.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.view.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {

    public ImgDetailActivity_ViewBinding(final ImgDetailActivity target, View source) {

        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);

        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
        // previous one, so a quick double tap does not request permission twice. unbind is empty,
        // so these listeners stay attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ivDownload, "method 'onViewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    public void unbind() {
    }
}
