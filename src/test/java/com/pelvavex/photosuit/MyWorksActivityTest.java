/*
 * Robolectric tests for MyWorksActivity, a paged grid of saved works, and ImageViewsActivity, the
 * full-screen viewer it opens. Before each test, the setup grants permissions, points external
 * storage two levels above the works folder, resets the FileProvider root cache and empties the
 * folder. save() writes each work with a modification time one minute older than the one before,
 * so the works list matches the screens' order. The viewer is reached the way a user reaches it,
 * by a tap through MyWorks in open(), and its shown work is read through its private "work" field.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.objects.FrameData;
import com.android.utils.AppConstants;
import com.google.gson.Gson;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScannerShadow.class)
public class MyWorksActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder that the app lists works from; the tests write their works straight into it.
     */
    private final File folder = new File(AppConstants.STORAGE_PATH);
    /** The saved works, newest first (the order both screens show them in). */
    private final List<File> works = new ArrayList<>();

    @Before
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        folder.mkdirs();
        // as on a device, the app's Pictures folder lies within the external storage that the
        // FileProvider shares from (its roots are cached: forget those of other tests)
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Only top-level files are removed, which leaves each test with just the works that it
        // saves.
        for (File f : folder.listFiles()) {
            f.delete();
        }
    }

    /** Saves the works (picture names end in .png, videos in .mp4), the first one newest. */
    private void save(String... names) throws Exception {
        // The time is rounded down to a whole second, so every time set below is an exact multiple
        // of 1000 ms; for example, 12345 becomes 12000.
        long time = System.currentTimeMillis() / 1000 * 1000;
        for (String name : names) {
            File file = new File(folder, name);
            if (name.endsWith(".mp4")) {
                // A one-second 64x48 test pattern at 10 fps. inheritIO sends ffmpeg's errors to
                // the test log, and the exit code is checked.
                Process p = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
                        "testsrc=size=64x48:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-y", file.getPath())
                        .inheritIO().start();
                assertEquals(0, p.waitFor());
            } else {
                TestImages.makePicture(folder, name, 120, 80);
            }
            // The pre-decrement makes the first name time minus 60 s and the second time minus 120
            // s, and so on, so index 0 is the newest work.
            file.setLastModified(time -= 60000);
            works.add(file);
        }
    }

    /** As SplashActivity starts it (for result RC_MY_WORK, no extras). */
    private MyWorksActivity startMyWorks() {
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class,
                new Intent(app, MyWorksActivity.class)).setup().get();
        // Runs the tasks the screen posted to the main looper, such as loading the slot
        // thumbnails, before any assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the slot's work in MyWorks and starts the viewer with the intent MyWorks sent. */
    private ImageViewsActivity open(int slotId) {
        MyWorksActivity myWorks = startMyWorks();
        myWorks.findViewById(slotId).performClick();
        Intent intent = shadowOf(myWorks).getNextStartedActivity();
        assertTrue(myWorks.isFinishing());
        // The viewer is built from the exact intent that MyWorks started, after checking that
        // MyWorks finished itself.
        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return viewer;
    }

    private static String shown(ImageViewsActivity viewer) {
        // The viewer's private FrameData field "work" is read by reflection; its sdcardPath is the
        // path of the work on screen.
        return ((FrameData) ReflectionHelpers.getField(viewer, "work")).sdcardPath;
    }

    private static boolean pictureShown(ImageViewsActivity viewer) throws Exception {
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        // Polls until the ImageView holds a BitmapDrawable that has a bitmap, and returns false if
        // the wait gives up.
        return TestImages.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap() != null);
    }

    @Test
    public void firstPageShowsTheWorksAndPagesOn() throws Exception {
        // With eight works and six slots per page, image01 to image06 hold works 0 to 5, and d.mp4
        // (index 3) lands in slot 04.
        save("a.png", "b.png", "c.png", "d.mp4", "e.png", "f.png", "g.png", "h.png");
        MyWorksActivity activity = startMyWorks();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertEquals(works.get(0).getPath(), ((FrameData) activity.findViewById(R.id.image01).getTag()).sdcardPath);
        assertEquals(works.get(5).getPath(), ((FrameData) activity.findViewById(R.id.image06).getTag()).sdcardPath);
        ImageView first = activity.findViewById(R.id.image01);
        assertTrue(TestImages.waitFor(() -> first.getDrawable() instanceof BitmapDrawable));

        // the video plays as a silent preview in place of its picture
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmvideo04).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.frmImage04).getVisibility());
        VideoView preview = activity.findViewById(R.id.vv04);
        assertEquals(works.get(3).getPath(), shadowOf(preview).getVideoPath());
        MediaPlayer player = new MediaPlayer();
        // ShadowMediaPlayer only prepares a data source that has registered media info: here a
        // duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(works.get(3).getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.setDataSource(works.get(3).getPath());
        player.prepare();
        // The shadowed VideoView never prepares, so the screen's own prepared listener is run with
        // this player. Afterwards the player must be playing with its left volume at 0.
        shadowOf(preview).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        // Page two holds only works 6 and 7, in slots 01 and 02, so slot 03 has no FrameData tag.
        activity.findViewById(R.id.frm_next).performClick();
        assertEquals(works.get(6).getPath(), ((FrameData) activity.findViewById(R.id.image01).getTag()).sdcardPath);
        assertEquals(works.get(7).getPath(), ((FrameData) activity.findViewById(R.id.image02).getTag()).sdcardPath);
        assertNull(activity.findViewById(R.id.image03).getTag());
        // the page-one video's slot is empty now: no stale video left there to tap
        assertEquals(View.GONE, activity.findViewById(R.id.frmvideo04).getVisibility());
        assertNull(activity.findViewById(R.id.frmvideo04).getTag());

        activity.findViewById(R.id.frm_previous).performClick();
        assertEquals(works.get(0).getPath(), ((FrameData) activity.findViewById(R.id.image01).getTag()).sdcardPath);
    }

    @Test
    public void noWorksShowsNoEdited() {
        MyWorksActivity activity = startMyWorks();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertEquals(activity.getString(R.string.no_edited),
                ((TextView) activity.findViewById(R.id.imgNoMedia)).getText().toString());
        // Tapping an empty slot must start no activity.
        activity.findViewById(R.id.image01).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOpensThatWorkAndBrowses() throws Exception {
        save("a.png", "b.png", "c.png");
        MyWorksActivity myWorks = startMyWorks();
        myWorks.findViewById(R.id.image02).performClick();
        Intent intent = shadowOf(myWorks).getNextStartedActivity();
        assertEquals(ImageViewsActivity.class.getName(), intent.getComponent().getClassName());
        // The extras are strings: "start" is the zero-based index of the tapped work (image02
        // gives "1"), "total" is the number of works, and "FrameCategory" is the work as FrameData
        // JSON.
        assertEquals("1", intent.getStringExtra("start"));
        assertEquals("3", intent.getStringExtra("total"));
        assertEquals(works.get(1).getPath(),
                new Gson().fromJson(intent.getStringExtra("FrameCategory"), FrameData.class).sdcardPath);

        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
        assertTrue(pictureShown(viewer));
        viewer.findViewById(R.id.frm_next).performClick();
        // Next from index 1 reaches index 2, and the two previous taps that follow go back to
        // index 0.
        assertEquals(works.get(2).getPath(), shown(viewer));
        viewer.findViewById(R.id.frm_previous).performClick();
        viewer.findViewById(R.id.frm_previous).performClick();
        assertEquals(works.get(0).getPath(), shown(viewer));
    }

    @Test
    public void openedWithOnlyAStartPositionShowsThatWork() throws Exception {
        save("a.png", "b.png", "c.png");
        // Without "FrameCategory", the viewer must find the work itself from "start" among the
        // saved works.
        Intent intent = new Intent(app, ImageViewsActivity.class).putExtra("start", "1").putExtra("total", "3");
        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(ReflectionHelpers.getField(viewer, "work"));
        assertEquals(works.get(1).getPath(), shown(viewer));
        assertTrue(pictureShown(viewer));
    }

    @Test
    public void pinchZoomsThePicture() throws Exception {
        save("a.png");
        ImageViewsActivity viewer = open(R.id.image01);
        assertTrue(pictureShown(viewer));
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        float before = scale(photo);
        // Two pointers start 200 px apart around the centre and spread by 40 px per move for ten
        // moves, ending 600 px apart. That is three times the start distance, and the test
        // requires the scale to more than double.
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT puts pointer index 1 into the action, so
        // POINTER_DOWN and POINTER_UP refer to the second finger.
        int second = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, x - 100, y));
        photo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << second), x - 100, y, x + 100, y));
        for (int i = 1; i <= 10; i++) {
            photo.dispatchTouchEvent(touch(down + i * 10, MotionEvent.ACTION_MOVE, x - 100 - 20 * i, y, x + 100 + 20 * i, y));
        }
        photo.dispatchTouchEvent(touch(down + 200, MotionEvent.ACTION_POINTER_UP | (1 << second), x - 300, y, x + 300, y));
        photo.dispatchTouchEvent(touch(down + 210, MotionEvent.ACTION_UP, x - 300, y));
        assertTrue(before + " -> " + scale(photo), scale(photo) > before * 2);
    }

    private static float scale(ImageView view) {
        float[] values = new float[9];
        // The image matrix is copied, and its MSCALE_X entry is the horizontal zoom.
        new Matrix(view.getImageMatrix()).getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private static MotionEvent touch(long downTime, int action, float... xy) {
        // xy holds x,y pairs: pointer i sits at xy[2i], xy[2i+1] with id i, and an odd trailing
        // value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The event time is always 10 ms after the given down time, so callers advance the first
        // argument to keep event times increasing. The remaining arguments are no meta or button
        // state, a precision of 1 and no device, edge flags, source or flags.
        return MotionEvent.obtain(downTime, downTime + 10, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void videoPlaysWithItsControls() throws Exception {
        save("a.mp4", "b.png");
        ImageViewsActivity viewer = open(R.id.image01);
        VideoView video = viewer.findViewById(R.id.vv_full);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.imgFullPhoto).getVisibility());
        assertEquals(works.get(0).getPath(), shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.videoShare).getVisibility());
        // Robolectric's VideoView makes no player: hook the controls up as the real one does then
        MediaController controls = ReflectionHelpers.getField(video, "mMediaController");
        controls.setMediaPlayer(video);
        controls.setAnchorView(video);
        // The player argument is null, so this passes only if the listener works through the
        // hooked-up controls and not through its argument.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(controls.isShowing());
    }

    @Test
    public void deleteRemovesTheWorkFromDiskAndList() throws Exception {
        save("a.mp4", "b.png", "c.png");
        ImageViewsActivity viewer = open(R.id.image01);
        // imgDownload is the control that deletes the shown work. The looper is idled so that the
        // delete and its dialog complete.
        viewer.findViewById(R.id.imgDownload).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(works.get(0).exists());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(viewer.getString(R.string.Deleted_successfully),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // the work after the deleted first one is shown, with a picture's buttons
        assertEquals(works.get(1).getPath(), shown(viewer));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.imgShare).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.frmSetAsWallpaper).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.videoShare).getVisibility());
        viewer.findViewById(R.id.frm_next).performClick();
        assertEquals(works.get(2).getPath(), shown(viewer));
        // Next at the last work stays on that work.
        viewer.findViewById(R.id.frm_next).performClick();
        assertEquals(works.get(2).getPath(), shown(viewer));
    }

    @Test
    public void shareOffersInstalledAppsAndTheChooser() throws Exception {
        // Registering a package named com.whatsapp makes the share dialog offer that target.
        // Facebook is not installed, so its button is gone.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        save("a.png", "b.mp4");
        ImageViewsActivity viewer = open(R.id.image01);
        viewer.findViewById(R.id.frmShare).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, dialog.findViewById(R.id.share_facebook).getVisibility());
        dialog.findViewById(R.id.share_whatup).performClick();
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/*", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream Uri must resolve through the content resolver to the work's bytes,
        // with a size equal to the file's length. This depends on the storage root and the cleared
        // FileProvider cache set in the setup.
        assertEquals(works.get(0).length(), app.getContentResolver().openFileDescriptor(stream, "r").getStatSize());

        viewer.findViewById(R.id.frm_next).performClick();
        viewer.findViewById(R.id.videoShare).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", inner.getType());
        assertNotNull(inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setPictureAsWallpaper() throws Exception {
        save("a.png");
        ImageViewsActivity viewer = open(R.id.image01);
        assertTrue(pictureShown(viewer));
        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // Setting a wallpaper goes through a chooser whose inner ATTACH_DATA intent carries the
        // picture's file path as its data.
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        assertEquals(works.get(0).getPath(), attach.getData().getPath());
    }

    @Test
    public void aRefreshedWorkStaysInTheGallery() throws Exception {
        save("a.png");
        ((MyApplication) app).refreshGallery(works.get(0));
        // the media store entry the scan made is kept: deleting it would take the file with it
        assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().isEmpty());
        assertTrue(works.get(0).exists());
    }

    @Test
    public void backReturnsToMyWorks() throws Exception {
        save("a.png");
        ImageViewsActivity viewer = open(R.id.image01);
        // Back does not simply return: it starts MyWorks anew and finishes the viewer.
        viewer.onBackPressed();
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MyWorksActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }
}
