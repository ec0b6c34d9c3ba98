/*
 * Stand-in for the handmark pull-to-refresh library: the label row shown above or below the list
 * while it is pulled and while it refreshes (used by PullToRefreshBase).
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Only a TextView, unlike the library's row, which also has an arrow or spinner image and a
 * progress bar and puts the last-updated text in its own sub-header view rather than on a second
 * line.
 */
class LoadingLayout extends TextView {

    private static final int STATE_HIDDEN = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private CharSequence pullLabel = "Pull to refresh";
    private CharSequence releaseLabel = "Release to refresh";
    private CharSequence refreshingLabel = "Loading...";
    private CharSequence lastUpdatedLabel;
    private int state = STATE_HIDDEN;

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setVisibility(View.GONE);
    }

    void setPullLabel(CharSequence label) {
        pullLabel = label;
        update();
    }

    void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
        update();
    }

    void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
        update();
    }

    void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
        update();
    }

    /** Pulled: the pull label, or the release label once past the threshold. */
    void showPull(boolean pastThreshold) {
        state = pastThreshold ? STATE_RELEASE : STATE_PULL;
        update();
    }

    void showRefreshing() {
        state = STATE_REFRESHING;
        update();
    }

    void reset() {
        state = STATE_HIDDEN;
        update();
    }

    private void update() {
        if (state == STATE_HIDDEN) {
            setVisibility(View.GONE);
            return;
        }
        CharSequence label = state == STATE_PULL ? pullLabel : state == STATE_RELEASE ? releaseLabel : refreshingLabel;
        if (!TextUtils.isEmpty(lastUpdatedLabel)) {
            label = TextUtils.concat(label, "\n", lastUpdatedLabel);
        }
        setText(label);
        setVisibility(View.VISIBLE);
    }
}
