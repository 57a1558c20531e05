/*
 * Turns off the text action menus of an EditText in three ways: long press is disabled, the action
 * mode callbacks refuse to create a menu, and the context-menu handler refuses every item.
 */
package com.valletra.iNeo.application.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText without the copy/cut/paste action menu, so form values cannot be pasted or copied.
 */
public class NoMenuEditText extends AppCompatEditText {

    private static final ActionMode.Callback NO_MENU = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels the action mode, so no selection toolbar appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLongClickable(false);
        setCustomSelectionActionModeCallback(NO_MENU);
        // The insertion callback, which covers the paste bubble at the cursor, exists only from
        // API 23 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setCustomInsertionActionModeCallback(NO_MENU);
    }

    /**
     * Text actions are carried out through this method, so refusing every id here also covers any
     * route that still delivers a menu id.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Menu actions (copy, cut, paste, select all) are refused.
        return false;
    }
}
