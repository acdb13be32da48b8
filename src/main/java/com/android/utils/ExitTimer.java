/*
 * Keeps one deadline on the uptime clock for the whole process. start sets it millis from now, and
 * isRunning stays true until that moment passes.
 */
package com.android.utils;

import android.os.SystemClock;

/**
 * The window after a first Back in which a second Back leaves the app.
 */
public final class ExitTimer {

    /**
     * Starts at 0, so isRunning is false before start is ever called.
     */
    private static long endsAt;

    private ExitTimer() {
    }

    public static void start(long millis) {
        endsAt = SystemClock.uptimeMillis() + millis;
    }

    public static boolean isRunning() {
        return SystemClock.uptimeMillis() < endsAt;
    }
}
