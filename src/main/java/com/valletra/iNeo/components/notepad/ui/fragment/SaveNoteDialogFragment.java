/*
 * Shows a dialog with a title field pre-filled with the title given to updateListener and the
 * cursor placed after it. Save passes the trimmed, non-empty text to the listener, hides the
 * keyboard and dismisses. Cancel hides the keyboard, dismisses and also finishes the hosting
 * activity. updateListener has to be called before the dialog is created, because onCreateDialog
 * reads the title and Save reads the listener.
 */
package com.valletra.iNeo.components.notepad.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.NoMenuEditText;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.notepad.interfaces.SaveNotepadInterface;

/* Fragment to allow user to save existing note */
public class SaveNoteDialogFragment extends DialogFragment{

	/**
	 * Static, so whichever instance called updateListener last supplies the listener that every
	 * instance's Save button calls.
	 */
	private static SaveNotepadInterface saveNotepadInterface;
	private NoMenuEditText saveNotepadText;
	private String notepadTitle;

	public SaveNoteDialogFragment() {
		
	}
	
	public static SaveNoteDialogFragment newInstance() {
        return new SaveNoteDialogFragment();
    }

	@Override
	public void setRetainInstance(boolean retain) {
		super.setRetainInstance(retain);
	}
	
	public void updateListener(SaveNotepadInterface notepadInterface, String title){
		saveNotepadInterface = notepadInterface;
		notepadTitle = title;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 
        View v = inflater.inflate(R.layout.save_notepad_dialog, null);
        saveNotepadText = v.findViewById(R.id.save_note_edit_text);
        
        Button save = v.findViewById(R.id.save_note_save_button);
        Button cancel = v.findViewById(R.id.save_note_cancel_button);
        
        saveNotepadText.setText(notepadTitle);
        // Places the cursor after the pre-filled title, so typing appends to it rather than
        // inserting at the start.
        saveNotepadText.setSelection(saveNotepadText.getText().length());
        cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                Utils.hideSoftKeyboard(getContext(), saveNotepadText);
				dismiss();
				// Cancel closes the hosting activity, not just the dialog.
				getActivity().finish();
			}
		});
        
        save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        String notesText = saveNotepadText.getText().toString().trim();
		        // The text is trimmed first, so input such as "   " becomes "" and Save does
		        // nothing, which leaves the dialog open.
		        if(notesText!=null && !notesText.isEmpty()){
		        	saveNotepadInterface.onPositiveClick(notesText);
                    Utils.hideSoftKeyboard(getContext(), saveNotepadText);
					dismiss();
		        }
			}
		});
        
        AlertDialog dialog = builder.create();
        // Zero spacing on all four sides lets the inflated layout fill the dialog.
        dialog.setView(v, 0, 0, 0, 0);

        
        return dialog;
	}

}
