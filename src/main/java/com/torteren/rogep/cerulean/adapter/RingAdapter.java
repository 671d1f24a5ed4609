/*
 * Shows Tab2ShouCangModel tracks in item_ring, with the three buttons of each row handled in one
 * child-click listener. The playing field marks the playing row. The play listener is told which
 * track to start, or that playback should stop, and the list redraws so the button text follows.
 * Download and apply only forward the row position.
 */
package com.torteren.rogep.cerulean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.entity.Tab2ShouCangModel;
import com.torteren.rogep.cerulean.utils.OnLoadListener;

import java.util.List;

/**
 * The tracks of a tab: title, singer and duration, with play (again: stop), download and apply.
 */
public class RingAdapter extends BaseQuickAdapter<Tab2ShouCangModel, BaseViewHolder> {
    public interface OnPlayListener {
        /** Told the track to play, or null to stop. */
        void onPlay(Tab2ShouCangModel item);
    }

    public interface OnPositionListener {
        void onPosition(int position);
    }

    private OnPlayListener playListener;
    private OnPositionListener downloadListener;
    private OnPositionListener applyListener;
    private OnLoadListener loadListener;
    /**
     * Position of the row marked as playing, or -1 for none.
     */
    private int playing = -1;

    public RingAdapter() {
        super(R.layout.item_ring);
        addChildClickViewIds(R.id.play, R.id.download, R.id.apply);
        setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.play) {
                // Tapping the playing row clears the mark and tapping another row moves it: with
                // playing at 2, tapping row 2 gives -1 and onPlay(null), while tapping row 5 gives
                // 5.
                playing = playing == position ? -1 : position;
                playListener.onPlay(playing == -1 ? null : getItem(position));
                // The whole list is redrawn so that both the old row and the new row update their
                // button text.
                notifyDataSetChanged();
            } else if (id == R.id.download) {
                downloadListener.onPosition(position);
            } else {
                applyListener.onPosition(position);
            }
        });
    }

    public void setOnPlayListener(OnPlayListener listener) {
        playListener = listener;
    }

    public void setOnDownloadListener(OnPositionListener listener) {
        downloadListener = listener;
    }

    public void setOnApplyListener(OnPositionListener listener) {
        applyListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setData(List<Tab2ShouCangModel> tracks) {
        // Positions from the old list mean nothing in the new one, so the mark is cleared without
        // calling the play listener.
        playing = -1;
        setList(tracks);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab2ShouCangModel item) {
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.singer, item.getSinger())
                .setText(R.id.duration, item.getDuration())
                .setText(R.id.play, getItemPosition(item) == playing ? "停止" : "播放");
    }
}
