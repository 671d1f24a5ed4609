/*
 * Binds each LargeFileModel into item_file as the last path segment and a readable size.
 */
package com.torteren.rogep.cerulean.adapter;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.entity.LargeFileModel;

import java.io.File;

/**
 * The scanned files: name and size.
 */
public class FileAdapter extends BaseQuickAdapter<LargeFileModel, BaseViewHolder> {
    public FileAdapter() {
        super(R.layout.item_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, LargeFileModel item) {
        // getName strips the directories, and formatFileSize turns the byte count into a short
        // string with a unit such as MB.
        holder.setText(R.id.name, new File(item.getPath()).getName())
                .setText(R.id.size, Formatter.formatFileSize(getContext(), item.getSize()));
    }
}
