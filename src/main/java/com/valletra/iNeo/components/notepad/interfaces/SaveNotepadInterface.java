package com.valletra.iNeo.components.notepad.interfaces;

/**
 * Interface for the communication between {@link com.valletra.iNeo.components.notepad.ui.fragment.SaveNoteDialogFragment}
 * and {@link com.valletra.iNeo.components.notepad.ui.activity.AddNoteActivity}
 */
public interface SaveNotepadInterface {

    /**
     * When user taps positive button on the dialog
     *
     * @param notepadName name of the notepad entered by user
     */
    void onPositiveClick(String notepadName);
}
