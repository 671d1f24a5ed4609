/*
 * Scans external storage on a worker thread while a loading tip shows, then fills a FileAdapter
 * list on the main thread. Tapping a row opens a two-button dialog, and confirming deletes the
 * file from disk and drops its row. A banner ad is requested alongside the scan.
 */
package com.torteren.rogep.cerulean.activity;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.adapter.FileAdapter;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.entity.LargeFileModel;
import com.torteren.rogep.cerulean.util.FileScanner;

import java.io.File;
import java.util.List;

/**
 * The large files on the phone; a tap asks whether to delete that file.
 */
public class LargeFileCleanupActivity extends BaseActivity {
    private final FileAdapter adapter = new FileAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fileclear;
    }

    @Override
    protected void initData() {
        initTopBar("大文件清理");
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> confirmDelete(adapter.getItem(position)));
        showLoading("加载中...");
        // The recursive scan can take a long time, so it runs off the main thread; adapter changes
        // must come back through runOnUiThread.
        new Thread(() -> {
            List<LargeFileModel> files = FileScanner.scanLargeFiles(this);
            runOnUiThread(() -> {
                hideLoading();
                adapter.setList(files);
            });
        }).start();
        // prepareAd has to run before showBannerAd, which otherwise finds no ad object and shows
        // nothing.
        prepareAd();
        showBannerAd((FrameLayout) findViewById(R.id.bannerView));
    }

    private void confirmDelete(LargeFileModel item) {
        File file = new File(item.getPath());
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("删除 " + file.getName() + "？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("删除", (dialog, index) -> {
                    dialog.dismiss();
                    // The row is removed only when delete returns true; a failed delete leaves the
                    // list as it was and shows no message.
                    if (file.delete()) {
                        adapter.remove(item);
                    }
                })
                .show();
    }
}
