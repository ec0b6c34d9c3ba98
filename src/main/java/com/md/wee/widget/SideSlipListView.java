package com.md.wee.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * A ListView whose rows slide left to show their last child, the delete control. An open row
 * closes on the next touch elsewhere or when the data changes.
 */
public class SideSlipListView extends ListView {

    /** Slide mode: the control is at the row's right and the row slides to the left. */
    private static final int MODE_RIGHT = 2;
    /** ms for a row to settle open or closed */
    private static final int SETTLE_DURATION = 200;

    private int slideMode;
    private final int touchSlop;
    private final Scroller scroller;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            closeNow();
        }

        @Override
        public void onInvalidated() {
            closeNow();
        }
    };
    private ListAdapter observedAdapter;

    // the row under the current touch, its position and its control's width
    private View touchedRow;
    private int touchedPosition;
    private int controlWidth;
    private float downX, downY;
    private int downScroll;
    // the current touch drags touchedRow sideways
    private boolean sliding;
    // the current touch scrolls the list
    private boolean vertical;
    // the current touch only closes the open row
    private boolean swallowing;

    // the one row not at rest: open, being dragged or settling; and its position
    private View slidRow;
    private int slidPosition = INVALID_POSITION;

    public SideSlipListView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * 2: rows slide to the left to show a control at their right. Any other value: rows do not
     * slide (the default).
     */
    public void initSlideMode(int mode) {
        slideMode = mode;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        closeNow();
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (slideMode != MODE_RIGHT) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (down(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSlide(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (slideMode != MODE_RIGHT) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (swallowing) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swallowing = false;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            startSlide(ev);
        }
        if (!sliding) {
            return super.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int x = downScroll + (int) (downX - ev.getX());
            touchedRow.scrollTo(Math.max(0, Math.min(controlWidth, x)), 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            sliding = false;
            settle(touchedRow.getScrollX() > controlWidth / 2 ? controlWidth : 0);
        }
        return true;
    }

    /**
     * Notes the row under a new touch. Returns true when the touch only closes the open row.
     */
    private boolean down(MotionEvent ev) {
        sliding = false;
        vertical = false;
        swallowing = false;
        if (slidRow != null && !scroller.isFinished()) {
            scroller.abortAnimation();
            slidRow.scrollTo(scroller.getFinalX(), 0);
            if (scroller.getFinalX() == 0) {
                slidRow = null;
            }
        }
        downX = ev.getX();
        downY = ev.getY();
        touchedRow = null;
        controlWidth = 0;
        touchedPosition = pointToPosition((int) downX, (int) downY);
        if (touchedPosition >= getHeaderViewsCount() && touchedPosition < getCount() - getFooterViewsCount()) {
            View row = getChildAt(touchedPosition - getFirstVisiblePosition());
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                ViewGroup group = (ViewGroup) row;
                touchedRow = row;
                controlWidth = group.getChildAt(group.getChildCount() - 1).getWidth();
            }
        }
        // The open row's control shows between its right edge less its scroll and its right edge.
        if (slidRow != null && (slidRow != touchedRow || downX < slidRow.getRight() - slidRow.getScrollX())) {
            settle(0);
            swallowing = true;
        }
        return swallowing;
    }

    /**
     * Starts dragging touchedRow once the touch has moved sideways past the slop, more than up or
     * down, and not to the right on a closed row. Returns whether the touch drags a row.
     */
    private boolean startSlide(MotionEvent ev) {
        if (sliding || vertical || touchedRow == null || controlWidth == 0) {
            return sliding;
        }
        float dx = downX - ev.getX();
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
            vertical = true;
            return false;
        }
        if (Math.abs(dx) <= touchSlop || (dx < 0 && touchedRow.getScrollX() == 0)) {
            return false;
        }
        sliding = true;
        slidRow = touchedRow;
        slidPosition = touchedPosition;
        downX = ev.getX();
        downScroll = touchedRow.getScrollX();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // Ends the list's own handling of this touch: no press, click or long press.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    /**
     * Animates slidRow to scroll target: its control's width (open) or 0 (closed).
     */
    private void settle(int target) {
        int from = slidRow.getScrollX();
        scroller.startScroll(from, 0, target - from, 0, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (slidRow != null && scroller.computeScrollOffset()) {
            slidRow.scrollTo(scroller.getCurrX(), 0);
            if (!scroller.isFinished()) {
                postInvalidate();
            } else if (scroller.getCurrX() == 0) {
                slidRow = null;
            }
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // A recycled row keeps its scroll: the slid row is closed once it shows another position.
        if (slidRow != null && (slidRow.getParent() != this || getPositionForView(slidRow) != slidPosition)) {
            closeNow();
        }
    }

    /**
     * Puts the slid row back at rest at once. A touch dragging it does nothing more.
     */
    private void closeNow() {
        scroller.abortAnimation();
        if (slidRow != null) {
            slidRow.scrollTo(0, 0);
            slidRow = null;
        }
        if (sliding) {
            sliding = false;
            swallowing = true;
        }
    }
}
