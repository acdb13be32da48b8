/*
 * Pairs an image path for the image loader with whether that frame is shown as selected.
 */
package com.pelvavex.photosuit.model;

public class FrameItem {
    public String imagePath;
    public boolean selected;

    public FrameItem(final String imagePath, final boolean selected) {
        this.imagePath = imagePath;
        this.selected = selected;
    }
}
