/*
 * Draws a rounded hue bar with a thumb and turns touches into a position from 0 to 100, whose
 * colour it reports through OnColorChangeListener. onSizeChanged sets the bar rectangle and its
 * gradient shader, and onDraw paints both plus the thumb at position. onTouchEvent maps the
 * touch's x onto the bar and calls setColorBarPosition, which clamps, redraws and notifies.
 * colorAt computes the same blend the gradient draws, so the reported colour matches what is under
 * the thumb.
 */
package com.android.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue bar: a strip of the rainbow's colours (red, yellow, green, cyan, blue, magenta, red) with
 * a thumb. Touching or dragging along it picks the colour under the thumb.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        /**
         * @param position the thumb's position on the bar, 0 (left) to 100 (right)
         * @param alpha    the picked colour's alpha, 0 to 255 (the bar's colours are opaque)
         * @param color    the picked colour
         */
        void onColorChange(int position, int alpha, int color);
    }

    private static final int MAX_POSITION = 100;
    /**
     * Seven stops spread evenly over the bar; red at both ends closes the hue circle. Both colorAt
     * and the gradient shader read this array.
     */
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Ten dp in pixels. It sets the thumb size and the bar's height (half of it). It also sets the
     * bar's inset from each side, so the whole thumb fits at either end.
     */
    private final float thumbRadius;
    private int position;
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the position (0 to 100) and reports the colour there. */
    public void setColorBarPosition(int position) {
        // Out-of-range input, such as a touch past either end, pins to 0 or 100. The listener is
        // told even when the position hasn't changed.
        this.position = Math.max(0, Math.min(MAX_POSITION, position));
        invalidate();
        if (listener != null) {
            int color = colorAt(this.position);
            listener.onColorChange(this.position, Color.alpha(color), color);
        }
    }

    /** The colour at a position on the bar, blended between the two nearest rainbow colours. */
    private static int colorAt(int position) {
        // Example: position 50 gives unit 3.0, so i is 3 and p is 0, the cyan stop. Position 100
        // gives unit 6, which the min turns into i 5 with p 1, so COLORS[i + 1] still exists.
        float unit = (float) position / MAX_POSITION * (COLORS.length - 1);
        int i = Math.min((int) unit, COLORS.length - 2);
        float p = unit - i;
        int from = COLORS[i];
        int to = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * p),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * p),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * p));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height leaves room for the whole thumb plus the vertical padding; the width takes
        // what the parent offers.
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float barHeight = thumbRadius / 2;
        bar.set(getPaddingLeft() + thumbRadius, h / 2f - barHeight / 2,
                w - getPaddingRight() - thumbRadius, h / 2f + barHeight / 2);
        // Null positions spread the colours evenly from bar.left to bar.right, matching colorAt's
        // equal segments. CLAMP keeps the end colours beyond them.
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint);
        // The thumb centre sits at the position's fraction of the bar width, so 0 is on the left
        // end and 100 on the right.
        float x = bar.left + bar.width() * position / MAX_POSITION;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(colorAt(position));
        canvas.drawCircle(x, bar.centerY(), thumbRadius, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(thumbRadius / 5);
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, bar.centerY(), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the drag over once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Before the first layout the bar has no width to divide by. Example: with a bar
                // from 20 to 220, a touch at x 70 gives 50 / 200 * 100 = 25.
                if (bar.width() > 0) {
                    setColorBarPosition(Math.round((event.getX() - bar.left) / bar.width() * MAX_POSITION));
                }
                return true;
            default:
                // Up and all other events are consumed too, so the view keeps the whole gesture.
                return true;
        }
    }
}
