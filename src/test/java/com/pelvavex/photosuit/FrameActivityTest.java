/*
 * Robolectric tests for FrameActivity, the frame picker. It reads category folders named like
 * "1_classic" under STORAGE_PATH/frames and shows each as a tab titled from the part after the
 * underscore, capitalised, such as "Classic". Frames are laid out twelve slots a page with one dot
 * per page, and next and previous walk pages across categories, wrapping at both ends. A tapped
 * frame is returned with its category's full list, and "download more" fetches a pack from a local
 * PackServer. Before each test makeFrames rebuilds the folder tree, and after it any started
 * server is stopped.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import server.PackServer;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    /**
     * The twelve grid slots; a slot counts as shown when its parent is visible, and its tag holds
     * the frame's path.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09, R.id.image10, R.id.image11, R.id.image12};
    private final File frames = new File(AppConstants.STORAGE_PATH + "frames/");
    private PackServer server;

    /** The frames on the device: 1_classic with 14 frames, 2_floral with 3, each with its thumb.data. */
    @Before
    public void makeFrames() throws Exception {
        makeFrames(14, 3);
    }

    private void makeFrames(int classic, int floral) throws Exception {
        if (frames.exists()) {
            // Deletes in reverse path order so that files go before the folders that contain them.
            Files.walk(frames.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        for (String[] category : new String[][]{{"1_classic", "" + classic}, {"2_floral", "" + floral}}) {
            File dir = new File(frames, category[0]);
            // Each category gets a 16x16 thumb.data and frames 1.data to n.data of 30x40.
            TestImages.makePicture(dir, "thumb.data", 16, 16);
            for (int i = 1; i <= Integer.parseInt(category[1]); i++) {
                TestImages.makePicture(dir, i + ".data", 30, 40);
            }
        }
    }

    @After
    public void stopServer() {
        // Only the download test starts a server; the others leave it null.
        if (server != null) {
            server.stop();
        }
    }

    /** Started as VedioEdit starts it: no extras, for request 222. */
    private static FrameActivity start() {
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class)).setup().get();
        // Idles so the activity's work posted during start, such as listing the folders, has run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "category/frame" of each slot shown, in slot order. */
    private static List<String> page(Activity activity) {
        List<String> shown = new ArrayList<>();
        for (int id : SLOTS) {
            View slot = activity.findViewById(id);
            if (((View) slot.getParent()).getVisibility() == View.VISIBLE) {
                String path = (String) slot.getTag();
                // Keeps the text after the second-to-last '/', for example
                // ".../frames/1_classic/3.data" becomes "1_classic/3.data".
                shown.add(path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1));
            }
        }
        return shown;
    }

    private static List<String> frames(String category, int count) {
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            all.add(category + "/" + i + ".data");
        }
        return all;
    }

    private static int dotsShown(Activity activity) {
        int shown = 0;
        // Six dots at most; the count of visible ones is the number of pages in the current
        // category.
        for (int id : new int[]{R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6}) {
            shown += activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void tabsOpenTheirFramesTwelveAPageAndPagingCrossesCategories() throws Exception {
        FrameActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        assertEquals("Classic", text(screen, R.id.frame_txt_category_1));
        assertEquals("Floral", text(screen, R.id.frame_txt_category_2));
        // With two categories on disk, the third tab is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_frm_category_3).getVisibility());
        for (int id : new int[]{R.id.frame_img_category_1, R.id.frame_img_category_2}) {
            ImageView thumb = activity.findViewById(id);
            // The tab thumbnails load asynchronously.
            assertTrue(TestImages.waitFor(() -> thumb.getDrawable() != null));
        }

        // the first category: 14 frames, 12 on page 1 and 2 on page 2, two dots
        assertEquals("Classic", text(screen, R.id.tv_title));
        List<String> first = page(activity);
        assertEquals(12, first.size());
        assertEquals(2, dotsShown(activity));
        activity.findViewById(R.id.frame_frm_next).performClick();
        List<String> second = page(activity);
        assertEquals(2, second.size());
        // Comparing a union of sorted sets checks that the two pages hold every frame exactly
        // once, whatever the order within a page.
        TreeSet<String> both = new TreeSet<>(first);
        both.addAll(second);
        assertEquals(new TreeSet<>(frames("1_classic", 14)), both);

        // next on the last page opens the next category; previous on its first page goes back
        // to the last page of the category before
        activity.findViewById(R.id.frame_frm_next).performClick();
        assertEquals("Floral", text(screen, R.id.tv_title));
        assertEquals(new TreeSet<>(frames("2_floral", 3)), new TreeSet<>(page(activity)));
        assertEquals(1, dotsShown(activity));
        activity.findViewById(R.id.frame_frm_previous).performClick();
        assertEquals("Classic", text(screen, R.id.tv_title));
        // Going back lands on Classic's last page, identical in content and order to the earlier
        // second page.
        assertEquals(second, page(activity));
        activity.findViewById(R.id.frame_frm_previous).performClick();
        assertEquals(first, page(activity));

        // a tab opens its category; next from the last category wraps to the first
        activity.findViewById(R.id.frame_frm_category_2).performClick();
        assertEquals("Floral", text(screen, R.id.tv_title));
        assertEquals(3, page(activity).size());
        activity.findViewById(R.id.frame_frm_next).performClick();
        assertEquals("Classic", text(screen, R.id.tv_title));
        assertEquals(first, page(activity));
    }

    @Test
    public void fullPagesShowNoEmptyPageNorItsDot() throws Exception {
        // 24 and 12 fill their pages exactly, so Classic must have two pages and two dots, not a
        // third empty page, and Floral only one.
        makeFrames(24, 12);
        FrameActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        assertEquals(2, dotsShown(activity));
        activity.findViewById(R.id.frame_frm_next).performClick();
        assertEquals(12, page(activity).size());
        activity.findViewById(R.id.frame_frm_next).performClick();
        assertEquals("Floral", text(screen, R.id.tv_title));
        assertEquals(1, dotsShown(activity));
        activity.findViewById(R.id.frame_frm_previous).performClick();
        assertEquals("Classic", text(screen, R.id.tv_title));
        assertEquals(12, page(activity).size());
    }

    @Test
    public void nextAndPreviousReachEachOfFiftyCategories() throws Exception {
        Files.walk(frames.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        for (int n = 1; n <= 50; n++) {
            // Fifty one-frame categories "01_c01" to "50_c50", whose titles are "C01" to "C50".
            File dir = new File(frames, String.format("%02d_c%02d", n, n));
            TestImages.makePicture(dir, "thumb.data", 4, 4);
            TestImages.makePicture(dir, "1.data", 4, 4);
        }
        FrameActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        for (int step = 1; step <= 50; step++) {
            activity.findViewById(R.id.frame_frm_next).performClick();
            // The screen starts on category 1, so step s shows s % 50 + 1; step 49 shows 50 and
            // step 50 wraps to 1.
            int n = step % 50 + 1;
            assertEquals(String.format("C%02d", n), text(screen, R.id.tv_title));
            assertEquals(Arrays.asList(String.format("%02d_c%02d/1.data", n, n)), page(activity));
        }
        // Previous from category 1 wraps to 50, then counts down back to 1.
        for (int n = 50; n >= 1; n--) {
            activity.findViewById(R.id.frame_frm_previous).performClick();
            assertEquals(String.format("C%02d", n), text(screen, R.id.tv_title));
            assertEquals(Arrays.asList(String.format("%02d_c%02d/1.data", n, n)), page(activity));
        }
    }

    @Test
    public void aTappedFrameIsReturnedWithItsCategory() throws Exception {
        // All of AppConstants.PERMISSIONS are granted before starting, for the frame tap to
        // produce its result.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.PERMISSIONS);
        FrameActivity activity = start();
        // On page 2, the second slot (image02) holds the 14th frame, so its position is 12 + 1 =
        // 13.
        activity.findViewById(R.id.frame_frm_next).performClick();
        String tapped = (String) activity.findViewById(R.id.image02).getTag();
        activity.findViewById(R.id.image02).performClick();

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        ArrayList<String> array = result.getStringArrayListExtra("frame_array");
        assertEquals(13, result.getIntExtra("frame_position", -1));
        assertEquals(tapped, array.get(13));
        assertEquals(14, array.size());
        for (String frame : array) {
            assertTrue(frame, frame.startsWith("file://" + new File(frames, "1_classic").getAbsolutePath() + "/"));
            assertTrue(frame, new File(frame.substring("file://".length())).isFile());
        }
    }

    @Test
    public void backReturnsNothing() {
        FrameActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back sets no result, so the code stays RESULT_CANCELED with no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void downloadMoreShowsThePackSizeAndNowAddsItsFrames() throws Exception {
        // Serves the pack from stubs/server/files for this test; stopServer() shuts it down.
        server = TestImages.startServer(new File("stubs/server/files"));
        FrameActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_frm_download_more).getVisibility());
        activity.findViewById(R.id.frame_frm_download_more).performClick();
        assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 29,964 bytes on the server
        assertEquals("Download size: 0.03 MB.", text(dialog.getWindow().getDecorView(), R.id.txt_msg_mb));

        dialog.findViewById(R.id.txt_now).performClick();
        // "Now" downloads and unpacks the pack, then the activity is destroyed and a new instance
        // opens.
        assertTrue(TestImages.waitFor(activity::isDestroyed));
        assertTrue(new File(frames, "3_hearts/13.data").isFile());
        assertTrue(!new File(AppConstants.STORAGE_PATH + "other_frames.zip").exists());
        // 3 folders, 3 thumbnails, 30 frames
        assertEquals(36, AppUtils.getInt(activity, "frames_shared_size", 0));

        FrameActivity again = (FrameActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        View screen = again.getWindow().getDecorView();
        assertTrue(TestImages.waitFor(() ->
                again.findViewById(R.id.frame_frm_download_more).getVisibility() == View.GONE));
        assertEquals("Hearts", text(screen, R.id.frame_txt_category_3));
        again.findViewById(R.id.frame_frm_category_3).performClick();
        assertEquals("Hearts", text(screen, R.id.tv_title));
        // Hearts has more than twelve frames, so it has a full first page and two dots.
        assertEquals(12, page(again).size());
        assertEquals(2, dotsShown(again));
    }

    @Test
    public void aPackSizeThatCannotBeReadIsNotShown() throws Exception {
        // the server's port closes every connection before answering
        ServerSocket port = TestImages.onServerPort(() -> new ServerSocket(8765, 50, InetAddress.getLoopbackAddress()));
        new Thread(() -> {
            try {
                while (true) {
                    // Accepts each connection and closes it at once. The loop ends when
                    // port.close() in the finally block makes accept() throw.
                    port.accept().close();
                }
            } catch (Exception closed) {
            }
        }).start();
        try {
            FrameActivity activity = start();
            activity.findViewById(R.id.frame_frm_download_more).performClick();
            assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() != null));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // When the size cannot be read, its line is hidden instead of showing a number.
            assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        } finally {
            port.close();
        }
    }

    @Test
    public void offlineNowShowsTheConnectionDialog() {
        FrameActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        activity.findViewById(R.id.frame_frm_download_more).performClick();
        // Read without waiting: here the dialog is shown right away by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Offline, "now" opens an AlertDialog whose message is connection_not_available.
        assertTrue(settings instanceof AlertDialog && settings.isShowing());
        assertEquals(activity.getString(R.string.connection_not_available),
                ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
        // File.list() has no set order, so the names are sorted; only the two original categories
        // remain, and nothing was downloaded.
        assertEquals(Arrays.asList("1_classic", "2_floral"), new ArrayList<>(new TreeSet<>(Arrays.asList(frames.list()))));
    }
}
