/*
 * Routes the app's logging to android.util.Log. The verbose, debug and info calls write under the
 * caller's tag and only while enabled is true. The two error calls always write under the app's
 * own TAG, whatever the flag says.
 */
package com.android.utils;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger: every screen logs through these static calls.
 */
public final class Logger {

    private static final String TAG = "PhotoSuit";

    /** Set by AppUtils.init. */
    public static boolean enabled = true;

    private Logger() {
    }

    public static void log(String tag, String message) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Context context, String where, Exception e) {
        // The message is the where text followed by the context's simple class name in brackets,
        // or by empty brackets when context is null.
        Log.e(TAG, where + " (" + (context == null ? "" : context.getClass().getSimpleName()) + ")", e);
    }
}
