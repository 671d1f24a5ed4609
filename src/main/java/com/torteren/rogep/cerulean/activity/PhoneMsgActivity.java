/*
 * Device information screen. initData sets the title and back button, then writes manufacturer,
 * screen size, brand, model, board, SDK level, OS version and language from DeviceInfo into the
 * bound text views. Last, it calls prepareAd and then showBannerAd with bannerView.
 */
package com.torteren.rogep.cerulean.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.g.DeviceInfo;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PhoneMsgActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.changshang)
    TextView changshang;

    @BindView(R.id.kuandu)
    TextView kuandu;

    @BindView(R.id.gaodu)
    TextView gaodu;

    @BindView(R.id.pingpai)
    TextView pingpai;

    @BindView(R.id.xinhao)
    TextView xinhao;

    @BindView(R.id.zhuban)
    TextView zhuban;

    @BindView(R.id.xitongSDK)
    TextView xitongSDK;

    @BindView(R.id.banben)
    TextView banben;

    @BindView(R.id.yuyan)
    TextView yuyan;

    private void fillDeviceInfo()
    {
        changshang.setText(DeviceInfo.getManufacturer());
        // Numbers are concatenated with "" to become text, because TextView.setText(int) would
        // treat an int as a string resource id and fail.
        kuandu.setText("" + DeviceInfo.getScreenWidth(this.mActivity));
        gaodu.setText("" + DeviceInfo.getScreenHeight(this.mActivity));

        pingpai.setText(DeviceInfo.getBrand());
        xinhao.setText(DeviceInfo.getModel());
        zhuban.setText(DeviceInfo.getBoard());

        xitongSDK.setText("" + DeviceInfo.getSdkVersion());
        banben.setText(DeviceInfo.getOsVersion());
        yuyan.setText(DeviceInfo.getLanguage());
    }

    private void onBackClicked(View v)
    {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonemsg;
    }

    @Override
    protected void initData() {
        topbar.setTitle("手机信息");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        fillDeviceInfo();

        // prepareAd is called before showBannerAd, which is given bannerView as the container for
        // the banner.
        prepareAd();
        showBannerAd(bannerView);
    }
}
