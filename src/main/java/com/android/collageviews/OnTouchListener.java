/*
 * Callback interface that receives each event after the view moves.
 */
package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/** Told of every touch that a MultiTouchListener handles. */
public interface OnTouchListener {
    void onTouch(View view, MotionEvent event);
}
