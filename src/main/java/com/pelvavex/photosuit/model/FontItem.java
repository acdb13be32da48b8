/*
 * Pairs a font path inside the app's assets with whether that font is shown as selected.
 */
package com.pelvavex.photosuit.model;

public class FontItem {
    public String assetPath;
    public boolean selected;

    public FontItem(final String assetPath, final boolean selected) {
        this.assetPath = assetPath;
        this.selected = selected;
    }
}
