/*
 * Static helpers over the application object's banner. One destroys it outright; the other
 * destroys it only when a banner exists and has not loaded. Both cast getApplication() to
 * MyApplication, so they need an activity of this app.
 */
package com.android.utils;

import android.app.Activity;

import com.pelvavex.photosuit.MyApplication;

/**
 * The app's banner as a whole: dropped when the app closes, and not tried again once the server
 * turns reloading off.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /** Destroys the app's banner; the next screen that wants one loads a new one. */
    public static void releaseAds(Activity activity) {
        ((MyApplication) activity.getApplication()).destroyAd(activity);
    }

    /** A banner that has not loaded is dropped rather than kept for another try. */
    public static void stopAdReload(Activity activity) {
        MyApplication application = (MyApplication) activity.getApplication();
        // A banner that has loaded is kept.
        if (application.hasAdView() && !application.isAdLoaded()) {
            application.destroyAd(activity);
        }
    }
}
