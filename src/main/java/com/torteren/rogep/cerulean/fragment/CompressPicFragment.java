/*
 * Shows one picture loaded with Glide. The url is kept in the fragment arguments so it survives
 * recreation through the no-argument constructor. Views are found once by id and cached until the
 * view is destroyed.
 */
package com.torteren.rogep.cerulean.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torteren.rogep.cerulean.Ids;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.common.RingFragment;

import java.util.HashMap;

public final class CompressPicFragment extends RingFragment {
    private HashMap<Integer, View> viewCache;
    private String picUrl;

    /** Used by the system when it recreates the page; the url then comes from the arguments. */
    public CompressPicFragment() {
        super();
    }

    public CompressPicFragment(String pic) {
        super();
        this.picUrl = pic;
        Bundle args = new Bundle();
        args.putString("picUrl", pic);
        setArguments(args);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_compress_pic;
    }

    @Override
    protected void initData() {
        // Reads the arguments rather than the field because, after recreation, only the arguments
        // still hold the url.
        picUrl = requireArguments().getString("picUrl");
        Glide.with(this).load(picUrl).into((ImageView) findCachedView(Ids.picView));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // 按id缓存已查找过的视图
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is cached too, but it reads as a miss, so the lookup simply repeats
            // next time; with no root view nothing is cached.
            this.viewCache.put(id, view);
        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from being handed views of the old hierarchy.
        this.clearViewCache();
    }

}
