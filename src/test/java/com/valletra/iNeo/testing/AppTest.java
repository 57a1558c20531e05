package com.valletra.iNeo.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.application.fingerPrint.utils.FingerprintUtil;
import com.valletra.iNeo.components.common.utils.NavigationViewUtil;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.notification.dao.NotificationDAO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import replacement.server.ReplacementServer;

/**
 * Base of the app's tests: the replacement server (one for the whole run, on the port the app's
 * base URLs name), the start from the manifest's launcher, and waiting for the app's own threads.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    private boolean launched;

    /** The push token the device holds, as Google Play services would have issued it. */
    public static final String FCM_TOKEN = "fcm-token-of-this-device";

    /** The running replacement server, started on first use with its data file. */
    public static ReplacementServer server() {
        // Another test run on this machine may hold the port for a while: wait for it (2 min).
        for (long end = System.currentTimeMillis() + 120000; ; ) {
            try {
                return ReplacementServer.shared();
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) throw new AssertionError("port in use", busy);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } catch (Exception e) {
                throw new AssertionError("replacement server did not start", e);
            }
        }
    }

    /**
     * What the device gives the app before it starts: Firebase set up by its init provider, and a
     * push token as Google Play services would have issued it (kept where Firebase keeps tokens).
     */
    @Before
    public void deviceWithPushToken() throws Exception {
        server();
        forgetSingletons();
        // Firebase keeps its tokens only while this marker says the app was not restored from a backup.
        new File(app().getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        app().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app().getString(R.string.gcm_defaultSenderId) + "|*", FCM_TOKEN).commit();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.valletra.iNeo.firebaseinitprovider");
    }

    @After
    public void leaveNoSingletons() throws Exception {
        forgetSingletons();
    }

    /**
     * Each test is a fresh install, but Robolectric keeps static fields from test to test: the
     * app's singletons that hold the database, the menu and the fingerprint key, and Firebase's
     * apps, token store and messaging-service binding (com.google.firebase.iid.zza), are dropped so
     * that they start again on this test's application.
     */
    private static void forgetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{IpruSQLiteOpenHelper.class, NavigationViewUtil.class, FingerprintUtil.class,
                NotificationDAO.class, FirebaseInstanceId.class, com.google.firebase.iid.zza.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        FirebaseApp.clearInstancesForTest();
        // FileProvider keeps its roots across tests; they must name this test's folders.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    protected Activity launch() {
        launched = true;
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /**
     * Creates, starts and resumes the activity an intent names, as the system would. A test that
     * starts an inner screen first passes the app's own start (root check, version check) to Home,
     * as a user does.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        if (!launched) {
            launch();
            follow(HomeActivity.class);
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts, and starts it. */
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent intent = waitForStarted(expected);
        return start(intent);
    }

    /** Waits for the next activity the app starts and returns its intent (checks its class). */
    protected Intent waitForStarted(Class<? extends Activity> expected) {
        final Intent[] found = new Intent[1];
        waitUntil("an activity to start: " + expected.getSimpleName(), () -> {
            found[0] = shadowOf(app()).getNextStartedActivity();
            return found[0] != null;
        });
        if (found[0].getComponent() == null || !expected.getName().equals(found[0].getComponent().getClassName())) {
            fail("started " + found[0] + " instead of " + expected.getName());
        }
        return found[0];
    }

    /** Decrypts what the app Blowfish-encrypted (Base64 with the flags given) with the key of the string resource. */
    protected String decrypt(int keyResource, String base64, int base64Flags) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(app().getString(keyResource).getBytes(StandardCharsets.UTF_8), "Blowfish"));
        return new String(cipher.doFinal(Base64.decode(base64, base64Flags)), StandardCharsets.UTF_8);
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's own threads and main-thread tasks run until the condition holds (at most 20 s). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Presses the view as a finger does (fields that open their picker on touch). */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
    }

    /** Sets the date picker the app has opened last to the date (month from 0) and confirms it. */
    public static void setDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first visible view of the tree that passes the test, depth first; null if none. */
    public static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first visible text view of the tree that shows exactly the text. */
    public static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Every visible text of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) sb.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
