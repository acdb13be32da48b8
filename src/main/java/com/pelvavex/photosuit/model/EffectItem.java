/*
 * Pairs a drawable resource name, which EffectAdapter resolves when each row is drawn, with its
 * selected flag.
 */
package com.pelvavex.photosuit.model;

public class EffectItem {
    public String resourceName;
    public boolean selected;

    public EffectItem(final String resourceName, final boolean selected) {
        this.resourceName = resourceName;
        this.selected = selected;
    }
}
