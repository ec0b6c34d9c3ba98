/*
 * Keeps a scroll bar under a paged grid in step with a ViewPager's scroll position. The
 * constructor hides the bar when there is at most one page and sizes it to an equal share of the
 * screen width minus a gap on each side. Each onPageScrolled call then moves the bar by setting
 * its left margin; page selection and scroll state changes are ignored.
 */
package com.md.wee.widget.MoeGridViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.md.wee.utils.DisplayUtils;

/**
 * ViewPager滚动到第几页的回调，同步移动滚动条
 */

public class MoeGridViewOnPageChangedListener implements ViewPager.OnPageChangeListener {
    Context context;
    View scrollBar;
    int totalPage;
    int scrollbarWidth;
    int layoutGap;
    int screenWidth;

    public MoeGridViewOnPageChangedListener(Context context, View scrollBar, int totalPage) {
        if (totalPage <= 1) {
            scrollBar.setVisibility(View.GONE);
        } else {
            scrollBar.setVisibility(View.VISIBLE);
        }
        this.context = context;
        this.scrollBar = scrollBar;
        this.totalPage = totalPage;
        layoutGap = DisplayUtils.dip2px(context, 5.0F);
        screenWidth = DisplayUtils.getScreenWidthPx(context);
        // Math.max avoids dividing by zero when totalPage is 0; e.g. a 1080 px screen, 15 px gap
        // and 3 pages give (1080 - 30) / 3 = 350.
        scrollbarWidth = (screenWidth - layoutGap * 2) / Math.max(1, this.totalPage);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollBar.getLayoutParams();
        lp.width = scrollbarWidth;
        lp.setMargins(layoutGap, 0, 0, 0);
        float per = (position + positionOffset) / (float) totalPage;
        // per times totalPage cancels back to position plus offset; e.g. width 350, position 1,
        // offset 0.5 gives 525 px.
        int pos = (int) (scrollbarWidth * per * totalPage);
        lp.setMargins(layoutGap + pos, 0, 0, 0);
        scrollBar.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
