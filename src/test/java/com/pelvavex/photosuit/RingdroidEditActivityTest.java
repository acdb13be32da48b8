/*
 * Robolectric tests for RingdroidEditActivity, the audio trimmer. start() generates a 4 s 440 Hz
 * MP3 with ffmpeg and opens the trimmer with it, waiting until the waveform image is drawn. The
 * save test drags both markers and taps save. It then probes the fixed output file with ffprobe,
 * and checks the "audio_save" preference and the last broadcast. The back test checks that leaving
 * writes no file, sets no flag and sends no broadcast.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.utils.AppUtils;
import com.pelvavex.Audio.RingdroidEditActivity;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingdroidEditActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The path the trimmer is expected to save to. Despite the .aac name, the file is checked as
     * AAC inside an MP4 container.
     */
    private final File saved = new File(Environment.getExternalStoragePublicDirectory("media/audio/music"), "myaudio.aac");

    private static String run(String... command) throws Exception {
        // Stderr is merged into stdout, so on a non-zero exit the assertion message shows the
        // tool's errors.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All output is read before waitFor(), so the process cannot block on a full pipe.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    /** Opens the trimmer as AudioList does (empty Bundle + "audioPath") on a 4 s tone, once it shows the sound. */
    private RingdroidEditActivity start() throws Exception {
        File sound = new File(app.getCacheDir(), "tone.mp3");
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", sound.getPath());
        Intent intent = new Intent(app, RingdroidEditActivity.class).putExtras(new Bundle())
                .putExtra("audioPath", sound.getAbsolutePath());
        RingdroidEditActivity activity = Robolectric.buildActivity(RingdroidEditActivity.class, intent).setup().get();
        assertTrue(TestImages.waitFor(() -> ((ImageView) activity.findViewById(R.id.waveform)).getDrawable() != null));
        return activity;
    }

    private static void drag(View marker, float dx) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the marker view: a press at x = 100 moves by dx and is
        // released there, with events 10 ms apart.
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }

    @Test
    public void markersSetStartAndEndAndSaveWritesThatCut() throws Exception {
        RingdroidEditActivity activity = start();
        int width = activity.findViewById(R.id.waveform).getWidth();
        assertTrue(width > 0);
        // If the waveform spans the 4 s tone across its width W, moving the start marker right by
        // W/4 puts it at 1 s. Moving the end marker left by W/2 puts it at 2 s, for a 1 s cut.
        drag(activity.findViewById(R.id.start_marker), width / 4f);
        drag(activity.findViewById(R.id.end_marker), -width / 2f);
        activity.findViewById(R.id.txt_save).performClick();
        // Saving completes asynchronously, so the test polls until the activity finishes.
        assertTrue(TestImages.waitFor(activity::isFinishing));

        // 1 s to 2 s of the 4 s tone, AAC in an MP4 container
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration:stream=codec_name",
                "-of", "default=nw=1", saved.getPath());
        assertTrue(probe, probe.contains("codec_name=aac") && probe.contains("format_name=mov,mp4"));
        // (?s) lets '.' match newlines, and the regex pulls the number after "duration=" from the
        // multi-line key=value output.
        float duration = Float.parseFloat(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
        assertEquals(1f, duration, 0.1f);
        assertEquals("1", AppUtils.getString(app, "audio_save", "0"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The newest broadcast must announce the saved sound: the action is "audio_add" and it
        // carries an "audioname" extra.
        Intent added = broadcasts.get(broadcasts.size() - 1);
        assertEquals("audio_add", added.getAction());
        assertNotNull(added.getStringExtra("audioname"));
    }

    @Test
    public void backLeavesWithoutSaving() throws Exception {
        RingdroidEditActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back must leave without writing the file, without setting "audio_save" and without
        // sending any broadcast.
        assertFalse(saved.exists());
        assertEquals("0", AppUtils.getString(app, "audio_save", "0"));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
