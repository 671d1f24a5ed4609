/*
 * Lists NoteModel rows in item_note, showing the text and the save time to the minute.
 */
package com.torteren.rogep.cerulean.adapter;

import android.text.format.DateFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.entity.NoteModel;

import java.util.List;

/**
 * The notes: text and time.
 */
public class NoteAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_note);
    }

    /**
     * Appends after the current rows, whereas setData discards them and shows only the given list.
     */
    public void addAll(List<NoteModel> notes) {
        addData(notes);
    }

    public void setData(List<NoteModel> notes) {
        setList(notes);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteModel item) {
        // time holds milliseconds since the epoch, and the pattern uses the 24-hour HH.
        holder.setText(R.id.content, item.getContent())
                .setText(R.id.time, DateFormat.format("yyyy-MM-dd HH:mm", item.getTime()));
    }
}
