/*
 * Adds drag-to-reorder to a GridView. startEditMode marks the picked cell and turns on edit mode.
 * onTouchEvent then stops handing moves to the grid and instead asks BaseDynamicGridAdapter to
 * move the item under the finger. draggedPosition follows the item through each swap, and
 * markDragged fades the visible child that holds it. Lifting or cancelling clears the dragged
 * position and fires onDrop, but edit mode stays on until stopEditMode.
 */
package com.android.dyanamicGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView whose items are reordered by dragging: startEditMode(position), usually called from
 * a long press, picks that item up; moving the finger over another cell moves the item there; lifting
 * it drops the item and reports the drop.
 */
public class DynamicGridView extends GridView {

    public interface OnDropListener {
        void onDrop();
    }

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }

    private OnDropListener onDropListener;
    private OnDragListener onDragListener;
    private boolean editMode;
    /**
     * Adapter position of the item being dragged. INVALID_POSITION means no drag is running, and
     * then touches go back to the grid.
     */
    private int draggedPosition = INVALID_POSITION;

    public DynamicGridView(Context context) {
        super(context);
    }

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDropListener(OnDropListener listener) {
        onDropListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
    }

    /** Picks up the item at this position; the following moves of the same touch drag it. */
    public void startEditMode(int position) {
        editMode = true;
        draggedPosition = position;
        markDragged(true);
        if (onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
    }

    public void stopEditMode() {
        markDragged(false);
        editMode = false;
        draggedPosition = INVALID_POSITION;
    }

    private void markDragged(boolean dragged) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child indices count from the first visible item, so the adapter position is the
            // first visible position plus i. Example: with first visible 8, child 2 is position
            // 10.
            child.setAlpha(dragged && getFirstVisiblePosition() + i == draggedPosition ? 0.5f : 1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode || draggedPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // pointToPosition gives INVALID_POSITION over gaps and empty space, so the item
                // stays put there.
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != INVALID_POSITION && position != draggedPosition) {
                    int oldPosition = draggedPosition;
                    ((BaseDynamicGridAdapter) getAdapter()).reorderItems(oldPosition, position);
                    draggedPosition = position;
                    if (onDragListener != null) {
                        onDragListener.onDragPositionsChanged(oldPosition, position);
                    }
                    // The adapter change is laid out after this event, so the fade is reapplied on
                    // a later pass, when the children hold the new positions.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            markDragged(editMode);
                        }
                    });
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Edit mode stays on, but with no dragged item the next touch goes to the grid as
                // usual.
                draggedPosition = INVALID_POSITION;
                markDragged(false);
                if (onDropListener != null) {
                    onDropListener.onDrop();
                }
                return true;
            default:
                return true;
        }
    }
}
