/*
 * Pages full-screen images from a shared list and reports the page in view. setData replaces the
 * list as a whole, and each bound view is treated as the ImageView itself and loaded by Glide. A
 * scroll listener added on attach watches the first fully visible position and calls the listener
 * only when that position changes.
 */
package com.torteren.rogep.cerulean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.entity.BizhiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers, one full page each; tells the listener which one is in view as the user pages.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnImageSelectedListener {
        void onImageSelected(int position);
    }

    /**
     * This list is public and mutable, but changes made outside setData are not announced to the
     * RecyclerView.
     */
    public final List<BizhiInfo> images = new ArrayList<>();
    private final Context context;
    private final OnImageSelectedListener listener;
    /**
     * Starts at NO_POSITION, so the first page that becomes fully visible is always reported.
     */
    private int selected = RecyclerView.NO_POSITION;

    public ImageAdapter(Context context, OnImageSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<BizhiInfo> data) {
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Mid-swipe no item may be fully visible, which gives NO_POSITION and is ignored;
                // the cast needs a LinearLayoutManager on the list.
                int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION && position != selected) {
                    selected = position;
                    listener.onImageSelected(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item_image must have an ImageView as its root, because itemView is cast to one.
        Glide.with(context).load(images.get(position).getImg()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
