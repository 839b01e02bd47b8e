/*
 * Follows the app's start-up route under Robolectric. Starting from the launcher intent, it builds
 * each screen and lets its posted work run, then records the screen and saves a screenshot. The
 * activity that screen starts becomes the next step. The loop stops when a screen starts nothing,
 * when a class is not in the build, or after five screens. The test expects exactly the splash and
 * then the language screen.
 */
package com.valledex.equalizerpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command: launches the app as the launcher does, lets it route itself from screen to
 * screen, prints each screen's name and saves its screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * Upper bound on the screens followed, so screens that keep starting one another cannot loop
     * forever.
     */
    private static final int MAX_SCREENS = 5;

    @Test
    public void firstRunGoesFromTheSplashToTheLanguageScreen() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> route = new ArrayList<>();
        while (intent != null && route.size() < MAX_SCREENS) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> screen;
            try {
                // asSubclass throws ClassCastException for a class that is not an Activity; only a
                // missing class is caught below.
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Next screen " + name + " is not in the build");
                route.add(name);
                break;
            }
            // setup runs create, start, post-create, resume and visible, so the screen is laid out
            // before its screenshot.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // One second of main-looper time lets work posted during start-up run before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            route.add(name);
            System.out.println("Screen " + route.size() + ": " + name);
            saveScreenshot(activity, route.size() + "-" + screen.getSimpleName());
            // Ten more seconds let delayed routing fire, so the activity the screen started, if
            // any, can be read next.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(Arrays.asList(
                "com.valledex.equalizerpro.ui.component.launch.LauncherActivity",
                "com.valledex.equalizerpro.ui.component.language.LanguageActivity"), route);
    }

    private static void saveScreenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }
}
