/*
 * Robolectric tests of the crop screen with native graphics, so cropped files hold real pixels
 * whose sizes can be measured. Each test makes a fresh 400×300 picture, starts the screen through
 * start, clicks through it and reads the result: a cropped file's path, or the words "reset" or
 * "finish", all in the "cropp_path" extra with RESULT_OK.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScannerShadow.class)
public class CropActivityTest {

    private File picture;

    @Before
    public void makePicture() throws Exception {
        picture = TestImages.makePicture(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png", 400, 300);
    }

    /** Starts the crop screen as ImageCrop does: image-path, image-no, for result 394. */
    private CropActivity start(int imageNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("image-path", picture.getAbsolutePath())
                .putExtra("image-no", imageNo);
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, intent);
        CropActivity activity = controller.setup().get();
        // Waits until the image view has a drawable, that is until the picture has loaded, before
        // any click.
        TestImages.waitFor(() -> ((android.widget.ImageView) activity.findViewById(R.id.cropimageview)).getDrawable() != null);
        return activity;
    }

    private static String resultPath(Activity activity) throws Exception {
        // The result is read only once the screen is finishing, and it must be RESULT_OK.
        assertTrue("screen closes", TestImages.waitFor(activity::isFinishing));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("cropp_path");
    }

    @Test
    public void doneCropsAtEachRatio() throws Exception {
        // Each row is the stored crop_type, then the expected width and height parts: 4 means 4:3,
        // 16 means 16:9, 3 means 3:4, 9 means 9:16.
        int[][] ratios = {{1, 1, 1}, {4, 4, 3}, {16, 16, 9}, {3, 3, 4}, {9, 9, 16}};
        for (int[] ratio : ratios) {
            AppUtils.putString(RuntimeEnvironment.getApplication(), "crop_type", "" + ratio[0]);
            CropActivity activity = start(0);
            activity.findViewById(R.id.btn_done).performClick();
            String path = resultPath(activity);
            assertTrue(path, path.startsWith(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/cropped_"));
            Bitmap cropped = TestImages.decode(path);
            assertNotNull(path, cropped);
            // The 0.02 tolerance allows for whole pixels: 400×225 is exactly 16:9 and 225×300
            // exactly 3:4.
            assertEquals("ratio " + ratio[0], (float) ratio[1] / ratio[2],
                    (float) cropped.getWidth() / cropped.getHeight(), 0.02f);
            // The crop keeps one full side of the 400×300 picture: 4:3 is the whole 400×300, 1:1
            // gives 300×300, 16:9 gives 400×225.
            assertTrue(cropped.getWidth() == 400 || cropped.getHeight() == 300);
        }
    }

    @Test
    public void aCropThatCannotBeCopiedToPicturesIsNoResult() throws Exception {
        // a file where the pictures folder of the app goes
        File blocked = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Photo to Video Editor");
        blocked.getParentFile().mkdirs();
        // A plain file at that path stops the folder being made, so the copy must fail.
        assertTrue(blocked.createNewFile());
        try {
            CropActivity activity = start(0);
            activity.findViewById(R.id.btn_done).performClick();
            assertTrue("screen closes", TestImages.waitFor(activity::isFinishing));
            // A failed copy still closes the screen, but with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        } finally {
            // Removed even when an assertion fails, so later tests can create the folder.
            blocked.delete();
        }
    }

    @Test
    public void ratioButtonStoresTheRatioAndResetsTheBatch() throws Exception {
        CropActivity activity = start(0);
        activity.findViewById(R.id.ll_cropping_type).performClick();
        // On the first image the ratio button opens the ratio bar directly, with no dialog.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_nav).getVisibility());

        activity.findViewById(R.id.crop_11_btn).performClick();
        // Square is the current ratio at start, so 1:1 only toasts and keeps the screen open.
        assertEquals("You are in same image ratio", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.crop_169_btn).performClick();
        assertEquals("reset", resultPath(activity));
        // 16:9 both stores "16" and ends the screen with "reset".
        assertEquals("16", AppUtils.getString(activity, "crop_type", "1"));
    }

    @Test
    public void ratioDialogOnTheSecondImage() throws Exception {
        CropActivity activity = start(1);
        assertEquals("2 / 0", ((android.widget.TextView) activity.findViewById(R.id.txt_run_img)).getText().toString());
        activity.findViewById(R.id.ll_cropping_type).performClick();
        // On a later image the ratio button first asks through a dialog; its positive button
        // closes it and opens the ratio bar.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's dismissal run before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_nav).getVisibility());
    }

    @Test
    public void autoCropCropsThisAndEveryNextPictureOnLoad() throws Exception {
        CropActivity first = start(0);
        // Auto crop crops the current picture at once and stores crop_auto "1"; the next screen
        // then crops on load with no click.
        first.findViewById(R.id.auto_crop).performClick();
        assertNotNull(TestImages.decode(resultPath(first)));
        assertEquals("1", AppUtils.getString(first, "crop_auto", "0"));

        CropActivity next = start(1);
        assertNotNull(TestImages.decode(resultPath(next)));
    }

    @Test
    public void backReturnsFinish() throws Exception {
        CropActivity activity = start(0);
        activity.onBackPressed();
        // Back is answered with RESULT_OK and "finish", not with a cancel.
        assertEquals("finish", resultPath(activity));
    }
}
