/*
 * Stand-in for the handmark pull-to-refresh library: PullToRefreshBase, written from the calls in
 * this app (setMode, setOnRefreshListener with an OnRefreshListener2, getRefreshableView,
 * getLoadingLayoutProxy, onRefreshComplete, setAdapter, setOnItemClickListener).
 *
 * A vertical LinearLayout holding a label row at the start, the list or grid, and a label row at
 * the end. Dragging down while the list shows its first row (mode PULL_FROM_START), or up while it
 * shows its last row (mode PULL_FROM_END), shows the pull label; past the threshold the release
 * label; letting go there shows the refreshing label and calls the listener, and
 * onRefreshComplete hides the row again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    /** Which end of the list a pull may start from. */
    public enum Mode {
        PULL_FROM_START,
        PULL_FROM_END
    }

    /** Called when a pull from the start (down) or from the end (up) is released past the threshold. */
    public interface OnRefreshListener2<V extends AbsListView> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Finger travel counts half, so a pull needs twice this distance. */
    private static final int PULL_THRESHOLD_DP = 48;

    private final T refreshableView;
    private final LoadingLayout startLayout;
    private final LoadingLayout endLayout;
    private final int touchSlop;
    private final int pullThreshold;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    /** The label row of the pull in progress, or null. */
    private LoadingLayout pulling;
    private boolean pulledFar;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = (int) (PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density);

        startLayout = new LoadingLayout(context);
        // The list is built from the same XML attributes (divider, numColumns, ...); what belongs
        // to this wrapper (id, padding, background, visibility) is taken back from it.
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        refreshableView.setPadding(0, 0, 0, 0);
        refreshableView.setBackground(null);
        refreshableView.setVisibility(View.VISIBLE);
        endLayout = new LoadingLayout(context);

        addView(startLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(endLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    public final void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    /** Both label rows. */
    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart) {
            proxy.add(startLayout);
        }
        if (includeEnd) {
            proxy.add(endLayout);
        }
        return proxy;
    }

    /** Ends a refresh: the label rows are hidden and a new pull may start. */
    public final void onRefreshComplete() {
        refreshing = false;
        startLayout.reset();
        endLayout.reset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        return true;
    }

    /** Returns true while a pull is in progress, so the list stops receiving the gesture. */
    private boolean trackPull(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (pulling == null) {
                    if (refreshing) {
                        return false;
                    }
                    if (dy > touchSlop && mode == Mode.PULL_FROM_START && isAtStart()) {
                        pulling = startLayout;
                    } else if (-dy > touchSlop && mode == Mode.PULL_FROM_END && isAtEnd()) {
                        pulling = endLayout;
                    } else {
                        return false;
                    }
                }
                float distance = pulling == startLayout ? dy : -dy;
                pulledFar = distance / 2 >= pullThreshold;
                pulling.showPull(pulledFar);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == null) {
                    return false;
                }
                LoadingLayout released = pulling;
                pulling = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && pulledFar) {
                    startRefresh(released == startLayout);
                } else {
                    released.reset();
                }
                return true;
            default:
                return pulling != null;
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        (fromStart ? startLayout : endLayout).showRefreshing();
        if (onRefreshListener != null) {
            if (fromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /** True when the first row is fully in view, or the list is empty. */
    private boolean isAtStart() {
        if (refreshableView.getChildCount() == 0) {
            return true;
        }
        return refreshableView.getFirstVisiblePosition() == 0
                && refreshableView.getChildAt(0).getTop() >= refreshableView.getPaddingTop();
    }

    /** True when the last row is fully in view, or the list is empty. */
    private boolean isAtEnd() {
        int childCount = refreshableView.getChildCount();
        if (childCount == 0) {
            return true;
        }
        return refreshableView.getLastVisiblePosition() == refreshableView.getCount() - 1
                && refreshableView.getChildAt(childCount - 1).getBottom()
                <= refreshableView.getHeight() - refreshableView.getPaddingBottom();
    }
}
