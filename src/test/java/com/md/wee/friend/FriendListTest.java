/*
 * Tests the friend list screen, built from the 10305 reply: section letters by pinyin initial, the
 * side bar jump, the local name filter, swipe-to-delete with 10304, and the official account's own
 * section. meWithFriends sets up the server-side friendships first. open() then builds
 * FriendActivity and waits for its adapter. rows, row and deleteRow read or act only on the list
 * children currently on screen, which is why the sorting test asks for a tall screen and the
 * others jump with the side bar before looking for a row.
 */
package com.md.wee.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.Friend;
import com.md.wee.db.service.FriendService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.ui.activity.friend.FriendActivity;
import com.md.wee.widget.SideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.md.wee.friend.FriendAccounts.confirm;
import static com.md.wee.friend.FriendAccounts.drag;
import static com.md.wee.friend.FriendAccounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** FriendActivity: the friend list (10305) with its sections and side bar, the local filter, deleting (10304). */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {

    private FriendActivity activity;

    /**
     * With no names this only signs in, which gives the empty-list case.
     */
    private FriendAccounts meWithFriends(String... names) throws Exception {
        FriendAccounts me = FriendAccounts.signIn();
        for (String name : names) {
            me.befriend(FriendAccounts.create(name, 1));
        }
        return me;
    }

    /** Opens the screen and waits for the list built from the 10305 reply. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(FriendActivity.class).setup().visible().get();
        // Waits up to 10 seconds for the adapter, then 200 ms with a condition that never holds so
        // the rows get laid out.
        AppTestSupport.runUntil(10000, () -> friendList().getAdapter() != null);
        AppTestSupport.runUntil(200, () -> false);
    }

    private ListView friendList() {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.list_relative)).getChildAt(0);
    }

    private ListView searchList() {
        return (ListView) ((ViewGroup) activity.findViewById(R.id.search_wee_friend_listView_relative)).getChildAt(0);
    }

    /** The rows on screen: "[A]安娜" for a row that starts section A, "安娜" for the others. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.new_friend_name);
            if (name != null) {
                TextView letter = (TextView) list.getChildAt(i).findViewById(R.id.new_friend);
                rows.add((letter.getVisibility() == View.VISIBLE ? "[" + letter.getText() + "]" : "") + name.getText());
            }
        }
        return rows;
    }

    private View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.new_friend_name);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Swipes the row to the left and taps the delete area it shows, then confirms. */
    private void deleteRow(String name) {
        ListView list = friendList();
        View row = row(list, name);
        // Centre of the row in list coordinates; row must be on screen, otherwise it is null and
        // this line throws NullPointerException.
        float y = row.getTop() + row.getHeight() / 2f;
        // A left swipe of half the list's width uncovers the delete area. The still drag 10 px
        // inside the right edge taps it, and confirm() then accepts the dialog.
        drag(list, list.getWidth() / 2f, y, -list.getWidth() / 2f, 0);
        drag(list, list.getWidth() - 10, y, 0, 0);
        confirm();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void friendsAreSortedByPinyinInitialInSectionsAndStored() throws Exception {
        meWithFriends("张三", "Bob", "安娜", "陈晨", "白雪", "阿布");
        open();

        // Latin and Chinese names share the letter sections: Bob sits under B with 白雪. Within A,
        // 阿布 comes before 安娜.
        assertEquals(Arrays.asList("[A]阿布", "安娜", "[B]Bob", "白雪", "[C]陈晨", "[Z]张三"), rows(friendList()));
        List<String> stored = new ArrayList<>();
        for (Friend f : new FriendService().loadAll()) {
            stored.add(f.getName());
        }
        assertEquals(6, stored.size());
        assertTrue(stored.containsAll(Arrays.asList("张三", "Bob", "安娜", "陈晨", "白雪", "阿布")));
        // The friend list's update time is stored under id "1" as a string, and must equal
        // SystemData's value after the load.
        assertEquals("" + SystemData.getInstance().getUpdateTime_friend(),
                new UserTimestampService().queryUserTimestampById("1").getTime());
    }

    @Test
    public void sideBarJumpsToTheLetter() throws Exception {
        meWithFriends("安娜", "白雪", "陈晨", "丁丁", "方芳", "高飞", "胡歌", "李雷", "马丁", "王五", "徐峰", "杨洋", "张三");
        open();
        SideBar bar = (SideBar) activity.findViewById(R.id.slideBar);

        // the side bar holds A to Z and "#" from top to bottom: H is the eighth of 27
        drag(bar, bar.getWidth() / 2f, bar.getHeight() * 7.5f / 27, 0, 0);
        AppTestSupport.runUntil(200, () -> false);

        // After the jump, 胡歌 heads the H section at the top of the visible rows.
        assertEquals("[H]胡歌", rows(friendList()).get(0));
    }

    @Test
    public void searchFiltersOwnFriendsByName() throws Exception {
        meWithFriends("Bob", "bobo", "白雪");
        open();

        tap(activity.findViewById(R.id.search_Rela));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_input_show_layout).getVisibility());
        ((TextView) activity.findViewById(R.id.search_condition)).setText("BO");
        AppTestSupport.runUntil(200, () -> false);

        // within a letter a lower-case initial comes first
        assertEquals(Arrays.asList("[B]bobo", "Bob"), rows(searchList()));
    }

    @Test
    public void swipeDeleteConfirmRemovesTheFriend() throws Exception {
        FriendAccounts me = meWithFriends("安娜", "白雪", "陈晨", "丁丁", "方芳", "高飞", "胡歌", "李雷", "马丁", "王五", "徐峰", "杨洋");
        FriendAccounts tom = FriendAccounts.create("Tom", 1);
        FriendAccounts zhou = FriendAccounts.create("周伯通", 1);
        me.befriend(tom);
        me.befriend(zhou);
        open();
        // after the side bar's jump to T the rows are drawn out of order
        SideBar bar = (SideBar) activity.findViewById(R.id.slideBar);
        // T is the 20th slot, so its centre is at 19.5/27 of the bar's height.
        drag(bar, bar.getWidth() / 2f, bar.getHeight() * 19.5f / 27, 0, 0);
        AppTestSupport.runUntil(200, () -> false);

        deleteRow("Tom");
        // Waits up to 10 seconds for the local row to be removed after the confirmed delete.
        AppTestSupport.runUntil(10000, () -> new FriendService().queryByUid(tom.userId) == null);

        assertNull(new FriendService().queryByUid(tom.userId));
        assertFalse(me.isFriendOf(tom));
        // 周伯通 stays a friend, which shows the swipe hit Tom's row and not a neighbour drawn out of
        // order.
        assertTrue(me.isFriendOf(zhou));
        assertNotNull(new FriendService().queryByUid(zhou.userId));
    }

    @Test
    public void theOfficialFriendHeadsItsOwnSectionWithNoDelete() throws Exception {
        FriendAccounts me = meWithFriends("Bob");
        // The server state is changed under its own lock, as every access to it in these tests is.
        synchronized (FriendAccounts.state()) {
            FriendAccounts.state().befriend(me.userId, FriendAccounts.state().officialUser().userId);
        }
        open();

        // The official friend gets the 官方WEE友 section, placed before the lettered sections.
        assertEquals(Arrays.asList("[官方WEE友]WEE小助手", "[B]Bob"), rows(friendList()));
        // The official row hides its delete area with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, row(friendList(), "WEE小助手").findViewById(R.id.layout_delete).getVisibility());
        // a friend drawn in the official row's reused view gets its delete back
        ListView list = friendList();
        // Binds Bob into the official row's view, as recycling would; the delete area must become
        // visible again.
        View reused = list.getAdapter().getView(list.getPositionForView(row(list, "Bob")), row(list, "WEE小助手"), list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.layout_delete).getVisibility());
    }

    @Test
    public void noFriendsGiveAnEmptyList() throws Exception {
        meWithFriends();
        open();

        // Count 1 is the header alone; the activity stays open when there are no friends.
        assertEquals(1, friendList().getCount()); // the header alone
        assertTrue(rows(friendList()).isEmpty());
        assertFalse(activity.isFinishing());
    }
}
