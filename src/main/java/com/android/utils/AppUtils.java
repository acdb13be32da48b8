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

/**
 * Preferences, network and package checks, and bitmap/file helpers shared by the screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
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
        return !getBoolean(context, AppConstants.DISABLE_ALL_AD, false)
                && !getBoolean(context, AppConstants.ADS_DISABLED, false);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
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
        if (files == null) {
            return works;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        for (File file : files) {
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
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
    }

    /** Saves the bitmap as a PNG named name + ".png" in the app's folder, replacing it; returns its path. */
    public static String saveBitmapFile(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = new File(AppConstants.STORAGE_PATH);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
