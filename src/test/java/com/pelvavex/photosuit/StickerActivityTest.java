package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import server.PackServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {

    /**
     * The same zip that the server offers, so unpacking it here gives the folders a download would
     * give.
     */
    private static final File PACK = new File("stubs/server/files/stickers/stickers_pack1.zip");
    /**
     * Unpacked categories live here, one folder each, such as 02_party.
     */
    private final File stickers = new File(AppConstants.STORAGE_PATH + "stickers/");
    private PackServer server;
    private String picture;

    @Before
    public void setUp() throws Exception {
        // STORAGE_PATH outlives each test in the JVM, so categories left by an earlier test are
        // removed first.
        deleteTree(stickers);
        picture = "file://" + TestImages.makePicture(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png", 60, 40);
        server = TestImages.startServer(new File("stubs/server/files"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Started as DashActivity starts it: extra image_path, the edited picture's file:// path. */
    private StickerActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerActivity.class).putExtra("image_path", picture);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper, so the category bar is in place when the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The pack as the download leaves it: unpacked into the stickers folder, its folder count recorded. */
    private void unpackPack() throws Exception {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(PACK.toPath()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Each entry is resolved under the stickers folder and its parent folders are
                // made; directory entries create nothing more.
                File file = new File(stickers, entry.getName());
                file.getParentFile().mkdirs();
                if (!entry.isDirectory()) {
                    // Files.copy reads from the ZipInputStream only up to the end of the current
                    // entry, and throws if the file already exists.
                    Files.copy(zip, file.toPath());
                }
            }
        }
        // 2 is the number of category folders in the pack, the value a download stores under the
        // first pack's key.
        AppUtils.putInt(RuntimeEnvironment.getApplication(), AppConstants.stickerSizeKeys[0], 2);
    }

    private static void deleteTree(File dir) throws Exception {
        if (dir.exists()) {
            // Reverse order puts each path before its parent ("a/b" sorts after "a"), so each
            // folder is already empty when its turn to be deleted comes.
            Files.walk(dir.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(StickerActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09, R.id.image10, R.id.image11, R.id.image12};

    /** The sticker each of the 12 slots holds ("love_03"), "" for a hidden slot, once all have loaded. */
    private static String page(StickerActivity activity) throws Exception {
        StringBuilder page = new StringBuilder();
        for (int id : SLOTS) {
            ImageView slot = activity.findViewById(id);
            // Only slots whose parent frame is visible count. A hidden slot adds only a space, and
            // trim drops the trailing ones, so a two-sticker page reads "love_13 love_14".
            if (((View) slot.getParent()).getVisibility() == View.VISIBLE) {
                // The test takes a click listener on the slot as the sign that its sticker has
                // loaded.
                assertTrue(TestImages.waitFor(slot::hasOnClickListeners));
                String path = (String) slot.getTag();
                // The tag is the sticker's path: "/x/love_03.data" gives love_03 by cutting after
                // the last slash and dropping ".data".
                page.append(path.substring(path.lastIndexOf('/') + 1, path.length() - ".data".length()));
            }
            page.append(' ');
        }
        return page.toString().trim();
    }

    private static int dotsShown(StickerActivity activity) {
        int shown = 0;
        for (int id : new int[]{R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5}) {
            shown += visibility(activity, id) == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void downloadMoreShowsThePackSizeAndNowUnpacksTheCategories() throws Exception {
        StickerActivity activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.sticker_frm_download_more));
        assertEquals(View.GONE, visibility(activity, R.id.sticker_frm_category_1));

        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 6,623 bytes on the server
        assertEquals("Download size: 0.01 MB.", text(dialog.getWindow().getDecorView(), R.id.txt_msg_mb));

        dialog.findViewById(R.id.txt_now).performClick();
        // The download is done once the last category's file exists and the zip has been removed
        // after unpacking.
        assertTrue(TestImages.waitFor(() -> new File(stickers, "02_party/party_03.data").isFile()
                && !new File(stickers, "stickers_pack1.zip").exists()));
        assertEquals(2, AppUtils.getInt(activity, AppConstants.stickerSizeKeys[0], 0));
        // the screen rebuilds itself
        assertTrue(TestImages.waitFor(activity::isDestroyed));
        // The rebuilt screen is a new instance, found as the one activity in the RESUMED stage.
        StickerActivity again = (StickerActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertEquals(View.GONE, visibility(again, R.id.sticker_frm_download_more));
        assertEquals("Love", text(again.getWindow().getDecorView(), R.id.sticker_txt_category_1));
        assertEquals("Party", text(again.getWindow().getDecorView(), R.id.sticker_txt_category_2));
    }

    @Test
    public void offlineTheDialogHasNoSizeAndNowShowsTheConnectionDialog() throws Exception {
        StickerActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the download dialog is opened as if offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof AlertDialog && settings.isShowing());
        assertEquals(activity.getString(R.string.connection_not_available),
                ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
        // Nothing was downloaded: the stickers folder is absent or empty.
        assertTrue(!stickers.exists() || stickers.list().length == 0);
    }

    @Test
    public void serverUnreachableTheDialogHasNoSize() throws Exception {
        StickerActivity activity = start();
        String pack = AppConstants.stickerUrls[0];
        AppConstants.stickerUrls[0] = "http://127.0.0.1:1/stickers/stickers_pack1.zip"; // nothing listens there
        try {
            activity.findViewById(R.id.sticker_frm_download_more).performClick();
            assertTrue(TestImages.waitFor(() -> ShadowDialog.getLatestDialog() != null));
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg_mb).getVisibility());
        } finally {
            // stickerUrls is a static array shared by every test in the JVM, so its first entry is
            // put back whatever happens.
            AppConstants.stickerUrls[0] = pack;
        }
    }

    @Test
    public void tabsOpenTheirStickersTwelveAPageAndPagingCrossesIntoTheNextCategory() throws Exception {
        unpackPack();
        StickerActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        assertEquals("Love", text(screen, R.id.sticker_txt_category_1));
        assertEquals("Party", text(screen, R.id.sticker_txt_category_2));
        assertEquals(View.GONE, visibility(activity, R.id.sticker_frm_category_3));
        for (int id : new int[]{R.id.sticker_img_category_1, R.id.sticker_img_category_2}) {
            ImageView thumb = activity.findViewById(id);
            assertTrue(TestImages.waitFor(() -> thumb.getDrawable() != null));
        }

        // the first category opens: 14 stickers, 12 on page 1, two dots
        assertEquals("Love", text(screen, R.id.tv_title));
        assertEquals("love_01 love_02 love_03 love_04 love_05 love_06 love_07 love_08 love_09 love_10 love_11 love_12",
                page(activity));
        // 14 stickers over 12 slots need two pages, hence two dots.
        assertEquals(2, dotsShown(activity));

        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("love_13 love_14", page(activity));
        ImageView dot2 = activity.findViewById(R.id.dot2);
        // The second dot now uses selected_dots, which marks page 2.
        assertEquals(R.drawable.selected_dots, shadowOf(dot2.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals("Party", text(screen, R.id.tv_title));
        assertEquals("party_01 party_02 party_03", page(activity));
        // Party's 3 stickers fit on one page, so one dot.
        assertEquals(1, dotsShown(activity));

        // previous from the first page goes back into the last page of the category before
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertEquals("Love", text(screen, R.id.tv_title));
        assertEquals("love_13 love_14", page(activity));
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        // From Love's last page, previous goes back to its first page.
        assertTrue(page(activity).startsWith("love_01 love_02"));

        // Tapping the second tab opens Party at its first page.
        activity.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals("Party", text(screen, R.id.tv_title));
        assertEquals("party_01 party_02 party_03", page(activity));
    }

    @Test
    public void tappingAStickerStartsTheEditorWithItAndThePhoto() throws Exception {
        unpackPack();
        StickerActivity activity = start();
        activity.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals("party_01 party_02 party_03", page(activity));

        // image03 on Party's only page holds party_03.
        activity.findViewById(R.id.image03).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StickerEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3215, started.requestCode);
        assertEquals("file://" + new File(stickers, "02_party/party_03.data").getAbsolutePath(),
                started.intent.getStringExtra("sticker_path"));
        assertEquals(picture, started.intent.getStringExtra("image_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeaves() throws Exception {
        StickerActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void losingHalfTheCategoriesBringsDownloadMoreBack() throws Exception {
        unpackPack();
        // With both categories unpacked, download more is hidden.
        assertEquals(View.GONE, visibility(start(), R.id.sticker_frm_download_more));
        deleteTree(new File(stickers, "02_party"));

        StickerActivity activity = start();
        assertEquals(View.VISIBLE, visibility(activity, R.id.sticker_frm_download_more));
        // After one of the two category folders is lost, the stored count for the pack is reset to
        // 0 and download more shows again.
        assertEquals(0, AppUtils.getInt(activity, AppConstants.stickerSizeKeys[0], -1));
    }
}
