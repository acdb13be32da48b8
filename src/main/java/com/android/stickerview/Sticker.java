/*
 * An abstract item whose content lives in its own box (0, 0, width, height) and whose single
 * Matrix places that box on the view. The corner, centre and hit-test helpers all read through
 * this same matrix, so any move or scale the owning view writes into it shows up in drawing and in
 * touch handling at once.
 */
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One item on a StickerView: content drawn in its own box (0, 0, width, height) and placed on the
 * view by its matrix (move and scale).
 */
public abstract class Sticker {

    /**
     * Owned by the sticker and changed in place. getMatrix() hands out this same instance, so
     * edits made through it move the sticker.
     */
    private final Matrix matrix = new Matrix();

    /** Width of the sticker's own box, before the matrix. */
    public abstract int getWidth();

    /** Height of the sticker's own box, before the matrix. */
    public abstract int getHeight();

    /** Draws the content into the box (0, 0, getWidth(), getHeight()). */
    public abstract void draw(Canvas canvas);

    Matrix getMatrix() {
        return matrix;
    }

    /** The box's corners on the view: top-left, top-right, bottom-left, bottom-right (x, y pairs). */
    float[] getMappedCorners() {
        // Callers rely on this order. Indices 0-1 are top-left, 2-3 top-right, 4-5 bottom-left and
        // 6-7 bottom-right; the view puts its delete handle at [0],[1] and its scale handle at
        // [6],[7].
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /** The box's centre on the view. */
    float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /** Whether the view point (x, y) falls on the sticker's box. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, so such a sticker never counts as touched.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Mapping the touch back into the box's own coordinates makes the test hold at any scale,
        // and the edges count as inside. Example: a 100x50 box scaled by 2 and moved to (10, 10)
        // maps the view point (110, 60) back to (50, 25), which is a hit.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
