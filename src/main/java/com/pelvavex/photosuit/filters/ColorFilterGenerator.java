/*
 * Builds each adjustment as a 4×5 colour matrix over 0-255 channels, applied per pixel as out =
 * row · (R, G, B, A, 1), so the fifth column is a constant added to that channel. Every matrix
 * keeps alpha through the row 0, 0, 0, 1, 0. Nothing clamps value, so inputs past ±100 just carry
 * each formula further.
 */
package com.pelvavex.photosuit.filters;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The editor's adjustments, each as a ColorFilter for an ImageView. Values run from -100 to 100;
 * 0 leaves the picture as it is.
 */
public final class ColorFilterGenerator {

    private ColorFilterGenerator() {
    }

    /** Adds the same amount to red, green and blue: 100 adds about half of full brightness. */
    public static ColorFilter adjustBrightness(int value) {
        // 1.275 is 127.5 / 100, so 100 adds 127.5 to each channel and -100 subtracts it; the
        // filter clamps results to 0-255.
        float offset = value * 1.275f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Spreads the colours away from (or towards) mid grey: -100 is flat grey, 100 twice the contrast. */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1 + value / 100f;
        // The offset holds 127.5 fixed: at 50 the scale is 1.5 and the offset -63.75, so 127.5
        // stays 127.5 while 200 becomes 236.25.
        float offset = 127.5f * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** -100 is black and white, 100 twice the saturation. */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + value / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Multiplies the light by a power of two: 100 is one stop brighter, -100 one stop darker. */
    public static ColorFilter adjustExposure(float value) {
        // Example: 50 gives 2^0.5 ≈ 1.414 on red, green and blue, with alpha scaled by 1.
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the colours round the colour wheel, keeping their lightness: ±100 is half a turn. */
    public static ColorFilter adjustHue(float value) {
        double angle = Math.toRadians(value * 1.8f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // Luminance weights summing to 1, so each row's coefficients add to 1 at any angle and
        // greys stay grey; at angle 0 (cos 1, sin 0) the matrix is the identity.
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Tints the picture towards the colour (0-255 each): a third of each pixel becomes that colour. */
    public static ColorFilter adjustColor(int red, int green, int blue) {
        // Each channel becomes two thirds of itself plus a third of the tint: a red of 90 tinted
        // with red 255 gives 60 + 85 = 145.
        float keep = 2 / 3f;
        float mix = 1 - keep;
        return new ColorMatrixColorFilter(new float[]{
                keep, 0, 0, 0, red * mix,
                0, keep, 0, 0, green * mix,
                0, 0, keep, 0, blue * mix,
                0, 0, 0, 1, 0});
    }
}
