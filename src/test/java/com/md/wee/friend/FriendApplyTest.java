/*
 * Drives the friend-request screen under Robolectric against accounts made through FriendAccounts,
 * and checks what the list shows, what FriendApplyService stores and what the server side reports.
 * Each test first makes the requests and then calls open(), which builds the activity and waits
 * for the list adapter. requestList, searchList, rows and row then read the list that is the first
 * child of each container layout. acceptTheFirstOfTwoRequests fills the me, deer and bear fields,
 * which two tests share, so those tests must call it before they read them.
 */
package com.md.wee.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.model.FriendApply;
import com.md.wee.db.service.FriendApplyService;
import com.md.wee.ui.activity.friend.FriendApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.md.wee.friend.FriendAccounts.drag;
import static com.md.wee.friend.FriendAccounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** FriendApplyActivity: the friend requests (10302), the local filter, accepting and refusing (10303). */
@RunWith(RobolectricTestRunner.class)
public class FriendApplyTest {

    /**
     * Set by open(); every view helper below reads through it, so none of them works before open()
     * has run.
     */
    private FriendApplyActivity activity;
    private FriendAccounts me, deer, bear;

    /** Opens the screen and waits for the list built from the 10302 reply. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(FriendApplyActivity.class).setup().visible().get();
        // Up to 10 seconds for the 10302 reply to give the list an adapter; the 200 ms call after
        // it passes a condition that never holds, which gives the rows time to be laid out before
        // they are read.
        AppTestSupport.runUntil(10000, () -> requestList().getAdapter() != null);
        AppTestSupport.runUntil(200, () -> false);
    }

    private ListView requestList() {
        // Relies on the list being the layout's first child; if the layout changes, the cast fails
        // with ClassCastException.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.friendapply_main_layout)).getChildAt(0);
    }

    private ListView searchList() {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.friendapply_search_layout)).getChildAt(0);
    }

    /** The rows on screen as "name: reason (button)". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Only children currently on screen are read, so a request scrolled out of view is missing
        // from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.new_friend_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.new_friend_name_introduce)).getText()
                    + " (" + ((TextView) row.findViewById(R.id.apply_for_button)).getText() + ")");
        }
        return rows;
    }

    private View row(String name) {
        ListView list = requestList();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.new_friend_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // null when no visible row carries that name; the refusal test waits on this to see a row
        // go.
        return null;
    }

    @Test
    public void requestsAreListedStoredAndFilteredByName() throws Exception {
        FriendAccounts me = FriendAccounts.signIn();
        FriendAccounts.create("小鹿", 0).ask(me, "我是小鹿");
        FriendAccounts.create("大熊", 1).ask(me, "一起玩吧");
        open();

        // The rows keep the order in which the requests were made: 小鹿 first, then 大熊.
        assertEquals(Arrays.asList("小鹿: 我是小鹿 (接受)", "大熊: 一起玩吧 (接受)"), rows(requestList()));
        List<String> stored = new ArrayList<>();
        for (FriendApply apply : new FriendApplyService().loadAll()) {
            stored.add(apply.getName() + "/" + apply.getReason());
        }
        assertEquals(Arrays.asList("小鹿/我是小鹿", "大熊/一起玩吧"), stored);

        // The tap must show the input layout before text is typed; typing "熊" then filters locally
        // and keeps only 大熊.
        tap(activity.findViewById(R.id.search_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_input_show_layout).getVisibility());
        ((TextView) activity.findViewById(R.id.search_condition)).setText("熊");
        AppTestSupport.runUntil(200, () -> false);

        assertEquals(Arrays.asList("大熊: 一起玩吧 (接受)"), rows(searchList()));
    }

    /** Requests from 小鹿 and 大熊 on the screen, and 小鹿's accepted. */
    private void acceptTheFirstOfTwoRequests() throws Exception {
        me = FriendAccounts.signIn();
        deer = FriendAccounts.create("小鹿", 0);
        bear = FriendAccounts.create("大熊", 1);
        deer.ask(me, "我是小鹿");
        bear.ask(me, "一起玩吧");
        open();

        tap(row("小鹿").findViewById(R.id.apply_for_button));
        // Waits on the button text of 小鹿's row turning to 已处理 rather than on a fixed delay, so the
        // helper returns only once the 10303 reply has been applied.
        AppTestSupport.runUntil(10000, () -> rows(requestList()).contains("小鹿: 我是小鹿 (已处理)"));
    }

    @Test
    public void acceptingMakesFriendsAndRefusingRemovesTheRequest() throws Exception {
        acceptTheFirstOfTwoRequests();
        assertTrue(me.isFriendOf(deer));

        ListView list = requestList();
        // Vertical centre of 大熊's row in list coordinates: a row with top 120 and height 80 gives
        // y = 160.
        float y = row("大熊").getTop() + row("大熊").getHeight() / 2f;
        // The first drag swipes left from the middle by half the list's width to uncover the row's
        // action area; the second, with no movement and 10 px inside the right edge, acts as a tap
        // on that area.
        drag(list, list.getWidth() / 2f, y, -list.getWidth() / 2f, 0);
        drag(list, list.getWidth() - 10, y, 0, 0);
        AppTestSupport.runUntil(10000, () -> row("大熊") == null);

        assertEquals(Arrays.asList("小鹿: 我是小鹿 (已处理)"), rows(requestList()));
        assertFalse(me.isFriendOf(bear));
        // Only 小鹿's handled request remains stored once 大熊's is refused.
        assertEquals(1, new FriendApplyService().loadAll().size());
    }

    @Test
    public void aReusedRowTakesTheStateOfItsNewRequest() throws Exception {
        acceptTheFirstOfTwoRequests();

        ListView list = requestList();
        View deerRow = row("小鹿"), bearRow = row("大熊");
        int deerAt = list.getPositionForView(deerRow), bearAt = list.getPositionForView(bearRow);
        // Binds each request into the other's row view, as the list does when it recycles views;
        // the button text must follow the request, not the view it is drawn in.
        TextView handled = (TextView) list.getAdapter().getView(deerAt, bearRow, list).findViewById(R.id.apply_for_button);
        TextView waiting = (TextView) list.getAdapter().getView(bearAt, deerRow, list).findViewById(R.id.apply_for_button);
        assertEquals("已处理", handled.getText().toString());
        assertEquals("接受", waiting.getText().toString());

        // The handled button now sits in 大熊's old view, and tapping it must not accept 大熊; the
        // 1000 ms wait gives any call it might send time to arrive.
        tap(handled);
        AppTestSupport.runUntil(1000, () -> false);
        assertFalse(me.isFriendOf(bear));
    }

    @Test
    public void acceptingARequestAnsweredElsewhereShowsTheAlert() throws Exception {
        FriendAccounts me = FriendAccounts.signIn();
        FriendAccounts deer = FriendAccounts.create("小鹿", 0);
        deer.ask(me, "我是小鹿");
        open();
        me.call("10303", "userId", deer.userId, "type", 0); // refused on another device

        // The server no longer holds the request, so the accept call comes back refused and the
        // alert below is expected.
        tap(row("小鹿").findViewById(R.id.apply_for_button));

        assertEquals("没有这个请求", FriendAccounts.awaitAlert());
        assertFalse(me.isFriendOf(deer));
    }
}
