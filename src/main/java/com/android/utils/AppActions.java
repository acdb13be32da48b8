/*
 * Builds and starts the intents the screens use: store pages with a web fallback, file sharing
 * through a FileProvider, launching other apps, and sharing this app's link. Each method starts
 * the activity at once from the given activity. The share methods use startActivityForResult with
 * one request code, so the result comes back to that screen. The class also holds the test-device
 * ids, the publisher name and a list of server addresses built from AppConstants.
 */
package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import android.content.ActivityNotFoundException;
import com.smartmob.photo.to.video.editor.R;

/**
 * Intents the screens start: store pages, sharing, other apps; and the ad test devices.
 */
public final class AppActions {

    private AppActions() {
    }

    /** Devices that get test ads (the emulator's id first). */
    public static final String TEST_DEVICE_PRIMARY = "emulator";
    public static final String TEST_DEVICE_SECONDARY = "test-device-2";
    public static final String TEST_DEVICE_TERTIARY = "test-device-3";

    /** Opens this app's page in the store, where the user can update it. */
    public static void openUpdatePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** Request code of the share intents: the screen hears back in onActivityResult. */
    private static final int RC_SHARE = 121;

    /** Sends the picture or video at path to the app with this package. */
    public static void shareWithPackage(Activity activity, String path, String title, String packageName) {
        Intent intent = shareIntent(activity, path, title);
        // setPackage sends the intent straight to that app instead of showing a chooser.
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, RC_SHARE);
    }

    /** Lets the user pick the app that gets the picture or video at path. */
    public static void shareWithChooser(Activity activity, String path, String title) {
        activity.startActivityForResult(Intent.createChooser(shareIntent(activity, path, title), title), RC_SHARE);
    }

    private static Intent shareIntent(Activity activity, String path, String title) {
        // The authority is the package name plus ".provider", which has to match the FileProvider
        // declared for the app; the file must lie in a folder that provider shares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only the ".mp4" ending counts as video; any other path is sent as an image.
        intent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Lets the receiving app read the content URI without holding a storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** The publisher whose apps "more apps" lists in the store (its store name goes here). */
    public static final String PUBLISHER = "ExampleApps";

    /** Opens the app if it is installed, else its page in the store. */
    public static void openApp(Activity activity, String packageName) {
        // Null when the package is not installed or has no launcher activity; both cases go to its
        // store page.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            openStore(activity, "details?id=" + packageName);
        }
    }

    public static void openMoreApps(Activity activity) {
        openStore(activity, "search?q=pub:" + PUBLISHER);
    }

    /** This app's store page, where the user rates it. */
    public static void rateApp(Activity activity) {
        openStore(activity, "details?id=" + activity.getPackageName());
    }

    /** Lets the user send this app's store link to a friend. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    /** The store app at market://query, or the store's web site when there is no store app. */
    private static void openStore(Activity activity, String query) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }

    /** File names of the sticker packs (AppConstants.stickerUrls), in the same order. */
    public static final String[] stickerArchiveNames = {"stickers_pack1.zip"};

    /** The app's server addresses: [0] the server itself, [1] the sticker pack, AppConstants.stickerUrls[0] (the editor reads its size). */
    public static final String[] SERVICE_URLS = {
            AppConstants.SERVER_URL, AppConstants.stickerUrls[0]};
}
