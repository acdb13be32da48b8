/*
 * Drags a view with one finger and drags and pinch-scales it with two, then passes each event on
 * to the optional OnTouchListener. Pointer down and up events call remember, which stores the
 * focus point and span of the fingers that stay down. Each move gets a fresh focus, shifts the
 * view by how far the focus moved, scales it by the span ratio, then stores the new focus. lastX,
 * lastY and lastSpan are shared by both paths, so every move is measured against the state the
 * previous event left.
 */
package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger and move and scale it with two; every event is also
 * handed to the given listener.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 6f;

    private final OnTouchListener listener;
    private float lastX;
    private float lastY;
    /**
     * Mean finger distance from the focus at the last event; with one finger it is 0, which turns
     * scaling off.
     */
    private float lastSpan;

    public MultiTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                remember(view, event);
                break;
            case MotionEvent.ACTION_MOVE:
                float[] focus = focus(view, event, -1);
                view.setTranslationX(view.getTranslationX() + focus[0] - lastX);
                view.setTranslationY(view.getTranslationY() + focus[1] - lastY);
                if (event.getPointerCount() > 1 && lastSpan > 0) {
                    // Example: at scale 1, if the span grows from 100 to 150 px the new scale is
                    // 1.5; the next line holds it between 0.3 and 6.
                    float scale = view.getScaleX() * focus[2] / lastSpan;
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                lastX = focus[0];
                lastY = focus[1];
                lastSpan = focus[2];
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onTouch(view, event);
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    /** Starts over from the fingers now down (leaving out the one going up). */
    private void remember(View view, MotionEvent event) {
        // The lifted finger is still counted in a POINTER_UP event, so its index is skipped;
        // otherwise the next move would see the focus jump.
        int leaving = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float[] focus = focus(view, event, leaving);
        lastX = focus[0];
        lastY = focus[1];
        lastSpan = focus[2];
    }

    /**
     * The fingers' mid point in the parent's coordinates (which don't move with the view) and
     * their mean distance from it.
     */
    private static float[] focus(View view, MotionEvent event, int skip) {
        int count = event.getPointerCount();
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            points[i * 2] = event.getX(i);
            points[i * 2 + 1] = event.getY(i);
        }
        // Maps the view-local touch points through the view's own translation and scale, then
        // adding left and top gives parent coordinates. These stay put while the view moves, so
        // moving the view doesn't feed back into the next delta.
        view.getMatrix().mapPoints(points);
        float sumX = 0;
        float sumY = 0;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i != skip) {
                sumX += points[i * 2];
                sumY += points[i * 2 + 1];
                used++;
            }
        }
        float x = sumX / used;
        float y = sumY / used;
        float span = 0;
        for (int i = 0; i < count; i++) {
            if (i != skip) {
                span += (float) Math.hypot(points[i * 2] - x, points[i * 2 + 1] - y);
            }
        }
        return new float[]{x + view.getLeft(), y + view.getTop(), span / used};
    }
}
