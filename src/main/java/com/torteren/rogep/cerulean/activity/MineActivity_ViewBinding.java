/*
 * Wires the four clickable views of MineActivity to its viewClick method. Each view is found with
 * findRequiredView, which fails at bind time if the id is absent from the layout. Each then gets a
 * DebouncingOnClickListener that forwards the clicked view to viewClick, where its id selects the
 * action. No references are kept, so unbind has nothing to release.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.rogep.cerulean.R;

public class MineActivity_ViewBinding implements Unbinder {

    public MineActivity_ViewBinding(final MineActivity target, View view) {
        View feedbackView = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a rapid double tap runs viewClick once.
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        View policyView = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        View privacyView = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
        privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        View backView = Utils.findRequiredView(view, R.id.back, "method 'viewClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
