/*
 * A Robolectric shadow of MediaMetadataRetriever: setDataSource() records the path, and
 * extractMetadata() answers only the duration key, by running ffprobe on that path. release() does
 * nothing.
 */
package com.pelvavex.photosuit;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's media metadata reader for tests: it reads a file's duration with ffprobe. */
@Implements(MediaMetadataRetriever.class)
public class MediaRetrieverShadow {

    private String path;

    @Implementation
    protected void setDataSource(String path) {
        this.path = path;
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        if (keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION) {
            return null;
        }
        // ffprobe's seconds are converted to rounded milliseconds as text, for example 4.0235 s
        // gives "4024". Every other key gives null, and setDataSource() must have been called
        // first.
        return "" + Math.round(Media.duration(path) * 1000);
    }

    @Implementation
    protected void release() {
    }
}
