/*
 * Turns a downward drag on a list sitting at its top into a header that slides into view.
 * onTouchEvent records where the drag started, works out how far the header shows and picks the
 * state. changeHeaderView applies that state's text and padding. Release past the threshold calls
 * the listener. Touches never leave REFRESHING, so the caller must call onRefreshComplete.
 */
package com.md.wee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新的 ListView: 列表在顶部时向下拉, 头部提示行随之露出 ("下拉刷新"); 拉过提示行的高度后显示
 * "松开刷新", 此时松手进入刷新 ("正在刷新..."), 调用 OnRefreshListener.onRefresh; onRefreshComplete
 * 收起提示行. 手指移动的距离按一半计.
 */
public class FriendListView extends ListView {

	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;
	// 手指移动距离与头部露出距离的比
	private static final int RATIO = 2;

	private final LinearLayout headView;
	private final TextView tipsTextview;
	private final int headContentHeight;

	private int state = DONE;
	// 本次触摸从列表顶部开始记录
	private boolean isRecored;
	private float startY;

	private OnRefreshListener refreshListener;

	public FriendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = new LinearLayout(context);
		headView.setGravity(Gravity.CENTER);
		tipsTextview = new TextView(context);
		int padding = (int) (15 * getResources().getDisplayMetrics().density);
		tipsTextview.setPadding(0, padding, 0, padding);
		tipsTextview.setText("下拉刷新");
		headView.addView(tipsTextview);
		headView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Measured once while unattached with UNSPECIFIED specs: the tip text plus 15 dp of
		// padding above and below.
		headContentHeight = headView.getMeasuredHeight();
		// A negative top padding equal to the full height hides the header above the first row.
		headView.setPadding(0, -headContentHeight, 0, 0);
		addHeaderView(headView, null, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Tracking starts only when the header row is the first visible one. Otherwise MOVE
			// starts tracking once the list scrolls back to the top.
			if (getFirstVisiblePosition() == 0) {
				isRecored = true;
				startY = event.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isRecored && getFirstVisiblePosition() == 0) {
				isRecored = true;
				startY = event.getY();
			}
			if (isRecored && state != REFRESHING) {
				// E.g. a 300 px drag gives 150. With a 120 px header that passes the threshold,
				// giving RELEASE_TO_REFRESH and a top padding of 30.
				int pulled = (int) ((event.getY() - startY) / RATIO);
				if (pulled > 0) {
					changeHeaderView(pulled >= headContentHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
					headView.setPadding(0, pulled - headContentHeight, 0, 0);
					// Keeps the list at its top while the header grows. Returning true stops the
					// list from scrolling with the drag.
					setSelection(0);
					return true;
				}
				// Dragging back above the start point collapses the header and hands scrolling
				// back to the list.
				if (state != DONE) {
					changeHeaderView(DONE);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isRecored = false;
			// CANCEL never starts a refresh; like an UP short of the threshold, it only collapses
			// the header.
			if (state == RELEASE_TO_REFRESH && event.getAction() == MotionEvent.ACTION_UP) {
				changeHeaderView(REFRESHING);
				refreshListener.onRefresh();
				return true;
			}
			if (state == PULL_TO_REFRESH || state == RELEASE_TO_REFRESH) {
				changeHeaderView(DONE);
				return true;
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	// 按状态改变头部的文字和露出的高度
	private void changeHeaderView(int newState) {
		state = newState;
		switch (state) {
		case PULL_TO_REFRESH:
			tipsTextview.setText("下拉刷新");
			break;
		case RELEASE_TO_REFRESH:
			tipsTextview.setText("松开刷新");
			break;
		case REFRESHING:
			// The header shows at its natural height while refreshing, however far it was pulled.
			headView.setPadding(0, 0, 0, 0);
			tipsTextview.setText("正在刷新...");
			break;
		case DONE:
			headView.setPadding(0, -headContentHeight, 0, 0);
			tipsTextview.setText("下拉刷新");
			break;
		}
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * 刷新结束, 收起头部
	 */
	public void onRefreshComplete() {
		changeHeaderView(DONE);
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
