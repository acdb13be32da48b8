/*
 * Drives ImageCrop through one crop screen per photo and follows its output on to the effects and
 * video-editor screens. startBatch builds ImageCrop with the photo list. cropScreen waits for each
 * crop request and runs CropActivity from that very intent, and returnResult hands CropActivity's
 * outcome back through receiveResult. The tests call these in that order for each photo, with one
 * crop screen open at a time.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.smartmob.photo.to.video.editor.R;
import com.video.Effectactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The slideshow job as SplashActivity's Start hands ImageCrop the picked photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {MediaScannerShadow.class, MediaRetrieverShadow.class})
public class SlideshowTest {

    // ImageCrop gets the photo paths in the crop_array extra, the same way SplashActivity's Start
    // passes them.
    private ImageCrop startBatch(ArrayList<String> photos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCrop.class)
                .putStringArrayListExtra("crop_array", photos);
        return Robolectric.buildActivity(ImageCrop.class, intent).setup().get();
    }

    /** Waits for ImageCrop to open CropActivity on the photo, and runs that crop screen. */
    private CropActivity cropScreen(ImageCrop batch, String photo, int number) throws Exception {
        // Robolectric records a startActivityForResult in both its for-result queue and its plain
        // started queue. Taking the start off both keeps them in step, so a later read of either
        // queue sees the next start and not this one.
        assertTrue(TestImages.waitFor(() -> shadowOf(batch).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(batch).getNextStartedActivityForResult();
        shadowOf(batch).getNextStartedActivity();
        // 394 is ImageCrop's request code for a crop screen, and image-no is the photo's
        // zero-based position in the batch.
        assertEquals(394, started.requestCode);
        assertEquals(photo, started.intent.getStringExtra("image-path"));
        assertEquals(number, started.intent.getIntExtra("image-no", -1));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, started.intent).setup().get();
        // The crop image is there only some time after setup returns, so its drawable is polled
        // for.
        assertTrue(TestImages.waitFor(() -> ((ImageView) crop.findViewById(R.id.cropimageview)).getDrawable() != null));
        return crop;
    }

    // The crop screen has to finish before its result code and intent are final. Passing the
    // intent it was started with lets Robolectric find the request code ImageCrop used, so
    // ImageCrop's onActivityResult sees 394.
    private static void returnResult(ImageCrop batch, CropActivity crop) throws Exception {
        assertTrue(TestImages.waitFor(crop::isFinishing));
        shadowOf(batch).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(),
                shadowOf(crop).getResultIntent());
    }

    @Test
    public void photosAreCroppedInTurnAndMadeIntoAVideoThatOpensInTheEditor() throws Exception {
        ArrayList<String> photos = Media.photos(RuntimeEnvironment.getApplication().getCacheDir(), 3);
        ImageCrop batch = startBatch(photos);
        for (int i = 0; i < 3; i++) {
            CropActivity crop = cropScreen(batch, photos.get(i), i);
            crop.findViewById(R.id.btn_done).performClick();
            returnResult(batch, crop);
        }
        Intent effects = Media.next(batch);
        assertTrue(batch.isFinishing());
        assertEquals(Effectactivity.class.getName(), effects.getComponent().getClassName());
        List<String> cropped = Media.list(effects);
        assertEquals(3, cropped.size());
        // Cropped files land in the app's folder with a cropped_ prefix; the message prints the
        // path on failure.
        assertTrue(cropped.get(2), cropped.get(2).contains("/Photo to Video Editor/cropped_"));

        Intent editor = Media.makeVideo(effects);
        assertEquals(cropped, Media.list(editor));
        String video = editor.getStringExtra("video_path");
        // 3 photos x 3 s, the 12 s default soundtrack cut to the same length
        assertEquals(9.0, Media.duration(video), 0.2);
        // The streams string reads as video codec, then audio codec and sample rate; the message
        // shows the actual value when it differs.
        assertTrue(Media.streams(video), Media.streams(video).matches("h264;aac,44100"));
        assertEquals(9.0, Media.audioSeconds(video), 0.2);
        // each photo for 3 s: left half red, right half blue (cropped square from 400 x 300)
        int left = Media.frameAt(video, 4.5).getPixel(20, 120);
        // 4.5 s falls in the second photo's span of 3 to 6 s, and x = 20 is in the red left half.
        // The red channel must exceed 0xC0 and the blue must stay under 0x40.
        assertTrue(Integer.toHexString(left), (left & 0xFF0000) > 0xC00000 && (left & 0xFF) < 0x40);

        VedioEdit edit = Robolectric.buildActivity(VedioEdit.class, editor).setup().get();
        assertEquals("the new video plays", View.VISIBLE, edit.findViewById(R.id.frm_video).getVisibility());
    }

    @Test
    public void resetRestartsTheBatchWithTheOriginalPhotos() throws Exception {
        ArrayList<String> photos = Media.photos(RuntimeEnvironment.getApplication().getCacheDir(), 3);
        ImageCrop batch = startBatch(photos);
        CropActivity first = cropScreen(batch, photos.get(0), 0);
        first.findViewById(R.id.btn_done).performClick();
        returnResult(batch, first);

        CropActivity second = cropScreen(batch, photos.get(1), 1);
        // The 16:9 button on the second photo sends ImageCrop back to the start: its next screen
        // is ImageCrop itself, carrying the original, uncropped list.
        second.findViewById(R.id.crop_169_btn).performClick();
        returnResult(batch, second);
        Intent restart = Media.next(batch);
        // drops the restart from the started-for-result list too, or cropScreen may find it there
        // (-1) before the new batch's crop screen starts
        shadowOf(batch).getNextStartedActivityForResult();
        assertTrue(batch.isFinishing());
        assertEquals(ImageCrop.class.getName(), restart.getComponent().getClassName());
        assertEquals(photos, Media.list(restart));

        // The restarted batch begins again at the first photo, with index 0.
        ImageCrop again = Robolectric.buildActivity(ImageCrop.class, restart).setup().get();
        cropScreen(again, photos.get(0), 0);
    }
}
