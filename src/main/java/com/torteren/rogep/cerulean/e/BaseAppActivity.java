/*
 * Sets the layout, binds the views with ButterKnife and then calls initData. It also manages the
 * one loading dialog shared by the screen and its pages.
 */
package com.torteren.rogep.cerulean.e;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Root of the app's screens: sets the layout, binds its views, then hands on to initData.
 */
public abstract class BaseAppActivity extends AppCompatActivity {
    protected Context mContext;
    private QMUITipDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the views that setContentView creates, and initData relies on the bound
        // fields, so this order must stay.
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    public void showLoading(String tip) {
        // Closing any open dialog first keeps at most one on screen.
        hideLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(tip).create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
