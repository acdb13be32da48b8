/*
 * Drives StickerEditActivity through Robolectric with native graphics. It checks the sticker's
 * look by rendering the main frame to a bitmap and sampling fixed pixels. Before every test,
 * start() writes a red-and-blue photo and a white sticker, puts the photo in the shared edit
 * history, launches the screen and waits for the sticker to load. The helpers click a control and
 * then run the main looper, so posted work lands before a pixel is read. The tests cover the
 * transparency bar, the hue bar and swatches, saving by broadcast, a failed save, the back dialog
 * and touch on the photo.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.colorSeekBar.ColorSeekBar;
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
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditActivityTest {

    /**
     * The nine colour swatches of the hue panel. Clicking one must tint the sticker to the colour
     * drawn on that swatch.
     */
    private static final int[] SWATCHES = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7, R.id.c8, R.id.c9};

    /**
     * Rebuilt by start() before every test, and again whenever a test calls start() itself.
     */
    private StickerEditActivity activity;

    /**
     * Starts the screen as StickerActivity does: sticker_path and image_path, for 3215; the photo is the
     * last of editHistory (a 400x300 picture, shown at 320x240) and the sticker an 80x80 white square.
     */
    @Before
    public void start() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir(); // the loader's disk cache is the cache dir, which it clears
        File picture = TestImages.makePicture(dir, "photo.png", 400, 300);
        Bitmap white = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File sticker = new File(dir, "sticker.png");
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // editHistory is static, so it survives from one test to the next. Clearing it makes the
        // photo the only and last entry, and index 0 its path.
        LocalBaseActivity.editHistory.clear();
        LocalBaseActivity.editHistory.add("file://" + picture.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + sticker.getAbsolutePath())
                .putExtra("image_path", LocalBaseActivity.editHistory.get(0));
        activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        // The sticker bitmap loads in the background. Without this wait, the first pixel reads
        // would see an empty image view.
        assertTrue(TestImages.waitFor(() -> ((ImageView) activity.findViewById(R.id.img_sticker)).getDrawable() != null));
        idle(1000);
    }

    /**
     * Advances the main looper's clock by ms and runs every task posted or delayed up to that
     * time.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The 300 ms idle lets the click's posted view updates and short animations finish before the
     * caller samples pixels.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(300);
    }

    /** The colour of the frame where the sticker lies (its left half lies over the red half of the photo). */
    private int stickerColor() {
        // The frame renders at 320x240, so x 140 is below 160. That puts it in the red left half
        // and inside the sticker.
        return AppUtils.getViewBitmap(activity.findViewById(R.id.layout_main_frame)).getPixel(140, 120);
    }

    /**
     * Compares red, green and blue each to within 3 and ignores alpha, which absorbs rounding in
     * blending. On failure, the hex pair in the message shows both colours.
     */
    private static void assertColor(int expected, int actual) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertEquals(message, Color.red(expected), Color.red(actual), 3);
        assertEquals(message, Color.green(expected), Color.green(actual), 3);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 3);
    }

    private int preview(int swatch) {
        // The fill colour of the swatch's GradientDrawable, which is the colour the user sees on
        // that swatch.
        return ((GradientDrawable) ((ImageView) activity.findViewById(swatch)).getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void theStickerShowsAndFades() {
        Bitmap frame = AppUtils.getViewBitmap(activity.findViewById(R.id.layout_main_frame));
        assertEquals(320, frame.getWidth());
        assertEquals(240, frame.getHeight());
        assertColor(Color.WHITE, stickerColor());
        assertColor(Color.RED, frame.getPixel(20, 20));

        click(R.id.ll_img_transparency);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frm_seekbar_trans).getVisibility());
        SeekBar bar = activity.findViewById(R.id.seekbar_adjust);
        // Progress 128 of 255 draws the white sticker at about half alpha over red. Red stays 255,
        // and green and blue become about 255 x 128/255 = 128, hence (255, 128, 128).
        bar.setProgress(128);
        assertColor(Color.rgb(255, 128, 128), stickerColor());
        // Cancel must undo the change: the sticker is white again and the bar is back at its full
        // 255.
        click(R.id.img_cancel);
        assertColor(Color.WHITE, stickerColor());
        assertEquals(255, bar.getProgress());

        click(R.id.ll_img_transparency);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_adjustSeekbar).getVisibility());
        // At progress 0 the sticker is fully transparent, so once saved, the red photo shows
        // through at the sample point.
        bar.setProgress(0);
        click(R.id.img_saveEffect);
        assertColor(Color.RED, stickerColor());
    }

    @Test
    public void theHueBarAndEachSwatchTintIt() {
        click(R.id.ll_img_color);
        // Saving the hue panel with nothing picked leaves the sticker white.
        click(R.id.img_saveEffectFromHue);
        assertColor(Color.WHITE, stickerColor());

        click(R.id.ll_img_color);
        ColorSeekBar hue = activity.findViewById(R.id.seekbar_adjustHue);
        // Moving the hue bar to position 0 on its own leaves the sticker white.
        hue.setColorBarPosition(0);
        assertColor(Color.WHITE, stickerColor());
        for (int swatch : SWATCHES) {
            click(swatch);
            assertColor(preview(swatch), stickerColor());
        }
        click(R.id.c8);
        // With c8 picked, a single ACTION_DOWN on the middle of the hue bar keeps the c8 tint. The
        // c8 preview must in turn equal what blendWithWhite returns for cyan at 0.75.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hue.getWidth() / 2f, 10, 0));
        assertColor(preview(R.id.c8), stickerColor());
        assertColor(StickerEditActivity.blendWithWhite(Color.CYAN, 0.75f), stickerColor());

        click(R.id.img_saveEffectFromHue);
        assertColor(preview(R.id.c8), stickerColor());
        click(R.id.ll_img_color);
        click(R.id.c3);
        click(R.id.img_cancelFromHue);
        assertColor(Color.WHITE, stickerColor());
    }

    @Test
    public void saveWritesOnePictureAndBroadcastsIt() throws Exception {
        // Saving runs in the background, so the test waits for the activity to finish before
        // reading the broadcasts.
        click(R.id.img_save_sticker);
        assertTrue(TestImages.waitFor(activity::isFinishing));
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("ACTION_STICKER", sent.get(0).getAction());
        // The saved picture is the frame at its on-screen size, 320 wide. Point (140, 120) is on
        // the white sticker and (300, 20) is in the blue right half of the photo.
        Bitmap saved = TestImages.decode(sent.get(0).getStringExtra("sticker_image_path"));
        assertNotNull(saved);
        assertEquals(320, saved.getWidth());
        assertColor(Color.WHITE, saved.getPixel(140, 120));
        assertColor(Color.BLUE, saved.getPixel(300, 20));
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndStays() throws Exception {
        // A directory in place of abcd.png makes writing the picture fail. delete() first clears
        // any file an earlier run left, and the finally block removes the empty directory again.
        File blocked = new File(AppConstants.STORAGE_PATH + "abcd.png");
        blocked.delete();
        assertTrue(blocked.mkdirs()); // a folder where the picture goes
        try {
            click(R.id.img_save_sticker);
            // The failure is reported by a toast once the background save returns. The screen
            // stays open and sends no broadcast.
            assertTrue(TestImages.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(activity.getString(R.string.failed_to_save), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            assertTrue(shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        } finally {
            blocked.delete();
        }
    }

    @Test
    public void backOffersSaveOrExit() throws Exception {
        // The close icon only dismisses the dialog. Exit then finishes without broadcasting
        // anything.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        // start() opens a fresh screen within the same test. The broadcast list is not reset, so a
        // count of one shows that Save sent exactly one broadcast and Exit sent none.
        start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        assertTrue(TestImages.waitFor(activity::isFinishing));
        assertEquals(1, shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void touchingThePhotoHidesThePanelsWhileHeld() {
        View frame = activity.findViewById(R.id.layout_main_frame);
        // Pressing at (20, 20), on the photo's red half, makes the bottom panel INVISIBLE; lifting
        // shows it again.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.linearLayout_bottom).getVisibility());
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 20, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout_bottom).getVisibility());
    }
}
