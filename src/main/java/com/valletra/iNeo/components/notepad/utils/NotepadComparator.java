/*
 * Orders notes by getNotepadTime descending, so sorting puts the newest first and equal times
 * compare as 0.
 */
package com.valletra.iNeo.components.notepad.utils;

import com.valletra.iNeo.components.notepad.model.NotepadBean;

import java.util.Comparator;

public class NotepadComparator implements Comparator<NotepadBean>{

	@Override
	public int compare(NotepadBean firstNotepad, NotepadBean secondNotepad) {
		if(firstNotepad.getNotepadTime() > secondNotepad.getNotepadTime())
			return -1;
		else if(firstNotepad.getNotepadTime() < secondNotepad.getNotepadTime())
			return 1;
		else
			return 0;
	}
}
