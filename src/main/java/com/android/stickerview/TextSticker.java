/*
 * Draws a background drawable, whose intrinsic size is the sticker's box, and over it a
 * StaticLayout of the text, inset by a padding and centred vertically. The layout is built only by
 * resizeText(), which steps the text size down from the maximum until the text fits. draw() builds
 * it once if it does not exist yet. New text, alignment or size limits therefore show only after
 * resizeText() runs again.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker that writes text inside a box given by its background drawable. resizeText() picks
 * the largest text size, between the minimum and the maximum, at which the wrapped text fits the
 * box; call it after changing the text, the typeface or the sizes.
 */
public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;
    private float minTextSize;
    private int alpha = 255;
    private boolean gradient;
    private int gradientStart;
    private int gradientEnd;
    private StaticLayout layout;
    /**
     * 8 dp in pixels, kept on every side of the text.
     */
    private final int padding;

    public TextSticker(Context context) {
        this.context = context;
        // The defaults are 30 sp and 12 sp, stored in pixels; the setters below also take sp.
        maxTextSize = toPixels(30);
        minTextSize = toPixels(12);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSize);
    }

    private float toPixels(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /** The background; its intrinsic size is the sticker's box. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** One flat colour; the text keeps its alpha. */
    public void setTextColor(int color) {
        gradient = false;
        textPaint.setShader(null);
        textPaint.setColor(color);
        // setColor also sets the paint's alpha from the colour, so the stored alpha is put back
        // afterwards.
        textPaint.setAlpha(alpha);
    }

    /** A left-to-right gradient across the box, from start to end. */
    public void setGradientColors(int start, int end) {
        // Only stored here; draw() builds the shader from these colours on each draw.
        gradient = true;
        gradientStart = start;
        gradientEnd = end;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    /** In sp. */
    public void setMaxTextSize(float size) {
        maxTextSize = toPixels(size);
    }

    /** In sp. */
    public void setMinTextSize(float size) {
        minTextSize = toPixels(size);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /** Opacity of the text and its background, 0 (clear) to 255 (opaque). */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        textPaint.setAlpha(alpha);
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    /** Shrinks the text from the maximum size until it fits the box or reaches the minimum. */
    public void resizeText() {
        // The layout width never drops below 1. The height goes negative when the box is smaller
        // than twice the padding, and then the loop simply runs down to the minimum.
        int width = Math.max(1, getWidth() - 2 * padding);
        int height = getHeight() - 2 * padding;
        float size = maxTextSize;
        layout = makeLayout(size, width);
        // Steps of 1 px that stop before going under the minimum. Example: with a maximum of 90 px
        // and a minimum of 36 px, the sizes tried are 90, 89 and so on until the text fits, ending
        // at 36 if it never does.
        while (layout.getHeight() > height && size - 1 >= minTextSize) {
            size -= 1;
            layout = makeLayout(size, width);
        }
    }

    private StaticLayout makeLayout(float size, int width) {
        // Sets the size on the shared paint, so after resizeText() the paint holds the chosen
        // size.
        textPaint.setTextSize(size);
        // Line spacing multiplier 1, no extra spacing and no font padding.
        return new StaticLayout(text, textPaint, width, alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        // No drawable means a zero box, for which StickerView.place leaves the sticker unplaced.
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // The bounds are set on every draw so the drawable always fills the box.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        // Builds the layout lazily on the first draw when resizeText() was never called.
        if (layout == null) {
            resizeText();
        }
        if (gradient) {
            // The gradient spans the layout's width from its left edge and is clamped beyond both
            // ends.
            textPaint.setShader(new LinearGradient(0, 0, layout.getWidth(), 0, gradientStart, gradientEnd,
                    Shader.TileMode.CLAMP));
        }
        canvas.save();
        // x is the padding; y centres the layout in the whole box, e.g. a box 300 px high and a
        // layout 120 px high give 90.
        canvas.translate(padding, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
