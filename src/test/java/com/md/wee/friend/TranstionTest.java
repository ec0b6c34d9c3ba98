/*
 * Opens TranstionActivity, checks that its list holds 17 data rows, then pulls it down and waits
 * for an 18th row whose text shows the refresh appended it at the end.
 */
package com.md.wee.friend;

import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.ui.activity.friend.TranstionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.md.wee.friend.FriendAccounts.drag;
import static org.junit.Assert.assertEquals;

/** TranstionActivity: its list, and a pull down that refreshes it (one more row). */
@RunWith(RobolectricTestRunner.class)
public class TranstionTest {

    @Test
    public void pullingDownRefreshesTheList() throws Exception {
        TranstionActivity activity = Robolectric.buildActivity(TranstionActivity.class).setup().visible().get();
        ListView list = (ListView) activity.findViewById(R.id.goodfriendlistview);
        AppTestSupport.runUntil(200, () -> false);
        // Header views are subtracted so that only adapter rows are counted.
        assertEquals(17, list.getCount() - list.getHeaderViewsCount());
        assertEquals("devuser", ((TextView) list.getChildAt(1).findViewById(R.id.lv_item_name)).getText().toString());

        // A 400-pixel downward drag from 20 pixels below the top starts the pull-down refresh.
        drag(list, list.getWidth() / 2f, 20, 0, 400);
        AppTestSupport.runUntil(10000, () -> list.getCount() - list.getHeaderViewsCount() == 18);

        assertEquals(18, list.getCount() - list.getHeaderViewsCount());
        // Selecting the last position lays out the new row, so the last child is the added one.
        list.setSelection(list.getCount() - 1);
        AppTestSupport.runUntil(200, () -> false);
        TextView last = (TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.lv_item_name);
        assertEquals("刷新后添加的内容", last.getText().toString());
    }
}
