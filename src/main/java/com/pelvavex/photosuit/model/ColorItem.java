/*
 * Pairs a colour string, which the swatch adapters parse with Color.parseColor, with its selected
 * flag.
 */
package com.pelvavex.photosuit.model;

public class ColorItem {
    public String colorValue;
    public boolean selected;

    public ColorItem(final String colorValue, final boolean selected) {
        this.colorValue = colorValue;
        this.selected = selected;
    }
}
