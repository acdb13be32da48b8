/*
 * Lays the adapter's item views left to right in one row and scrolls the row with the view's own
 * scrollX. setAdapter and data-set changes rebuild the children through fillFromAdapter. onMeasure
 * sums their widths into contentWidth, onLayout places them end to end, and clamp uses
 * contentWidth to keep scrollX inside the content. A GestureDetector turns drags into scrolling
 * and taps into performItemClick, and smoothScrollToPosition animates scrollX to bring one item
 * into view.
 */
package com.android.hlistview.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list: the adapter's views side by side, dragged sideways to scroll; a tap on one
 * of them goes to the item click listener.
 */
public class HListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * The children in adapter order, so index i is item position i; tap lookup and smooth
     * scrolling rely on this.
     */
    private final List<View> itemViews = new ArrayList<View>();
    private final GestureDetector gestures;
    /**
     * Sum of the children's measured widths from the last onMeasure; clamp works from it.
     */
    private int contentWidth;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillFromAdapter();
        }

        @Override
        public void onInvalidated() {
            fillFromAdapter();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report scrolls and taps for
                // this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the last position minus the current one, so dragging left by 10 px
                // adds 10 to scrollX and moves the content left. clamp keeps the result between 0
                // and the overflow.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adds scrollX to go from the visible frame to the children's layout frame, where
                // their left and right are set.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < itemViews.size(); i++) {
                    View child = itemViews.get(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter must stop notifying this list; otherwise its changes would rebuild
            // children for an adapter no longer shown.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Cleared first so fillFromAdapter offers none of the old adapter's views to the new one
        // for reuse.
        itemViews.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fillFromAdapter();
    }

    /** Scrolls, smoothly, so that the item at this position is shown. */
    public void smoothScrollToPosition(final int position) {
        // Posted so the child positions come from a layout that has already run, for instance
        // right after setAdapter.
        post(new Runnable() {
            @Override
            public void run() {
                if (position < 0 || position >= itemViews.size()) {
                    return;
                }
                View child = itemViews.get(position);
                int x = getScrollX();
                int visible = getWidth() - getPaddingLeft() - getPaddingRight();
                // Scrolls only as far as needed. An item cut off on the left is aligned to the
                // left edge, one cut off on the right to the right edge, and a fully shown item
                // leaves x as it is. Example: with no padding, a visible width of 300, scrollX 0
                // and an item from 250 to 400, x becomes 100.
                if (child.getLeft() - getPaddingLeft() < x) {
                    x = child.getLeft() - getPaddingLeft();
                } else if (child.getRight() - getPaddingLeft() > x + visible) {
                    x = child.getRight() - getPaddingLeft() - visible;
                }
                // Animates the view's scrollX property over 250 ms.
                ObjectAnimator.ofInt(HListView.this, "scrollX", clamp(x)).setDuration(250).start();
            }
        });
    }

    /** One child per item; the view each item had before is handed back to the adapter to reuse. */
    private void fillFromAdapter() {
        List<View> old = new ArrayList<View>(itemViews);
        itemViews.clear();
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The view that stood at the same index before is offered for reuse, whatever item it
            // showed.
            View child = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            LayoutParams params = child.getLayoutParams();
            // Adding in layout skips a layout request per child; the single requestLayout below
            // covers them all.
            addViewInLayout(child, -1, params == null ? generateDefaultLayoutParams() : params, true);
            itemViews.add(child);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Children may be as tall as the space inside the padding, or any height when the parent
        // sets no limit. Width is never limited, since the row scrolls.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
        contentWidth = 0;
        int tallest = 0;
        for (View child : itemViews) {
            LayoutParams lp = child.getLayoutParams();
            // A fixed width or height in the child's layout params is used exactly; otherwise the
            // child picks its own size.
            int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : childHeightSpec;
            child.measure(childWidthSpec, heightSpec);
            contentWidth += child.getMeasuredWidth();
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (View child : itemViews) {
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Re-clamps after every layout, since shrinking content or a wider view can leave the old
        // scrollX past the end.
        scrollTo(clamp(getScrollX()), 0);
    }

    private int clamp(int x) {
        // The largest scroll puts the last child's right edge at the right padding. Example:
        // content 900 and width 400 with 20 padding each side give max 540. When the content fits,
        // max is negative and the result is 0.
        int max = contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight());
        return Math.max(0, Math.min(x, max));
    }

    /** The list handles every touch itself: drags scroll it, taps pick an item. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting everything also keeps touches from child views, so a tap reaches an item
        // only through performItemClick.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector doesn't consume fall back to ViewGroup's handling.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
