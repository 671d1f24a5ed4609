/*
 * Shows the images from ImageRepository in a list, starting at the position passed to launch, and
 * lets the user download the current image or set it as wallpaper. Tapping download or
 * set-wallpaper records the tapped id and calls requestPermission. When onResultReceived is
 * called, it switches on that id to run the chosen action. Both actions download the image through
 * WallpaperManagerHelper and show a loading indicator until the callback arrives; setting the
 * wallpaper then also passes the saved path and the file provider authority to WallpaperUtil.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.adapter.ImageAdapter;
import com.torteren.rogep.cerulean.base.BaseActivity;
import com.torteren.rogep.cerulean.entity.BizhiInfo;
import com.torteren.rogep.cerulean.util.DownloadCallback;
import com.torteren.rogep.cerulean.util.ImageRepository;
import com.torteren.rogep.cerulean.util.WallpaperManagerHelper;
import com.torteren.rogep.cerulean.view.SlidingRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ImgDetailActivity extends BaseActivity implements ImageAdapter.OnImageSelectedListener {

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private ImageAdapter adapter;
    private List<BizhiInfo> images = new ArrayList<>();
    private BizhiInfo currentItem;
    private int position;
    private int clickCount = 0;

    private int clickedId;
    /**
     * Replaced in initViews with the package-qualified file provider authority, which is the value
     * WallpaperUtil receives.
     */
    private String authority = "fileprovider";

    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private void loadImages() {
        images = ImageRepository.getImages();
        adapter.setData(images);
        rvImage.scrollToPosition(position);
        // Throws if position is outside the repository list, for example when an empty list comes
        // back and the default position 0 is used.
        currentItem = images.get(position);
    }

    private void downloadWallpaper() {
        showLoading("");
        WallpaperManagerHelper.instance.download(ImgDetailActivity.this, currentItem.getImg(), new DownloadCallback() {
            @Override
            public void onSuccess(String imgPath) {
                hideLoading();
                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    private void setAsWallpaper() {
        showLoading("");
        WallpaperManagerHelper.instance.download(ImgDetailActivity.this, currentItem.getImg(), new DownloadCallback() {
            @Override
            public void onSuccess(String imgPath) {
                lib.wallpaper.util.WallpaperUtil.setWallpaper(context, imgPath, authority);
                hideLoading();
                Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    protected void onResultReceived() {
        super.onResultReceived();

        // A clickedId of 0, which is set after the fifth image selection, matches neither case. A
        // result arriving then does nothing until a button is tapped again.
        switch (clickedId) {
            case R.id.ivDownload:
                downloadWallpaper();
                break;
            case R.id.ivSetting:
                setAsWallpaper();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        authority = "com.torteren.rogep.cerulean.fileprovider";
        position = getIntent().getIntExtra("position", 0);
        loadAd();

        // The adapter must exist before loadImages runs, because loadImages hands it the list and
        // scrolls to the start position.
        adapter = new ImageAdapter(this, this);
        rvImage.setAdapter(adapter);
        loadImages();


        showBanner(bannerView);
    }

    @Override
    public void onImageSelected(int position) {
        // Reads the adapter's own list, so currentItem follows what the adapter shows rather than
        // the activity's images field.
        currentItem = adapter.images.get(position);

        // Every fifth selection clears the pending action and reloads the ad
        if (clickCount > 3) {
            clickCount = 0;
            clickedId = 0;
            loadAd();
        } else {
            clickCount++;
        }

    }

    @OnClick({R.id.back, R.id.ivSetting, R.id.ivDownload})
    public void onViewClick(View v) {
        clickedId = v.getId();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivSetting:
            case R.id.ivDownload:
                requestPermission();
                break;
        }
    }
}
