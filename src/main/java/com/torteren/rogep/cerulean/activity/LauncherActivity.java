/*
 * Launch screen that decides whether a splash ad is shown before MainActivity opens. initData
 * resets the ad fields in AppConfig and fetches a remote config. Only a 200 response whose map has
 * appName and status "1" clears AppConfig.adDisabled. After up to three attempts,
 * proceedAfterDelay waits one second and calls initAdSdk, which initialises analytics and the ad
 * SDK, and loadSplashAd then requests a splash ad with a three-second timeout. Disabled ads, a
 * failed SDK init, and the ad error, timeout, skip and time-over callbacks all end in
 * launchMainActivity, which starts MainActivity and finishes this screen.
 */
package com.torteren.rogep.cerulean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.torteren.rogep.cerulean.MainActivity;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.AdSdkManager;
import com.torteren.rogep.cerulean.c.AppConfig;
import com.torteren.rogep.cerulean.e.BaseAppActivity;
import com.torteren.rogep.cerulean.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.observers.DisposableObserver;

import j.f.i.o;
import j.f.i.q;

import java.util.Map;

/**
 * 启动页
 */
public class LauncherActivity extends BaseAppActivity {
    /**
     * Counts config attempts and starts at 1, so onError retries while the count is 1 or 2. The
     * first error moves 1 to 2 and refetches, the second moves 2 to 3 and refetches, and the third
     * sees 3 > 2 and proceeds, giving three attempts in all.
     */
    private int retryCount = 1;

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish removes the exit and enter animations, so the hand-off
        // to the next screen is not animated.
        overridePendingTransition(0, 0);
    }

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both window calls
        // come before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);    //隐藏标题
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
    @Override
    protected void initData() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the existing task was only brought forward;
        // finishing here keeps the config fetch and splash flow from running a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        AppConfig.adSource = 0;
        AppConfig.adType = 0;
        fetchAdConfig();
    }

    @Override
    protected void onDestroy() {
        // The splash view is added at runtime, so the container is emptied on destroy; the null
        // check covers a field that was never bound.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

///////////////////////////////////////////////////////////////////////////
// 开屏广告加载
///////////////////////////////////////////////////////////////////////////
    private TTAdNative adNative;

    /**
     * Common exit of the launch flow: it is reached from disabled ads, a failed SDK init, ad
     * errors, timeout, skip and time-over.
     */
    private void launchMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    private void initUmengSdk() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs after proceedAfterDelay. When ads are enabled it initialises Umeng first, then
     * initialises the ad SDK only if TTAdSdk does not already report success. Both success paths
     * go to loadSplashAd, and a failed init sets adDisabled before moving on.
     */
    private void initAdSdk() {
        if (!AppConfig.adDisabled) {
            //友盟sdk初始化
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            if (!TTAdSdk.isInitSuccess()) {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        AppConfig.adDisabled = true;
                        launchMainActivity();
                    }
                });
            } else {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            }
        } else {
            launchMainActivity();
        }
    }

    /**
     * Builds an AdSlot for the code id from AppConfig with a 1080x1920 accepted image size. The
     * final 3000 argument is the load timeout in milliseconds, after which onTimeout moves on to
     * MainActivity.
     */
    private void loadSplashAd() {
        adNative = AdSdkManager
                .getAdManager()
                .createAdNative(LauncherActivity.this);
        //加载广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
				launchMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad leaves nothing to show, so the flow goes straight on.
                if (ttSplashAd == null) {
                    launchMainActivity();
                    return;
                }
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The view is attached only when it exists, the container is bound and the
                // activity is not already finishing; otherwise the app moves on without the ad.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
					
					// When ads are flagged off, both the container and the splash view are made
					// non-clickable and disabled, so taps on them do nothing.
					if (AppConfig.adDisabled) {
					    mSplashContainer.setClickable(false);
					    mSplashContainer.setEnabled(false);
					
					    view.setClickable(false);
					    view.setEnabled(false);
					}
					
                } else {
					
					launchMainActivity();
					
                }
                // Skip and time-over both end the ad and open MainActivity; clicks and shows are
                // only logged.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        launchMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        launchMainActivity();
                    }
                });
                // Download-type ads get a listener whose only state change is setting active on
                // the first onDownloadActive.
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean active = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!active) {
                                active = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
				launchMainActivity();
            }
        }, 3000);
    }

    private void fetchAdConfig()
    {
        // Set before every request, including retries from onError, so ads stay off unless a
        // successful response turns them on.
        AppConfig.adDisabled = true;

        // Queries the config endpoint with this package name as the key value.
        q request = o.n("api/queryConfigByKey");
        request.q("key", "com.torteren.rogep.cerulean");

        request
                .b(AdConfigModel.class)
                .as(RxLife.c(this))
                .a(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel data) {
                // Ads are enabled only when code is 200, the map is non-null, appName is present
                // and status equals "1"; only then are the four store channel values stored. Any
                // other response keeps ads disabled but still continues.
                if (data.getCode() == 200) {
                    Map<String, String> config = data.getObj();
                    if (config != null)
                    {
                        if (config.containsKey("appName")) {
                            if ("1".equals(config.get("status"))) {
                                AppConfig.setAppName(config.get("appName"));

                                AppConfig.setHuaweiChannel(config.get("huawei"));
                                AppConfig.setVivoChannel(config.get("vivo"));
                                AppConfig.setXiaomiChannel(config.get("xiaomi"));
                                AppConfig.setOppoChannel(config.get("oppo"));

                                AppConfig.adDisabled = false;
                            }
                        }
                    }
                }

                proceedAfterDelay();
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt, the flow stops retrying and continues with ads
                // still disabled.
                if (retryCount > 2) {
                    proceedAfterDelay();
                    return;
                }

                retryCount++;

                fetchAdConfig();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Waits 1000 ms on a new Handler before initAdSdk, so the launch screen stays up at least that
     * long after the config answer.
     */
    private void proceedAfterDelay()
    {
        (new Handler()).postDelayed(() -> {
            initAdSdk();
        }, 1000);
    }

}
