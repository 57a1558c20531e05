package com.valletra.iNeo.components.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.google.firebase.messaging.AppFirebaseInstanceIDService;
import com.valletra.iNeo.application.google.firebase.messaging.AppFirebaseMessagingService;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages as Firebase hands them to the app, and the push token's registration. */
public class PushTest extends ScreenTest {

    @Test
    public void dataMessageIsNotifiedAndKeptInTheHistory() {
        String body = "Premium of policy " + System.nanoTime() + " is due on 1 January";
        push("Premium due", "Payments", body);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Premium due", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals(body, shadowOf(shown.get(0)).getContentText().toString());

        // Tapping it opens the history, which lists its category; the category opened shows the kept message.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        NotificationHistory history = start(tapped);
        View screen = history.getWindow().getDecorView();
        waitUntil("the category in the history", () -> find(screen, "Payments") != null);
        View category = find(screen, "Payments");
        while (!category.hasOnClickListeners()) category = (View) category.getParent();
        category.performClick();
        waitUntil("the message under its category", () -> texts(screen).contains(body));
        assertTrue("opening the history clears the system notifications", shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenFromTheSdkIsRegisteredWithTheServer() {
        // A session as the app keeps it after a login (WelcomeActivity), for a user of this test.
        String user = "push-user-" + System.nanoTime();
        ((IpruApplication) app()).setLoggedIn(true);
        Utils.storeUsername(app(), user);
        Utils.storeUserRole(app(), "AGENT");
        Utils.storeUserRoleType(app(), "ADVISOR");
        // Google Play services rotates the token: the SDK keeps it, then tells the app through its receiver.
        String token = "rotated-token-" + System.nanoTime();
        app().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app().getString(R.string.gcm_defaultSenderId) + "|*", token).commit();
        deliver(new Intent(app(), FirebaseInstanceIdReceiver.class).setAction("com.google.firebase.MESSAGING_EVENT")
                .putExtra("wrapped_intent", new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)));
        waitUntil("the registration service", () -> {
            Intent started = shadowOf(app()).getNextStartedService();
            // Services that others asked for (the SDK's own) are passed over.
            if (started == null || started.getComponent() == null
                    || !AppFirebaseInstanceIDService.class.getName().equals(started.getComponent().getClassName())) return false;
            Robolectric.buildService(AppFirebaseInstanceIDService.class, started).create().startCommand(0, 1);
            return true;
        });
        waitUntil("the server to keep the token", () -> token.equals(server().data.get("notification.token." + user)));
    }

    /** Hands a data message to the app as Google Play services does: the push broadcast, to Firebase's receiver. */
    static void push(String title, String category, String body) {
        Application app = RuntimeEnvironment.getApplication();
        deliver(new Intent(app, FirebaseInstanceIdReceiver.class).setAction("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender").putExtra("title", title).putExtra("category", category).putExtra("body", body));
        waitUntil("the message kept", () -> kept(body, false) == 1);
    }

    /**
     * Sends a broadcast to Firebase's receiver with the permission that Google Play services holds;
     * the system binds the app's messaging service when the receiver asks for it.
     */
    private static void deliver(Intent broadcast) {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class, event).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event,
                new ComponentName(app, AppFirebaseMessagingService.class), service.onBind(event));
        app.sendBroadcast(broadcast, "com.google.android.c2dm.permission.SEND");
    }

    /** Rows of the NOTIFICATION table whose message holds the text (only unread ones if asked). */
    static int kept(String text, boolean unreadOnly) {
        Application app = RuntimeEnvironment.getApplication();
        Cursor c = IpruSQLiteOpenHelper.getInstance(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM "
                + app.getString(R.string.TABLE_NOTIFICATION) + " WHERE " + app.getString(R.string.NOTIFICATION_TEXT) + " LIKE ?"
                + (unreadOnly ? " AND " + app.getString(R.string.NOTIFICATION_IS_READ) + " = 'No'" : ""), new String[]{"%" + text + "%"});
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }
}
