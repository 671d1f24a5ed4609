/*
 * Lists large files found on the device in a four-column grid. When an entry is an app package
 * archive, tapping it opens the system details page for that package. initViews sets up the top
 * bar and calls initList, which builds the adapter and grid, starts the scan, and then attaches
 * the item click handler and the banner. The scan runs on a worker thread and hands its result
 * back to the UI thread, where the loading indicator is hidden and the adapter's list is replaced.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.adapter.FileAdapter;
import com.torteren.rogep.cerulean.base.BaseActivity;
import com.torteren.rogep.cerulean.decoration.GridSpacingItemDecoration;
import com.torteren.rogep.cerulean.entity.LargeFileModel;
import com.torteren.rogep.cerulean.util.FileScanner;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import app.resource.ids.util.DensityUtil;

import java.util.List;

public class FileClearActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private FileAdapter adapter;

    private void loadFiles() {
        showLoading("加载中...");
        // FileScanner.scanLargeFiles runs off the main thread, and the adapter update is posted
        // with runOnUiThread because RecyclerView adapters may only be changed on the UI thread.
        // Each call starts a new thread, so if loadFiles runs twice, whichever scan finishes last
        // sets the list.
        new Thread() {
            public void run() {
                super.run();
                final List<LargeFileModel> files = FileScanner.scanLargeFiles(context);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setList(files);
                    }
                });
            }
        }.start();
    }

    private void initList() {
        adapter = new FileAdapter();
        list.setLayoutManager(new GridLayoutManager(context, 4));
        // The horizontal and vertical gaps are both 10dp, converted to pixels for the current
        // screen density. The span count here must match the layout manager's 4.
        list.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp(context, 10), DensityUtil.dp(context, 10)));
        list.setAdapter(adapter);
        loadFiles();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));

        loadAd();
        showBanner(bannerView);
    }

    //region 事件
    private void onBackClick(View view) {
        finish();
    }

    // Opens the system app details page for the app package that the selected entry holds; other
    // files have no such page.
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LargeFileModel item = adapter.getItem(position);
        PackageInfo app = getPackageManager().getPackageArchiveInfo(item.getPath(), 0);
        if (app == null) {
            return;
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
        intent.setData(Uri.parse("package:" + app.packageName));
        startActivity(intent);
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fileclear;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("软件管理");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        initList();
    }
}
