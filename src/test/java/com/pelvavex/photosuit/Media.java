/*
 * Test helpers that create and inspect media with the ffmpeg and ffprobe command-line tools, and
 * that walk Robolectric screens through their hand-overs. Every probe and generator goes through
 * run(), which turns a failed or non-zero exit into an AssertionError, so callers get plain return
 * values. The ffprobe helpers parse the trimmed CSV that run() returns, and the generators write
 * files that the other tests read back. next(), handOn() and makeVideo() chain screens: each one
 * builds an activity from an intent, waits for the activity it starts, and returns that intent for
 * the next hop.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Videos and sounds for the video tests, made and read with ffmpeg/ffprobe; the screens' hand-overs. */
public final class Media {

    private Media() {
    }

    /** Runs ffmpeg or ffprobe; returns what it printed on stdout. */
    public static String run(String... command) {
        try {
            // Stderr is thrown away, so the returned text is only what the tool printed on stdout,
            // which is what the parsers expect.
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                // Stdout is drained before waitFor(), so a tool that prints a lot cannot block on
                // a full pipe while this thread waits for it to exit.
                in.transferTo(out);
            }
            // The exit code is checked only after all output has been read, and the assertion
            // message names the whole command. An AssertionError is not an Exception, so this
            // failure passes the catch below unchanged.
            assertEquals(Arrays.toString(command), 0, process.waitFor());
            // Trimming drops the trailing newline, so a single value such as "4.000000" parses
            // directly with Double.parseDouble.
            return out.toString().trim();
        } catch (Exception e) {
            // Checked failures, such as a missing binary or an interrupted wait, become
            // AssertionErrors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * The container's duration in seconds, taken from a one-field CSV line: "4.000000" gives 4.0.
     */
    public static double duration(String path) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }

    /** The codec names of the file's streams, e.g. "h264,aac", and the audio's sample rate. */
    public static String streams(String path) {
        // ffprobe prints one CSV line per stream, and these lines are joined with ';' into a
        // single string.
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,sample_rate", "-of", "csv=p=0", path)
                .replace("\n", ";");
    }

    /** The length of the file's sound track. */
    public static double audioSeconds(String path) {
        // Only audio streams are selected. The result must be exactly one line, because several
        // audio streams would give several lines and parseDouble would throw.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-select_streams", "a",
                "-show_entries", "stream=duration", "-of", "csv=p=0", path));
    }

    /** The video's picture at this second. */
    public static Bitmap frameAt(String video, double second) {
        // The frame is written beside the video under a fixed name, so every call overwrites the
        // previous frame (-y).
        File png = new File(new File(video).getParent(), "frame_at.png");
        run("ffmpeg", "-v", "error", "-y", "-ss", "" + second, "-i", video, "-frames:v", "1", png.getPath());
        return TestImages.decode(png.getPath());
    }

    /** A sine tone of this length and sample rate, AAC in MP4, as the app's soundtracks are. */
    public static File tone(File file, int seconds, int rate) {
        // The parent folders are created first, because ffmpeg does not create directories.
        file.getParentFile().mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=660:duration=" + seconds,
                "-ar", "" + rate, "-c:a", "aac", "-f", "mp4", "-use_editlist", "0", file.getPath());
        return file;
    }

    /** A test-pattern video without sound. */
    public static File video(File file, int seconds) {
        file.getParentFile().mkdirs();
        // A 320x240 lavfi test pattern at 25 fps, with yuv420p pixels and no audio input.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    /** The next activity the screen starts, once it has started one. */
    public static Intent next(Activity activity) throws InterruptedException {
        // peekNextStartedActivity only looks and does not consume, so the poll leaves the intent
        // in place for getNextStartedActivity to take.
        assertTrue(activity + " starts a screen",
                TestImages.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen with this intent and returns the one it hands on to. */
    public static Intent handOn(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Intents recorded from earlier screens are cleared, so next() returns the one that this
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Intent next = next(activity);
        // Each screen in the chain must finish itself when it hands on.
        assertTrue(activity + " -> " + next, activity.isFinishing());
        return next;
    }

    /** Effectactivity, VideoViewer: from the photos to the editor's intent. */
    public static Intent makeVideo(Intent effects) throws Exception {
        Intent viewer = handOn(effects);
        assertEquals(VideoViewer.class.getName(), viewer.getComponent().getClassName());
        Intent editor = handOn(viewer);
        assertEquals(VedioEdit.class.getName(), editor.getComponent().getClassName());
        return editor;
    }

    /**
     * Creates count 400x300 PNGs named photo0.png, photo1.png and so on, and returns their
     * absolute paths in that order; a count of 0 gives an empty list.
     */
    public static ArrayList<String> photos(File dir, int count) throws Exception {
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            paths.add(TestImages.makePicture(dir, "photo" + i + ".png", 400, 300).getAbsolutePath());
        }
        return paths;
    }

    /**
     * Returns the "crop_array" extra, the photo list that the editor screens pass between them.
     */
    static List<String> list(Intent intent) {
        return intent.getStringArrayListExtra("crop_array");
    }
}
