/*
 * Walks the random-user room: the first user is shown with their name, intro and background, the
 * refresh button moves to another user, and the chat and add buttons act on the one on screen. The
 * screen's private userInfoList and useCount are read by reflection to learn which user is shown,
 * and the server State is changed under its lock for three stretches. Each change is undone in a
 * finally block: items added to users, one user's addFriendNeedAskMe flag, and every sex 1 user
 * set to 0.
 */
package com.md.wee.friend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.model.SearchUserInfo;
import com.md.wee.ui.activity.friend.SearchRoomActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.server.State;

import static com.md.wee.friend.FriendAccounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SearchRoomActivity: random users (10105), each shown with 10108 + 10201; next, chat and add from there. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomTest {

    private SearchRoomActivity activity;

    /**
     * Reads a private field of the screen by reflection; a renamed field ends the test with
     * AssertionError.
     */
    private Object field(String name) {
        try {
            Field f = SearchRoomActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user on screen: the last one the screen filled in. */
    @SuppressWarnings("unchecked")
    private String shownUserId() {
        // useCount counts the users filled in so far, so the shown one is at index useCount - 1:
        // after two users, index 1.
        return ((List<SearchUserInfo>) field("userInfoList")).get((Integer) field("useCount") - 1).getUserId();
    }

    private String shownName() {
        return ((TextView) activity.findViewById(R.id.paly_name)).getText().toString();
    }

    private void awaitUser(int shown) throws InterruptedException {
        // Waits until the count matches and the name has been filled in; the exact check after the
        // 200 ms settle catches a screen that moved on one user too many.
        AppTestSupport.runUntil(10000, () -> (Integer) field("useCount") == shown && !shownName().isEmpty());
        AppTestSupport.runUntil(200, () -> false);
        assertEquals(shown, (int) (Integer) field("useCount"));
    }

    private static State.User onServer(String userId) throws Exception {
        return FriendAccounts.state().users.get(userId);
    }

    @Test
    public void randomUsersAreShownOneAfterAnotherAndCanBeChattedWithAndAdded() throws Exception {
        FriendAccounts me = FriendAccounts.signIn();
        // everyone the room can show wears a background and a makeup set (taken off again below)
        State s = FriendAccounts.state();
        List<State.User> dressed = new ArrayList<>();
        synchronized (s) {
            for (State.User u : s.users.values()) {
                // Only users holding neither item are dressed and recorded, so the finally block
                // removes items from no one who had them before.
                if (!u.items.containsKey("2003") && !u.items.containsKey("L1002")) {
                    s.addItem(u, "2003", 1, true, 3);
                    s.addItem(u, "L1002", 1, true, 1);
                    dressed.add(u);
                }
            }
        }
        try {
            activity = Robolectric.buildActivity(SearchRoomActivity.class).setup().visible().get();
            // The first user must be filled in before the dress is taken off again, which is why
            // this waits inside the try.
            awaitUser(1);
            assertTrue(FriendAccounts.shown("android/Item/2003/bg.png"));
        } finally {
            synchronized (s) {
                for (State.User u : dressed) {
                    u.items.remove("2003");
                    u.items.remove("L1002");
                }
            }
        }
        String first = shownUserId();
        assertEquals(onServer(first).nickName, shownName());
        assertEquals(onServer(first).introduce, ((TextView) activity.findViewById(R.id.introduce_text)).getText().toString());

        tap(activity.findViewById(R.id.shuaxin_button));
        awaitUser(2);
        String second = shownUserId();
        // The refresh must move to a different user, not repeat the first.
        assertTrue(!second.equals(first));
        assertEquals(onServer(second).nickName, shownName());

        tap(activity.findViewById(R.id.send_message));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(second, chat.getStringExtra("targetId"));
        assertEquals(onServer(second).nickName, chat.getStringExtra("name"));

        State.User other = onServer(second);
        // Saved outside the lock and written back in the finally block, so later tests see the
        // flag unchanged.
        boolean asks = other.addFriendNeedAskMe;
        synchronized (s) {
            other.addFriendNeedAskMe = false; // this user adds without a reason (restored below)
        }
        try {
            assertEquals(View.VISIBLE, activity.findViewById(R.id.img_add_friend).getVisibility());
            activity.findViewById(R.id.img_add_friend).performClick();
            assertEquals("添加成功", FriendAccounts.awaitAlert());
        } finally {
            synchronized (s) {
                other.addFriendNeedAskMe = asks;
            }
        }
        // After a successful add, the add button is gone with GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.img_add_friend).getVisibility());
        synchronized (s) {
            assertTrue(s.areFriends(me.userId, second));
        }

        // a girl's role, tapped, says a line of the actions that others start on a girl
        List<State.User> boys = new ArrayList<>();
        synchronized (s) {
            for (State.User u : s.users.values()) {
                if (u.sex == 1) {
                    // Every sex 1 user becomes 0 before the third user is fetched, so the user
                    // shown has sex 0; they are set back once that user is on screen.
                    u.sex = 0; // (restored below)
                    boys.add(u);
                }
            }
        }
        try {
            tap(activity.findViewById(R.id.shuaxin_button));
            awaitUser(3);
        } finally {
            synchronized (s) {
                for (State.User u : boys) {
                    u.sex = 1;
                }
            }
        }
        // Tapping the role area puts a line from the other-action list for girls into the intro
        // text.
        activity.findViewById(R.id.rl_onclick_cartoon).performClick();
        assertTrue(FriendAccounts.lines(SystemData.getInstance().getOtherActionGirlList())
                .contains(((TextView) activity.findViewById(R.id.introduce_text)).getText().toString()));
    }
}
