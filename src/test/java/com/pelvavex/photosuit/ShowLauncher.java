/*
 * Starts the app's launcher screen inside Robolectric against a local PackServer and writes what
 * the screen draws to a PNG. The server starts before the activity is built and is stopped in a
 * finally block, so the port is freed even when a step throws. The main looper's clock is advanced
 * first, then real time is allowed to pass, and only then is the decor view drawn into a bitmap.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.PackServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program under Robolectric, its host: the app's server on loopback, MyApplication, and
 * the launcher activity the manifest names, started as a launcher starts it; once the config has
 * arrived it saves a picture of the screen to target/launcher.png. Not a test (its name keeps it
 * out of `mvn test`); run it with `mvn -B -q test -Dtest=ShowLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowLauncher {

    @Test
    public void run() throws Exception {
        PackServer server = new PackServer(8765, new File("stubs/server/files")).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The package manager's launch intent names the activity the manifest marks as
            // launcher, so the class is not fixed here; a package with no launcher entry gives
            // null and fails on the next line.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Advances the main looper's clock by 2.5 s, so messages delayed during start-up run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            long loaded = System.currentTimeMillis() + 2000; // the config's pictures arrive meanwhile
            // The condition turns true only after 2 s of wall time; this gives work on other
            // threads real time, which idling the looper does not.
            TestImages.waitFor(() -> System.currentTimeMillis() > loaded);
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
            // produce real pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File out = new File("target/launcher.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println(app.getClass().getSimpleName() + " / " + launcher.getSimpleName() + ": " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
