/*
 * Robolectric tests of the sound list: each builds the screen over real files in the app's audio
 * folder, then reads the laid-out rows, clicks or taps, and checks what the screen shows or
 * starts. The download tests serve stub files from a local PackServer, stopped after each test,
 * and poll with TestImages.waitFor because loading and downloading finish after setup.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.Audio.AudioList;
import com.pelvavex.Audio.RingdroidEditActivity;
import com.pelvavex.photosuit.adapter.AudioAdapter;
import com.smartmob.photo.to.video.editor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.PackServer;

@RunWith(RobolectricTestRunner.class)
public class AudioListTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the screen lists; tests fill it directly before starting the screen.
     */
    private final File audioDir = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), "Photo to Video Editor/audio");
    private PackServer server;

    @Before
    public void setUp() throws Exception {
        // Granted up front, before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        audioDir.mkdirs();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Started as VedioEdit starts it: no extras. */
    private AudioList start() {
        // setup() runs create, start and resume, so the screen is resumed when this returns.
        return Robolectric.buildActivity(AudioList.class, new Intent(app, AudioList.class)).setup().get();
    }

    private static List<String> names(AudioList activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_audio);
        List<String> names = new ArrayList<>();
        // Counts only rows laid out as children, not the adapter's full list, and gives an empty
        // list while there is no adapter; the counts below rely on every row fitting on screen.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_audio_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void firstVisitInstallsTheBundledPackAndDownloadMoreAddsTheServersPack() throws Exception {
        // ImageCrop has already put the default soundtrack in the folder.
        assertTrue(new File(audioDir, "bi.aac").createNewFile());
        AudioList activity = start();
        // One sound already present: the five bundled ones are added beside it, six in all.
        assertTrue(TestImages.waitFor(() -> names(activity).size() == 6));
        assertTrue(names(activity).containsAll(List.of("bi.aac", "chime.mp3", "bells.mp3", "drum.mp3", "hum.mp3", "beep.mp3")));
        View more = activity.findViewById(R.id.ll_down_more);
        assertEquals(View.VISIBLE, more.getVisibility());

        server = TestImages.startServer(new File("stubs/server/files"));
        more.performClick();
        // The server's three sounds join the six for nine rows, and the button hides.
        assertTrue(TestImages.waitFor(() -> names(activity).size() == 9));
        assertTrue(names(activity).containsAll(List.of("calm.mp3", "rise.mp3", "wave.mp3")));
        // A length over 1000 bytes shows the file's content was written, not just created.
        assertTrue(new File(audioDir, "wave.mp3").length() > 1000);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void aSubfolderNeitherDropsNorRepeatsTheFolderSounds() throws Exception {
        // Six sounds of three types, plus a subfolder holding one more.
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.wav", "f.aac"}) {
            assertTrue(new File(audioDir, name).createNewFile());
        }
        assertTrue(new File(audioDir, "extra").mkdir());
        assertTrue(new File(audioDir, "extra/g.mp3").createNewFile());
        AudioList activity = start();
        // Runs posted main-thread work so the rows are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = names(activity);
        // Eight rows, seven named below; the exact count catches a dropped or repeated row, and
        // the subfolder shows as one row by its name.
        assertEquals(names.toString(), 8, names.size());
        assertTrue(names.containsAll(List.of("a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.wav", "f.aac", "extra")));
        assertTrue("the bundled pack is not installed again", !new File(audioDir, "chime.mp3").exists());
    }

    @Test
    public void aPlaceholderRowReusedForASoundLosesTheAddMoreLook() {
        // Binds the same holder first to the "dammy" placeholder item, then to a real sound, as a
        // recycled row would be.
        AudioAdapter adapter = new AudioAdapter(app, null);
        AudioAdapter.AudioHolder holder = adapter.createHolder(new FrameLayout(app), 0);
        adapter.setItems(new ArrayList<>(List.of("dammy")));
        adapter.bindHolder(holder, 0);
        adapter.setItems(new ArrayList<>(List.of("a.mp3")));
        adapter.bindHolder(holder, 0);
        ImageView thumb = holder.itemView.findViewById(R.id.img);
        // None of the placeholder's thumb styling may survive the rebind, and the edit icon must
        // be back.
        assertNull(thumb.getBackground());
        assertNull(thumb.getColorFilter());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.img_l_edit).getVisibility());
    }

    @Test
    public void downloadMoreOfflineShowsTheConnectionDialog() throws Exception {
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.mp3", "f.mp3"}) {
            assertTrue(new File(audioDir, name).createNewFile());
        }
        AudioList activity = start();
        // A null active network makes the device offline for the click that follows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.ll_down_more).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.connection_not_available),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Sends the touch to the list itself at the view's centre, converted from window to list
     * coordinates, so the list's own touch handling decides what is hit.
     */
    private static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // held for 0.2 s, past the tap time-out, as a finger does
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        // Lets work posted by the release run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnASoundOrItsEditIconOpensTheTrimmerOnce() throws Exception {
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.wav", "f.aac"}) {
            assertTrue(new File(audioDir, name).createNewFile());
        }
        // A fresh screen for each target, since a successful tap finishes the screen.
        for (int id : new int[]{R.id.txt_audio_name, R.id.img_l_edit}) {
            AudioList activity = start();
            RecyclerView list = activity.findViewById(R.id.recyclerview_audio);
            // The third row; its name builds the expected path.
            View row = list.getChildAt(2);
            String name = ((TextView) row.findViewById(R.id.txt_audio_name)).getText().toString();
            tap(list, row.findViewById(id));

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(RingdroidEditActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(new File(audioDir, name).getAbsolutePath(), intent.getStringExtra("audioPath"));
            // getNextStartedActivity consumes the start it returns, so a second null means exactly
            // one trimmer was opened.
            assertNull("opened once", shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void afterDownloadMoreATapStillOpensOneTrimmer() throws Exception {
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.wav", "f.aac"}) {
            assertTrue(new File(audioDir, name).createNewFile());
        }
        AudioList activity = start();
        server = TestImages.startServer(new File("stubs/server/files"));
        activity.findViewById(R.id.ll_down_more).performClick();
        // Waits until the download has refilled the list to nine rows before tapping the first.
        assertTrue(TestImages.waitFor(() -> names(activity).size() == 9));
        RecyclerView list = activity.findViewById(R.id.recyclerview_audio);
        tap(list, list.getChildAt(0));
        assertEquals(RingdroidEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull("opened once", shadowOf(activity).getNextStartedActivity());
    }
}
