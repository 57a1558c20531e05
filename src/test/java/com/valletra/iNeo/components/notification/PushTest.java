package com.valletra.iNeo.components.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.valletra.iNeo.application.google.firebase.messaging.AppFirebaseInstanceIDService;
import com.valletra.iNeo.application.google.firebase.messaging.AppFirebaseMessagingService;
import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.ScreenTest;
import com.valletra.iNeo.components.notification.ui.activity.NotificationHistory;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J9: push messages as Firebase hands them to the app, and the push token's registration. */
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
    public void refreshedTokenIsRegisteredWithTheServer() {
        // A session as the app keeps it after a login (WelcomeActivity), for a user of this test.
        String user = "push-user-" + System.nanoTime();
        ((IpruApplication) app()).setLoggedIn(true);
        Utils.storeUsername(app(), user);
        Utils.storeUserRole(app(), "AGENT");
        Utils.storeUserRoleType(app(), "ADVISOR");
        AppFirebaseInstanceIDService service = Robolectric.buildService(AppFirebaseInstanceIDService.class).create().get();
        service.onTokenRefresh();
        waitUntil("the server to keep the token", () -> FCM_TOKEN.equals(server().data.get("notification.token." + user)));
    }

    /** Hands a data message to the app's messaging service, as Firebase does. */
    static void push(String title, String category, String body) {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", title).addData("category", category).addData("body", body).build();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);
        idle();
    }
}
