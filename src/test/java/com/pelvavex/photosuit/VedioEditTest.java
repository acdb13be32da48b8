/*
 * Exercises VedioEdit, the screen for a made video. It covers the photo strip, editing and adding
 * photos, seconds per photo, remaking the video with Play, music from the trimmer, frames, saving
 * and back. open() builds the activity from a photo list and the working video in the app folder,
 * then waits until the strip and the main picture are drawn. Media, together with the media
 * scanner and retriever shadows, makes the photos, video and sound and reads started intents and
 * made videos. Where a screen is started for a result, the request code is checked and that
 * screen's result is fed back with receiveResult.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.pelvavex.Audio.AudioList;
import com.pelvavex.Audio.RingdroidEditActivity;
import com.smartmob.photo.to.video.editor.R;
import com.video.Effectactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** VedioEdit's jobs, started as VideoViewer starts it: "crop_array", "video_path", help_video "1". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {MediaScannerShadow.class, MediaRetrieverShadow.class})
public class VedioEditTest {

    // The photos the editor opens with; the tests address them by index 0 to 2.
    private ArrayList<String> photos;
    // The working video the editor receives as video_path. One test reassigns it to a file with
    // another name.
    private File video;
    // The editor under test; some tests replace it with a fresh one from open().
    private VedioEdit edit;
    // The public Pictures folder plus "Photo to Video Editor/". The trailing slash lets file names
    // be appended directly.
    private String appDir;

    @Before
    public void open() throws Exception {
        photos = Media.photos(RuntimeEnvironment.getApplication().getCacheDir(), 3);
        appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/";
        video = Media.video(new File(appDir, "finalV.mp4"), 9);
        edit = open(photos);
        // the soundtrack the crop batch put in the app's folder
        File audio = new File(appDir, "audio/bi.aac");
        audio.getParentFile().mkdirs();
        // REPLACE_EXISTING overwrites any copy an earlier test left.
        try (java.io.InputStream in = edit.getAssets().open("default/bi.aac")) {
            java.nio.file.Files.copy(in, audio.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private VedioEdit open(ArrayList<String> list) throws Exception {
        // help_video is stored as "1" before the launch, as the starting state in the class
        // comment requires.
        AppUtils.putString(RuntimeEnvironment.getApplication(), "help_video", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VedioEdit.class)
                .putStringArrayListExtra("crop_array", new ArrayList<String>(list)).putExtra("video_path", video.getPath());
        VedioEdit activity = Robolectric.buildActivity(VedioEdit.class, intent).setup().get();
        // The strip shows one child per photo plus one more, matching the "dammy" entry that ends
        // imagePaths. The wait also ends if the strip is hidden, and in every case it needs the
        // main picture loaded.
        assertTrue(TestImages.waitFor(() -> (!strip(activity).isShown() || strip(activity).getChildCount() == list.size() + 1)
                && ((ImageView) activity.findViewById(R.id.img)).getDrawable() != null));
        return activity;
    }

    private static RecyclerView strip(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview_img);
    }

    // Taps the centre of the strip child at position; a child's bounds are in the strip's
    // coordinates, which the strip's own events use. The 50 ms gap keeps it a tap, and idle runs
    // the click handler.
    private void tap(int position) {
        View child = strip(edit).getChildAt(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip(edit).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip(edit).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private ShadowActivity.IntentForResult startedForResult(int requestCode) throws Exception {
        // A started-for-result intent may be recorded only after background work, so this polls
        // for it. It then consumes the intent so the next call sees the following one.
        assertTrue(TestImages.waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /** Play: the video is made again from the photos now in the strip; the editor's next intent. */
    private Intent play() throws Exception {
        // Clearing the record first makes Media.next return the screen that Play starts, not an
        // earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        edit.findViewById(R.id.img_play).performClick();
        Intent effects = Media.next(edit);
        assertTrue(edit.isFinishing());
        assertEquals(Effectactivity.class.getName(), effects.getComponent().getClassName());
        return Media.makeVideo(effects);
    }

    @Test
    public void stripPreviewsAPhotoAndAnEditReplacesIt() throws Exception {
        // Tapping strip item 1 makes its photo the selected one.
        tap(1);
        assertEquals(photos.get(1), edit.selectedPath);

        edit.findViewById(R.id.img).performClick();
        Intent dash = Media.next(edit);
        assertEquals(DashActivity.class.getName(), dash.getComponent().getClassName());
        assertEquals(photos.get(1), dash.getStringExtra("image_uri"));

        // DashActivity's save
        String edited = TestImages.makePicture(edit.getCacheDir(), "edited.png", 300, 300).getPath();
        // The editor receives DashActivity's result as an imgpath_dash broadcast. The edited path
        // replaces the selected photo in place at index 1, and the trailing "dammy" stays.
        edit.sendBroadcast(new Intent("imgpath_dash").putExtra("imagEdit_path", edited));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(photos.get(0), edited, photos.get(2), "dammy"), edit.imagePaths);

        // one tap, one dialog, also after the edit reloaded the strip
        tap(3);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void addAPhotoFromTheGalleryCroppedIntoTheStrip() throws Exception {
        // The trailing entry opens the upload dialog, and choosing the gallery starts an
        // ACTION_PICK for a result.
        tap(3);
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.ll_select_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(291);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File added = TestImages.makePicture(edit.getCacheDir(), "added.png", 400, 300);
        // Returning a file URI makes the editor start the cropper on that file's path.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(added)));

        ShadowActivity.IntentForResult crop = startedForResult(394);
        assertEquals(added.getPath(), crop.intent.getStringExtra("image-path"));
        // The real CropActivity runs on that intent, and its result is passed back to the editor
        // unchanged.
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        assertTrue(TestImages.waitFor(() -> ((ImageView) cropper.findViewById(R.id.cropimageview)).getDrawable() != null));
        cropper.findViewById(R.id.btn_done).performClick();
        assertTrue(TestImages.waitFor(cropper::isFinishing));
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        String cropped = shadowOf(cropper).getResultIntent().getStringExtra("cropp_path");
        // The cropped path is appended after the three photos in the list the editor's intent now
        // carries.
        assertEquals(Arrays.asList(photos.get(0), photos.get(1), photos.get(2), cropped), Media.list(edit.getIntent()));
    }

    @Test
    public void removeTakesAPhotoOutOfTheStrip() throws Exception {
        // Deleting strip item 0 removes photo 0. The strip then settles to three children: two
        // photos and the trailing entry.
        strip(edit).getChildAt(0).findViewById(R.id.img_r_delete).performClick();
        assertEquals(Arrays.asList(photos.get(1), photos.get(2), "dammy"), edit.imagePaths);
        assertTrue(TestImages.waitFor(() -> strip(edit).getChildCount() == 3));

        // Each delete rebinds the strip, so item 0 is always the next photo. With all three gone,
        // only "dammy" remains and a toast reports it.
        strip(edit).getChildAt(0).findViewById(R.id.img_r_delete).performClick();
        strip(edit).getChildAt(0).findViewById(R.id.img_r_delete).performClick();
        assertEquals(Arrays.asList("dammy"), edit.imagePaths);
        assertEquals("No Any Image Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterARemovalTheMainPicturesEditReplacesThePhotoShown() throws Exception {
        // Photo 1 is selected and then removed, after which the main picture shows photo 0.
        // Editing it therefore replaces photo 0.
        tap(1);
        strip(edit).getChildAt(1).findViewById(R.id.img_r_delete).performClick();
        edit.findViewById(R.id.img).performClick();
        assertEquals(photos.get(0), Media.next(edit).getStringExtra("image_uri"));

        String edited = TestImages.makePicture(edit.getCacheDir(), "edited.png", 300, 300).getPath();
        edit.sendBroadcast(new Intent("imgpath_dash").putExtra("imagEdit_path", edited));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(edited, photos.get(2), "dammy"), edit.imagePaths);
    }

    @Test
    public void secondsPerPhotoFromTwoToTen() throws Exception {
        // The timer dialog's picker runs from 2 to 10 with 3 preselected. Confirming 5 stores "5"
        // as per_frame_sec.
        edit.findViewById(R.id.img_timer).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.np_s);
        assertEquals(2, picker.getMinValue());
        assertEquals(10, picker.getMaxValue());
        assertEquals(3, picker.getValue());
        picker.setValue(5);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("5", AppUtils.getString(edit, "per_frame_sec", "3"));
    }

    @Test
    public void playMakesTheVideoAgainFromTheCurrentPhotos() throws Exception {
        // At 2 seconds a photo, the two photos left after removing photo 0 give 2 x 2 = 4 s of
        // video, within 0.2 s.
        AppUtils.putString(edit, "per_frame_sec", "2");
        strip(edit).getChildAt(0).findViewById(R.id.img_r_delete).performClick();
        Intent next = play();
        assertEquals(Arrays.asList(photos.get(1), photos.get(2)), Media.list(next));
        assertEquals(4.0, Media.duration(next.getStringExtra("video_path")), 0.2);
    }

    @Test
    public void musicFromTheTrimmerIsTheSoundtrackAtTheNextPlay() throws Exception {
        // Music opens AudioList; the trimmer is then run directly, as AudioList would open it.
        edit.findViewById(R.id.img_music).performClick();
        assertEquals(AudioList.class.getName(), Media.next(edit).getComponent().getClassName());
        // the trimmer on a 20 s sound, as AudioList opens it; Save keeps it whole
        File sound = Media.tone(new File(edit.getCacheDir(), "song.aac"), 20, 22050);
        RingdroidEditActivity trimmer = Robolectric.buildActivity(RingdroidEditActivity.class,
                new Intent(edit, RingdroidEditActivity.class).putExtra("audioPath", sound.getPath())).setup().get();
        // Waits for the waveform to be drawn before Save, which keeps the whole 20 s sound.
        assertTrue(TestImages.waitFor(() -> ((ImageView) trimmer.findViewById(R.id.waveform)).getDrawable() != null));
        trimmer.findViewById(R.id.txt_save).performClick();
        assertTrue(TestImages.waitFor(trimmer::isFinishing));

        // At the default 3 s a photo, three photos give a 9 s video. Its sound is cut to those 9 s
        // of the 20 s tone. The streams must read H.264 video and AAC audio at the tone's 22050.
        String remade = play().getStringExtra("video_path");
        assertEquals("h264;aac,22050", Media.streams(remade));
        assertEquals(9.0, Media.audioSeconds(remade), 0.2);
        assertEquals(9.0, Media.duration(remade), 0.2);
    }

    @Test
    public void framePickIsLaidOverThePhotoAndIntoTheVideo() throws Exception {
        edit.findViewById(R.id.img_frame).performClick();
        // The frame chooser is FrameActivity, started for a result.
        ShadowActivity.IntentForResult chooser = startedForResult(222);
        assertEquals(FrameActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // the photo is laid out again while the chooser is open
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // a 60x60 frame: a yellow border 10 px wide, transparent inside
        Bitmap border = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Paint yellow = new Paint();
        yellow.setColor(Color.YELLOW);
        yellow.setStyle(Paint.Style.STROKE);
        // The 20 px stroke is centred on the rectangle's edge, so only its inner 10 px fall inside
        // the 60x60 bitmap.
        yellow.setStrokeWidth(20);
        new Canvas(border).drawRect(0, 0, 60, 60, yellow);
        File frame = new File(edit.getCacheDir(), "frame.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(frame)) {
            border.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("frame_array", new ArrayList<String>(Arrays.asList("file://" + frame)))
                .putExtra("frame_position", 0));
        File tempy = new File(AppConstants.STORAGE_PATH, "TEMPY.png");
        // TEMPY.png is written in the background. The wait also requires that it decodes, so a
        // partly written file is never read.
        assertTrue(TestImages.waitFor(() -> tempy.exists() && TestImages.decode(tempy.getPath()) != null));
        Bitmap saved = TestImages.decode(tempy.getPath());
        // Column 1 lies in the opaque yellow border, while the centre is fully transparent (0).
        assertEquals(0xFFFFFF00, saved.getPixel(1, saved.getHeight() / 2));
        assertEquals(0, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_frames).getVisibility());

        // Done stores frame_save as "0", and back then still offers the exit dialog.
        edit.findViewById(R.id.img_frame_done).performClick();
        assertEquals("0", AppUtils.getString(edit, "frame_save", "1"));
        edit.onBackPressed();
        assertNotNull("Back asks again once the frame is done", ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit));

        // One second into the remade video, x 2 must still look yellow. The red and green bytes,
        // read together, must be above C0C0 hex and blue below 60 hex, which leaves room for lossy
        // video coding.
        Bitmap shown = Media.frameAt(play().getStringExtra("video_path"), 1);
        int edge = shown.getPixel(2, shown.getHeight() / 2);
        assertTrue(Integer.toHexString(edge), (edge & 0xFFFF00) > 0xC0C000 && (edge & 0xFF) < 0x60);
    }

    @Test
    public void saveCopiesTheVideoIntoTheAppFolderAndOffersToShareIt() throws Exception {
        // help_video_edit is stored as "1" before a fresh editor replaces the earlier one.
        AppUtils.putString(edit, "help_video_edit", "1");
        edit = open(photos);
        // Saving shows a dialog with the copy's path, which begins appDir + "Photo to Video
        // Editor". The copy must have exactly the video's length.
        edit.findViewById(R.id.ff_edit_video).performClick();
        assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        String copy = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_video_path)).getText().toString();
        assertTrue(copy, copy.startsWith(appDir + "Photo to Video Editor"));
        assertEquals(video.length(), new File(copy).length());
        assertEquals(edit.getString(R.string.go_back),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dash)).getText().toString());
    }

    @Test
    public void saveMakesTheAppFolderWhenItIsGone() throws Exception {
        // the video as VideoViewer hands it on when no cut was needed
        video = Media.video(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "myvideoSOUND.mp4"), 3);
        // This video lies outside appDir, so deleting that folder below leaves it in place.
        AppUtils.putString(edit, "help_video_edit", "1");
        edit = open(photos);
        // Deletes the app folder deepest entries first, because a directory can only be deleted
        // once it is empty. The save must then create the folder again.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(new File(appDir).toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
        edit.findViewById(R.id.ff_edit_video).performClick();
        assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        String copy = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_video_path)).getText().toString();
        assertEquals(video.length(), new File(copy).length());
    }

    @Test
    public void backAsksAndExitDeletesTheWorkingVideo() throws Exception {
        // Exit from the back dialog deletes the working video and finishes the screen.
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertFalse(video.exists());
        assertTrue(edit.isFinishing());
    }
}
