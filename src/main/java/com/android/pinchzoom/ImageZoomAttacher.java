/*
 * Zooms and pans an ImageView's picture through its image matrix, built from two parts. baseMatrix
 * fits the drawable into the padded view as the chosen scale type would, and zoomMatrix holds the
 * user's zoom and pan on top of it. update rebuilds the fit, and onTouch feeds the
 * ScaleGestureDetector and turns one-finger moves into pans. Every change goes through apply,
 * which combines the two matrices, keeps edges in place and sets the result.
 */
package com.android.pinchzoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom on an ImageView: two fingers zoom the picture about their midpoint (from the fitted
 * size up to 3x), one finger moves a zoomed picture. The picture is fitted as the chosen scale
 * type places it.
 */
public class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    private static final float MAX_ZOOM = 3f;

    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Only ever scaled and translated, so its x scale entry is the current zoom. It is 1 at rest,
     * and onScale keeps it between 1 and 3.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Kept here because the view's own scale type is forced to MATRIX.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float lastX, lastY;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float zoom = getScale();
                        // Caps the factor so the zoom stays between 1 and MAX_ZOOM. Example: at
                        // zoom 2.5, a pinch factor of 1.5 is cut to 1.2, landing on 3.
                        float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        apply();
                        return true;
                    }
                });
        // May run before the view has a size; the fit then waits for onLayoutChange.
        update();
    }

    /** How the picture is fitted at zoom 1. */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        update();
    }

    /** The zoom over the fitted picture: 1 when not zoomed. */
    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Back to the fitted picture. */
    public void resetZoom() {
        zoomMatrix.reset();
        apply();
    }

    /** Fits the picture again; call it when the drawable has changed. */
    public void update() {
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // The scale that fits the whole picture inside the view; CENTER_INSIDE uses it only to
            // shrink, never to enlarge.
            float fit = Math.min(viewWidth / width, viewHeight / height);
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE || scaleType == ImageView.ScaleType.CENTER
                    || scaleType == ImageView.ScaleType.CENTER_CROP) {
                // Example: a 200x100 picture in a 400x400 view gives fit 2. CENTER_INSIDE keeps
                // scale 1 and offsets by (100, 150); CENTER_CROP scales by 4 and offsets by (-200,
                // 0).
                float scale = scaleType == ImageView.ScaleType.CENTER ? 1f
                        : scaleType == ImageView.ScaleType.CENTER_CROP ? Math.max(viewWidth / width, viewHeight / height)
                        : Math.min(1f, fit);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
            } else {
                // All other scale types, MATRIX included, get a centred fit.
                Matrix.ScaleToFit how = scaleType == ImageView.ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                        : scaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(new RectF(0, 0, width, height), new RectF(0, 0, viewWidth, viewHeight), how);
            }
        }
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP || event.getPointerCount() > 1) {
            // When the first finger leaves, the second becomes the pan anchor, so the next move
            // measures from the finger that stays.
            int keep = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(keep);
            lastY = event.getY(keep);
        } else if (action == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            // An unzoomed picture doesn't pan, but the anchor still follows the finger.
            if (getScale() > 1f) {
                zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                apply();
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of size needs a new fit; moving the view alone keeps it.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /** Shows the picture through both matrices, keeping a zoomed picture over the view's edges. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        // The zoom is applied after the fit, in view coordinates, so focus points and pan deltas
        // from touch events are used as they are.
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // A side smaller than the view is centred; a larger side is pushed back so no gap
            // shows at either edge. Example: a width of 600 in a view of 400 with left at 50 gives
            // dx -50.
            float dx = rect.width() <= viewWidth ? (viewWidth - rect.width()) / 2f - rect.left
                    : Math.max(Math.min(0, -rect.left), viewWidth - rect.right);
            float dy = rect.height() <= viewHeight ? (viewHeight - rect.height()) / 2f - rect.top
                    : Math.max(Math.min(0, -rect.top), viewHeight - rect.bottom);
            // The correction is stored only while zoomed; at zoom 1 the picture is drawn exactly
            // where baseMatrix fits it.
            if (getScale() > 1f) {
                zoomMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
