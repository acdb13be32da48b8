/*
 * Callback interface for a download dialog; FrameItem passes one that only logs.
 */
package com.pelvavex.photosuit.download;

/** Told when the user closes a download dialog; the flag says the download was cancelled. */
public interface DownloadCancelListener {
    void onCancel(boolean cancelled);
}
