package com.md.wee.widget.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The shops' paged item grid (ClothesShopActivity, FaceShopActivity, ClothesRoomActivity,
 * BgShopActivity): a RecyclerView laid out by a GridLayoutManager. The callers fill their lists in
 * pages, 8 cells (2 rows of 4) or 4 cells (2 rows of 2), in the grid's column order.
 */
public class PageRecyclerView extends RecyclerView {

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param spanCount     rows of a horizontal grid (columns of a vertical one)
     * @param orientation   GridLayoutManager.HORIZONTAL (0) or VERTICAL (1)
     * @param reverseLayout as GridLayoutManager's
     * @param pageColumnPairs a page is 2 * pageColumnPairs columns (the shops pass 2: 4 columns,
     *                        BgShopActivity 1: 2); every cell gets that share of the grid's
     *                        width, so one page fills it
     */
    public void setLayoutManager(int spanCount, int orientation, boolean reverseLayout, final int pageColumnPairs) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, reverseLayout) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return pageCell(super.generateDefaultLayoutParams());
            }

            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                pageCell(lp);
                return super.checkLayoutParams(lp);
            }

            private RecyclerView.LayoutParams pageCell(RecyclerView.LayoutParams lp) {
                if (getWidth() > 0) {
                    lp.width = getWidth() / (2 * pageColumnPairs);
                }
                return lp;
            }
        });
    }
}
