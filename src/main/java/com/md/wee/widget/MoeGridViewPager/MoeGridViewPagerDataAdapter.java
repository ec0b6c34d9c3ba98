package com.md.wee.widget.MoeGridViewPager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a MoeGridViewPager: one list cut into pages of rowInOnePage * columnInOnePage items
 * in list order, so item pageIndex * (rows * columns) + position sits at position on page
 * pageIndex. The last page holds what is left; callers pad the list with nulls to whole pages.
 */
public abstract class MoeGridViewPagerDataAdapter<T> {

    List<T> list;
    int rowInOnePage;
    int columnInOnePage;

    public MoeGridViewPagerDataAdapter(List<T> list, int rowInOnePage, int columnInOnePage) {
        this.list = list;
        this.rowInOnePage = rowInOnePage;
        this.columnInOnePage = columnInOnePage;
    }

    /**
     * The adapter of the grid on page pageIndex; currentList is a copy of that page's items.
     */
    public abstract BaseAdapter getGridViewAdapter(List<T> currentList, int pageIndex);

    /**
     * A tap on the cell at position of the grid on page pageIndex.
     */
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id, int pageIndex);

    int getPageCount() {
        int pageSize = rowInOnePage * columnInOnePage;
        return (list.size() + pageSize - 1) / pageSize;
    }

    /**
     * Copied, so that a list rebuilt in place for the next data leaves the shown pages intact.
     */
    List<T> getPageList(int pageIndex) {
        int pageSize = rowInOnePage * columnInOnePage;
        int start = pageIndex * pageSize;
        return new ArrayList<T>(list.subList(start, Math.min(start + pageSize, list.size())));
    }
}
