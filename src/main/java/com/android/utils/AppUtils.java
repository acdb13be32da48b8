/*
 * Stateless helpers: typed wrappers over the app's default SharedPreferences, checks on the
 * network, packages and camera, conversion of date text, and file work in
 * AppConstants.STORAGE_PATH. The save helpers write bitmaps there and return the path, or null on
 * failure; saveTempBitmap also adds to the shared edit history kept by LocalBaseActivity.
 * Preference writes use apply(), so later reads see the new value at once while the disk write
 * happens in the background.
 */
package com.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.android.objects.FrameData;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Preferences, network and package checks, and bitmap/file helpers shared by the screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Always goes through the application context, so every caller shares one preferences file
        // whatever context it passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** Called once by the application; debug turns the app's logging on. */
    public static void init(boolean debug, Context context) {
        Logger.enabled = debug;
        prefs(context);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Ads show unless the server or the user turned them off. */
    public static boolean shouldShowAds(Context context) {
        // Either flag set to true hides ads; when both keys are missing, ads show.
        return !getBoolean(context, AppConstants.DISABLE_ALL_AD, false)
                && !getBoolean(context, AppConstants.ADS_DISABLED, false);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and no active network both count as offline, and so does a network that
        // is still connecting.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Context getDialogContext(Context context) {
        return new ContextThemeWrapper(context, R.style.AppTheme);
    }

    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Draws the view as it is laid out now into a new bitmap. */
    public static Bitmap getViewBitmap(View view) {
        // Uses the view's current size, so the view must already be laid out; createBitmap throws
        // for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Adds the file to the media store so that the gallery shows it. */
    public static void refreshGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** The works saved in the app's folder (its .png pictures and .mp4 videos), newest first. */
    public static List<FrameData> getSavedWorks() {
        List<FrameData> works = new ArrayList<FrameData>();
        File[] files = new File(AppConstants.STORAGE_PATH).listFiles();
        // listFiles returns null when the folder is missing or can't be read, and the result is
        // then an empty list.
        if (files == null) {
            return works;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Newest first by modification time; equal times fall back to name order, so the
                // list order is fixed.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        for (File file : files) {
            // Subfolders and other endings are skipped. The test is case-sensitive, so ".PNG" is
            // left out.
            if (file.isFile() && (file.getName().endsWith(".png") || file.getName().endsWith(".mp4"))) {
                FrameData work = new FrameData();
                work.sdcardPath = file.getAbsolutePath();
                works.add(work);
            }
        }
        return works;
    }

    /** Deletes the file and lets the media store forget it. */
    public static void deleteFile(Context context, File file) {
        // The media store is told only when the delete succeeded.
        if (file.delete()) {
            refreshGallery(context, file);
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The time as text in the given pattern, e.g. "dd-MM-yyyy". */
    public static String formatDate(long time, String pattern) {
        // Locale.US keeps digits and month names the same whatever the device language; the
        // device's time zone applies.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** The date re-written from one pattern into another; the text as it was if it doesn't parse. */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        try {
            // Both formats use Locale.US. Only a ParseException falls back to the input text; a
            // malformed pattern throws IllegalArgumentException to the caller.
            return new SimpleDateFormat(toPattern, Locale.US).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            Logger.logException(e);
            return date;
        }
    }

    /** Whole days from the first to the second yyyy-MM-dd date; 0 if either doesn't parse. */
    public static int daysBetween(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Both dates are parsed in UTC, so daylight-saving changes never make a day 23 or 25 hours
        // long.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // toDays truncates toward zero, and a from date after the to date gives a negative
            // count.
            return (int) TimeUnit.MILLISECONDS.toDays(format.parse(to).getTime() - format.parse(from).getTime());
        } catch (ParseException e) {
            Logger.logException(e);
            return 0;
        }
    }

    /** Whether the app still waits for the user to grant its permissions. */
    public static void setPermissionPending(Context context, boolean pending) {
        putBoolean(context, "permission_pending", pending);
    }

    /** Restarts the count of the user's actions between two interstitials. */
    public static void resetCounters(Context context) {
        // Shares the "Common_Counter" key with updateCounter.
        putInt(context, "Common_Counter", 0);
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /** True once the server has turned the banner off. */
    public static boolean isAdViewDisabled(Context context) {
        return getBoolean(context, AppConstants.IS_ADVIEW_DISABLED, false);
    }

    /** This app's versionCode; 0 if it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
            return 0;
        }
    }

    /** The list in a random order (shuffled in place). */
    public static List<Integer> shuffle(List<Integer> list) {
        // Changes the caller's list and returns that same instance, not a copy.
        Collections.shuffle(list);
        return list;
    }

    /** Counts one more user action in the "Common_Counter" preference. */
    public static void updateCounter(Context context) {
        // Starts from 0 when the key is missing, so the first call stores 1.
        putInt(context, "Common_Counter", getInt(context, "Common_Counter", 0) + 1);
    }

    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    /** A new empty file in the app's folder for the camera to write its picture to. */
    public static File createImageFile() throws IOException {
        File dir = new File(AppConstants.STORAGE_PATH);
        dir.mkdirs();
        // createTempFile creates the empty file itself and adds a unique part to the name after
        // the timestamp.
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
    }

    /** Saves the bitmap as a PNG named name in the app's folder; returns its path, or null when it fails. */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        // Quality 100; the PNG format ignores the quality value.
        return saveBitmap(context, bitmap, name, 100, "png");
    }

    /**
     * Saves the bitmap as AppConstants.STORAGE_PATH + name + "." + format ("png", "jpg"/"jpeg" or
     * "webp") at the given quality; returns its path, or null when it fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name, int quality, String format) {
        // Only "png" and "webp" are matched. Any other format, including "jpg" and "jpeg", is
        // encoded as JPEG, while the file keeps the given format text as its ending.
        Bitmap.CompressFormat compressFormat = format.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG
                : format.equalsIgnoreCase("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        File file = new File(AppConstants.STORAGE_PATH + name + "." + format);
        // Creates STORAGE_PATH if needed, plus any subfolders named in name.
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream on every path. When compress returns false, the
        // file stays on disk but the method returns null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(compressFormat, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Keeps an edited version of the picture in a temporary file of the app's folder (one that the
     * start screen clears away) and adds it, as a "file://" path, to the versions being edited.
     */
    public static Bitmap saveTempBitmap(Context context, Bitmap bitmap, String name) {
        // The "TEMPY_" prefix and a millisecond timestamp keep saves made at different moments
        // from overwriting each other.
        String path = saveBitmap(context, bitmap, "TEMPY_" + System.currentTimeMillis() + "_" + name, 100, "png");
        if (path != null) {
            // Only a successful save is recorded; either way the same bitmap is returned
            // unchanged.
            com.pelvavex.photosuit.LocalBaseActivity.editHistory.add("file://" + path);
        }
        return bitmap;
    }
}
