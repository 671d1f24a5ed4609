/*
 * Adds a stored Context, keyboard hiding and loading-tip forwarding to e.RingFragment, and splits
 * initData into initView followed by afterInit.
 */
package com.torteren.rogep.cerulean.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torteren.rogep.cerulean.e.BaseAppActivity;
import com.torteren.rogep.cerulean.e.RingFragment;

/**
 * A page under the names initView and afterInit, with its context, the keyboard and the loading
 * tip of its screen.
 */
public abstract class BaseFragment extends RingFragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach comes before onViewCreated, so context is already set when initView runs.
        this.context = context;
    }

    @Override
    protected final void initData() {
        initView();
        afterInit();
    }

    protected abstract void initView();

    protected void afterInit() {
    }

    protected void hideKeyboard() {
        View focus = requireActivity().getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is done.
        if (focus != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The host activity must be a BaseAppActivity, or the cast throws.
     */
    public void showLoading(String tip) {
        ((BaseAppActivity) requireActivity()).showLoading(tip);
    }

    public void hideLoading() {
        ((BaseAppActivity) requireActivity()).hideLoading();
    }
}
