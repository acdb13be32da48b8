/*
 * Runs the app's home screen. It sets up settings, wires up the menu tiles and fills three
 * promoted-app slots. On create it seeds default preferences, then posts two delayed tasks on the
 * handler: a server fetch at 2000 ms and a rate-prompt check at 3000 ms. The fetch response is
 * parsed with Gson into ResponceData, which rewrites the ad and prompt settings. The raw text is
 * cached under "updateappdata", and updateMoreAppsView refills the slots from it, storing each
 * slot's package name in its view tag for moreAppsClickListener to open. Picking photos goes
 * either through TedBottomPicker to ImageCrop, or through a camera/gallery dialog whose result
 * lands in cameraFile and then goes to DashActivity. Once DashActivity has been launched,
 * dashLaunched makes server prompts go out as a local broadcast instead of a dialog here.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.objects.ResponceData;
import com.android.utils.AdUtils;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.CrashHandler;
import com.android.utils.Logger;
import com.android.utils.ExitTimer;
import com.android.utils.FileUtils;
import com.android.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.api.UpdateRequest;
import com.smartmob.photo.to.video.editor.R;

import cz.msebera.android.httpclient.Header;
import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashActivity extends LocalBaseActivity {

    /**
     * Every Logger.log call in this class passes this tag, so all of this screen's log lines share
     * one filter value.
     */
    private final String logTag = "SplashActivity";
    private AlertDialog rateDialog;
    /**
     * The camera writes to this file through EXTRA_OUTPUT, and a gallery pick stores its resolved
     * path here. handleCapturedPicture reads it in both cases, so whichever flow ran last decides
     * what DashActivity receives.
     */
    File cameraFile;
    /**
     * Accumulator shared by every level of the recursive collectTempFiles walk. createAppDirectory
     * clears it before each walk, so entries from an earlier walk are not deleted a second time.
     */
    ArrayList<File> tempFiles = new ArrayList<>();
    /**
     * Set by the tile click before any permission request, so that the request-code-7 callback
     * resumes the right flow once access is granted: 0 opens the multi-image picker and 1 opens
     * the camera/gallery dialog.
     */
    private int pickMode;

    private LinearLayout startLayout, ideasLayout, myWorksLayout;
    /**
     * The picker gets this list as its initial selection and hands the chosen images back through
     * its listener. pickMultipleImages replaces the list before each show, so the picker always
     * opens with nothing preselected.
     */
    ArrayList<Uri> selectedUris;
    /**
     * Each slot image and its caption carry the same tag, a package name string set by
     * updateMoreAppsView. A slot with no tag is ignored when tapped.
     */
    private ImageView moreApps1Image, moreApps2Image, moreApps3Image;
    private TextView moreApps1Text, moreApps2Text, moreApps3Text;

    /**
     * Stores 1 under "notification_open" when the launch intent carries the extra "notify_open",
     * and 0 when it carries other extras. With no intent, or an intent without extras, the stored
     * value is left as it was.
     */
    private void recordNotificationOpen() {
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() == null) {
            return;
        }
        if (getIntent().hasExtra("notify_open")) {
            AppUtils.putInt(getActivity(), "notification_open", 1);
        } else {
            AppUtils.putInt(getActivity(), "notification_open", 0);
        }
    }

    /**
     * The order matters: views and listeners are bound before updateMoreAppsView and before the
     * posted tasks run, because those tasks and the fetch callback write into the slot views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initBase();


        // Computes a SHA digest of each signing certificate and logs it Base64-encoded. Any
        // failure is only printed, so startup carries on.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setup Default color
        if (AppUtils.getString(getActivity(), "LAST_META_DATE", "").equals("")) {
            // LAST_META_DATE is written only in UpdateCallback.onSuccess. Until a fetch has
            // succeeded once, these defaults are rewritten on every create, and then never again.
            AppUtils.putString(getActivity(), "APP_COLOR_THEME", "#424242");
            AppUtils.putBoolean(getActivity(), AppConstants.DISABLE_ALL_AD, false);
            AppUtils.putBoolean(getActivity(), AppConstants.IS_ADVIEW_DISABLED, false);
            AppUtils.putInt(getActivity(), "notification_open", 0);
            AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
            AppUtils.putBoolean(getActivity(), "rotate_data", true);
            AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
            AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
            AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
            AppUtils.putBoolean(getActivity(), "show_progress", true);
            AppUtils.putInt(getActivity(), "PROGRESS_DELAY", 1000);

            // These four counters are seeded only while they read 0, so a value already stored,
            // for example a rate_us_count taken from the server, is kept. A stored 0 is treated as
            // unset: rate_us_count 0 becomes 5.
            if (AppUtils.getInt(getActivity(), "rate_us_count", 0) == 0) {
                AppUtils.putInt(getActivity(), "rate_us_count", 5);
            }
            if (AppUtils.getInt(getActivity(), "interstitial_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "interstitial_position", 7);
            }
            if (AppUtils.getInt(getActivity(), "direct_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "direct_position", 5);
            }
            if (AppUtils.getInt(getActivity(), "rotate_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "rotate_position", 3);
            }
            // Removing before posting keeps at most one pending copy of the task on the handler,
            // and the fetch runs 2000 ms after create.
            handler.removeCallbacks(updateCheckTask);
            handler.postDelayed(updateCheckTask, 2000);
        } else {
            // Both branches below schedule the same 2000 ms fetch, so today's date, formatted as
            // dd-MM-yyyy to match LAST_META_DATE, does not change when the fetch runs.
            long last_update = new Date().getTime();
            String lastUpdateDate = AppUtils.formatDate(last_update, "dd-MM-yyyy");

            // Check Date and update it time to time
            if (AppUtils.getString(getActivity(), "LAST_META_DATE", "").equals(lastUpdateDate)) {
                handler.removeCallbacks(updateCheckTask);
                handler.postDelayed(updateCheckTask, 2000);
            } else {
                handler.removeCallbacks(updateCheckTask);
                handler.postDelayed(updateCheckTask, 2000);
            }
        }

        // check App open from notification or not
        recordNotificationOpen();

        try {
            // The stored text has the form " (W X H Dpi-D)". For a 1080 by 1920 display at density
            // 420 it reads " (1080 X 1920 Dpi-420)".
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Record Screen Size and Dpi
            StringBuilder strBldr = new StringBuilder();
            strBldr.append(" (").append(metrics.widthPixels).append(" X ").append(metrics.heightPixels).append(" Dpi").append("-").append(metrics.densityDpi).append(")");
            AppUtils.putString(getActivity(), "screen_information", strBldr.toString());

            // Seeded once, with today's date in dd-MM-yyyy, when the key is empty. Later creates
            // leave the existing date alone.
            if (AppUtils.getString(getActivity(), "last_user_ad_update_date", "").length() == 0)
                AppUtils.putString(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
        } catch (Exception e1) {
            Logger.logException(e1);
        }


        // From here on, any uncaught exception on any thread goes to CrashHandler. Failures in the
        // setup steps above are either caught locally or happen before it is installed.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getActivity()));


        startLayout = findViewById(R.id.lyStart);
        ideasLayout = findViewById(R.id.lyIdeas);
        myWorksLayout = findViewById(R.id.lymywork);

        // All three tiles share one listener, which tells them apart by comparing view identity
        // against these fields.
        startLayout.setOnClickListener(menuClickListener);
        ideasLayout.setOnClickListener(menuClickListener);
        myWorksLayout.setOnClickListener(menuClickListener);

        moreApps1Image = findViewById(R.id.img_moreapps_1);
        moreApps2Image = findViewById(R.id.img_moreapps_2);
        moreApps3Image = findViewById(R.id.img_moreapps_3);
        moreApps1Text = findViewById(R.id.txt_moreapps_1);
        moreApps1Text.setTypeface(AppUtils.getTextTypeface(getActivity()));

        moreApps2Text = findViewById(R.id.txt_moreapps_2);
        moreApps2Text.setTypeface(AppUtils.getTextTypeface(getActivity()));
        moreApps3Text = findViewById(R.id.txt_moreapps_3);
        moreApps3Text.setTypeface(AppUtils.getTextTypeface(getActivity()));



        // Image and caption of each slot share one listener, which reads the package name from the
        // tapped view's tag.
        moreApps1Image.setOnClickListener(moreAppsClickListener);
        moreApps2Image.setOnClickListener(moreAppsClickListener);
        moreApps3Image.setOnClickListener(moreAppsClickListener);
        moreApps1Text.setOnClickListener(moreAppsClickListener);
        moreApps2Text.setOnClickListener(moreAppsClickListener);
        moreApps3Text.setOnClickListener(moreAppsClickListener);
        // With true, when no response is cached, the slots show placeholders and get no tags, so
        // taps do nothing until a fetch result or a failure calls this again with false.
        updateMoreAppsView(true);


        // The pending flag is only ever cleared here. A denied state leaves it as it was.
        if (isPermissionGranted()) {
            AppUtils.setPermissionPending(getActivity(), false);
        }
        checkDailyUpdate();


        // Check RATE US DIALOG
        if (AppUtils.getInt(getActivity(), "app_open_count", 0) != -1) {
            // -1 is a sticky marker written when the user chooses to rate. It is never
            // incremented, so the prompt stops for good. Otherwise each create adds one; for
            // example 4 becomes 5.
            AppUtils.putInt(getActivity(), "app_open_count", AppUtils.getInt(getActivity(), "app_open_count", 0) + 1);
        }
        // Posted 1000 ms after the fetch, so a quick response can already have replaced
        // rate_us_count before the comparison in rateUsCheckTask.
        handler.removeCallbacks(rateUsCheckTask);
        handler.postDelayed(rateUsCheckTask, 3000);

        // DISABLE_ALL_AD stays true after a statuscode 3 response, so later launches show the
        // no-service dialog straight away. Only the seeding block above and a statuscode 1 or 2
        // response reset it to false.
        if (AppUtils.getBoolean(getActivity(), AppConstants.DISABLE_ALL_AD, false)) {
            dialogHelper.showServiceDialog(getActivity(), getString(R.string.no_service_available), false, true);
        }
    }


    @Override
    protected void onResume() {
        // Runs on every resume, before super, so cropped_ and TEMPY files left by the crop and
        // edit flows are purged whenever the user comes back to this screen.
        createAppDirectory();
        super.onResume();
    }

    private void requestPermissions() {
        // Request code 7 is handled in onRequestPermissionsResult. The order of this array, camera
        // first and storage second, fixes the order of the grant results read there.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);

    }

    /**
     * True only when both camera and storage are granted. The tile clicks use this check, while
     * the camera, gallery and My Works paths use isPermissionGranted.
     */
    public boolean hasPermissions() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        int cameraRes = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0]);
        int storageRes = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);

        return (cameraRes == PackageManager.PERMISSION_GRANTED && storageRes == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * Cancels any pending rate prompt first, so it cannot pop up while another app opens. The tag
     * must be a non-empty package name, and without a network only a toast is shown. All three
     * slot branches call openApp with the tag, so the slot only decides which views count as a
     * hit.
     */
    View.OnClickListener moreAppsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                handler.removeCallbacks(rateUsCheckTask);
            } catch (Exception e) {
                Logger.logException(e);
            }
            String toOpen = (String) v.getTag();
            if (toOpen == null || toOpen.length() == 0) {
                return;
            }
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            if (v == moreApps1Image || v == moreApps1Text) {
                try {
                    AppActions.openApp(getActivity(), toOpen);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (v == moreApps2Image || v == moreApps2Text) {
                try {
                    AppActions.openApp(getActivity(), toOpen);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (v == moreApps3Image || v == moreApps3Text) {
                try {
                    AppActions.openApp(getActivity(), toOpen);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    };

    /**
     * Every tile tap cancels the pending rate prompt and resets the shared counters before acting,
     * so counting starts afresh for each flow.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                handler.removeCallbacks(rateUsCheckTask);
                AppUtils.putInt(getActivity(), "Common_Counter", 0);
                AppUtils.resetCounters(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }
            if (v == startLayout) {

                // pickMode is set before the permission check, so the request-code-7 callback can
                // resume this same flow after the grant.
                pickMode = 0;
                if (hasPermissions()) {
                    pickMultipleImages();
                } else {
                    requestPermissions();
                }

            } else if (v == ideasLayout) {
                pickMode = 1;
                // The ideas path stores crop_name "0" and crop_one "1". The start path stores
                // crop_one "0" in pickMultipleImages instead.
                AppUtils.putString(getActivity(), "crop_name", "0");
                AppUtils.putString(getActivity(), "crop_one", "1");
                if (hasPermissions()) {
                    showUploadDialog();
                } else {
                    requestPermissions();
                }
            } else if (v == myWorksLayout) {
                // My Works runs its own permission check and request code, so it does not use
                // pickMode.
                onMyWorksClick();
            }
        }
    };

    private void pickMultipleImages() {

        // Purges temporary files first, and only then creates the audio subfolder, so the purge
        // walk never sees the folder freshly made here.
        createAppDirectory();
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/audio");

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        AppUtils.putString(getActivity(), "crop_one", "0");
        selectedUris = new ArrayList<>();
        // The picker needs between 2 and 15 images before Done. The chosen URIs go straight to
        // launchImageCrop, and selectedUris keeps them as well.
        TedBottomPicker tedBottomPicker = new TedBottomPicker.Builder(this).setOnMultiImageSelectedListener(new TedBottomPicker.OnMultiImageSelectedListener() {
            @Override
            public void onImagesSelected(ArrayList<Uri> selectedImagePath) {
                selectedUris = selectedImagePath;
                launchImageCrop(selectedImagePath);

            }
        }).setSelectMaxCount(15).setSelectMinCount(2).setPeekHeight(1600).setSelectedForeground(R.drawable.ic_seleted).setDeSelectIcon(R.drawable.ic_close).setCompleteButtonText("Done").setEmptySelectionText("No Select").setSelectedUriList(selectedUris).create();
        tedBottomPicker.show(getSupportFragmentManager());
    }

    /**
     * mkdirs returns false when the folder already exists, and the walk below runs in that case
     * too, so leftover temporary files are cleared on every call.
     */
    private void createAppDirectory() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/");
        mediaStorageDir.mkdirs();

        // One list for the whole walk: the recursive calls add to it rather than start it anew.
        tempFiles.clear();
        collectTempFiles(mediaStorageDir);
    }

    // Deletes sub folders and cropped/temporary images below the given folder
    public ArrayList<File> collectTempFiles(File dir) {
        // A null listing, for a missing or unreadable folder, or an empty one skips the scan, but
        // the delete loop below still runs over whatever the shared list already holds.
        File[] listFiles = dir.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                // Folders are added before their contents are walked. The nested call deletes
                // every entry in the shared list, including this still non-empty folder, which
                // File.delete cannot remove. The outer loop then tries it again after its contents
                // are gone.
                if (listFiles[i].isDirectory()) {

                    tempFiles.add(listFiles[i]);
                    collectTempFiles(listFiles[i]);
                } else {


                    // Only names containing "cropped_" or "TEMPY" are collected, and other files
                    // stay. A folder that still holds a kept file stays too: if audio/ holds
                    // x.mp3, deleting audio/ fails and the folder survives.
                    if (listFiles[i].getName().contains("cropped_") || listFiles[i].getName().contains("TEMPY")) {
                        tempFiles.add(listFiles[i]);
                    }
                }
            }
        }

        // Every listed entry gets a delete attempt and a gallery refresh, whether the delete
        // worked or not. The returned list therefore includes entries that are still on disk.
        for (int i = 0; i < tempFiles.size(); i++) {

            tempFiles.get(i).delete();
            AppUtils.refreshGallery(getActivity(), tempFiles.get(i));
        }
        return tempFiles;
    }

    public void showUploadDialog() {
        // A full-screen dialog with a transparent background. Views and listeners are set up only
        // when the dialog has a window, so without one nothing is shown.
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            final View view = getLayoutInflater().inflate(
                    R.layout.dialog_upload_photo, null);

            TextView titleText = view.findViewById(R.id.tvTitleText);
            titleText.setTypeface(AppUtils.getTitleTypeface(getActivity()));
            ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
            LinearLayout llSelectFromCamera = view.findViewById(R.id.ll_select_from_camera);
            LinearLayout llSelectFromGallery = view.findViewById(R.id.ll_select_from_gallery);
            TextView txtCamera = view.findViewById(R.id.tvcamera);
            txtCamera.setTypeface(AppUtils.getTextTypeface(getActivity()));
            TextView txtGallery = view.findViewById(R.id.tvgallery);
            txtGallery.setTypeface(AppUtils.getTextTypeface(getActivity()));

            // The dialog is shown before the listeners are attached. This works because no tap can
            // arrive until this method has returned to the main thread.
            dialog.setContentView(view);
            dialog.show();


            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Open gallery if gallery is selected
            llSelectFromGallery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onGalleryClick();
                }
            });

            llSelectFromCamera
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The dialog is dismissed before the camera check, so a device without
                            // a camera sees only the message, and the photo dialog stays closed.
                            if (!(AppUtils.hasCamera(getActivity())))
                                dialogHelper.showMessage(getActivity(), getString(R.string.camera_not_found));
                            else {
                                onCameraClick();
                            }


                        }
                    });
        }
    }

    /**
     * Without permission, the request goes out under RC_CAMERA, and onRequestPermissionsResult
     * calls this method again only when access was then granted. A denial therefore ends the flow
     * instead of looping.
     */
    public void onCameraClick() {
        if (!isPermissionGranted()) {
            requestAppPermission(AppConstants.RC_CAMERA);
        } else {
            try {
                openCamera();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Same pattern as onCameraClick, using RC_GALLERY, so a grant resumes straight into
     * openGallery.
     */
    public void onGalleryClick() {
        if (!isPermissionGranted()) {
            requestAppPermission(AppConstants.RC_GALLERY);
        } else {
            try {
                openGallery();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Purges temporary files before opening My Works, and starts it through runWhenReady with
     * request code RC_MY_WORK.
     */
    public void onMyWorksClick() {
        if (!isPermissionGranted()) {
            requestAppPermission(AppConstants.RC_MY_WORK);
        } else {
            try {
                createAppDirectory();
                final Intent intent = new Intent(getActivity(), MyWorksActivity.class);
                runWhenReady(getActivity(), new ReadyCallback() {
                    @Override
                    public void onReady() {
                        startActivityForResult(intent, AppConstants.RC_MY_WORK);
                    }
                });
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Each request code maps back to the method that asked for access. Except for code 7, every
     * branch rechecks isPermissionGranted instead of reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (requestCode == AppConstants.RC_MY_WORK) {
            if (isPermissionGranted()) {
                onMyWorksClick();
            }
        } else if (requestCode == 7) {
            // An empty result array, as when the request is cancelled, does nothing. Indices 0 and
            // 1 follow the array order in requestPermissions: camera first, storage second.
            if (grantResults.length > 0) {
                boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;


                if (cameraAccepted && storageAccepted) {
                    // pickMode 0 came from the start tile and resumes the picker. Any other value
                    // came from the ideas tile and reopens the photo dialog.
                    if (pickMode == 0) {
                        pickMultipleImages();
                    } else {
                        showUploadDialog();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();

                }

            }
        } else if (requestCode == AppConstants.RC_CAMERA) {
            if (isPermissionGranted()) {
                onCameraClick();
            }
        } else if (requestCode == AppConstants.RC_GALLERY) {
            if (isPermissionGranted()) {
                onGalleryClick();
            }
        }
    }

    /**
     * Exits only when the back key is pressed again while the 3000 ms ExitTimer is still running.
     * A first press starts the timer and shows the exit toast.
     */
    @Override
    public void onBackPressed() {
        setLeavingApp(false);
        if (ExitTimer.isRunning()) {
            finish();
        } else {
            ExitTimer.start(3000);
            Toast.makeText(getActivity(),
                    getString(R.string.exit_msg),
                    Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Clears the image loader's memory and disk caches when more than seven days have passed since
     * "last_user_update": a gap of 8 clears them, a gap of 7 does not. When the key was never
     * stored, its fixed default makes the gap large, so the first run clears them.
     */
    public void checkDailyUpdate() {
        String last_update = AppUtils.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        long time = new Date().getTime();
        String current_update = AppUtils.formatDate(time, "dd-MM-yyyy");
        // Both dates are stored as dd-MM-yyyy and converted to yyyy-MM-dd before daysBetween
        // compares them.
        int day_different = AppUtils.daysBetween(AppUtils.convertDateFormat(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.convertDateFormat(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.log(logTag, "last_update:" + last_update);
        Logger.log(logTag, "current_update:" + current_update);
        Logger.log(logTag, "day_different:" + day_different);
        if (day_different > 7) {
            try {
                ImageLoader imgloader = ImageLoader.getInstance();
                if (imgloader != null) {
                    imgloader.clearMemoryCache();
                    imgloader.clearDiskCache();
                    imgloader.resume();
                    time = new Date().getTime();
                    current_update = AppUtils.formatDate(time, "dd-MM-yyyy");
                    // The date is stored only after the caches were cleared, so a missing loader
                    // instance or an exception leaves the old date and the clear is tried again on
                    // the next create.
                    AppUtils.putString(getApplicationContext(), "last_user_update", current_update);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onDestroy() {

        try {
            // Ads are released, and both delayed tasks are removed, before super.onDestroy, so
            // neither task runs on a destroyed screen.
            AdUtils.releaseAds(getActivity());
            handler.removeCallbacks(rateUsCheckTask);
            handler.removeCallbacks(updateCheckTask);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    /**
     * setLeavingApp(true) is called before the other app opens. onActivityResult sets it back to
     * false when the user returns through a result.
     */
    public void onClickMoreApps(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setLeavingApp(true);
            AppActions.openMoreApps(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Writing -1 before opening the store turns the automatic rate prompt off for good. A missing
     * network leaves the counter as it was.
     */
    public void onClickRateUs(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            AppUtils.putInt(getActivity(), "app_open_count", -1);
            setLeavingApp(true);
            AppActions.rateApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void onClickShareApp(View view) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setLeavingApp(true);
            AppActions.shareApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void onClickFeedback(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setLeavingApp(true);
            // Builds a plain-text mail aimed at the support address. If an installed handler's
            // package ends in ".gm", or its class name contains "gmail", the intent is pinned to
            // that handler, the last such match winning. Otherwise the system picks.
            final String subject = "Feedback for " + getString(R.string.app_name) + " downloaded from " + "Google Play Store";
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            ResolveInfo matchedActivity = null;
            for (ResolveInfo info : getPackageManager().queryIntentActivities(emailIntent, 0)) {
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    matchedActivity = info;
            }
            if (matchedActivity != null)
                emailIntent.setClassName(matchedActivity.activityInfo.packageName, matchedActivity.activityInfo.name);
            // Request code 108 matches no branch in onActivityResult, so a return from the mail
            // app only resets the leaving flag.
            runWhenReady(getActivity(), new ReadyCallback() {
                @Override
                public void onReady() {
                    startActivityForResult(emailIntent, 108);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows the prompt when the network is up and app_open_count has reached rate_us_count. With a
     * count of 5 and a threshold of 5 it shows, and showRateUsDialog then resets the count to 0,
     * so the next prompt comes after the threshold number of further launches.
     */
    Runnable rateUsCheckTask = new Runnable() {
        @Override
        public void run() {
            Logger.log(logTag, "App_Open_Count: " + AppUtils.getInt(getActivity(), "app_open_count", 0));
            Logger.log(logTag, "Rate_Us_Count: " + AppUtils.getInt(getActivity(), "rate_us_count", 5));
            // -1 means the user already chose to rate, so the prompt is skipped even when the
            // network is up.
            if (AppUtils.getInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(getActivity()) && AppUtils.getInt(getActivity(), "app_open_count", 0) >= AppUtils.getInt(getActivity(), "rate_us_count", 5)) {

                showRateUsDialog();
            }
        }
    };

    /**
     * A permutation of indices into the server's promoted-app list. It is kept across
     * updateMoreAppsView calls so the chosen picks can stay stable.
     */
    List<Integer> adOrder = new ArrayList<>();

    /**
     * The open count is reset to 0 before the dialog is built, so closing it or a failure while
     * building it still postpones the next prompt by a full round of launches.
     */
    public void showRateUsDialog() {
        try {
            dismissRateDialog();
            AppUtils.putInt(getActivity(), "app_open_count", 0);
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);

                final View view = getLayoutInflater().inflate(
                        R.layout.dialog_rate_us, null);

                ImageView imgClose = view.findViewById(R.id.img_close);
                LinearLayout llRateLastStar = view.findViewById(R.id.ll_last2star);
                Button btnRate = view.findViewById(R.id.ll_rate);
                Button btnSuggetion = view.findViewById(R.id.ll_suggestion);
                LinearLayout llFirst3star = view.findViewById(R.id.ll_first3star);

                dialog.setContentView(view);
                dialog.show();
                // The first-stars area and the suggestion button both lead to the feedback mail
                // without touching the count. Only the last-stars area and the rate button write
                // -1, which stops future prompts.
                llFirst3star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        onClickFeedback(v);
                    }
                });
                btnSuggetion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        onClickFeedback(v);
                    }
                });
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                llRateLastStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            AppUtils.putInt(getActivity(), "app_open_count", -1);
                            AppActions.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.logException(e);
                        }

                    }
                });
                btnRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            AppUtils.putInt(getActivity(), "app_open_count", -1);
                            AppActions.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.logException(e);
                        }

                    }
                });
            }
            dialog.show();

            String colorTheme = AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242");
            Color.parseColor(colorTheme);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Network availability is checked again when the task runs, because it was posted 2000 ms
     * earlier and the connection may have changed.
     */
    Runnable updateCheckTask = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                fetchUpdateData();
            }
        }
    };

    /**
     * A 60-second timeout, redirects followed, and the user agent taken from the "User_Agent"
     * preference, empty when unset. UpdateRequest supplies both the URL and the POST parameters.
     */
    public void fetchUpdateData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                RequestParams config = UpdateRequest.buildParams(getActivity());
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60 * 1000);
                client.setEnableRedirects(true);
                client.setUserAgent(AppUtils.getString(getActivity(), "User_Agent", ""));
                client.post(getActivity(), UpdateRequest.getUrl(getActivity()), config, new UpdateCallback());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Set in launchDashActivity and not cleared anywhere in this class. After the first
     * DashActivity launch, every update or no-service prompt from a fetch goes out as a broadcast.
     */
    boolean dashLaunched = false;

    /**
     * The callback that turns the server reply into stored preferences and slot contents. Only
     * onSuccess and onFailure do work of their own.
     */
    private class UpdateCallback extends AsyncHttpResponseHandler {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {
            try {
                AppUtils.putString(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                final String responseText = new String(responseBody, "UTF-8");
                // An empty body stops here, after the date is stored, without touching the other
                // settings.
                if (responseText.length() > 0) {
                    Logger.log(logTag, "UpdateAppData response:" + responseText);
                    AppUtils.putInt(getActivity(), "notification_generate_count", 0);
                    Type type = new TypeToken<ResponceData>() {
                    }.getType();
                    Gson gson = new Gson();
                    ResponceData respData = gson.fromJson(responseText, type);
                    // Statuscode 1 or 2 caches the raw reply and re-enables service. Statuscode 3
                    // disables it. Any other code, or a body Gson maps to null, changes nothing
                    // else.
                    if (respData != null && (respData.statuscode == 1 || respData.statuscode == 2)) {
                        AppUtils.putString(getActivity(), "updateappdata", responseText);
                        AppUtils.putBoolean(getActivity(), AppConstants.DISABLE_ALL_AD, false);

                        Logger.log(logTag, "disable_ad:" + respData.disabled_ad);

                        // disabled_ad 1 stores true for IS_ADVIEW_DISABLED, and any other value
                        // stores false.
                        if (respData.disabled_ad == 1) {
                            AppUtils.putBoolean(getActivity(), AppConstants.IS_ADVIEW_DISABLED, true);
                        } else {
                            AppUtils.putBoolean(getActivity(), AppConstants.IS_ADVIEW_DISABLED, false);
                        }

                        Logger.log(logTag, "IsAdViewDisabled Call:" + AppUtils.isAdViewDisabled(getActivity()));


                        if (respData.meta_values != null) {
                            // The ad ratios, rate threshold and progress delay are copied as sent.
                            // A new rate_us_count takes effect at the next rateUsCheckTask run.
                            AppUtils.putInt(getActivity(), "google_ad_ratio", respData.meta_values.ad_ratio.google_ad_ratio);
                            AppUtils.putInt(getActivity(), "facebook_ad_ratio", respData.meta_values.ad_ratio.facebook_ad_ratio);
                            AppUtils.putInt(getActivity(), "rate_us_count", respData.meta_values.rate_us_count);
                            AppUtils.putInt(getActivity(), "PROGRESS_DELAY", respData.meta_values.progress_delay);

                            // rotate_data 1 stores false and any other value stores true, which is
                            // the reverse of the two flags below.
                            if (respData.meta_values.rotate_data == 1) {
                                AppUtils.putBoolean(getActivity(), "rotate_data", false);
                            } else {
                                AppUtils.putBoolean(getActivity(), "rotate_data", true);
                            }


                            if (respData.meta_values.show_progress == 1) {
                                AppUtils.putBoolean(getActivity(), "show_progress", true);
                            } else {
                                AppUtils.putBoolean(getActivity(), "show_progress", false);
                            }


                            // Any value other than 1 also stops ad reloading at once, instead of
                            // waiting for the next screen to read the flag.
                            if (respData.meta_values.reload_ad_view == 1) {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", true);
                            } else {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
                                AdUtils.stopAdReload(getActivity());
                            }

                            // These positions come as strings. Null or empty falls back to the
                            // same defaults the seeding uses: 7, 5, 3 and 0. A non-numeric string
                            // makes parseInt throw, and the outer catch then skips every later
                            // step, including the slot refresh.
                            if (respData.meta_values.interstitial_position != null && respData.meta_values.interstitial_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "interstitial_position", Integer.parseInt(respData.meta_values.interstitial_position));
                            } else {
                                AppUtils.putInt(getActivity(), "interstitial_position", 7);
                            }

                            if (respData.meta_values.direct_position != null && respData.meta_values.direct_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "direct_position", Integer.parseInt(respData.meta_values.direct_position));
                            } else {
                                AppUtils.putInt(getActivity(), "direct_position", 5);
                            }

                            if (respData.meta_values.rotate_position != null && respData.meta_values.rotate_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "rotate_position", Integer.parseInt(respData.meta_values.rotate_position));
                            } else {
                                AppUtils.putInt(getActivity(), "rotate_position", 3);
                            }
                            if (respData.meta_values.show_ad_after_days != null && respData.meta_values.show_ad_after_days.length() > 0) {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", Integer.parseInt(respData.meta_values.show_ad_after_days));
                            } else {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
                            }


                            // An update is offered when update_app is 1 or 2 and the server's
                            // version code is higher than the installed one. A server 12 against
                            // an installed 11 offers it, and 11 against 11 does not.
                            if ((respData.meta_values.update_app == 1 || respData.meta_values.update_app == 2) && (respData.meta_values.current_version_code > AppUtils.getVersionCode(getActivity()))) {

                                // dashLaunched is set when DashActivity is launched. While it is
                                // set, no dialog is shown over that screen. After 4000 ms the raw
                                // response is instead broadcast locally, with action
                                // <package>.UPDATE_ACTION and extra <package>.SPLASH_DATA.
                                if (dashLaunched) {
                                    try {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {
                                                    Logger.log(logTag, "UpdateAppData Call:" + responseText);
                                                    final Bundle bundle = new Bundle();
                                                    bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", responseText);
                                                    final Intent intent = new Intent();
                                                    intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                    intent.putExtras(bundle);
                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }, 4000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    dialogHelper.showUpdateDialog(getActivity(), respData.meta_values.update_app, respData.meta_values.update_url);
                                }
                            }
                            // The slots are refreshed from the reply just cached, and this runs
                            // only when meta_values was present.
                            updateMoreAppsView(false);
                        }
                    } else if (respData != null && respData.statuscode == 3) {
                        // Very Important Disable service after that show error dialog
                        AppUtils.putBoolean(getActivity(), AppConstants.DISABLE_ALL_AD, true);

                        // Both pending tasks are cancelled, so no rate prompt or further fetch
                        // follows the no-service state. The same broadcast path as above is used
                        // once DashActivity has been launched.
                        handler.removeCallbacks(rateUsCheckTask);
                        handler.removeCallbacks(updateCheckTask);
                        if (dashLaunched) {
                            try {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            Logger.log(logTag, "UpdateAppData Call:" + responseText);
                                            final Bundle bundle = new Bundle();
                                            bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", responseText);
                                            final Intent intent = new Intent();
                                            intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            intent.putExtras(bundle);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            dialogHelper.showServiceDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }

                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                      byte[] responseBody, Throwable error) {
            // A failed request leaves every stored setting as it was, and the slots are filled
            // from the cached reply or from the built-in defaults.
            Logger.log(logTag, "error:" + error.getMessage());
            updateMoreAppsView(false);
        }

    }

    /**
     * Offline, the three slots always get the built-in apps and their package tags, whatever is
     * cached. Online, they come from the cached reply when it has statuscode 1 or 2 and a
     * non-empty list, and from the built-ins otherwise.
     */
    public void updateMoreAppsView(boolean isTemp) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            final String updateData = AppUtils.getString(getActivity(), "updateappdata", "");
            if (updateData.length() == 0) {
                // isTemp with no cached reply shows neutral placeholders and sets no tags, so the
                // tags keep their earlier values, which are null on first create.
                if (isTemp) {
                    moreApps1Image.setImageResource(R.drawable.app_image_default);
                    moreApps1Text.setText(R.string.moreapps_default);
                    moreApps2Image.setImageResource(R.drawable.app_image_default);
                    moreApps2Text.setText(R.string.moreapps_default);
                    moreApps3Image.setImageResource(R.drawable.app_image_default);
                    moreApps3Text.setText(R.string.moreapps_default);
                } else {
                    moreApps1Image.setImageResource(R.drawable.app_image_1);
                    moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                    moreApps1Text.setText(R.string.moreapps_1);
                    moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                    moreApps2Image.setImageResource(R.drawable.app_image_2);
                    moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                    moreApps2Text.setText(R.string.moreapps_2);
                    moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                    moreApps3Image.setImageResource(R.drawable.app_image_3);
                    moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                    moreApps3Text.setText(R.string.moreapps_3);
                    moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                }
            } else {
                Type type = new TypeToken<ResponceData>() {
                }.getType();
                Gson gson = new Gson();
                ResponceData responceData = gson.fromJson(updateData,
                        type);
                // A cached response without meta_values has no promoted apps: the built-in ones show.
                if (responceData != null && responceData.meta_values == null) responceData.meta_values = new ResponceData.MetaValues();
                // Placeholders never come from this path. Any cached reply that is not usable,
                // whether the status is wrong or the list is empty, falls back to the built-in
                // apps.
                if (responceData != null && (responceData.statuscode == 1 || responceData.statuscode == 2)) {
                    if (responceData.meta_values.addDatas != null && !responceData.meta_values.addDatas.isEmpty()) {
                        Logger.log(logTag, "adData::::" + responceData.meta_values.addDatas.size());


                        // With more than three entries, the index list is shuffled only while it
                        // does not match the number of entries. The three slots therefore keep the
                        // same picks across refreshes of the same entries for the life of this
                        // activity. For example, five entries might give [3, 0, 4, 1, 2], and slot
                        // 1 then shows entry 3.
                        if (responceData.meta_values.addDatas.size() > 3) {
                            if (adOrder.size() != responceData.meta_values.addDatas.size()) {
                                adOrder.clear();
                                for (int i = 0; i < responceData.meta_values.addDatas.size(); i++) {
                                    adOrder.add(i);
                                }
                                System.out.println("Actual ArrayList:" + adOrder);

                                adOrder = AppUtils.shuffle(adOrder);

                                System.out.println("Random ArrayList:" + adOrder);
                            }
                        } else {
                            // With three or fewer entries, the indices are laid out in order anew
                            // on each call. The slots read only positions 0 to 2 of adOrder.
                            adOrder.clear();
                            for (int i = 0; i < responceData.meta_values.addDatas.size(); i++) {
                                adOrder.add(i);
                            }
                        }


                        // Slot n shows the entry at position n-1 of adOrder. With two entries,
                        // slots 1 and 2 show server apps and slot 3 falls back to the built-in
                        // app.
                        if (responceData.meta_values.addDatas.size() >= 1) {
                            moreApps1Text.setText(responceData.meta_values.addDatas.get(adOrder.get(0)).name);
                            // The image loads asynchronously, while the text and tags are set at
                            // once, so a tap works before the picture appears.
                            imageLoader.displayImage(responceData.meta_values.addDatas.get(adOrder.get(0)).image, moreApps1Image);
                            moreApps1Image.setTag(responceData.meta_values.addDatas.get(adOrder.get(0)).package_name);
                            moreApps1Text.setTag(responceData.meta_values.addDatas.get(adOrder.get(0)).package_name);
                        } else {
                            moreApps1Image.setImageResource(R.drawable.app_image_1);
                            moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                            moreApps1Text.setText(R.string.moreapps_1);
                            moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                        }

                        if (responceData.meta_values.addDatas.size() >= 2) {
                            moreApps2Text.setText(responceData.meta_values.addDatas.get(adOrder.get(1)).name);
                            imageLoader.displayImage(responceData.meta_values.addDatas.get(adOrder.get(1)).image, moreApps2Image);
                            moreApps2Image.setTag(responceData.meta_values.addDatas.get(adOrder.get(1)).package_name);
                            moreApps2Text.setTag(responceData.meta_values.addDatas.get(adOrder.get(1)).package_name);
                        } else {
                            moreApps2Image.setImageResource(R.drawable.app_image_2);
                            moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                            moreApps2Text.setText(R.string.moreapps_2);
                            moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                        }
                        if (responceData.meta_values.addDatas.size() >= 3) {
                            moreApps3Text.setText(responceData.meta_values.addDatas.get(adOrder.get(2)).name);
                            imageLoader.displayImage(responceData.meta_values.addDatas.get(adOrder.get(2)).image, moreApps3Image);
                            moreApps3Image.setTag(responceData.meta_values.addDatas.get(adOrder.get(2)).package_name);
                            moreApps3Text.setTag(responceData.meta_values.addDatas.get(adOrder.get(2)).package_name);

                        } else {
                            moreApps3Image.setImageResource(R.drawable.app_image_3);
                            moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                            moreApps3Text.setText(R.string.moreapps_3);
                            moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                        }
                    } else {
                        moreApps1Image.setImageResource(R.drawable.app_image_1);
                        moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                        moreApps1Text.setText(R.string.moreapps_1);
                        moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                        moreApps2Image.setImageResource(R.drawable.app_image_2);
                        moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                        moreApps2Text.setText(R.string.moreapps_2);
                        moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                        moreApps3Image.setImageResource(R.drawable.app_image_3);
                        moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                        moreApps3Text.setText(R.string.moreapps_3);
                        moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                    }
                } else {
                    moreApps1Image.setImageResource(R.drawable.app_image_1);
                    moreApps1Image.setTag(getString(R.string.moreapps_package_1));
                    moreApps1Text.setText(R.string.moreapps_1);
                    moreApps1Text.setTag(getString(R.string.moreapps_package_1));
                    moreApps2Image.setImageResource(R.drawable.app_image_2);
                    moreApps2Image.setTag(getString(R.string.moreapps_package_2));
                    moreApps2Text.setText(R.string.moreapps_2);
                    moreApps2Text.setTag(getString(R.string.moreapps_package_2));
                    moreApps3Image.setImageResource(R.drawable.app_image_3);
                    moreApps3Image.setTag(getString(R.string.moreapps_package_3));
                    moreApps3Text.setText(R.string.moreapps_3);
                    moreApps3Text.setTag(getString(R.string.moreapps_package_3));
                }
            }
        } else {
            moreApps1Image.setImageResource(R.drawable.app_image_1);
            moreApps1Image.setTag(getString(R.string.moreapps_package_1));
            moreApps1Text.setText(R.string.moreapps_1);
            moreApps1Text.setTag(getString(R.string.moreapps_package_1));
            moreApps2Image.setImageResource(R.drawable.app_image_2);
            moreApps2Image.setTag(getString(R.string.moreapps_package_2));
            moreApps2Text.setText(R.string.moreapps_2);
            moreApps2Text.setTag(getString(R.string.moreapps_package_2));
            moreApps3Image.setImageResource(R.drawable.app_image_3);
            moreApps3Image.setTag(getString(R.string.moreapps_package_3));
            moreApps3Text.setText(R.string.moreapps_3);
            moreApps3Text.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Dismisses only when showing, then cancels and drops the reference. A later call with no
     * dialog does nothing.
     */
    private void dismissRateDialog() {
        try {
            if (rateDialog != null) {
                if (rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                rateDialog.cancel();
                rateDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void openCamera() {
        try {
            // setLeavingApp(true) is called before the camera opens. onActivityResult sets it back
            // to false on return.
            setLeavingApp(true);
            final Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            takePictureIntent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
            // The target file is created before launch and stays in cameraFile even if the capture
            // is cancelled. onActivityResult only reads it when the result is RESULT_OK.
            cameraFile = AppUtils.createImageFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.log(logTag, "SDK >= N " + Build.VERSION_CODES.N);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", cameraFile));
            } else {
                Logger.log(logTag, "SDK: " + Build.VERSION.SDK_INT);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }

            // Request code 191 is the one onActivityResult treats as a camera return.
            runWhenReady(getActivity(), new ReadyCallback() {
                @Override
                public void onReady() {
                    startActivityForResult(takePictureIntent,
                            191);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void openGallery() {
        try {
            setLeavingApp(true);
            final Intent intent = new Intent();

            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            runWhenReady(getActivity(), new ReadyCallback() {
                @Override
                public void onReady() {
                    startActivityForResult(intent, 291);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Whether from the camera or the gallery, the picture must exist as a file on disk. Otherwise
     * only the not-found message is shown.
     */
    public void handleCapturedPicture() {
        if (cameraFile == null || !cameraFile.exists()) {
            dialogHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            String file_path = cameraFile.getAbsolutePath();
            Logger.log(logTag, "file_path::" + file_path);
            launchDashActivity(file_path);
        }
    }

    /**
     * dashLaunched is set before the launch, so any server reply from then on is broadcast instead
     * of shown over DashActivity.
     */
    private void launchDashActivity(String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            dialogHelper.showMessage(getActivity(),
                    getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            Logger.log(logTag, "cropp_path::" + imagePath);
            dashLaunched = true;
            final Intent dashIntent = new Intent(getActivity(), DashActivity.class);
            dashIntent.putExtra("image_uri", imagePath);
            runWhenReady(getActivity(), new ReadyCallback() {
                @Override
                public void onReady() {
                    // Request code 9824 lets onActivityResult finish this screen when DashActivity
                    // returns RESULT_OK.
                    startActivityForResult(dashIntent, 9824);
                }
            });
        }

    }


    /**
     * Turns each picked URI into its path string. crop_type is stored as "1" before ImageCrop
     * starts, and ImageCrop is started without a request code, so its return does not reach
     * onActivityResult.
     */
    private void launchImageCrop(ArrayList<Uri> arrayList) {
        ArrayList<String> imageArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            imageArrayList.add(arrayList.get(i).getPath());
        }
        AppUtils.putString(getActivity(), "crop_type", "1");

        final Intent intent = new Intent(getApplicationContext(), ImageCrop.class);
        intent.putStringArrayListExtra("crop_array", imageArrayList);
        runWhenReady(getActivity(), new ReadyCallback() {
            @Override
            public void onReady() {
                startActivity(intent);

            }
        });
    }

    /**
     * super runs first, and the leaving flag is reset for every result before the codes are told
     * apart. Any exception is logged and swallowed, so a bad result never crashes this screen.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        setLeavingApp(false);
        try {

            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK from DashActivity closes this screen. Any other result resets
                    // and refreshes its state so the user can start again.
                    getActivity().finish();
                } else {
                    resetState();
                    refreshState();
                }
            } else if (requestCode == 111) {
                // Request code 111 reschedules the server fetch 2000 ms out, with the same removal
                // first so only one copy is pending.
                handler.removeCallbacks(updateCheckTask);
                handler.postDelayed(updateCheckTask, 2000);
            } else if (requestCode == 191) {
                if (resultCode == RESULT_OK) {
                    // Used when the camera did not write the expected file but returned a data
                    // URI. That URI's resolved path becomes cameraFile. A non-OK result skips
                    // handleCapturedPicture altogether.
                    if (cameraFile == null || !cameraFile.exists()) {
                        if (intent != null) {
                            if (intent.getData() != null) {
                                Uri tmp_fileUri = intent.getData();
                                Logger.log(logTag, "fileUri Temp : " + tmp_fileUri.getPath());
                                String selectedImagePath = FileUtils.getPath(getActivity(), tmp_fileUri);
                                if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                    cameraFile = new File(selectedImagePath);
                                    Logger.log(logTag, "fileUri : " + cameraFile.getAbsolutePath());
                                }
                            }
                        }
                    }
                    handleCapturedPicture();
                }
            } else if (requestCode == 291) {
                // Gallery results reuse cameraFile, so camera and gallery both end in
                // handleCapturedPicture. An earlier picture is dropped first, so a pick without a
                // file behind it ends in the not-found message.
                if (resultCode == RESULT_OK) {
                    cameraFile = null;
                    if (intent != null) {
                        if (intent.getData() != null) {
                            Uri tmp_fileUri = intent.getData();
                            Logger.log(logTag, "tmp_fileUri : " + tmp_fileUri.getPath());

                            String selectedImagePath = FileUtils.getPath(getActivity(), tmp_fileUri);
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                Logger.log(logTag, "selectedImagePath : " + selectedImagePath);
                                cameraFile = new File(selectedImagePath);
                                Logger.log(logTag, "fileUri : " + cameraFile.getAbsolutePath());
                            }
                        }
                    }
                    handleCapturedPicture();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
