/*
 * Logs every uncaught exception with the simple class name of the activity it was built for and
 * the thread's name, then passes the exception on to the default handler that existed when this
 * one was built. The constructor captures that earlier handler. If the current default is another
 * CrashHandler, it takes that one's saved handler instead, so building one per screen never stacks
 * handlers.
 */
package com.android.utils;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception with the screen it happened on, then hands it to the handler that
 * was in place before (which ends the process as usual).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String screen;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Activity activity) {
        screen = activity.getClass().getSimpleName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A handler from an earlier launch screen is replaced, not wrapped.
        previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CrashHandler", "crash on " + screen + " in thread " + thread.getName(), error);
        // When no default handler existed at construction time, the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
