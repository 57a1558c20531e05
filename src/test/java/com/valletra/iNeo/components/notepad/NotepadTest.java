/*
 * Walks the notepad from Home's side menu: a note is added, named, opened read-only, edited, saved
 * and found again in the list. The list starts the note screen for a result, so the test starts
 * each note screen by hand from the intent the list sent. returnResult then hands that screen's
 * result back through Robolectric's shadow so the list refreshes. position finds a note by
 * building each adapter row and comparing its name label, and tapAction checks and taps the one
 * text action in the note screen's toolbar.
 */
package com.valletra.iNeo.components.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.notepad.ui.activity.AddNoteActivity;
import com.valletra.iNeo.components.notepad.ui.activity.NotepadListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The notepad, from the side menu: notes added, named, edited, listed. */
public class NotepadTest extends ScreenTest {

    @Test
    public void noteIsAddedThenEditedAndTheListShowsIt() {
        HomeActivity home = openHomeLoggedIn(2, "ADV2001", "Adv@2024");
        clickGroup(home, "Notepad");
        // waitForStarted gives the intent the side menu sent, and start builds the list screen
        // from it.
        NotepadListActivity list = start(waitForStarted(NotepadListActivity.class));

        // A new note, named in the dialog; an empty name is refused.
        list.findViewById(R.id.notepad_add_button).performClick();
        // The request is kept so returnResult can hand the result back against this same intent.
        Intent addRequest = waitForStarted(AddNoteActivity.class);
        AddNoteActivity add = start(addRequest);
        ((EditText) add.findViewById(R.id.notepad_content)).setText("Meeting about the renewal of policy 123");
        tapAction(add, "Save");
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.save_note_edit_text);
        assertEquals("the first word is offered", "Meeting", name.getText().toString());
        // A name of only spaces counts as empty: the dialog stays open and the note screen does
        // not finish.
        name.setText("  ");
        nameDialog.findViewById(R.id.save_note_save_button).performClick();
        assertTrue(nameDialog.isShowing());
        assertFalse(add.isFinishing());
        name.setText("Renewal 123");
        nameDialog.findViewById(R.id.save_note_save_button).performClick();
        idle();
        assertTrue(add.isFinishing());
        returnResult(list, addRequest, add);
        assertTrue("the list shows the new note", position(list, "Renewal 123") >= 0);

        // The note opens read-only; Edit, change, Save and confirm.
        ListView notes = list.findViewById(R.id.notepad_list_view);
        int position = position(list, "Renewal 123");
        // The row view is built from the adapter and passed along with the position, which serves
        // as both the position and the id.
        notes.performItemClick(notes.getAdapter().getView(position, null, notes), position, position);
        Intent editRequest = waitForStarted(AddNoteActivity.class);
        AddNoteActivity edit = start(editRequest);
        EditText content = edit.findViewById(R.id.notepad_content);
        assertEquals("Meeting about the renewal of policy 123", content.getText().toString());
        // An opened note starts with its content disabled, and the toolbar action reads Edit until
        // it is tapped.
        assertFalse(content.isEnabled());
        tapAction(edit, "Edit");
        assertTrue(content.isEnabled());
        content.setText("Renewal paid on Monday");
        tapAction(edit, "Save");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation names the note by its saved name, not by the edited content.
        assertEquals("Do you want to save changes on Renewal 123 note?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        returnResult(list, editRequest, edit);

        // The position is looked up again after the list has received the edit result, instead of
        // reusing the earlier one.
        int edited = position(list, "Renewal 123");
        notes.performItemClick(notes.getAdapter().getView(edited, null, notes), edited, edited);
        AddNoteActivity reopened = start(waitForStarted(AddNoteActivity.class));
        assertEquals("Renewal paid on Monday", ((EditText) reopened.findViewById(R.id.notepad_content)).getText().toString());
    }

    /** Taps the text action the note screen puts in its toolbar. */
    private static void tapAction(AddNoteActivity screen, String label) {
        // Idling before reading the menu and again after the tap lets pending main-thread work
        // run; the label check makes the wrong mode fail here, not later.
        idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The action_save item carries a TextView as its action view, whose label switches between
        // Save and Edit.
        TextView action = (TextView) toolbar.getMenu().findItem(R.id.action_save).getActionView();
        assertEquals(label, action.getText().toString());
        action.performClick();
        idle();
    }

    /** Hands the note screen's result back to the list, as the system does when it finishes. */
    private static void returnResult(Activity list, Intent request, Activity finished) {
        // Only a finishing screen with RESULT_OK is passed on; receiveResult then delivers the
        // request, result code and data to the list as an activity result.
        assertTrue(finished.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(list).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * Returns -1 when no row has the name; if two rows share it, the first one wins.
     */
    private static int position(NotepadListActivity list, String name) {
        ListView notes = list.findViewById(R.id.notepad_list_view);
        for (int i = 0; i < notes.getAdapter().getCount(); i++) {
            TextView row = notes.getAdapter().getView(i, null, notes).findViewById(R.id.notepad_item_name);
            if (name.equals(row.getText().toString())) return i;
        }
        return -1;
    }
}
