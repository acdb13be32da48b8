/*
 * Keeps an ordered list of stickers, draws them bottom to top, and overlays a border plus delete
 * and scale handles on the current one. Touches run as a small state machine. touchDown picks a
 * mode (DELETE or HANDLE_ZOOM from the handles first, else DRAG on the topmost hit sticker), and
 * ACTION_POINTER_DOWN can turn DRAG into PINCH. touchMove rebuilds the matrix from downMatrix on
 * every step, and touchUp fires the listener events and resets the mode. The placements map keeps
 * the position flags of stickers the user has not moved, so onSizeChanged can fit them again; any
 * move or scale drops that entry.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws stickers over whatever lies below it. By touch, the current sticker is dragged with one
 * finger and scaled with two fingers or with the handle at its bottom-right corner; the handle at
 * its top-left corner deletes it. Touching another sticker makes it the current one, touching
 * empty space deselects (and leaves the touch to the views below).
 */
public class StickerView extends View {

    /** What happens to the stickers; every event has an empty default. */
    public interface StickerListener {
        default void onStickerAdded(Sticker sticker) {
        }

        /** A tap on a sticker without moving it. */
        default void onStickerClicked(Sticker sticker) {
        }

        default void onStickerDeleted(Sticker sticker) {
        }

        /** A finger went down on a sticker. */
        default void onStickerTouchedDown(Sticker sticker) {
        }

        default void onStickerDragStarted(Sticker sticker) {
        }

        /** Each step of a drag. */
        default void onStickerMoved(Sticker sticker) {
        }

        default void onStickerDragFinished(Sticker sticker) {
        }

        default void onStickerZoomFinished(Sticker sticker) {
        }

        default void onStickerDoubleTapped(Sticker sticker) {
        }

        default void onStickerFlipped(Sticker sticker) {
        }

        default void onStickerFlippedHorizontally(Sticker sticker) {
        }

        default void onStickerFlippedVertically(Sticker sticker) {
        }

        default void onStickerUndo(Sticker sticker) {
        }
    }

    /** Flags for addStickerAt; without LEFT/RIGHT (TOP/BOTTOM) the sticker is centred on that axis. */
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_TOP = 2;
    public static final int POSITION_LEFT = 4;
    public static final int POSITION_RIGHT = 8;
    public static final int POSITION_BOTTOM = 16;

    /**
     * mode holds one of these from ACTION_DOWN until ACTION_UP, ACTION_CANCEL or a pointer going
     * up. While it is NONE, move events change nothing.
     */
    private static final int NONE = 0, DRAG = 1, PINCH = 2, HANDLE_ZOOM = 3, DELETE = 4;

    /**
     * Both drawing order and hit order. Later entries are drawn on top and touchDown tests them
     * first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /** Stickers the user has not moved yet, with their position flags: placed again when the view's size changes. */
    private final Map<Sticker, Integer> placements = new HashMap<>();
    /**
     * setCurrentSticker accepts any value, including one not in the list, so drawing and the
     * handle checks test stickers.contains(currentSticker) first.
     */
    private Sticker currentSticker;
    private StickerListener listener;
    private boolean locked;
    private boolean active = true;
    private boolean controlsVisible = true;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float handleRadius;

    private int mode = NONE;
    /**
     * Set once a drag passes the touch slop or a scale step runs. At ACTION_UP it separates a tap
     * (click or double tap) from a drag.
     */
    private boolean moved;
    /**
     * Where the gesture began, and for scaling the finger spacing, or the distance from the pivot,
     * at that moment; each scale step divides the current value by it.
     */
    private float downX, downY, startDistance;
    private float[] pivot;
    /**
     * The sticker's matrix when the gesture began. Every move step starts again from it, so
     * rounding does not pile up across steps.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Tap history for double taps: a second tap on the same sticker within the system double-tap
     * timeout counts as one.
     */
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    /** The default look of the selection: a white border, round handles of 12 dp. */
    public void setupDefaults() {
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels, e.g. 36 px at density 3. Handles are drawn with this radius, and
        // onHandle accepts touches within 1.5 times it.
        handleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        invalidate();
    }

    public void setStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    /** A locked view ignores touches and draws the stickers only, without border or handles. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Whether the current sticker shows as selected (border, and handles when visible). */
    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    /** Whether the delete and scale handles are drawn and used. */
    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        invalidate();
    }

    public void addSticker(Sticker sticker) {
        addStickerAt(sticker, POSITION_CENTER);
    }

    /** Adds the sticker, fitted into the view, at the given POSITION_ flags; it becomes the current one. */
    public void addStickerAt(Sticker sticker, int position) {
        // The sticker goes on top of the stack. Its flags are kept so that a later size change
        // fits it again, until the user moves it.
        stickers.add(sticker);
        placements.put(sticker, position);
        // Before the view has a size, place() returns early and leaves the matrix untouched;
        // onSizeChanged fits the sticker once the view is laid out.
        place(sticker, position);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    private void place(Sticker sticker, int position) {
        int width = getWidth();
        int height = getHeight();
        // Skipped until both the view and the sticker have a size, which also keeps the divisions
        // below away from zero.
        if (width <= 0 || height <= 0 || sticker.getWidth() <= 0 || sticker.getHeight() <= 0) {
            return;
        }
        // Fits the sticker into 80% of the view but never enlarges it. Example: a 1000x500 sticker
        // on a 1080x1920 view gives min(1, min(864/1000, 1536/500)) = 0.864, a 864x432 box.
        float scale = Math.min(1f, Math.min(width * 0.8f / sticker.getWidth(), height * 0.8f / sticker.getHeight()));
        float w = sticker.getWidth() * scale;
        float h = sticker.getHeight() * scale;
        // LEFT wins over RIGHT and TOP over BOTTOM when both are set. With neither flag the box is
        // centred, e.g. (1080 - 864) / 2 = 108.
        float x = (position & POSITION_LEFT) != 0 ? 0 : (position & POSITION_RIGHT) != 0 ? width - w : (width - w) / 2;
        float y = (position & POSITION_TOP) != 0 ? 0 : (position & POSITION_BOTTOM) != 0 ? height - h : (height - h) / 2;
        Matrix matrix = sticker.getMatrix();
        // The reset makes a second placement, on a size change, replace the old position and scale
        // rather than add to them.
        matrix.reset();
        // Scaling about the origin before translating leaves x and y as the box's final top-left
        // corner on the view.
        matrix.postScale(scale, scale);
        matrix.postTranslate(x, y);
    }

    /** Puts the sticker in the current one's place (same position and size on the view). */
    public void replaceSticker(Sticker sticker) {
        // Needs a current sticker that is in the list; otherwise nothing is replaced.
        int index = stickers.indexOf(currentSticker);
        if (index < 0) {
            return;
        }
        Matrix matrix = sticker.getMatrix();
        matrix.set(currentSticker.getMatrix());
        // preScale works in the new sticker's own coordinates and stretches its box to the old
        // box's size. Example: old 200x100 and new 400x400 give (0.5, 0.25), so the new sticker
        // covers exactly the old one's place even when the proportions differ.
        matrix.preScale((float) currentSticker.getWidth() / sticker.getWidth(),
                (float) currentSticker.getHeight() / sticker.getHeight());
        stickers.set(index, sticker);
        // The position flags pass to the new sticker, so it is still refitted on size changes if
        // the old one had not been moved.
        Integer position = placements.remove(currentSticker);
        if (position != null) {
            placements.put(sticker, position);
        }
        currentSticker = sticker;
        invalidate();
    }

    /** Redraws a sticker whose content changed. */
    public void updateSticker(Sticker sticker) {
        if (stickers.contains(sticker)) {
            invalidate();
        }
    }

    public void setCurrentSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public void clearStickers() {
        stickers.clear();
        placements.clear();
        currentSticker = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            // Stickers that still have flags are fitted afresh to the new size. A moved sticker is
            // shifted by half the size change, but only when there was an earlier size; e.g. a
            // width going from 1080 to 1200 moves it 60 px right.
            Integer position = placements.get(sticker);
            if (position != null) {
                place(sticker, position);
            } else if (oldw > 0 && oldh > 0) {
                // keeps a moved sticker where it was relative to the centre
                sticker.getMatrix().postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            // Each sticker draws in its own box. concat applies its move and scale, and
            // save/restore keeps one sticker's matrix from reaching the next.
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        // The border and handles appear only when the view is unlocked and active and the current
        // sticker is still in the list.
        if (locked || !active || !stickers.contains(currentSticker)) {
            return;
        }
        // The border runs top-left, top-right, bottom-right, bottom-left and back, picking the
        // corner pairs by getMappedCorners' index order.
        float[] c = currentSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        if (controlsVisible) {
            // Half the radius, so the marks span the inner half of each handle.
            float r = handleRadius / 2;
            // Delete handle: a red circle with an X at the top-left corner.
            handlePaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
            canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, markPaint);
            canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, markPaint);
            // Scale handle: a blue circle with one diagonal stroke at the bottom-right corner.
            handlePaint.setColor(Color.BLUE);
            canvas.drawCircle(c[6], c[7], handleRadius, handlePaint);
            canvas.drawLine(c[6] - r, c[7] - r, c[6] + r, c[7] + r, markPaint);
        }
    }

    private boolean onHandle(float x, float y, float hx, float hy) {
        // A touch counts within 1.5 handle radii of the handle's centre, an area somewhat larger
        // than the drawn circle.
        return Math.hypot(x - hx, y - hy) <= handleRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands every touch to the views below.
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When touchDown returns false for empty space, the system sends the rest of this
                // gesture to other views instead.
                return touchDown(x, y);
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a drag with exactly two fingers becomes a pinch. The midpoint and the
                // matrix at this moment are kept so touchMove can scale about a fixed centre from
                // a fixed start.
                if (currentSticker != null && mode == DRAG && event.getPointerCount() == 2) {
                    mode = PINCH;
                    startDistance = spacing(event);
                    pivot = new float[]{(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2};
                    downMatrix.set(currentSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                touchMove(event, x, y);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture's mode, so after a pinch the remaining
                // finger does not drag. Only a pinch reports a zoom end here.
                if (mode == PINCH && listener != null) {
                    listener.onStickerZoomFinished(currentSticker);
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_UP:
                touchUp(event, x, y);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // No listener event is sent; a cancelled gesture leaves the sticker where the last
                // move put it.
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean touchDown(float x, float y) {
        // Every gesture starts from a clean state, so nothing from the previous gesture carries
        // into mode or moved.
        downX = x;
        downY = y;
        moved = false;
        mode = NONE;
        // The handles are checked before any sticker, so a handle lying over another sticker still
        // acts on the current one. Where both handles overlap, as on a tiny sticker, delete wins.
        if (active && controlsVisible && stickers.contains(currentSticker)) {
            float[] c = currentSticker.getMappedCorners();
            if (onHandle(x, y, c[0], c[1])) {
                mode = DELETE;
            } else if (onHandle(x, y, c[6], c[7])) {
                mode = HANDLE_ZOOM;
                // Handle zoom scales about the sticker's centre, by the finger's present distance
                // from it over its distance at the start.
                pivot = currentSticker.getMappedCenter();
                startDistance = (float) Math.hypot(x - pivot[0], y - pivot[1]);
                downMatrix.set(currentSticker.getMatrix());
            }
        }
        if (mode == NONE) {
            Sticker touched = null;
            // Runs from the top of the stack down and stops at the first hit, so the sticker that
            // is visible on top is picked.
            for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    touched = stickers.get(i);
                }
            }
            // A touch on empty space hides the selection and returns false, leaving the gesture to
            // the views below.
            if (touched == null) {
                active = false;
                invalidate();
                return false;
            }
            currentSticker = touched;
            active = true;
            mode = DRAG;
            // Kept for the drag; the matrix itself changes only once the finger passes the touch
            // slop.
            downMatrix.set(touched.getMatrix());
            if (listener != null) {
                listener.onStickerTouchedDown(touched);
            }
        }
        invalidate();
        return true;
    }

    private void touchMove(MotionEvent event, float x, float y) {
        if (mode == DRAG) {
            // Jitter within the system touch slop does not count. The first larger move marks the
            // sticker as moved, drops its placement flags and reports the start of the drag.
            if (!moved && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                moved = true;
                placements.remove(currentSticker);
                if (listener != null) {
                    listener.onStickerDragStarted(currentSticker);
                }
            }
            if (moved) {
                // The matrix is rebuilt as the start matrix plus the total offset. Example: down
                // at (100, 100) and now at (130, 90) moves the sticker by (30, -10) from where it
                // began.
                currentSticker.getMatrix().set(downMatrix);
                currentSticker.getMatrix().postTranslate(x - downX, y - downY);
                if (constrained) {
                    keepInside(currentSticker);
                }
                if (listener != null) {
                    listener.onStickerMoved(currentSticker);
                }
            }
        } else if (mode == PINCH && event.getPointerCount() >= 2 && startDistance > 0) {
            // The scale is the current spacing over the start spacing, e.g. fingers 200 px apart
            // at the start and 300 px now give 1.5. The startDistance > 0 test keeps the division
            // away from zero.
            scaleBy(spacing(event) / startDistance);
        } else if (mode == HANDLE_ZOOM && startDistance > 0) {
            // The finger's distance from the pivot over its start distance, e.g. 150 px now
            // against 100 px at the start scales by 1.5.
            scaleBy((float) Math.hypot(x - pivot[0], y - pivot[1]) / startDistance);
        }
        invalidate();
    }

    private void scaleBy(float scale) {
        // Any scale step counts as a user change, so the sticker is no longer refitted on size
        // changes.
        moved = true;
        placements.remove(currentSticker);
        currentSticker.getMatrix().set(downMatrix);
        // Scaling about the pivot keeps that point fixed on the view: the fingers' midpoint for a
        // pinch, the sticker's centre for the handle.
        currentSticker.getMatrix().postScale(scale, scale, pivot[0], pivot[1]);
    }

    private void touchUp(MotionEvent event, float x, float y) {
        Sticker sticker = currentSticker;
        // Deletes only if the finger is still over the delete handle when it lifts, so sliding off
        // cancels. The topmost remaining sticker then becomes the current one.
        if (mode == DELETE) {
            float[] c = sticker.getMappedCorners();
            if (onHandle(x, y, c[0], c[1])) {
                stickers.remove(sticker);
                placements.remove(sticker);
                currentSticker = stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
                if (listener != null) {
                    listener.onStickerDeleted(sticker);
                }
            }
        } else if (mode == DRAG && moved) {
            if (listener != null) {
                listener.onStickerDragFinished(sticker);
            }
        } else if (mode == DRAG) {
            // A double tap needs the same sticker and a gap within the system double-tap timeout.
            // After one, the history is cleared, so a third tap counts as a plain click.
            boolean doubleTap = sticker == lastClicked
                    && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
            lastClicked = doubleTap ? null : sticker;
            lastClickTime = event.getEventTime();
            if (listener != null) {
                if (doubleTap) {
                    listener.onStickerDoubleTapped(sticker);
                } else {
                    listener.onStickerClicked(sticker);
                }
            }
        } else if (mode == HANDLE_ZOOM && moved && listener != null) {
            // Reported only if at least one scale step ran.
            listener.onStickerZoomFinished(sticker);
        }
        mode = NONE;
        invalidate();
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Read by touchMove for drags only; pinch and handle scaling are not clamped.
     */
    private boolean constrained;

    /** Whether a dragged sticker must keep its centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    private void keepInside(Sticker sticker) {
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(centre);
        // Shifts the sticker so its centre lies in [0, width] x [0, height]. Example: a centre at
        // (-20, 50) on a 1080-wide view is moved by (20, 0).
        sticker.getMatrix().postTranslate(Math.max(0, Math.min(getWidth(), centre[0])) - centre[0],
                Math.max(0, Math.min(getHeight(), centre[1])) - centre[1]);
    }
}
