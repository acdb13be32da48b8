/*
 * Draws its drawable at the canvas origin at its intrinsic size, leaving any placement to the
 * canvas passed to draw. getWidth and getHeight report that same intrinsic size.
 */
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that shows a drawable (for instance a BitmapDrawable of a sticker picture) at its
 * intrinsic size.
 */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
