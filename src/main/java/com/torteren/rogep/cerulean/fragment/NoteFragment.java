/*
 * Note list page. Notes are read from LitePal newest first, ordered by descending id, into a
 * two-column staggered grid. An empty view is shown when the adapter has no items. Tapping a note
 * opens AddNoteActivity with type 1 and the note, and the add button opens it with type 0. Each
 * onResume reloads the notes, so changes made in that activity show on return.
 */
package com.torteren.rogep.cerulean.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.activity.AddNoteActivity;
import com.torteren.rogep.cerulean.adapter.NoteAdapter;
import com.torteren.rogep.cerulean.base.BaseFragment;
import com.torteren.rogep.cerulean.entity.NoteModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

/**
 * 便签本
 */

public class NoteFragment extends BaseFragment {
    private NoteAdapter noteAdapter;
    private List<NoteModel> notes;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.addNote)
    QMUIRadiusImageView2 addNote;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_note;
    }

    @Override
    protected void initView() {
        topbar.setTitle("记事本");
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        notes = LitePal.order("id desc").find(NoteModel.class);
        noteAdapter = new NoteAdapter();
        updateEmptyState();
        noteAdapter.addAll(notes);
        // Staggered layout lets note cells of different heights pack into two columns without
        // lining up rows.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(noteAdapter);

        noteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                hideKeyboard();
                NoteModel model = noteAdapter.getItem(position);
                Intent intent = new Intent(context, AddNoteActivity.class);
                intent.putExtra("type", 1);
                // Putting the model into the intent requires NoteModel to be Serializable or
                // Parcelable, as the putExtra overloads only take those types.
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
    }
    @OnClick(R.id.addNote)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.addNote:
                hideKeyboard();
                Intent intent = new Intent(context, AddNoteActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }



    /**
     * 控制空界面显示或者隐藏
     */
    private void updateEmptyState() {
        if (noteAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The whole table is queried again rather than patched, so both new and edited notes
        // appear; setData replaces the adapter's list.
        notes = LitePal.order("id desc").find(NoteModel.class);
        noteAdapter.setData(notes);
        // Must come after setData because it reads the adapter's item count.
        updateEmptyState();
    }
}
