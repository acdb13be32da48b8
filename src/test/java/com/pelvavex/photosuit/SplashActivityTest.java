/*
 * Launches SplashActivity against a PackServer that serves a per-test copy of the stub config and
 * promoted-app images, and follows each launcher entry into the screens or intents it starts.
 * setUp builds that copy and starts the server, and serve can rewrite the copied config before
 * launch. launch advances the looper past the config's delay and waits until a config has been
 * stored. External storage is pointed at the app's storage folder, which stays shared by every
 * test in the JVM, so the tests place or check files there directly.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.pelvavex.photosuit.api.UpdateRequest;
import com.smartmob.photo.to.video.editor.R;
import com.video.Effectactivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import gun0912.tedbottompicker.TedBottomPicker;
import server.PackServer;

/** The launcher's jobs, each from the start, with the app's server on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {MediaScannerShadow.class, MediaRetrieverShadow.class})
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(AppConstants.STORAGE_PATH);
    // The stub files are only read; served receives the copy that tests may rewrite.
    private final File files = new File("stubs/server/files");
    // A copy of the server's files under the cache folder, so serve can change the config without
    // touching the stubs.
    private final File served = new File(app.getCacheDir(), "server");
    private PackServer server;

    @Before
    public void setUp() throws Exception {
        // AppConstants.STORAGE_PATH keeps the folder of the first test run in this JVM: the app's files stay there
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(folder.getParentFile().getParentFile().toPath());
        // Granted up front, so the storage and camera paths run as on a device that already allows
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        new File(served, "api").mkdirs();
        new File(served, "images").mkdirs();
        for (String image : new String[]{"images/app1.png", "images/app2.png", "images/app3.png"}) {
            // Files.copy with no options throws if the target exists, so served must start without
            // these images in each test.
            Files.copy(new File(files, image).toPath(), new File(served, image).toPath());
        }
        // Writes the unchanged config. Tests that need a different one call serve again before
        // launch and overwrite it.
        serve();
        server = TestImages.startServer(served);
    }

    @After
    public void stopServer() {
        // server is still null if setUp failed before starting it.
        if (server != null) {
            server.stop();
        }
    }

    /** The server's config: stubs/server/files' one, changed by the given "from=>to" replacements. */
    private void serve(String... changes) throws Exception {
        String config = new String(Files.readAllBytes(new File(files, UpdateRequest.PATH).toPath()));
        for (String change : changes) {
            // Each change splits at "=>", and String.replace swaps every literal occurrence; for
            // example, "\"statuscode\": 1=>\"statuscode\": 3" turns status 1 into 3. An absent
            // from-text leaves the config as it is without failing, and a change with no "=>"
            // throws ArrayIndexOutOfBoundsException.
            config = config.replace(change.split("=>")[0], change.split("=>")[1]);
        }
        Files.write(new File(served, UpdateRequest.PATH).toPath(), config.getBytes());
    }

    /** Launched as the system launches it; the config arrives 2 s later. */
    private SplashActivity launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.1 s of looper time passes the 2 s delay before the config arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The test takes a non-empty LAST_META_DATE preference as the sign that the config was
        // stored.
        assertTrue(TestImages.waitFor(() -> !AppUtils.getString(app, "LAST_META_DATE", "").isEmpty()));
        // Runs what the stored config posted to the main thread, such as the dialogs that some
        // tests look for.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity, int requestCode) throws Exception {
        // Polls for a start for result, then takes it off both of Robolectric's queues so
        // getNextStartedActivity does not hand it out again; the request code tells which screen
        // was asked for.
        assertTrue(TestImages.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    @Test
    public void launcherShowsTheEntriesAndTheServersPromotedApps() throws Exception {
        SplashActivity splash = launch();
        assertTrue(splash.findViewById(R.id.lyStart).isShown());
        assertTrue(splash.findViewById(R.id.lyIdeas).isShown());
        assertTrue(splash.findViewById(R.id.lymywork).isShown());
        assertEquals("Slideshow Maker", text(splash, R.id.txt_moreapps_1));
        assertEquals("Beauty Camera", text(splash, R.id.txt_moreapps_2));
        assertEquals("Sticker Studio", text(splash, R.id.txt_moreapps_3));
        // The image's tag holds the promoted app's package name.
        assertEquals("com.example.sticker.studio", splash.findViewById(R.id.img_moreapps_3).getTag());
        ImageView first = splash.findViewById(R.id.img_moreapps_1);
        // A fixed pixel colour tells the served picture apart from whatever the view shows before
        // it arrives.
        assertTrue("the server's picture", TestImages.waitFor(() -> first.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(2, 2) == 0xFFE53935));
        assertNull("no update, no dialog", ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionOnTheServerGivesTheUpdateDialog() throws Exception {
        // Turns the update flag on and raises the server's version code from 1 to 2.
        serve("\"update_app\": 0=>\"update_app\": 1", "\"current_version_code\": 1=>\"current_version_code\": 2");
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens this package's store page.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(splash).getNextStartedActivity().getData());
        assertFalse("an optional update keeps the app open", splash.isFinishing());
    }

    @Test
    public void serviceStatus3ShowsTheServiceDialogNowAndOnEveryLaunch() throws Exception {
        // Status code 3 brings the no-service message, and its button closes the launcher.
        serve("\"statuscode\": 1=>\"statuscode\": 3");
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_service_available),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // A second launch with no looper advance already shows a new dialog, so the status comes
        // from the config stored by the first launch.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCachedConfigWithoutMetaValuesShowsTheBuiltInApps() throws Exception {
        // Renaming the key leaves the stored config without meta_values, and the second launch
        // shows the app's built-in list instead.
        serve("\"meta_values\"=>\"unused\"");
        launch();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Collage Maker", text(again, R.id.txt_moreapps_1));
        // Here the package name sits on the text view's tag.
        assertEquals("com.example.video.cutter", again.findViewById(R.id.txt_moreapps_3).getTag());
    }

    /** The device's pictures, as MediaStore lists them. */
    private static List<String> mediaStore(String... paths) {
        // Answers every query with a one-column DATA cursor holding one row per given path,
        // whatever the URI, selection or order; the write methods do nothing.
        ContentProvider media = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                for (String path : paths) {
                    cursor.addRow(new Object[]{path});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        // Registered under MediaStore.AUTHORITY, it receives the resolver's MediaStore queries for
        // the rest of the test.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        return List.of(paths);
    }

    @Test
    public void startPicksSeveralPhotosAndMakesThemIntoAVideo() throws Exception {
        // Three pictures in filesDir, listed by the stub MediaStore in that order.
        List<String> photos = mediaStore(Media.photos(app.getFilesDir(), 3).toArray(new String[0]));
        SplashActivity splash = launch();
        splash.findViewById(R.id.lyStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a fragment added under the tag TedBottomPicker, and its grid lists the
        // rows of the MediaStore cursor.
        TedBottomPicker picker = (TedBottomPicker) splash.getSupportFragmentManager().findFragmentByTag("TedBottomPicker");
        Dialog sheet = picker.getDialog();
        GridView grid = sheet.findViewById(android.R.id.list);
        assertEquals(3, grid.getAdapter().getCount());
        // Items 0 and 2 are picked, and button1 confirms the selection.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        sheet.findViewById(android.R.id.button1).performClick();

        Intent batch = shadowOf(splash).getNextStartedActivity();
        assertEquals(ImageCrop.class.getName(), batch.getComponent().getClassName());
        // The batch keeps the picking order and skips the unpicked middle photo.
        assertEquals(List.of(photos.get(0), photos.get(2)), Media.list(batch));

        ImageCrop crop = Robolectric.buildActivity(ImageCrop.class, batch).setup().get();
        for (int i = 0; i < 2; i++) {
            // One crop screen per picked photo, each answered the same way as SlideshowTest's
            // returnResult.
            Intent one = next(crop, 394);
            CropActivity screen = Robolectric.buildActivity(CropActivity.class, one).setup().get();
            assertTrue(TestImages.waitFor(() -> ((ImageView) screen.findViewById(R.id.cropimageview)).getDrawable() != null));
            screen.findViewById(R.id.btn_done).performClick();
            assertTrue(TestImages.waitFor(screen::isFinishing));
            shadowOf(crop).receiveResult(one, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        Intent effects = Media.next(crop);
        assertEquals(Effectactivity.class.getName(), effects.getComponent().getClassName());
        String video = Media.makeVideo(effects).getStringExtra("video_path");
        // Two photos at 3 s each give 6 s.
        assertEquals(6.0, Media.duration(video), 0.2);
    }

    /** Ideas, then the upload dialog's camera or gallery row. */
    private Intent ideas(SplashActivity splash, int row, int requestCode) throws Exception {
        // Ideas opens an upload dialog whose camera or gallery row starts an activity for result;
        // the caller gives the row and the request code it expects.
        splash.findViewById(R.id.lyIdeas).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return next(splash, requestCode);
    }

    private void opensTheEditorWith(SplashActivity splash, String path) throws Exception {
        // 9824 is the request code for DashActivity, which gets the picture's file path in
        // image_uri.
        Intent editor = next(splash, 9824);
        assertEquals(DashActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(path, editor.getStringExtra("image_uri"));
        DashActivity dash = Robolectric.buildActivity(DashActivity.class, editor).setup().get();
        ImageView photo = dash.findViewById(R.id.img_main_background);
        assertTrue(TestImages.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable));
        // Opaque red at (2,2) shows that DashActivity decoded the very picture it was given.
        assertEquals(0xFFFF0000, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(2, 2));
    }

    @Test
    public void ideasTakesAPictureWithTheCameraIntoTheEditor() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        SplashActivity splash = launch();
        Intent camera = ideas(splash, R.id.ll_select_from_camera, 191);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT names where the capture is saved, so RESULT_OK arrives below with no data.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The picture is written at splash.cameraFile before the result arrives, where the capture
        // was told to save it.
        File shot = TestImages.makePicture(splash.cameraFile.getParentFile(), splash.cameraFile.getName(), 200, 100);
        shadowOf(splash).receiveResult(camera, Activity.RESULT_OK, null);
        opensTheEditorWith(splash, shot.getAbsolutePath());
    }

    @Test
    public void ideasOpensAGalleryPictureInTheEditor() throws Exception {
        File picture = TestImages.makePicture(app.getFilesDir(), "gallery.png", 200, 100);
        SplashActivity splash = launch();
        Intent gallery = ideas(splash, R.id.ll_select_from_gallery, 291);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery answers with a file URI, and the editor must receive its absolute path.
        shadowOf(splash).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        opensTheEditorWith(splash, picture.getAbsolutePath());
    }

    @Test
    public void aGalleryPickWithNoFileIsNotTakenForTheEarlierCameraPicture() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        SplashActivity splash = launch();
        Intent camera = ideas(splash, R.id.ll_select_from_camera, 191);
        TestImages.makePicture(splash.cameraFile.getParentFile(), splash.cameraFile.getName(), 200, 100);
        shadowOf(splash).receiveResult(camera, Activity.RESULT_OK, null);
        // back from the editor without saving, then a gallery pick no file stands behind
        shadowOf(splash).receiveResult(next(splash, 9824), Activity.RESULT_CANCELED, null);
        Intent gallery = ideas(splash, R.id.ll_select_from_gallery, 291);
        shadowOf(splash).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.cloud/photos/1")));
        // No editor starts, so the earlier cameraFile was not reused; the not-in-memory-card
        // dialog shows instead.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void myWorksOpensTheWorksList() throws Exception {
        // The folder keeps files from earlier tests in this JVM, and a modification time a minute
        // ahead makes this the newest file there.
        TestImages.makePicture(folder, "work.png", 40, 40).setLastModified(System.currentTimeMillis() + 60000);
        SplashActivity splash = launch();
        splash.findViewById(R.id.lymywork).performClick();
        // My works starts its list for result under RC_MY_WORK.
        Intent works = next(splash, AppConstants.RC_MY_WORK);
        assertEquals(MyWorksActivity.class.getName(), works.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(MyWorksActivity.class, works).setup().get().findViewById(R.id.image01).isShown());
    }

    @Test
    public void rateShareFeedbackMoreAppsAndAPromotedAppStartTheirIntents() throws Exception {
        SplashActivity splash = launch();
        splash.findViewById(R.id.btn_rate_us).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
        // Rating sets app_open_count to -1, the value that the rate-prompt test also expects
        // afterwards.
        assertEquals(-1, AppUtils.getInt(app, "app_open_count", 0));

        splash.findViewById(R.id.btn_share_app).performClick();
        // Share goes through a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        splash.findViewById(R.id.btn_feedback).performClick();
        Intent mail = next(splash, 108);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Feedback is a mail send for result with code 108, addressed to support_address.
        assertEquals(app.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        splash.findViewById(R.id.btn_more_apps).performClick();
        assertEquals("market://search?q=pub:ExampleApps", shadowOf(splash).getNextStartedActivity().getDataString());

        // Tapping a promoted app's name opens that app's store page.
        splash.findViewById(R.id.txt_moreapps_2).performClick();
        assertEquals("market://details?id=com.example.beauty.camera", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsPromptShowsWhenTheOpenCountReachesTheServersRateUsCount() throws Exception {
        // With rate_us_count lowered from 5 to 2, the first open gives no prompt and the second
        // open does.
        serve("\"rate_us_count\": 5=>\"rate_us_count\": 2");
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("1st open", ShadowDialog.getLatestDialog());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is advanced 3 s before the prompt is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("2nd open", prompt.isShowing());
        prompt.findViewById(R.id.ll_rate).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
        assertEquals("never again", -1, AppUtils.getInt(app, "app_open_count", 0));
    }

    @Test
    public void backTwiceWithin3SecondsExits() throws Exception {
        // Trace: back at 0 s shows the exit toast; back at 4 s comes after the 3 s window and only
        // shows the toast again; back at 6 s comes 2 s after that and finishes.
        SplashActivity splash = launch();
        splash.onBackPressed();
        assertEquals(app.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.onBackPressed();
        assertFalse("4 s later it only asks again", splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void resumeClearsTheTempFilesEvenBesideAFolder() throws Exception {
        File cropped = TestImages.makePicture(folder, "cropped_1.png", 10, 10);
        File tempy = TestImages.makePicture(folder, "x_TEMPY_2.png", 10, 10);
        File work = TestImages.makePicture(folder, "work.png", 10, 10);
        // Files named cropped_ or containing _TEMPY_ are expected gone from the folder and its
        // subfolders. work.png and frame.png stay, and folder b stays because it is not emptied.
        File inFolder = TestImages.makePicture(new File(folder, "a"), "cropped_3.png", 10, 10);
        File kept = TestImages.makePicture(new File(folder, "b"), "frame.png", 10, 10);
        // setup runs through onResume, where the clean-up is expected.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(cropped.exists());
        assertFalse(tempy.exists());
        assertFalse(inFolder.exists());
        assertFalse("an emptied folder goes too", inFolder.getParentFile().exists());
        assertTrue(work.exists());
        assertTrue(kept.exists());
    }
}
