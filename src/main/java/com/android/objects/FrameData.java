/*
 * Holds one saved work's storage path in a public field.
 */
package com.android.objects;

/**
 * One saved work (picture or video) of the app's folder.
 */
public class FrameData {
    public String sdcardPath;
}
