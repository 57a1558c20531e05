package com.valletra.iNeo.components.notepad.model;

import java.io.Serializable;

/**
 * POJO class for holding data needed for displaying each notepad row
 */
public class NotepadBean implements Serializable {

    //variables for storing data to be passed between the notepad screens
    private String notepadName;
    /**
     * Serializable because the bean travels between the notepad screens as an intent extra; any
     * new field must also be serializable.
     */
    private String notepadDescription;
    /**
     * Epoch milliseconds taken from Date.getTime when the note is saved.
     */
    private long notepadTime;
    /**
     * Derived from notepadTime in the form "dd/MM/yyyy at HH:mm" and stored separately, so it does
     * not follow later changes to the time.
     */
    private String notepadDateTimeText;

    /**
     * Constructor
     *
     * @param notepadName name of the notepad entered by user
     * @param notepadDescription description of the notepad
     * @param notepadTime current date in milliseconds
     * @param notepadDateTimeText date-time text to be displayed in notepad
     */
    public NotepadBean(String notepadName, String notepadDescription, long notepadTime, String notepadDateTimeText) {
        this.notepadName = notepadName;
        this.notepadDescription = notepadDescription;
        this.notepadTime = notepadTime;
        this.notepadDateTimeText = notepadDateTimeText;
    }

    /**
     * Default constructor
     */
    public NotepadBean() {

    }

    /**
     * Getter for notepad name
     *
     * @return notepad name
     */
    public String getNotepadName() {
        return notepadName;
    }

    /**
     * Setter for notepad name
     *
     * @param notepadName name of the notepad entered by user
     */
    public void setNotepadName(String notepadName) {
        // The stored name also identifies the database row on update, so an edit looks the row up
        // by the old name.
        this.notepadName = notepadName;
    }

    /**
     * Getter for notepad description
     *
     * @return notepad description
     */
    public String getNotepadDescription() {
        return notepadDescription;
    }

    /**
     * Setter for notepad description
     *
     * @param notepadDescription description entered by user
     */
    public void setNotepadDescription(String notepadDescription) {
        this.notepadDescription = notepadDescription;
    }

    /**
     * Getter for time of the notepad
     *
     * @return time of the current instance
     */
    public long getNotepadTime() {
        return notepadTime;
    }

    /**
     * Setter for time of notepad
     *
     * @param notepadTime time of the current instance
     */
    public void setNotepadTime(long notepadTime) {
        // Does not refresh notepadDateTimeText; set both fields together to keep them consistent.
        this.notepadTime = notepadTime;
    }

    /**
     * Getter for notepad date-time text to be displayed
     *
     * @return notepad date time text
     */
    public String getNotepadDateTimeText() {
        return notepadDateTimeText;
    }

    /**
     * Setter for notepad date-time text to be displayed
     *
     * @param notepadDateTimeText notepad date-time
     */
    public void setNotepadDateTimeText(String notepadDateTimeText) {
        this.notepadDateTimeText = notepadDateTimeText;
    }
}
