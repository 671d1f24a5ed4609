/*
 * Lists one category of ringtones, chosen by the tag argument. Tracks come from LitePal rows whose
 * subtype equals the tag; on first use they are parsed from the asset voice/<tag>.json and saved.
 * Play streams the item's url and download stores the file with a toast. Apply first needs the
 * WRITE_SETTINGS permission, then offers alarm, notification, ringtone or all and hands off to
 * RingDownloadListener. Playback stops on pause and on a StopAudioEvent.
 */
package com.torteren.rogep.cerulean.fragment;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.adapter.RingAdapter;
import com.torteren.rogep.cerulean.base.BaseFragment;
import com.torteren.rogep.cerulean.decoration.GridSpacingItemDecoration;
import com.torteren.rogep.cerulean.entity.RingEntity;
import com.torteren.rogep.cerulean.entity.StopAudioEvent;
import com.torteren.rogep.cerulean.entity.Tab2ShouCangModel;
import com.torteren.rogep.cerulean.utils.CommonUtils;
import com.torteren.rogep.cerulean.utils.DownloadCallback;
import com.torteren.rogep.cerulean.utils.OnLoadListener;
import com.torteren.rogep.cerulean.utils.WallpaperManagerHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 铃声的详细子列表
 */
public class RingTonesFragment extends BaseFragment {
    private MediaPlayer mediaPlayer = null;

    // 记录当前请求的类型
    private int pendingType;

    // 用来保存当前要下载的位置
    private int selectedPosition;

    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Package-private so RingDownloadListener and RingDownloadCallback can read items through it.
     */
    RingAdapter adapter;


    /**
     * 下载选中的铃声
     */
    private void downloadSelected() {
        // Reads the item at selectedPosition, so that must be set first; the callback only hides
        // loading and toasts, it does not apply the file.
        showLoading("");
        // 下载铃声
        WallpaperManagerHelper.Companion.download(getActivity(), adapter.getItem(selectedPosition).getAudiourl(), adapter.getItem(selectedPosition).getTitle(), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                hideLoading();
                Toast.makeText(context, "下载成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    private void selectAndDownload(int position) {
        // 记录哪首要下载
        selectedPosition = position;
        pendingType = -1;    // 下载不代表应用
        // 直接执行下载
        downloadSelected();
    }

    /**
     * 申请权限，然后弹窗选择，第二步：应用
     */
    private void requestPermissionThenChoose(final int position) {
        XXPermissions permissionHelper = XXPermissions.with(getActivity());
        // WRITE_SETTINGS is a special permission Android grants outside the usual runtime prompt;
        // the apply dialog appears only after it is granted.
        permissionHelper.permission(Manifest.permission.WRITE_SETTINGS);
        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList, boolean isAllGranted) {
                if (isAllGranted) {
                    // 权限通过后，才执行下载
                    selectedPosition = -1;
                    // Here pendingType holds the adapter position and becomes the item position of
                    // the dialog listener.
                    pendingType = position;
                    showApplyDialog(pendingType);
                }else{
                    Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadLocalTracks(String tag) {
        // The asset is imported only when no row has this subtype yet; after that the saved rows
        // are read, so later asset changes don't reach a device that already imported it.
        List<Tab2ShouCangModel>tab2ShouCangModels = LitePal.where("subtype = ?", tag).find(Tab2ShouCangModel.class);
        if (tab2ShouCangModels == null||tab2ShouCangModels.size()==0){
            try {
                InputStream inputStream = getActivity().getAssets().open(String.format("voice/%s.json", tag));
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                String json = new String(buffer, Charset.forName("UTF-8"));

                // The anonymous TypeToken subclass keeps the List<RingEntity> element type at
                // runtime, so Gson builds RingEntity objects.
                Type typeToken = new TypeToken<List<RingEntity>>() {                }.getType();
                List<RingEntity> ringEntities = new Gson().fromJson(json, typeToken);

                tab2ShouCangModels = new ArrayList<>();
                for (RingEntity ringEntity: ringEntities){
                    String audiourl = ringEntity.getAudiourl();
                    String duration = ringEntity.getDuration();
                    String singer = ringEntity.getSinger();
                    String title = ringEntity.getTitle();
                    String imgurl = ringEntity.getImgurl();
                    Tab2ShouCangModel tab2ShouCangModel = new Tab2ShouCangModel();
                    tab2ShouCangModel.setRingId(ringEntity.getId());
                    tab2ShouCangModel.setDuration(duration);
                    tab2ShouCangModel.setAudiourl(audiourl);
                    tab2ShouCangModel.setImgurl(imgurl);
                    tab2ShouCangModel.setSinger(singer);
                    tab2ShouCangModel.setTitle(title);
                    tab2ShouCangModel.setSubType(tag);

                    tab2ShouCangModels.add(tab2ShouCangModel);
                    tab2ShouCangModel.save();
                }
                tab2ShouCangModels = LitePal.where("subtype = ?", tag).find(Tab2ShouCangModel.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.setData(tab2ShouCangModels);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ring_tones;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        // One span makes the grid a vertical list; the decoration's side offsets are 0, since 16dp
        // minus 16dp is 0, and each item after the first gets a 16dp top gap.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, CommonUtils.dpToPx(getActivity(), 16.0F), CommonUtils.dpToPx(getActivity(), 16.0F)));
        adapter = new RingAdapter();

        adapter.setOnPlayListener(new RingAdapter.OnPlayListener() {
            @Override
            public void onPlay(Tab2ShouCangModel item) {
                if(item!=null){
                    // A null item means stop only; otherwise the old player is released before
                    // playAudio overwrites the field, so one track streams at a time.
                    releasePlayer();
                    playAudio(item.getAudiourl());
                }else{
                    releasePlayer();
                }

            }
        });
        //1，下载；2，申请设置权限后弹出设置来电，闹钟，通知的框
        adapter.setOnDownloadListener((int position) -> {
            selectAndDownload(position);
        });
        adapter.setOnLoadListener(new OnLoadListener() {
        });
        list.setAdapter(adapter);
        adapter.setOnApplyListener((int position) -> {
            requestPermissionThenChoose(position);
        });
        // The tag argument must be present; it names both the database subtype and the asset file.
        loadLocalTracks(getArguments().getString("tag"));
    }

    @Override
    protected void afterInit() {
        list.post(new Runnable() {
            @Override
            public void run() {
                if(pendingType==-1)
                        return;
            }
        });
    }

    private void showApplyDialog(final int position) {
        // The label order must match the types array: index 0 alarm, 1 notification, 2 ringtone, 3
        // all.
        final String[] items = new String[]{
                "闹钟", "通知", "来电", "全部"
        };
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(getActivity());
        builder.addItems(items, new RingDownloadListener(this, position, new int[]{RingtoneManager.TYPE_ALARM, RingtoneManager.TYPE_NOTIFICATION
                , RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALL
        }));
        // Preselects index 2, the incoming-call ringtone.
        builder.setCheckedIndex(2);
        builder.show();
    }

    private void playAudio(String url) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Prepares in the background, so the URL loads without blocking the main thread.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);//开始播放
            mediaPlayer.prepareAsync();//准备播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // release() stops playback in any state, also while still preparing. The field is
            // nulled after release, so a second call does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus throws if the same subscriber registers twice, so this must run before initView
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    /**
     * MAIN delivers on the main thread, where the player is otherwise handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent audioEvent) {
        releasePlayer();
    }


}
