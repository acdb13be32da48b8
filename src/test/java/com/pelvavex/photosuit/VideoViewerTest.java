/*
 * Runs VideoViewer under Robolectric with MediaRetrieverShadow installed, and checks that each way
 * of failing to add a soundtrack ends with a toast and no further activity. The first two tests
 * prepare a slideshow and a music file, then start the viewer with the slideshow path and an empty
 * crop list. They then poll until the activity is finishing, because that does not happen during
 * setup. The third test skips the music file and feeds a picked sound straight into
 * onActivityResult. Shared preferences written through AppUtils before start-up select the path
 * the viewer takes.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** VideoViewer, as Effectactivity starts it, when the soundtrack's trim fails. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaRetrieverShadow.class)
public class VideoViewerTest {

    @Test
    public void aFailedTrimOpensNoEditor() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File slideshow = Media.video(new File(app.getCacheDir(), "slideshow.mp4"), 3);
        // A 10 s tone at 44100 Hz becomes the soundtrack, and the later check expects that full 10
        // s, within 0.2 s, in myvideoSOUND.mp4.
        Media.tone(new File(Environment.getExternalStoragePublicDirectory("media/audio/music"), "myaudio.aac"), 10, 44100);
        // With audio_save at "1" the soundtrack is added, and image_size 1 is the 1 in the 1 x 3 s
        // cut named below.
        AppUtils.putString(app, "audio_save", "1");
        AppUtils.putInt(app, "image_size", 1);
        // no app folder: ffmpeg can't write finalV.mp4 there
        assertTrue(!new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Photo to Video Editor").exists());

        Intent intent = new Intent(app, VideoViewer.class).putExtra("videoPlay", slideshow.getPath())
                .putStringArrayListExtra("crop_array", new ArrayList<String>());
        // setup() drives the activity through create, start and resume, but the failure is
        // reported later, so waitFor polls isFinishing and the assertTrue fails if it never
        // becomes true.
        VideoViewer viewer = Robolectric.buildActivity(VideoViewer.class, intent).setup().get();
        assertTrue(TestImages.waitFor(viewer::isFinishing));
        // the soundtrack was added; its cut to 1 x 3 s failed
        assertEquals(10.0, Media.duration(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/myvideoSOUND.mp4"), 0.2);
        // A null here means the editor was never opened after the failure.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        // Only the latest toast is compared, so the soundtrack failure must be the last message
        // shown.
        assertEquals(app.getString(R.string.soundtrack_failed), ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void musicThatCannotBeReadSaysSoAndOpensNoEditor() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File slideshow = Media.video(new File(app.getCacheDir(), "slideshow.mp4"), 3);
        File music = new File(Environment.getExternalStoragePublicDirectory("media/audio/music"), "myaudio.aac");
        music.getParentFile().mkdirs();
        // The file is left empty, so it exists but holds no audio. createNewFile returns false if
        // the file is already there, so the test also fails when an earlier file sits at that
        // path.
        assertTrue(music.createNewFile());
        AppUtils.putString(app, "audio_save", "1");

        Intent intent = new Intent(app, VideoViewer.class).putExtra("videoPlay", slideshow.getPath())
                .putStringArrayListExtra("crop_array", new ArrayList<String>());
        VideoViewer viewer = Robolectric.buildActivity(VideoViewer.class, intent).setup().get();
        // This is the same wait as in the first test, since the read failure is also reported
        // after setup.
        assertTrue(TestImages.waitFor(viewer::isFinishing));
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals(app.getString(R.string.soundtrack_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedSoundWithNoFileBehindItSaysSo() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Unlike the other two tests, this one passes no crop list and sets no preferences before
        // start-up.
        Intent intent = new Intent(app, VideoViewer.class).putExtra("videoPlay",
                Media.video(new File(app.getCacheDir(), "slideshow.mp4"), 3).getPath());
        VideoViewer viewer = Robolectric.buildActivity(VideoViewer.class, intent).setup().get();
        // the media store here gives no row for it, as a provider with no file path gives none
        viewer.onActivityResult(111, android.app.Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.withAppendedPath(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "5")));
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.audio_failed)));
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
