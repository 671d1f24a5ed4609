/*
 * Reads the type extra to choose between a fresh NoteModel and the one passed in, and fills the
 * editor with its text. On save it writes the text and the current time back through LitePal.
 */
package com.torteren.rogep.cerulean.activity;

import android.widget.EditText;

import com.torteren.rogep.cerulean.R;
import com.torteren.rogep.cerulean.c.BaseActivity;
import com.torteren.rogep.cerulean.entity.NoteModel;

/**
 * Writes a new note (type 0) or edits the note passed as "model" (type 1); save stores it, back
 * leaves it as it was.
 */
public class AddNoteActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    protected void initData() {
        boolean edit = getIntent().getIntExtra("type", 0) == 1;
        // Any type other than 1 starts from an empty NoteModel, so its content is null until the
        // user saves.
        NoteModel note = edit ? (NoteModel) getIntent().getSerializableExtra("model") : new NoteModel();
        initTopBar(edit ? "编辑便签" : "新建便签");
        EditText content = findViewById(R.id.content);
        content.setText(note.getContent());
        findViewById(R.id.save).setOnClickListener(view -> {
            note.setContent(content.getText().toString());
            note.setTime(System.currentTimeMillis());
            note.save();
            finish();
        });
    }
}
