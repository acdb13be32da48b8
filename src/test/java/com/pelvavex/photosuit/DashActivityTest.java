/*
 * Robolectric tests for DashActivity, the picture editing screen, covering its adjustments, effect
 * lookup tables, moving under lock, the crop, text and sticker round trips, saving, back handling,
 * server updates and the unpacking of bundled frames. Every test opens the screen through start(),
 * which waits for the background ImageView to get a drawable and then idles the main looper so the
 * picture is laid out. Helpers click a view and idle the looper for 300 ms so that posted work
 * runs. They read pixels either from the bitmap shown or from the view as drawn. The assertions
 * expect red at (10, 10) and blue near the right edge, so the generated picture is red on its left
 * and blue on its right.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.HListView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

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
import java.time.Duration;

/**
 * Native graphics mode gives real pixel values to getPixel, decoding and drawing, which every
 * colour assertion here depends on; MediaScannerShadow is installed for every test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScannerShadow.class)
public class DashActivityTest {

    /**
     * Opaque ARGB colours, compared exactly against the generated picture's left and right sides.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    private Application app;
    /**
     * The application cache folder, where every generated picture for these tests is written.
     */
    private File dir;
    /**
     * A 200x100 picture made fresh before each test; start() hands its path to the activity.
     */
    private File picture;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = app.getCacheDir();
        picture = TestImages.makePicture(dir, "photo.png", 200, 100);
        // Granted before each test, so the activity always starts with storage and camera
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Started as SplashActivity's "Ideas" starts it: image_uri = the picture's path. */
    private DashActivity start() throws Exception {
        Intent intent = new Intent(app, DashActivity.class).putExtra("image_uri", picture.getAbsolutePath());
        // setup() drives the activity through create, start and resume, so the layout is attached
        // before the wait below.
        DashActivity activity = Robolectric.buildActivity(DashActivity.class, intent).setup().get();
        // The picture arrives asynchronously, so this polls until the ImageView holds a drawable
        // instead of reading it at once.
        assertTrue(TestImages.waitFor(() -> image(activity).getDrawable() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lays the picture out
        return activity;
    }

    private static ImageView image(Activity activity) {
        return (ImageView) activity.findViewById(R.id.img_main_background);
    }

    /**
     * Assumes the drawable is a BitmapDrawable; any other kind makes the cast throw. Callers
     * compare the result by identity to notice when a new bitmap is set.
     */
    private static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) image(activity).getDrawable()).getBitmap();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The 300 ms idle lets delayed and posted work from the click, such as panel changes,
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The view as drawn, colour filter included, at (x, y). */
    private static int drawn(View view, int x, int y) {
        // Unlike shown(), this renders the view, so a colour filter on the ImageView counts even
        // though the bitmap itself is unchanged.
        return AppUtils.getViewBitmap(view).getPixel(x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; recycle() returns the event
        // to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float dx, float dy) {
        // One move from (10, 10) to (10 + dx, 10 + dy), so a picture that follows the finger ends
        // translated by exactly dx and dy.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
        touch(view, MotionEvent.ACTION_UP, 10 + dx, 10 + dy);
    }

    @Test
    public void eachAdjustmentAndTheColourBarChangeThePicture() throws Exception {
        DashActivity activity = start();
        ImageView image = image(activity);
        int red = drawn(image, 10, 10);
        assertEquals(RED, red);
        // Opens the adjustment panel, which holds the shared slider and the mode buttons.
        click(activity, R.id.img_adj);
        SeekBar slider = (SeekBar) activity.findViewById(R.id.seekbar_adjust);
        int[] modes = {R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_saturation,
                R.id.ll_img_exposure, R.id.ll_img_hue};
        // For every mode, setting the shared slider to 30 must change the drawn pixel. Cancel must
        // then restore it exactly, so a preview never leaks into the next mode.
        for (int mode : modes) {
            click(activity, mode);
            slider.setProgress(30);
            assertNotEquals(red, drawn(image, 10, 10));
            click(activity, R.id.img_cancel);
            assertEquals(red, drawn(image, 10, 10));
        }
        // Temperature uses its own ColorSeekBar instead of the shared slider.
        click(activity, R.id.ll_img_temp);
        ((ColorSeekBar) activity.findViewById(R.id.seekbar_adjustTemp)).setColorBarPosition(60);
        int tinted = drawn(image, 10, 10);
        assertNotEquals(red, tinted);

        // applied, the tint is the picture that the effects start from
        click(activity, R.id.img_saveEffect);
        // After the effect is saved, the bitmap itself holds the tint, not only the view's filter.
        assertEquals(tinted, shown(activity).getPixel(10, 10));
        click(activity, R.id.img_gpu_effect);
        HListView list = (HListView) activity.findViewById(R.id.effects_layout);
        // Twenty thumbnails: item 0 restores the picture and items 1 to 19 are effects.
        assertTrue(TestImages.waitFor(() -> list.getChildCount() == 20));
        Bitmap adjusted = shown(activity);
        // Item 1 must set a new bitmap. Item 0 must set back the very same adjusted instance (==),
        // so restoring reuses the stored bitmap rather than recomputing it.
        tap(list, 1);
        assertTrue(TestImages.waitFor(() -> shown(activity) != adjusted));
        tap(list, 0);
        assertTrue(TestImages.waitFor(() -> shown(activity) == adjusted));
    }

    private static void tap(HListView list, int item) {
        View child = list.getChildAt(item);
        // The child's centre in list coordinates, less the scroll; y takes half the child's
        // height, so the child's top is assumed to be 0.
        float x = child.getLeft() + child.getWidth() / 2f - list.getScrollX();
        touch(list, MotionEvent.ACTION_DOWN, x, child.getHeight() / 2f);
        touch(list, MotionEvent.ACTION_UP, x, child.getHeight() / 2f);
    }

    @Test
    public void eachEffectAppliesItsLookupTable() throws Exception {
        DashActivity activity = start();
        Bitmap original = shown(activity);
        int w = original.getWidth();
        click(activity, R.id.img_gpu_effect);
        HListView list = (HListView) activity.findViewById(R.id.effects_layout);
        assertTrue(TestImages.waitFor(() -> list.getChildCount() == 20));
        // Item n uses the drawable named "lookup" + (n - 1), found by name through getIdentifier.
        for (int item = 1; item < 20; item++) {
            Bitmap before = shown(activity);
            tap(list, item);
            assertTrue(TestImages.waitFor(() -> shown(activity) != before));
            Bitmap table = BitmapFactory.decodeResource(activity.getResources(), activity.getResources()
                    .getIdentifier("lookup" + (item - 1), "drawable", activity.getPackageName()));
            // red is tile 0, column 63, row 0; blue is tile 63 (the last), column 0, row 0
            assertEquals("effect " + item, table.getPixel(63, 0), shown(activity).getPixel(10, 10));
            // Every effect must map both the red and the blue source pixel to the table's entry
            // for that colour, checked at the left and right sides of the picture.
            assertEquals("effect " + item, table.getPixel(448, 448), shown(activity).getPixel(w - 10, 10));
        }
        Bitmap before = shown(activity);
        tap(list, 0);
        // Item 0 must set a new bitmap that has the untouched colours exactly: red on the left and
        // blue on the right.
        assertTrue(TestImages.waitFor(() -> shown(activity) != before));
        assertEquals(RED, shown(activity).getPixel(10, 10));
        assertEquals(BLUE, shown(activity).getPixel(w - 10, 10));
    }

    @Test
    public void eachToolShowsItsWordAndItsOwnShape() throws Exception {
        DashActivity activity = start();
        // Top bar: lock and save. Bottom bar: crop, adjust, effects, text and sticker.
        int[][] bars = {{R.id.img_lock, R.id.img_save},
                {R.id.img_crop, R.id.img_adj, R.id.img_gpu_effect, R.id.img_text, R.id.img_sticker}};
        for (int[] bar : bars) {
            for (int i = 0; i < bar.length; i++) {
                ImageView tool = activity.findViewById(bar[i]);
                // Each tool's parent group holds the icon at index 0 and its label at index 1.
                TextView word = (TextView) ((ViewGroup) tool.getParent()).getChildAt(1);
                assertTrue(word.isShown());
                // The label's text must equal the icon's content description.
                assertEquals(tool.getContentDescription(), word.getText());
                // Each icon is compared pixel by pixel (sameAs) with every earlier icon in its
                // bar, so no two tools in a bar share a shape.
                for (int j = 0; j < i; j++) {
                    Bitmap other = ((BitmapDrawable) ((ImageView) activity.findViewById(bar[j])).getDrawable()).getBitmap();
                    assertFalse(word.getText().toString(), other.sameAs(((BitmapDrawable) tool.getDrawable()).getBitmap()));
                }
            }
        }
    }

    @Test
    public void lockAndUnlockMovingThePicture() throws Exception {
        DashActivity activity = start();
        ImageView image = image(activity);
        drag(image, 30, 20);
        // Before the first lock click, dragging must not move the picture.
        assertEquals(0f, image.getTranslationX(), 0f);

        click(activity, R.id.img_lock);
        drag(image, 30, 20);
        // Half a pixel of tolerance covers float rounding in the translation.
        assertEquals(30f, image.getTranslationX(), 0.5f);
        assertEquals(20f, image.getTranslationY(), 0.5f);

        click(activity, R.id.img_lock);
        drag(image, 30, 20);
        // After a second lock click the picture stays where it was left: still 30, neither reset
        // to 0 nor moved to 60.
        assertEquals(30f, image.getTranslationX(), 0.5f);
    }

    @Test
    public void cropResultBecomesThePicture() throws Exception {
        DashActivity activity = start();
        click(activity, R.id.img_crop);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Crop is started for result with request 394 and the path under "image-path", with a
        // hyphen, unlike the text editor's "image_path".
        assertEquals(394, crop.requestCode);
        assertEquals(picture.getAbsolutePath(), crop.intent.getStringExtra("image-path"));

        File cropped = TestImages.makePicture(dir, "cropped.png", 100, 100);
        // The crop screen answers under the key "cropp_path", spelled exactly as the activity
        // reads it.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("cropp_path", cropped.getAbsolutePath()));
        // The source is 200x100 and the result is 100x100, so a square bitmap shows the result was
        // loaded.
        assertTrue(TestImages.waitFor(() -> shown(activity).getWidth() == shown(activity).getHeight()));

        // the next editor gets the cropped picture
        click(activity, R.id.img_text);
        assertEquals("file://" + cropped.getAbsolutePath(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("image_path"));
    }

    /** Applies the third effect; the picture's colour at (10, 10) with it. */
    private static int applyEffect(DashActivity activity) throws Exception {
        click(activity, R.id.img_gpu_effect);
        HListView list = (HListView) activity.findViewById(R.id.effects_layout);
        assertTrue(TestImages.waitFor(() -> list.getChildCount() == 20));
        Bitmap original = shown(activity);
        // Item 3 applies the table "lookup2".
        tap(list, 3);
        assertTrue(TestImages.waitFor(() -> shown(activity) != original));
        return shown(activity).getPixel(10, 10);
    }

    @Test
    public void cropGetsThePictureWithItsEffect() throws Exception {
        DashActivity activity = start();
        int effect = applyEffect(activity);

        click(activity, R.id.img_crop);
        String given = shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("image-path");
        // Decoding the file given to crop shows the effect was written into it, not only shown on
        // screen.
        assertEquals(effect, TestImages.decode(given).getPixel(10, 10));
    }

    @Test
    public void textResultBecomesThePicture() throws Exception {
        DashActivity activity = start();
        int effect = applyEffect(activity);

        // the text screen gets the picture with its effect
        click(activity, R.id.img_text);
        ShadowActivity.IntentForResult text = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), text.intent.getComponent().getClassName());
        // Text is started for result with request 444.
        assertEquals(444, text.requestCode);
        String given = text.intent.getStringExtra("image_path");
        assertTrue(given, given.startsWith("file://"));
        assertEquals(effect, TestImages.decode(given.substring(7)).getPixel(10, 10));

        File withText = TestImages.makePicture(dir, "text.png", 150, 120);
        shadowOf(activity).receiveResult(text.intent, Activity.RESULT_OK,
                new Intent().putExtra("text_path", withText.getAbsolutePath()));
        // Polls for height 120 because the result loads asynchronously; the width is checked only
        // after it has arrived.
        assertTrue(TestImages.waitFor(() -> shown(activity).getHeight() == 120));
        assertEquals(150, shown(activity).getWidth());
    }

    @Test
    public void stickerButtonOpensStickersAndTheirBroadcastBecomesThePicture() throws Exception {
        DashActivity activity = start();
        click(activity, R.id.img_sticker);
        // Stickers open as a plain start, not for result; the class is matched by name.
        Intent stickers = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelvavex.photosuit.StickerActivity", stickers.getComponent().getClassName());
        assertEquals("file://" + picture.getAbsolutePath(), stickers.getStringExtra("image_path"));

        // what StickerEditActivity sends when its sticker is saved on the picture
        File withSticker = TestImages.makePicture(dir, "sticker.png", 120, 90);
        // The broadcast goes through the application context rather than LocalBroadcastManager, so
        // it reaches the activity's ordinary registered receiver.
        app.sendBroadcast(new Intent("ACTION_STICKER").putExtra("sticker_image_path", withSticker.getAbsolutePath()));
        assertTrue(TestImages.waitFor(() -> shown(activity).getHeight() == 90));
        assertEquals(120, shown(activity).getWidth());
    }

    @Test
    public void saveWritesThePictureSendsItsPathAndCloses() throws Exception {
        DashActivity activity = start();
        click(activity, R.id.img_save);
        // The save runs asynchronously, so the test waits until the activity is finishing before
        // reading the broadcasts.
        assertTrue(TestImages.waitFor(activity::isFinishing));
        Intent sent = null;
        // If several "imgpath_dash" broadcasts were sent, the last one is kept.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("imgpath_dash".equals(intent.getAction())) {
                sent = intent;
            }
        }
        assertNotNull(sent);
        String path = sent.getStringExtra("imagEdit_path");
        assertTrue(path, new File(path).getName().startsWith("Photo to Video Editor_"));
        Bitmap saved = TestImages.decode(path);
        View frame = activity.findViewById(R.id.layout_main_frame);
        // The saved size equals the frame layout, not the 200x100 source, so saving captures the
        // frame view.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        assertEquals(RED, saved.getPixel(10, 10));
    }

    @Test
    public void saveThatWritesNothingSaysSoAndStays() throws Exception {
        DashActivity activity = start();
        // outputName decides the file name. The test clears any file left there, then puts an
        // empty folder in its place so the picture cannot be written.
        File blocked = new File(AppConstants.STORAGE_PATH, activity.outputName + ".png");
        blocked.delete();
        assertTrue(blocked.mkdirs()); // a folder where the picture should go
        click(activity, R.id.img_save);
        assertTrue(TestImages.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(activity.getString(R.string.failed_to_save), ShadowToast.getTextOfLatestToast());
        // A failed write shows the failed_to_save toast and leaves the activity open.
        assertFalse(activity.isFinishing());
        // Removes the empty folder so later saves to the same name can succeed.
        blocked.delete();
    }

    @Test
    public void startedWithoutAPictureCloses() {
        // No "image_uri" extra: the activity must finish during setup.
        DashActivity activity = Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesAtOnceUntilThePictureChangesThenAsksToSave() throws Exception {
        DashActivity untouched = start();
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        DashActivity activity = start();
        // Moving the picture needs the lock on; the move counts as a change to the picture.
        click(activity, R.id.img_lock);
        drag(image(activity), 30, 0);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        File saved = new File(AppConstants.STORAGE_PATH, activity.outputName + ".png");
        // Deleted first, so the decode below proves this save wrote the file.
        saved.delete();
        dialog.findViewById(R.id.txt_save).performClick();
        assertTrue(TestImages.waitFor(activity::isFinishing));
        assertNotNull(TestImages.decode(saved.getPath()));
    }

    @Test
    public void serverUpdateBlocksTheServiceOrTurnsAdsOff() throws Exception {
        DashActivity activity = start();
        String pkg = activity.getPackageName();
        // Delivered locally: the action and extra names are both prefixed with the package name,
        // and the extra carries JSON.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(pkg + ".UPDATE_ACTION")
                .putExtra(pkg + ".SPLASH_DATA", "{\"statuscode\":1,\"disabled_ad\":1}"));
        // LocalBroadcastManager delivers through the main looper, so idling is needed before the
        // effect can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        // Status code 1 with disabled_ad 1 must turn ads off.
        assertFalse(AppUtils.shouldShowAds(activity));

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(pkg + ".UPDATE_ACTION")
                .putExtra(pkg + ".SPLASH_DATA", "{\"statuscode\":3}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Status code 3 must store SERVICE_BLOCKED as true and show a dialog.
        assertTrue(AppUtils.getBoolean(activity, AppConstants.SERVICE_BLOCKED, false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bundledFramesAreUnpacked() throws Exception {
        start();
        File frames = new File(AppConstants.STORAGE_PATH, "frames");
        // Waits until a file from the second category exists and the zip is gone, so unpacking has
        // finished and the archive has been deleted.
        assertTrue(TestImages.waitFor(() -> new File(frames, "2_floral/3.data").exists()
                && !new File(AppConstants.STORAGE_PATH, "frames.zip").exists()));
        // The ".data" files are pictures and must decode, thumbnail included.
        assertNotNull(TestImages.decode(new File(frames, "1_classic/14.data").getPath()));
        assertNotNull(TestImages.decode(new File(frames, "1_classic/thumb.data").getPath()));
    }
}
