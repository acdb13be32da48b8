package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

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
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, RC_SHARE);
    }

    /** Lets the user pick the app that gets the picture or video at path. */
    public static void shareWithChooser(Activity activity, String path, String title) {
        activity.startActivityForResult(Intent.createChooser(shareIntent(activity, path, title), title), RC_SHARE);
    }

    private static Intent shareIntent(Activity activity, String path, String title) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** File names of the sticker packs (AppConstants.stickerUrls), in the same order. */
    public static final String[] stickerArchiveNames = {"stickers_pack1.zip"};

    /** The app's server addresses: [0] the server itself, [1] the sticker pack, AppConstants.stickerUrls[0] (the editor reads its size). */
    public static final String[] SERVICE_URLS = {
            AppConstants.SERVER_URL, AppConstants.stickerUrls[0]};
}
