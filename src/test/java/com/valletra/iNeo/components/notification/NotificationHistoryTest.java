/*
 * Fills the app's notification store with PushTest.push, opens the history from Home's side menu,
 * and checks that categories group their messages and that opening one marks its messages read. It
 * then deletes one message, a whole category and finally everything, checking the screen after
 * each step. Reopening the screen checks that the deleted message stays gone. header and message
 * scan the RecyclerView's current rows by title or text and return null when none matches, and
 * confirm checks and accepts the latest alert. Category names carry System.nanoTime, so each run's
 * rows differ from rows left by other tests.
 */
package com.valletra.iNeo.components.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The notification history, opened from the side menu: grouped, marked read, deleted, cleared. */
public class NotificationHistoryTest extends ScreenTest {

    @Test
    public void historyGroupsByCategoryMarksReadDeletesAndClears() {
        String payments = "Payments " + System.nanoTime();
        String offers = "Offers " + System.nanoTime();
        // push waits until each body is stored once, so these three calls leave two unread
        // messages under payments and one under offers.
        PushTest.push("Premium due", payments, "First premium reminder");
        PushTest.push("Premium due", payments, "Second premium reminder");
        PushTest.push("New plan", offers, "A new plan is out");

        clickGroup(openHome(), "Notifications");
        Intent opened = waitForStarted(NotificationHistory.class);
        NotificationHistory history = start(opened);
        RecyclerView groups = history.findViewById(R.id.notification_expandable_list_view);
        waitUntil("the categories", () -> header(groups, payments) != null && header(groups, offers) != null);
        // Before any category is opened, its new-count badge must read 2.
        assertEquals("two unread", "2", newCount(header(groups, payments)));

        // Opening a category shows its messages and marks them read.
        header(groups, payments).performClick();
        waitUntil("the messages", () -> message(groups, "Second premium reminder") != null);
        assertTrue(message(groups, "First premium reminder") != null);
        // The read state is kept in the NOTIFICATION table (the open screen's count is refreshed off the main thread).
        waitUntil("the read state kept", () -> PushTest.kept(payments, true) == 0);

        // One message deleted after confirming.
        message(groups, "First premium reminder").findViewById(R.id.notification_delete_btn).performClick();
        // confirm requires this exact alert message before it presses the positive button.
        confirm("Delete this notification?");
        waitUntil("the message gone", () -> message(groups, "First premium reminder") == null);
        // Opened again, the history holds what was kept: the rest of the category, read.
        history = start(opened);
        RecyclerView again = history.findViewById(R.id.notification_expandable_list_view);
        waitUntil("the list again", () -> header(again, payments) != null);
        // A null count means the badge is hidden, so nothing in the category is unread.
        assertNull(newCount(header(again, payments)));
        header(again, payments).performClick();
        waitUntil("the messages", () -> message(again, "Second premium reminder") != null);
        assertNull("deleted for good", message(again, "First premium reminder"));

        // A long press deletes the whole category.
        header(again, offers).performLongClick();
        confirm("Delete all notifications of this category?");
        waitUntil("the category gone", () -> header(again, offers) == null);

        // Clear all empties the history.
        NotificationHistory shown = history;
        // The clear-all button is visible while rows exist; once everything is cleared it must be
        // GONE and the empty view VISIBLE.
        View clearAll = history.findViewById(R.id.notification_clear_all_btn);
        assertEquals(View.VISIBLE, clearAll.getVisibility());
        clearAll.performClick();
        confirm("Delete all notifications?");
        View empty = history.findViewById(R.id.notification_empty_view);
        waitUntil("the empty history", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, clearAll.getVisibility());
        assertFalse(texts(shown.getWindow().getDecorView()).contains("Second premium reminder"));
    }

    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Only rows currently attached to the RecyclerView are scanned, so a row outside the laid-out
     * area reads as absent.
     */
    private static View header(RecyclerView groups, String title) {
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView label = groups.getChildAt(i).findViewById(R.id.notification_header_title);
            if (label != null && title.equals(label.getText().toString())) return groups.getChildAt(i);
        }
        return null;
    }

    /**
     * Message rows and category rows share one list; a row counts as a message only if it has the
     * message label, and a null label means another row type.
     */
    private static View message(RecyclerView groups, String text) {
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView label = groups.getChildAt(i).findViewById(R.id.notification_message_text);
            if (label != null && text.equals(label.getText().toString())) return groups.getChildAt(i);
        }
        return null;
    }

    /**
     * Returns null whenever the badge is not visible, so null means no unread count rather than a
     * missing view.
     */
    private static String newCount(View header) {
        TextView count = header.findViewById(R.id.notification_new_text_view);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }
}
