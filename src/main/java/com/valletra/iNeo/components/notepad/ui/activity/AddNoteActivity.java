package com.valletra.iNeo.components.notepad.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.notepad.interfaces.SaveNotepadInterface;
import com.valletra.iNeo.components.notepad.model.NotepadBean;
import com.valletra.iNeo.components.notepad.ui.fragment.SaveNoteDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This activity is used for addition of notepad
 */
public class AddNoteActivity extends BaseActivityWithIpruBackLogo implements SaveNotepadInterface {

    private NoMenuEditText notepadEditText;
    private NotepadBean selectedNote;
    private SaveNoteDialogFragment saveNoteDialogFragment;
    private TextView saveMenuText;
    private MenuItem myItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set portrait mode for phone
        boolean xlarge = Utils.isTabletDevice(this);
        boolean large = Utils.isXLargeDevice(this);
        // Portrait is locked only on phones; tablet and extra-large screens may rotate.
        if (!xlarge && !large) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_add_notepad, true, "");

        // Initialize the view
        notepadEditText = findViewById(R.id.notepad_content);

        //get bundle extra
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // The presence of extras means an existing note is being viewed; it opens
                // read-only until Edit is tapped.
                selectedNote = (NotepadBean) bundle.getSerializable(
                        getString(R.string.intent_selected_note));

                notepadEditText.setText(selectedNote.getNotepadDescription());
                notepadEditText.setEnabled(false);
            }
        }
    }

    /*save menu for the activity*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // creating the menu
        getMenuInflater().inflate(R.menu.notepad_menu, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs every time the menu is prepared, so the action view is rebuilt and an existing note
        // returns to read-only with the Edit label.
        saveMenuText = new TextView(this);

        if (selectedNote != null) {
            // Set menu item text
            saveMenuText.setText(getString(R.string.notepad_edit_menu));

            // hide keyboard and disable text area
            hideKeyBoard();
            notepadEditText.setEnabled(false);
        } else {
            // Set menu item text
            saveMenuText.setText(getString(R.string.notepad_save_menu));

            // display keyboard and enable text area
            Utils.showSoftKeyboard(this);
            notepadEditText.setEnabled(true);
            notepadEditText.requestFocus();
            notepadEditText.setSelection(notepadEditText.getText().length());
        }

        //styling the TextView used as the menu item
        saveMenuText.setTextColor(getResources().getColor(R.color.red_bg_header));
        saveMenuText.setTextSize(20);
        saveMenuText.setTypeface(null, Typeface.BOLD);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 5, 0);

        saveMenuText.setLayoutParams(params);

        myItem = menu.findItem(R.id.action_save);

        //add the view to the action bar
        myItem.setActionView(saveMenuText);

        myItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's role is chosen by comparing its label with the two string
                // resources, so those strings must stay different.
                if (saveMenuText.getText().toString().equals(getString(R.string.notepad_save_menu))) {
                    savingNote();
                } else if (saveMenuText.getText().toString().equals(getString(R.string.notepad_edit_menu))) {
                    if (selectedNote != null) {
                        saveMenuText.setText(getString(R.string.notepad_save_menu));
                        // From now on the button is labelled Save, and savingNote sends an
                        // existing note straight to onPositiveClick without the name dialog.
                        myItem.setActionView(saveMenuText);

                        // display keyboard and enable text area
                        notepadEditText.setEnabled(true);
                        notepadEditText.requestFocus();
                        notepadEditText.setSelection(notepadEditText.getText().length());
                        Utils.showSoftKeyboard(AddNoteActivity.this);
                    }
                }
            }
        });

        return true;
    }

    /**
     * Method for performing task on positive click on the save notepad dialog
     *
     * @param notepadName name of the notepad
     */
    @Override
    public void onPositiveClick(String notepadName) {

        //get notepad description from the notepad Edit Text
        String notepadDescription = notepadEditText.getText().toString().trim();

        //get any current time and date and convert them to milliseconds
        long notepadTime = new Date().getTime();
        String notepadDateTimeText = getDateTimeText(notepadTime);

        // The description is saved trimmed and the time is taken now, so every save or update
        // refreshes both time and date text.
        final NotepadBean newNote = new NotepadBean(notepadName, notepadDescription, notepadTime, notepadDateTimeText);

        // For an edit, Save updates the row matched by the old name and returns the result, while
        // Cancel closes without saving or setting a result.
        if (null != selectedNote) { // if edit

            //on cancel click
            DialogInterface.OnClickListener onBackClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    hideKeyboard(notepadEditText);
                    finish();
                }
            };

            //on save click
            DialogInterface.OnClickListener onDiscardClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    /* Save the current changes made, update the row in the database */
                    IpruSQLiteOpenHelper.getInstance(getApplicationContext()).updateNotepad(newNote, selectedNote.getNotepadName());

                    openNotepadListAfterInsertorUpdate(newNote);
                }
            };
            Utils.createAlertDialog(
                    getString(R.string.notepad_title),
                    "Do you want to save changes on " + selectedNote.getNotepadName() + " note?",
                    getString(R.string.save),
                    getString(R.string.cancel),
                    null,
                    onDiscardClickListener,
                    onBackClickListener,
                    null,
                    this
            );

        } else { // if new
            /* Insert the new content into the database */
            IpruSQLiteOpenHelper.getInstance(getApplicationContext()).insertNotepad(newNote);
            // A new note is inserted without confirmation, because the name dialog has already
            // been accepted.
            openNotepadListAfterInsertorUpdate(newNote);
        }
    }

    /**
     * Returns the saved note as the result and closes the activity
     *
     * @param newnotepadBean notepad bean class instance contains the new notepad's data
     */
    private void openNotepadListAfterInsertorUpdate(NotepadBean newnotepadBean) {
        hideKeyboard(notepadEditText);
        Intent intentNotepadList = new Intent();
        intentNotepadList.putExtra(getString(R.string.intent_selected_note), newnotepadBean);
        // The caller receives the saved bean under the same key that was used to pass the selected
        // note in.
        setResult(RESULT_OK, intentNotepadList);
        finish();
    }

    /**
     * Method takes @param(millisecond) converts it to date and time text and returns it
     * @param milliseconds time in milliseconds
     * @return date and time that the user saves/updates a note
     */
    private String getDateTimeText(long milliseconds) {
        // Uses the default locale and time zone with a 24-hour clock, giving a result such as
        // "dd/MM/yyyy at 14:07".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        String dateText = dateFormat.format(new Date(milliseconds));

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        String timeText = timeFormat.format(new Date(milliseconds));

        return dateText + " at " + timeText;
    }

    /**
     * Backkey functionality
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                //condition checking for save menu displayed or not
                boolean embed = selectedNote != null ? !selectedNote.getNotepadDescription().equals(notepadEditText.getText().toString()) : !notepadEditText.getText().toString().isEmpty();

                // Changes count as unsaved when the text differs from the stored description
                // (edit) or is non-empty (new note).
                if (embed) {
                    savingNote();
                } else {
                    //dismiss the keyboard and back to Activity
                    Utils.hideSoftKeyboard(this, notepadEditText);
                    finish();
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Saving note state
     */
    private void savingNote() {
        // An existing note keeps its name; a new one asks for a name through the dialog, prefilled
        // with a suggestion.
        if (selectedNote != null) {
            onPositiveClick(selectedNote.getNotepadName());
        } else {
            //condition checking for editText is empty or not
            if (!notepadEditText.getText().toString().isEmpty()) {
                String notepadText = notepadEditText.getText().toString().trim();
                // The suggestion is the first word capped at 10 characters, e.g. "Shopping list"
                // gives "Shopping" and "Supercalifragilistic" gives "Supercalif".
                String notepadName = notepadText.split("\\s+")[0];
                if (notepadName.length() > 10){
                    notepadName = notepadName.substring(0,10);
                }
                saveNoteDialogFragment = SaveNoteDialogFragment.newInstance();
                saveNoteDialogFragment.updateListener(this, notepadName);
                saveNoteDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Hides keypad from the notepad view
     *
     * @param view view from which keyboard has to be hidden
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        //condition checking for save menu displayed or not
        boolean embed = selectedNote != null ? !selectedNote.getNotepadDescription().equals(notepadEditText.getText().toString()) : !notepadEditText.getText().toString().isEmpty();

        // Uses the same unsaved-changes rule as the home button, so Back and Up behave alike.
        if (embed) {
            savingNote();
        } else {
            //dismiss the keyboard and back to Activity
            Utils.hideSoftKeyboard(this, notepadEditText);
            finish();
        }
    }
}
