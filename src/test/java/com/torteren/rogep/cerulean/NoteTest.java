/*
 * One Robolectric test walks a note through its life. The list starts empty, AddNoteActivity with
 * type 0 creates a note, and tapping the row reopens it with type 1 for editing. After each save
 * the test pauses and resumes MainActivity and idles the looper before checking the list.
 */
package com.torteren.rogep.cerulean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.rogep.cerulean.activity.AddNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notes page: write a note, then edit it. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {
    /**
     * Saving finishes the screen, checked right away without any looper idle.
     */
    private static void write(AddNoteActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.content)).setText(text);
        screen.findViewById(R.id.save).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void writeANoteThenEditIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.list);
        // The empty view shows while there are no notes.
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());

        main.findViewById(R.id.addNote).performClick();
        AddNoteActivity add = Jobs.next(main, AddNoteActivity.class).get();
        assertEquals(0, add.getIntent().getIntExtra("type", -1));
        write(add, "买牛奶");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping the first row reopens the stored note for editing.
        list.getChildAt(0).performClick();
        AddNoteActivity edit = Jobs.next(main, AddNoteActivity.class).get();
        assertEquals(1, edit.getIntent().getIntExtra("type", -1));
        assertEquals("买牛奶", ((EditText) edit.findViewById(R.id.content)).getText().toString());
        write(edit, "买牛奶和面包");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one item: editing replaces the note instead of adding a second.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("买牛奶和面包", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }
}
