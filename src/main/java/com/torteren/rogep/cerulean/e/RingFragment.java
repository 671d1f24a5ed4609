/*
 * Inflates the page layout without attaching it, then, once the view exists, binds it with
 * ButterKnife and calls initData.
 */
package com.torteren.rogep.cerulean.e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Root of the app's pages: inflates the layout, binds its views, then hands on to initData.
 */
public abstract class RingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves the attaching to the fragment manager, which adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();
}
