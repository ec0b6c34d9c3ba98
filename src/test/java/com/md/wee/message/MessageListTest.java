/*
 * Robolectric tests of the conversation list screen, run against the test server. Each test has
 * the accounts send messages and logs the account me in. It then builds MessageActivity and polls
 * until the list adapter reports its rows, before reading rows, badges and texts through the
 * static helpers. The helpers build each row fresh from the adapter, so they show the data as it
 * is now. The delete test is the exception: a swipe needs the row that is actually laid out on
 * screen. tearDown closes the push channel and then every screen the test tracked.
 */
package com.md.wee.message;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.netty.NettyClient;
import com.md.wee.ui.activity.message.MessageActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;
import com.md.wee.widget.BadgeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.PushServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list, deleting a conversation, searching. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * New accounts are made for every test. me is the account that logs in; bee and cat only send
     * to it.
     */
    private Accounts me, bee, cat;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetApp();
        me = Accounts.create("小萌萌");
        bee = Accounts.create("小蜜蜂");
        cat = Accounts.create("小猫咪");
    }

    @After
    public void tearDown() throws Exception {
        Screens.closePushChannel();
        Screens.closeAll();
    }

    /**
     * The ListView has no id the test uses. It is the first child of the list_relative container.
     */
    static ListView boxList(MessageActivity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.list_relative)).getChildAt(0);
    }

    /**
     * Calls getView(i, null, list) for each position, so every row is new and off-screen rows are
     * included. These views are not attached to the list, so they can be read but not touched or
     * swiped.
     */
    static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The unread count on the row's picture, "" when hidden. */
    static String badge(View row) {
        // The BadgeView is a sibling of ll_icon in the same parent. The first one found decides
        // the result; if there is none, or it is hidden, the result is "".
        ViewGroup frame = (ViewGroup) row.findViewById(R.id.ll_icon).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof BadgeView) {
                BadgeView badge = (BadgeView) frame.getChildAt(i);
                return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
            }
        }
        return "";
    }

    @Test
    public void pinnedFirstThenNewestAndUnreadCountsArrive() throws Exception {
        // Bee sends one message and cat sends three, all before login. Call 10406 then pins bee,
        // so the expected order is bee (pinned), then cat (newest), then the assistant row.
        bee.send(me, "早上好");
        cat.send(me, "喵");
        cat.send(me, "在吗");
        cat.send(me, "来玩呀");
        me.call("10406", "targetId", bee.userId, "isTop", true);
        me.logIn();
        PushServer push = AppTestSupport.server().push();
        // Waits until the server sees me online, so that the sends later in this test travel over
        // the push channel.
        NettyClient.start(RuntimeEnvironment.getApplication());
        AppTestSupport.runUntil(10000, () -> push.isOnline(me.openId));

        MessageActivity activity = Screens.track(Robolectric.buildActivity(MessageActivity.class).setup()).get();
        ListView list = boxList(activity);
        // Three rows: bee, cat and the assistant row.
        AppTestSupport.runUntil(10000, () -> list.getAdapter().getCount() == 3);
        List<View> rows = rows(list);
        assertEquals("小蜜蜂", text(rows.get(0), R.id.message_name));
        assertEquals("小猫咪", text(rows.get(1), R.id.message_name));
        assertEquals("WEE小助手", text(rows.get(2), R.id.message_name));
        // the texts waiting on the server count at once
        AppTestSupport.runUntil(10000, () -> badge(rows(list).get(1)).equals("3"));
        assertEquals("3", badge(rows(list).get(1)));
        assertEquals("来玩呀", text(rows(list).get(1), R.id.message_text));
        // Bee's single message.
        assertEquals("1", badge(rows(list).get(0)));

        // Two more messages arrive while the list is open. Cat's badge goes from 3 to 5, and its
        // text becomes the latest message.
        cat.send(me, "一起拍照");
        cat.send(me, "好不好");
        AppTestSupport.runUntil(10000, () -> badge(rows(list).get(1)).equals("5"));
        View catRow = rows(list).get(1);
        assertEquals("5", badge(catRow));
        assertEquals("好不好", text(catRow, R.id.message_text));
        assertEquals("1", badge(rows(list).get(0)));

        // Opens cat's conversation from position 1. The started intent is then run through
        // Screens.conversation, which pauses the choreographer, so Screens.runUntil has to let the
        // frames through.
        list.performItemClick(catRow, 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        MessageDetailActivity chat = Screens.conversation(opened).get();
        Screens.runUntil(10000, () -> Screens.cells(chat).size() == 5);
        assertEquals(Arrays.asList("喵", "在吗", "来玩呀", "一起拍照", "好不好"), Screens.cells(chat));
    }

    private ListView openList() throws Exception {
        me.logIn();
        MessageActivity activity = Screens.track(Robolectric.buildActivity(MessageActivity.class).setup()).get();
        ListView list = boxList(activity);
        AppTestSupport.runUntil(10000, () -> list.getAdapter().getCount() == 3);
        return list;
    }

    @Test
    public void aConversationIsDeletedFromItsRow() throws Exception {
        bee.send(me, "早上好");
        cat.send(me, "喵");
        // Kept before the delete so the local database can be checked for this box afterwards.
        String catBox = me.boxWith(cat);
        // nothing waiting: a reply with new messages would refresh the list and close a slid row
        me.readAll();
        ListView list = openList();
        // Counts the laid-out children, not the adapter rows, because the swipe needs a real
        // attached view. Cat sent last, so its row is on top.
        AppTestSupport.runUntil(2000, () -> list.getChildCount() == 3);
        View catRow = list.getChildAt(0);
        assertEquals("小猫咪", text(catRow, R.id.message_name));

        // The swipe runs along the row's vertical middle: down at width minus 10, then moves left
        // in 20px steps until x reaches 10, then up. With a width of 200, for example, the down is
        // at 190 and the moves go to 170, 150, … 10. Each event's time grows with the distance
        // travelled.
        int y = catRow.getTop() + catRow.getHeight() / 2;
        int right = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int x = right - 20; x >= 10; x -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, right - x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, right, MotionEvent.ACTION_UP, 10, y, 0));
        // The condition is never true, so this just runs frames for 500 ms and lets the slide
        // settle.
        Screens.runUntil(500, () -> false);
        View delete = catRow.findViewById(R.id.text_delete);
        // The row has scrolled by at least the delete button's width, so the button is fully
        // shown.
        assertTrue(catRow.getScrollX() >= delete.getWidth());
        delete.performClick();
        AppTestSupport.runUntil(1000, () -> ShadowDialog.getLatestDialog() != null);
        // Confirms the two-button dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.shuangbutton_buttontwosure).performClick();

        AppTestSupport.runUntil(10000, () -> list.getAdapter().getCount() == 2);
        List<View> rows = rows(list);
        assertEquals("小蜜蜂", text(rows.get(0), R.id.message_name));
        assertEquals("WEE小助手", text(rows.get(1), R.id.message_name));
        // The conversation's box rows are gone from the phone's database, not just hidden from the
        // list.
        assertTrue(new MessageBoxService().queryByBoxId(catBox).isEmpty());
    }

    @Test
    public void conversationsAreFoundByNameAndByMessageText() throws Exception {
        bee.send(me, "早上好");
        cat.send(me, "喵");
        ListView list = openList();
        // These are written straight to the local database after the list has loaded. The search
        // reads them, and the test does not wait. Cat's text contains 蜜蜂, so cat is found through
        // the message; bee is found through the name; 花开了 matches nothing.
        long t = System.currentTimeMillis();
        Screens.stored(me.boxWith(cat), cat.userId, "小蜜蜂飞走了", t, "1", "0");
        Screens.stored(me.boxWith(bee), bee.userId, "花开了", t + 1, "1", "0");
        MessageActivity activity = (MessageActivity) list.getContext();

        ((EditText) activity.findViewById(R.id.search_condition)).setText("蜜蜂");
        ListView results = (ListView) activity.findViewById(R.id.message_search_listview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_res_relative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_relative).getVisibility());
        List<View> found = rows(results);
        // The contacts section comes first, then the chat-record section.
        assertEquals(2, found.size());
        assertEquals("联系人", text(found.get(0), R.id.adapter_title));
        assertEquals("小蜜蜂", text(found.get(0), R.id.message_name));
        assertEquals("聊天记录", text(found.get(1), R.id.adapter_title));
        assertEquals("小猫咪", text(found.get(1), R.id.message_name));
        assertEquals("小蜜蜂飞走了", text(found.get(1), R.id.message_text));

        // The intent carries the box of the conversation that matched, under the key boxId.
        results.performItemClick(found.get(1), 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(me.boxWith(cat), opened.getStringExtra("boxId"));

        ((EditText) activity.findViewById(R.id.search_condition)).setText("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_relative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_res_relative).getVisibility());
    }
}
