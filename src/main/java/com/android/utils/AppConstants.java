package com.android.utils;

import android.Manifest;
import android.os.Environment;

/**
 * Preference keys, request codes, folders and server addresses shared by the screens.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** The app's own folder; every working and saved file lives below it. Ends with "/". */
    public static final String STORAGE_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/";

    /** The app's server; set the system property "photosuit.server" to point it elsewhere. */
    public static final String SERVER_URL = System.getProperty("photosuit.server", "http://127.0.0.1:8765/");

    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static final String DISABLE_ALL_AD = "disable_all_ad";
    public static final String IS_ADVIEW_DISABLED = "is_adview_disabled";
    public static final String ADS_DISABLED = "ads_disabled";
    public static final String SERVICE_BLOCKED = "service_blocked";
    public static final String ACTION_BLOCKED_NOTICE = "This service is not available right now. Please try again later.";

    public static final int REQUEST_CODE_PERMISSION = 101;
    public static final int REQUEST_CODE_PERMISSION_SETTINGS = 102;

    /** What the works viewer plays when the app's storage can't be read. */
    public static final String FALLBACK_VIDEO_PATH = SERVER_URL + "sample.mp4";
    public static final int RC_MY_WORK = 103;
}
