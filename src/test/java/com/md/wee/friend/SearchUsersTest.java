/*
 * Drives the user search screen under Robolectric, from the friend screen's add icon through the
 * search results. Each test makes accounts whose names start with a random token, signs in, opens
 * the search and types that token, so only that test's accounts can match. The helpers share the
 * activity field: open() sets it, and search, results, awaitRows and plusOf read its views. Rows
 * are found by their visible name text. awaitRows pumps the looper until the inner list reports
 * the expected count. The tests cover paging by pull up, adding a friend at once, adding through
 * the verification screen, and the alerts for an empty search and for an existing friend.
 */
package com.md.wee.friend;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.ui.activity.friend.FriendActivity;
import com.md.wee.ui.activity.friend.FriendVerificationActivity;
import com.md.wee.ui.activity.friend.SearchWEEFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.md.wee.friend.FriendAccounts.drag;
import static com.md.wee.friend.FriendAccounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SearchWEEFriendActivity: searching users (10104) page by page, adding them (10307), FriendVerificationActivity (10301). */
@RunWith(RobolectricTestRunner.class)
public class SearchUsersTest {

    /**
     * Set only by open(), so open() has to run before any helper below that looks up views.
     */
    private SearchWEEFriendActivity activity;

    /** A name part no other test's accounts have. */
    private static String token() {
        // Six characters of a random UUID follow a fixed prefix, so a search for the token matches
        // only the accounts the calling test made.
        return "搜" + UUID.randomUUID().toString().substring(0, 6);
    }

    /** Opens the search from the friend screen's add icon; one tap starts it once. */
    private void open() {
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class).setup().get();
        tap(friends.findViewById(R.id.notice_close));
        Intent intent = shadowOf(friends).getNextStartedActivity();
        // A second started activity would mean one tap launched the search twice, and this
        // assertion rules that out.
        assertNull(shadowOf(friends).getNextStartedActivity());
        // The intent the tap started is reused here. visible() attaches the window so rows get
        // laid out and getChildAt returns them.
        activity = Robolectric.buildActivity(SearchWEEFriendActivity.class, intent).setup().visible().get();
    }

    /** Taps the search entry, types the text and presses the keyboard's search key. */
    private void search(String text) {
        tap(activity.findViewById(R.id.search_text));
        EditText input = (EditText) activity.findViewById(R.id.search_condition);
        input.setText(text);
        // Passing IME_ACTION_SEARCH runs the same editor listener that the keyboard's search key
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private ListView results() {
        // The pull-to-refresh wrapper holds the real ListView, and every count and child lookup
        // goes through that inner view.
        return ((PullToRefreshListView) activity.findViewById(R.id.search_wee_friend_listView)).getRefreshableView();
    }

    private void awaitRows(int count) throws InterruptedException {
        AppTestSupport.runUntil(10000, () -> results().getAdapter() != null && results().getCount() == count);
        // A further 200 ms of pumping lets a late extra page or layout pass happen before the
        // count is checked, so a list that overshoots fails here.
        AppTestSupport.runUntil(200, () -> false);
        assertEquals(count, results().getCount());
    }

    /**
     * Only rows currently laid out are read, so rows scrolled off screen are missing and callers
     * set the selection first.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.new_friend_name)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the add button of the first visible row whose name equals the given text exactly,
     * and throws AssertionError when no visible row matches.
     */
    private View plusOf(String name) {
        ListView list = results();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.new_friend_name)).getText().toString().equals(name)) {
                return list.getChildAt(i).findViewById(R.id.apply_for_button);
            }
        }
        throw new AssertionError(name + " not on screen");
    }

    @Test
    public void resultsComeTenAPageAndPullingUpLoadsTheNext() throws Exception {
        String token = token();
        for (int i = 1; i <= 12; i++) {
            // Pads to two digits, giving token01 to token12. The later search for token + "1" then
            // matches only 10, 11 and 12, which is the three rows checked below.
            FriendAccounts.create(token + (i < 10 ? "0" : "") + i, 0);
        }
        FriendAccounts.signIn();
        open();

        search(token);
        // The first page shows 10 of the 12 matches, and its first row also carries the search
        // type and the total count of 12.
        awaitRows(10);
        View first = results().getChildAt(0);
        assertEquals("昵称搜索", ((TextView) first.findViewById(R.id.search_type)).getText().toString());
        assertEquals("搜索结果：12", ((TextView) first.findViewById(R.id.search_result_count)).getText().toString());

        results().setSelection(9);
        AppTestSupport.runUntil(200, () -> false);
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.search_wee_friend_listView);
        // Selecting row 9 first puts the list at its end, so this 400-pixel upward drag from 20
        // pixels above the bottom loads the next page.
        drag(pull, pull.getWidth() / 2f, pull.getHeight() - 20, 0, -400);
        awaitRows(12);

        // Row 11 is brought on screen so that names() can see the twelfth account.
        results().setSelection(11);
        AppTestSupport.runUntil(200, () -> false);
        assertTrue(names(results()).contains(token + "12"));

        // a new search counts its own results again
        search(token + "1");
        // The header count now reads 3 instead of 12, so the total comes from the new search.
        awaitRows(3);
        first = results().getChildAt(0);
        assertEquals("搜索结果：3", ((TextView) first.findViewById(R.id.search_result_count)).getText().toString());
    }

    @Test
    public void addingAUserMakesThemAFriend() throws Exception {
        String token = token();
        FriendAccounts other = FriendAccounts.create(token, 0);
        FriendAccounts me = FriendAccounts.signIn();
        open();
        search(token);
        awaitRows(1);

        // The target made no setting, so the tap adds them at once and shows the success alert
        // with no verification screen.
        tap(plusOf(token));

        assertEquals("添加成功", FriendAccounts.awaitAlert());
        assertTrue(me.isFriendOf(other));
        // After the add, the same row's button is hidden.
        assertEquals(View.GONE, plusOf(token).getVisibility());
    }

    @Test
    public void aUserWhoAsksForAReasonGetsItFromTheVerificationScreen() throws Exception {
        String token = token();
        FriendAccounts other = FriendAccounts.create(token, 0);
        // Sets addFriendNeedAskMe to true through 10106, so the add tap opens
        // FriendVerificationActivity instead of adding at once.
        other.call("10106", "addFriendNeedAskMe", true);
        FriendAccounts me = FriendAccounts.signIn();
        open();
        search(token);
        awaitRows(1);

        tap(plusOf(token));
        // The screen starts only after the server replies. peek leaves the intent queued for the
        // getNextStartedActivity call below.
        AppTestSupport.runUntil(10000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendVerificationActivity.class.getName(), intent.getComponent().getClassName());

        FriendVerificationActivity verification = Robolectric.buildActivity(FriendVerificationActivity.class, intent).setup().get();
        ((EditText) verification.findViewById(R.id.editext_input_name)).setText("我们在搜索里见过");
        verification.findViewById(R.id.send_verification_btn).performClick();
        // Sending finishes the screen once the request is accepted, so isFinishing marks when it
        // is done.
        AppTestSupport.runUntil(10000, verification::isFinishing);

        assertTrue(verification.isFinishing());
        // The target account is new, so the first entry of its 10302 list with updateTime 0 is the
        // request just sent.
        JsonArray requests = other.call("10302", "updateTime", 0).getAsJsonArray("userList");
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(me.userId, request.get("userId").getAsString());
        assertEquals("我们在搜索里见过", request.get("reason").getAsString());
    }

    @Test
    public void refusalsShowTheirAlerts() throws Exception {
        String token = token();
        FriendAccounts friend = FriendAccounts.create(token, 0);
        FriendAccounts me = FriendAccounts.signIn();
        open();

        search("");
        // An empty search raises its alert without reaching the server's results.
        assertEquals("无搜索条件", FriendAccounts.awaitAlert());
        search(token);
        awaitRows(1);
        // The accounts become friends on the server after the row has loaded, so the row still
        // shows its add button and the tap meets the server's refusal.
        me.befriend(friend);
        tap(plusOf(token));
        AppTestSupport.runUntil(10000, () -> "已经是你的好友".equals(FriendAccounts.alert()));
        assertEquals("已经是你的好友", FriendAccounts.alert());

        // searched again, a friend shows without the add button
        search(token);
        // The repeated search must redraw the row with its button gone, so the wait checks both
        // the name and the visibility.
        AppTestSupport.runUntil(10000, () -> names(results()).contains(token) && plusOf(token).getVisibility() == View.GONE);
        assertEquals(View.GONE, plusOf(token).getVisibility());
    }
}
