package com.pelvavex.photosuit.paths;

import android.content.Context;

import com.android.objects.FrameData;

/**
 * Where a saved work is found, as the image loader reads it.
 */
public final class FramePathResolver {

    private FramePathResolver() {
    }

    /** The work's file as a "file://" uri. */
    public static String getUri(Context context, FrameData work) {
        return "file://" + work.sdcardPath;
    }
}
