/*
 * Keeps one in-memory list of notes that backs the adapter and also supplies the notes for tap and
 * long-press positions. The list is refreshed only through loadNotes. onCreate builds the adapter
 * and wires the listeners before the first loadNotes call, because loadNotes uses both the adapter
 * and the empty-state text. Every change ends in a full reread from the database rather than an
 * edit of a single row.
 */
package com.valletra.iNeo.components.notepad.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.notepad.model.NotepadBean;
import com.valletra.iNeo.components.notepad.utils.NotepadComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the saved notes of the NOTEPAD table, newest first. Add opens AddNoteActivity for a new
 * note, a tap opens the note in it, a long press deletes the note; the list is read again when
 * AddNoteActivity returns a saved note.
 */
public class NotepadListActivity extends BaseActivityWithMenu {

    /**
     * One request code is shared by the new-note and open-note launches, so a single check in
     * onActivityResult covers both.
     */
    private static final int REQUEST_NOTE = 1;
    /**
     * The ArrayAdapter is built on this same list object, so loadNotes changes it in place and
     * then notifies the adapter, and the positions the listeners receive index straight into it.
     */
    private final ArrayList<NotepadBean> notes = new ArrayList<>();
    private ArrayAdapter<NotepadBean> adapter;
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad_list, 3);
        ListView listView = findViewById(R.id.notepad_list_view);
        emptyText = findViewById(R.id.notepad_empty_text);
        Button addButton = findViewById(R.id.notepad_add_button);
        adapter = new ArrayAdapter<NotepadBean>(this, R.layout.notepad_list_item, R.id.notepad_item_name, notes) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                // super.getView inflates or reuses the row and fills notepad_item_name from the
                // note's toString; the next lines then overwrite it with the name and the date.
                View row = super.getView(position, convertView, parent);
                NotepadBean note = getItem(position);
                ((TextView) row.findViewById(R.id.notepad_item_name)).setText(note.getNotepadName());
                ((TextView) row.findViewById(R.id.notepad_item_date)).setText(note.getNotepadDateTimeText());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NotepadListActivity.this, AddNoteActivity.class);
                intent.putExtra(getString(R.string.intent_selected_note), notes.get(position));
                startActivityForResult(intent, REQUEST_NOTE);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The note is captured now, so the dialog deletes the row that was pressed even if
                // the list is reloaded while the dialog is open.
                final NotepadBean note = notes.get(position);
                Utils.createAlertDialog(getString(R.string.notepad_title),
                        getString(R.string.notepad_delete_question, note.getNotepadName()),
                        getString(R.string.delete), getString(R.string.cancel), null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                IpruSQLiteOpenHelper.getInstance(getApplicationContext()).deleteNotepad(note);
                                // The table is read again after the delete so the list, its order
                                // and the empty text all reflect the removal.
                                loadNotes();
                            }
                        }, null, null, NotepadListActivity.this);
                // Returning true consumes the long press, so the item click does not also open the
                // note.
                return true;
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NotepadListActivity.this, AddNoteActivity.class), REQUEST_NOTE);
            }
        });
        loadNotes();
    }

    private void loadNotes() {
        notes.clear();
        notes.addAll(IpruSQLiteOpenHelper.getInstance(getApplicationContext()).getNotepadData());
        // Sorting happens before notifyDataSetChanged, so the list is drawn only in its final
        // order.
        Collections.sort(notes, new NotepadComparator());
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed AddNoteActivity returns a different result code, and the
        // list is then left as it was.
        if (requestCode == REQUEST_NOTE && resultCode == RESULT_OK) {
            loadNotes();
        }
    }
}
