/*
 * A focusable image that acts as a marker the user can drag or move with keys, with every
 * interaction forwarded to one MarkerListener. Touch down and move report a screen X position, and
 * touch up reports a release. Gaining focus and each draw are also announced. D-pad left and right
 * report a step that grows while the key is held, and any key release resets that step.
 */
package com.pelvavex.Audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * MarkerView is an ImageView that lets the user drag it around, for use
 * when marking the start and end positions for a sample and other things
 * that might need an arbitrary marker.
 */
@SuppressLint("AppCompatCustomView")
public class MarkerView extends ImageView {
    /**
     * Counts key-down events since the last key-up; onKeyDown derives the step size from it.
     */
    private int keyRepeatCount;
    private MarkerListener listener;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        keyRepeatCount = 0;
        listener = null;
    }
    
    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Taking focus on touch fires onMarkerFocus through onFocusChanged if the marker
                // was not already focused.
                requestFocus();
                listener.onMarkerTouchDown(this, event.getRawX());

                break;
            case MotionEvent.ACTION_UP:
                listener.onMarkerTouchUp(this);
                break;

            case MotionEvent.ACTION_MOVE:
                listener.onMarkerMoved(this, event.getRawX());
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect
            previouslyFocusedRect) {
        if (gainFocus && listener != null) {
            listener.onMarkerFocus(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listener != null) {
            listener.onMarkerDraw();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        keyRepeatCount++;
        // Uses integer division: one repeat gives sqrt(1) = 1, six give sqrt(4) = 2 and sixteen
        // give sqrt(9) = 3, so holding a key slowly speeds up the movement.
        int count = (int) Math.sqrt(1 + keyRepeatCount / 2);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onMarkerMovedLeft(this, count);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.onMarkerMovedRight(this, count);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.onMarkerCenterPressed(this);
                return true;
            }
        }
        // Other keys, or any key when no listener is set, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release resets the acceleration, so the next press starts again at a step of 1.
        keyRepeatCount = 0;
        if (listener != null) {
            listener.onKeyReleased();
        }
        return super.onKeyUp(keyCode, event);
    }
    
    public interface MarkerListener {
        void onMarkerTouchDown(MarkerView marker,
                float x);
        void onMarkerFocus(MarkerView marker);
        void onMarkerDraw();
        void onMarkerMoved(MarkerView marker,
                float x);
        void onMarkerTouchUp(MarkerView marker);
        void onMarkerCenterPressed(MarkerView marker);
        void onKeyReleased();
        void onMarkerMovedLeft(MarkerView marker,
                int velocity);
        void onMarkerMovedRight(MarkerView marker,
                int velocity);
    }
}
