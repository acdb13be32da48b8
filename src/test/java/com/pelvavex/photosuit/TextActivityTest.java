/*
 * Drives TextActivity through Robolectric with native graphics and judges the text by rendering
 * the main frame and counting pixels. The photo is pure red and blue, so any dark pixel must be
 * text. Tools are checked by asserting that each step changes the rendered frame. start() launches
 * the screen, whose text dialog opens at once, and enterText fills that dialog. Other tests cover
 * dragging and the delete handle, saving through the result intent, a blocked service, a failed
 * write and the back dialog.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.IntPredicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    /**
     * Rebuilt by start() before each test.
     */
    private TextActivity activity;

    /** Starts the screen as DashActivity does: the photo's file:// path last in editHistory and as image_path, for 444. */
    @Before
    public void start() throws Exception {
        // A 400x300 red-and-blue picture, which the frame later shows at 320x240.
        File picture = TestImages.makePicture(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png", 400, 300);
        LocalBaseActivity.editHistory.clear();
        LocalBaseActivity.editHistory.add("file://" + picture.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("image_path", LocalBaseActivity.editHistory.get(0));
        activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        // The photo loads in the background; no pixel is read until it is shown.
        assertTrue(TestImages.waitFor(() -> ((android.widget.ImageView) activity.findViewById(R.id.img_sticker)).getDrawable() != null));
        idle(1000);
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Works on the latest dialog, which must be the text-entry dialog. IME_ACTION_DONE confirms
     * the text as the keyboard's Done key would, and the idle lets the text reach the frame.
     */
    private void enterText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.text);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(300);
    }

    private Bitmap frame() {
        return AppUtils.getViewBitmap(activity.findViewById(R.id.layout_main_frame));
    }

    /**
     * Row-major ARGB pixels; row y starts at index y * width.
     */
    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int count(Bitmap bitmap, IntPredicate pixel) {
        return (int) java.util.Arrays.stream(pixels(bitmap)).filter(pixel).count();
    }

    /**
     * Each channel must be within 39 of the target. For example, (100, 150, 90) is near #4CAF50 =
     * (76, 175, 80), being off by 24, 25 and 10.
     */
    private static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    /**
     * The channel sum must be below 120; for example, (39, 39, 39) = 117 counts. The photo's pure
     * red or blue sums to 255, so it never does.
     */
    private static boolean isDark(int p) {
        return Color.red(p) + Color.green(p) + Color.blue(p) < 120;
    }

    private static int dark(Bitmap bitmap) {
        return count(bitmap, TextActivityTest::isDark);
    }

    @Test
    public void enteredTextAppearsOnThePhoto() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap photo = frame();
        // With no text entered yet, the frame holds no dark pixels at all.
        assertEquals(0, dark(photo));

        // Done on empty text shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        enterText("Hello");
        assertFalse(dialog.isShowing());
        Bitmap withText = frame();
        assertEquals(photo.getWidth(), withText.getWidth());
        // More than 100 dark pixels shows the text was drawn, and the unchanged width shows the
        // frame was not resized.
        assertTrue(dark(withText) > 100);
    }

    @Test
    public void toolsChangeTheText() {
        enterText("Hello");
        Bitmap last = frame();

        ((Gallery) activity.findViewById(R.id.fontGallery)).performItemClick(null, 1, 1);
        // Each tool step must change the frame compared with the step before it; last carries each
        // result forward.
        last = assertChanged(last, "font");
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_bold).performClick();
        last = assertChanged(last, "bold");
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_italic).performClick();
        last = assertChanged(last, "italic");

        // A larger size must draw more dark pixels than the frame before it.
        int darkBefore = dark(last);
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(60);
        last = assertChanged(last, "size");
        assertTrue(dark(last) > darkBefore);

        Gallery colors = activity.findViewById(R.id.colorGallery);
        colors.performItemClick(null, 4, 4);
        last = assertChanged(last, "colour");
        // Colour item 4 gives the text #4CAF50, which must appear in more than 100 pixels.
        assertTrue(count(last, p -> near(p, Color.parseColor("#4CAF50"))) > 100);

        ((SeekBar) activity.findViewById(R.id.textOpacitySeekBar)).setProgress(60);
        last = assertChanged(last, "opacity");

        ((SeekBar) activity.findViewById(R.id.shadowRadiosSeekBar)).setProgress(50);
        ((SeekBar) activity.findViewById(R.id.shadwoXYSeekBar)).setProgress(100);
        // Shadow radius and offset are both set before a single comparison.
        last = assertChanged(last, "shadow offset");
        ((Gallery) activity.findViewById(R.id.shadowcolorGallery)).performItemClick(null, 6, 6);
        last = assertChanged(last, "shadow colour");

        // the shadow takes the gradient's colours, so the screen hides the shadow colours meanwhile
        activity.findViewById(R.id.img_multiColor).performClick();
        colors.performItemClick(null, 3, 3);
        activity.findViewById(R.id.colorCheckBox).performClick();
        // With multi-colour on, colour item 3 and the check box give a gradient. Both #4CAF50 and
        // #FFEB3B must then show, each in more than 10 pixels.
        last = assertChanged(last, "gradient");
        assertTrue(count(last, p -> near(p, Color.parseColor("#4CAF50"))) > 10);
        assertTrue(count(last, p -> near(p, Color.parseColor("#FFEB3B"))) > 10);
    }

    /**
     * Idles so pending redraws land, then asserts the new frame differs from the old one. It
     * returns the new frame so the next step is compared against it.
     */
    private Bitmap assertChanged(Bitmap before, String what) {
        idle(100);
        Bitmap after = frame();
        assertFalse(what + " changes the text", after.sameAs(before));
        return after;
    }

    @Test
    public void aFontPickKeepsBold() {
        enterText("Hello");
        Gallery fonts = activity.findViewById(R.id.fontGallery);
        fonts.performItemClick(null, 1, 1);
        Bitmap plain = frame();
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_bold).performClick();
        Bitmap bold = frame();
        // Picking font 2 and then font 1 again must give exactly the bold frame, so bold survives
        // a font change. The bold frame must also differ from the plain one.
        fonts.performItemClick(null, 2, 2);
        fonts.performItemClick(null, 1, 1);
        assertTrue(frame().sameAs(bold));
        assertFalse(bold.sameAs(plain));
    }

    /**
     * Sends one event straight to sticker_view, with x and y in its own coordinates and both times
     * set to zero.
     */
    private void touch(int action, float x, float y) {
        activity.findViewById(R.id.sticker_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Mean row of the dark pixels, where i / width is a pixel's row. With no dark pixel, n is 0
     * and the result is NaN.
     */
    private static float meanDarkY(Bitmap bitmap) {
        int[] pixels = pixels(bitmap);
        long sum = 0;
        int n = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (isDark(pixels[i])) {
                sum += i / bitmap.getWidth();
                n++;
            }
        }
        return (float) sum / n;
    }

    @Test
    public void touchMovesTheTextAndItsDeleteHandleLeaves() {
        enterText("Hello");
        // 320x240 photo; the 320x120 text box is fitted to 256x96 and centred: corners (32, 72), (288, 168)
        float before = meanDarkY(frame());
        // Dragging from the box centre (160, 120) up to y 60 moves the text by 60 px. The mean
        // dark row must therefore fall by 60, within 2.
        touch(MotionEvent.ACTION_DOWN, 160, 120);
        touch(MotionEvent.ACTION_MOVE, 160, 90);
        touch(MotionEvent.ACTION_MOVE, 160, 60);
        touch(MotionEvent.ACTION_UP, 160, 60);
        assertEquals(before - 60, meanDarkY(frame()), 2);
        assertFalse(activity.isFinishing());

        // After the move, the box's top-left corner sits at (32, 72 - 60 = 12). Tapping there
        // closes the screen with no result intent.
        touch(MotionEvent.ACTION_DOWN, 32, 12);
        touch(MotionEvent.ACTION_UP, 32, 12);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void blockedServiceSavesNothing() {
        // With SERVICE_BLOCKED set, OK does nothing: the screen stays open and no result is set.
        AppUtils.putBoolean(activity, AppConstants.SERVICE_BLOCKED, true);
        enterText("Hello");
        activity.findViewById(R.id.img_ok).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void saveReturnsThePhotoWithTheText() {
        enterText("Hello");
        // OK finishes with RESULT_OK. text_path points to a picture that still holds the text
        // (dark pixels) and both halves of the photo.
        activity.findViewById(R.id.img_ok).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = TestImages.decode(shadowOf(activity).getResultIntent().getStringExtra("text_path"));
        assertNotNull(saved);
        assertTrue(dark(saved) > 100);
        assertTrue(count(saved, p -> near(p, Color.RED)) > 1000);
        assertTrue(count(saved, p -> near(p, Color.BLUE)) > 1000);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndStays() {
        // A directory in place of 1.png makes writing the picture fail. delete() first clears what
        // an earlier run left, and the finally block removes the empty directory.
        File blocked = new File(AppConstants.STORAGE_PATH + "1.png");
        blocked.delete();
        assertTrue(blocked.mkdirs()); // a folder where the picture goes
        try {
            enterText("Hello");
            activity.findViewById(R.id.img_ok).performClick();
            assertEquals(activity.getString(R.string.failed_to_save), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // Saving from the back dialog fails the same way: a second toast, and still no finish
            // and no result.
            activity.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
            assertEquals(2, ShadowToast.shownToastCount());
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getResultIntent());
        } finally {
            blocked.delete();
        }
    }

    @Test
    public void backOffersSaveOrExit() {
        enterText("Hello");
        // Save from the back dialog returns the picture just as OK does.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(TestImages.decode(shadowOf(activity).getResultIntent().getStringExtra("text_path")));
    }

    @Test
    public void exitReturnsNoResult() {
        enterText("Hello");
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The close icon only dismisses the dialog. Exit then finishes with RESULT_CANCELED and no
        // data.
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
