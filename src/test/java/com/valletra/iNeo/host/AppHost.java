package com.valletra.iNeo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's host here: starts the replacement server, then the app from the manifest's launcher,
 * follows the activities the app starts on its own, and prints what each screen shows. Where
 * Robolectric's native graphics run on this machine, it also writes target/app-start.png of the
 * last screen. Run by the README's start command (surefire runs it only when asked by name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTest {

    @Test
    public void startApp() throws Exception {
        System.out.println("Replacement server on http://localhost:" + server().port());
        Activity screen = launch();
        while (true) {
            Intent next = null;
            long end = System.currentTimeMillis() + 5000;
            while (next == null && System.currentTimeMillis() < end) {
                idle();
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(app()).getNextStartedActivity();
                if (next == null) Thread.sleep(20);
            }
            if (next == null || next.getComponent() == null) break;
            print(screen);
            screen = start(next);
        }
        View root = layOut(screen);
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Last screen written to " + png.getPath());
        } catch (Throwable e) {
            System.out.println("No screenshot on this machine: " + e);
        }
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.print(texts(layOut(screen)));
    }

    /**
     * Lays the screen out, so that lists bind their rows. The idle after each measure lets the
     * window lay the root out again at the display's own size, which is the size it keeps.
     */
    private static View layOut(Activity screen) {
        View root = screen.getWindow().getDecorView().getRootView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            idle();
        }
        return root;
    }
}
