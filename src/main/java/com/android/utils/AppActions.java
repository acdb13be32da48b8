package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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

    /** The app's server addresses: [0] the server itself, [1] the sticker pack (the editor reads its size). */
    public static final String[] SERVICE_URLS = {
            AppConstants.SERVER_URL, AppConstants.SERVER_URL + "stickers/sticker_pack.zip"};
}
