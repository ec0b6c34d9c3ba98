/*
 * Builds every page up front as a GridView whose cells come from the BaseAdapter the data adapter
 * makes for that page's items. It then hands the finished list of views to a PagerAdapter that
 * only attaches and detaches them. A tap in any grid goes to the data adapter's onItemClick along
 * with the page index. The page adapters are kept in gridAdapters, so notifyDataChanged refreshes
 * all pages, and it does nothing until a data adapter has been set.
 */
package com.md.wee.widget.MoeGridViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of GridViews, one page per rowInOnePage * columnInOnePage items of a
 * MoeGridViewPagerDataAdapter, each grid columnInOnePage wide. Setting a data adapter rebuilds
 * every page and goes back to the first one.
 */
public class MoeGridViewPager extends ViewPager {

    // 每页GridView的adapter
    private final List<BaseAdapter> gridAdapters = new ArrayList<BaseAdapter>();

    public MoeGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setGridViewPagerDataAdapter(final MoeGridViewPagerDataAdapter<T> dataAdapter) {
        // The old pages' adapters are dropped so that refreshes reach only the pages of the new
        // data.
        gridAdapters.clear();
        final List<GridView> pages = new ArrayList<GridView>();
        // E.g. 10 items in pages of 2 rows of 4 give (10 + 7) / 8 = 2 pages, and the second page
        // holds items 8 and 9.
        for (int i = 0; i < dataAdapter.getPageCount(); i++) {
            // Each click listener captures its own page's index rather than the changing loop
            // variable.
            final int pageIndex = i;
            GridView gridView = new GridView(getContext());
            gridView.setNumColumns(dataAdapter.columnInOnePage);
            BaseAdapter gridAdapter = dataAdapter.getGridViewAdapter(dataAdapter.getPageList(pageIndex), pageIndex);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dataAdapter.onItemClick(parent, view, position, id, pageIndex);
                }
            });
            gridAdapters.add(gridAdapter);
            pages.add(gridView);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same prebuilt GridView is added again each time a page comes back after
                // destroyItem removed it, so pages are reused, not rebuilt.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Redraws every page's cells, e.g. after the items' selected flags changed.
     */
    public void notifyDataChanged() {
        for (BaseAdapter gridAdapter : gridAdapters) {
            gridAdapter.notifyDataSetChanged();
        }
    }
}
