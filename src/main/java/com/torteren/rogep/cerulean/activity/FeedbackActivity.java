/*
 * Shows a feedback screen with a titled top bar whose back button closes the activity, a banner ad
 * container, and a submit button that shows a thank-you toast and closes the screen. Views are
 * fetched through findCachedView, which keeps a lazily created id-to-view map for the activity's
 * lifetime.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.torteren.rogep.cerulean.Ids;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class FeedbackActivity extends BaseActivity {
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {


        ((QMUITopBarLayout) findCachedView(Ids.topbar)).setTitle("意见反馈");
        ((QMUITopBarLayout) findCachedView(Ids.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });
        loadAd();
        showBanner((FrameLayout) findCachedView(Ids.bannerView));
        findCachedView(Ids.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Toast.makeText(FeedbackActivity.this, "谢谢您的宝贵意见~", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Looks up a view by id once and reuses it afterwards. A null lookup result is stored, but
     * since null also counts as a miss, the next call looks it up again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


}
