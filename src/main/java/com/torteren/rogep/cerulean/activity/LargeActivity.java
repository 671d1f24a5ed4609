/*
 * Shows how full external storage is as a percentage and offers a start button that opens
 * LargeFileCleanupActivity. initViews sets up the top bar, fills in the percentage through
 * calculateStorage, and then wires the start button and the banner ad.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;

public class LargeActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.storage)
    TextView storage;

    @BindView(R.id.start)
    QMUIAlphaImageButton start;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    //region 事件
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Finishing after starting the cleanup screen removes this screen from the back stack, so
     * going back from cleanup skips it.
     */
    private void onStartClick(View view) {
        startActivity(new Intent(this, LargeFileCleanupActivity.class));
        finish();
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_large;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("清理");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        calculateStorage();

        start.setOnClickListener(view -> onStartClick(view));
        loadAd();
        showBanner(bannerView);
    }

    /**
     * Reads block counts from StatFs on the external storage directory and multiplies them by the
     * block size. For example, 4096-byte blocks with 1,000,000 total and 250,000 available give
     * 4,096,000,000 and 1,024,000,000 bytes, so the used fraction is 0.75 and the label reads
     * 75.0%. When storage is not mounted, the label is left unchanged and 0 is returned. initViews
     * ignores the return value.
     */
    private long calculateStorage() {
        long availableSize = 0;
        long totalSeize = 0;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();       //block大小
            long totalBlocks = stat.getBlockCount();      //block数目
            long availableBlocks = stat.getAvailableBlocks();     //可用的block数目
            totalSeize = totalBlocks * blockSize;
            Log.d("TAG", "totalSeize: " + totalSeize);
            availableSize = availableBlocks * blockSize;
            Log.d("TAG", "aaa: " + availableSize);
            float usedStorage = (float) ((totalSeize - availableSize) * 1.0 / totalSeize);
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            String percent = String.format("%.1f", usedStorage * 100);
            storage.setText(percent+"%");
            Log.d("TAG", "i: " + usedStorage*100);
            long totalKb = totalSeize / 1024;
            long totalGb = totalKb / 1024 / 1024;
            long availableKb = availableSize / 1024;
            long availableGb = availableKb / 1024 / 1024;
            Log.d("TAG", "block大小:" + blockSize + ",block数目:" + totalBlocks + ",总大小:" + totalKb + "KB");
            Log.d("TAG", "可用的block数目：:" + availableBlocks + ",剩余空间:" + availableKb + "KB");
        }

        return availableSize;
    }
}
