/*
 * Helpers shared by the screen tests. makePicture writes a two-colour PNG whose halves the tests
 * sample, and decode reads a picture back. waitFor pumps the main looper until a condition holds.
 * startServer, through onServerPort, retries binding port 8765 until it is free.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import server.PackServer;

import java.io.File;
import java.net.BindException;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Pictures that tests make, and a way to let the app's background work finish. */
public final class TestImages {

    /**
     * Holds only static helpers, so no instances are made.
     */
    private TestImages() {
    }

    /** A PNG of the given size: left half red, right half blue. */
    public static File makePicture(File dir, String name, int width, int height) throws Exception {
        // Creates the directory if it is missing, so the stream below can open the file.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        // The split falls at width / 2. For a width of 400, columns 0-199 are red and 200-399 are
        // blue.
        canvas.drawRect(width / 2f, 0, width, height, paint);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static Bitmap decode(String path) {
        // Returns null when the path is not a decodable picture; callers check for that with
        // assertNotNull.
        return BitmapFactory.decodeFile(path);
    }

    /** Runs the main looper (and lets background tasks run) until the condition holds; false on time-out. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // idle() runs only the tasks due now. The 20 ms real sleep gives background threads time
        // to post their results before the next pass. The condition is checked after every pass,
        // for at most 20 s.
        while (System.currentTimeMillis() < end) {
            looper.idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Starts the server stand-in on 127.0.0.1:8765, waiting up to 60 s while another run holds the port. */
    public static PackServer startServer(File folder) throws Exception {
        return onServerPort(() -> new PackServer(8765, folder).start());
    }

    /** Binds what {@code bind} opens on the server's port 8765, waiting up to 60 s while another run holds it. */
    public static <T> T onServerPort(java.util.concurrent.Callable<T> bind) throws Exception {
        // Retries every 200 ms while the port is held. After 60 s the last BindException is
        // rethrown, and any other exception ends the loop at once.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
            try {
                return bind.call();
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
            }
        }
    }
}
