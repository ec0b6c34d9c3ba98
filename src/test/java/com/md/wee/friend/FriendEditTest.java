/*
 * Checks the friend edit screen's star switch and the alias screen it opens, against accounts made
 * through FriendAccounts. signInWithAFriendLoaded must run first. It fills the me and friend
 * fields and opens FriendActivity once, so the friend is loaded and stored locally before
 * FriendEditActivity is built with that friend's extras. Each change is then checked in up to
 * three places: the local FriendService row, static fields in Content or SystemData, and the
 * server's 10305 list, which serverRow reads back.
 */
package com.md.wee.friend;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.content.Content;
import com.md.wee.db.model.Friend;
import com.md.wee.db.service.FriendService;
import com.md.wee.ui.activity.friend.FriendActivity;
import com.md.wee.ui.activity.friend.FriendAliasSetActivity;
import com.md.wee.ui.activity.friend.FriendEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** FriendEditActivity (star, 10306) and FriendAliasSetActivity (alias, stored, 10306). */
@RunWith(RobolectricTestRunner.class)
public class FriendEditTest {

    private FriendAccounts me;
    private FriendAccounts friend;

    /** The friend list as the app has it after FriendActivity loaded it (10305, stored). */
    private void signInWithAFriendLoaded() throws Exception {
        me = FriendAccounts.signIn();
        friend = FriendAccounts.create("老王", 1);
        me.befriend(friend);
        loadFriendList();
    }

    /**
     * Returns the list of a freshly built FriendActivity, so a second call shows the friend list
     * as it stands after any change.
     */
    private ListView loadFriendList() throws InterruptedException {
        FriendActivity list = Robolectric.buildActivity(FriendActivity.class).setup().visible().get();
        ListView view = (ListView) ((ViewGroup) list.findViewById(R.id.list_relative)).getChildAt(0);
        // The list holds a header row, so a count above 1 means at least one friend row has
        // arrived.
        AppTestSupport.runUntil(10000, () -> view.getAdapter() != null && view.getCount() > 1);
        AppTestSupport.runUntil(200, () -> false);
        return view;
    }

    /** FriendEditActivity as the friend's space opens it. */
    private FriendEditActivity openEdit(String isStar) {
        // The extras follow what the friend's space passes; ISSTAR is the string "0" or "1", not a
        // boolean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendEditActivity.class)
                .putExtra("USERID", friend.userId).putExtra("NAME", friend.nickName).putExtra("ISSTAR", isStar);
        return Robolectric.buildActivity(FriendEditActivity.class, intent).setup().get();
    }

    /** The friend's row in 10305 as the server now has it. */
    private JsonObject serverRow() throws Exception {
        // updateTime 0 is sent so the reply carries the friend's row; a friend missing from
        // userList ends the test with AssertionError.
        for (JsonElement e : me.call("10305", "updateTime", 0).getAsJsonArray("userList")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(friend.userId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("not a friend");
    }

    private static void press(View view) {
        // Both events share the down time t; the up comes 50 ms later at the same point (1, 1),
        // just inside the view's top left corner.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void theStarSwitchStarsAndUnstarsTheFriend() throws Exception {
        signInWithAFriendLoaded();
        FriendEditActivity edit = openEdit("0");
        View star = edit.findViewById(R.id.switch_bar);

        star.performClick();
        // Polls the server until the switch's 10306 call has landed, up to 10 seconds.
        AppTestSupport.runUntil(10000, () -> serverRowIsStar(true));
        assertEquals("1", new FriendService().queryByUid(friend.userId).getIsStar());
        assertEquals("1", Content.otherPeopleIsStar);
        // Child 1 is the first row after the header; a starred friend is listed under the 星标
        // section.
        TextView section = (TextView) loadFriendList().getChildAt(1).findViewById(R.id.new_friend);
        assertEquals("星标", section.getText().toString());

        star.performClick();
        AppTestSupport.runUntil(10000, () -> serverRowIsStar(false));
        assertEquals("0", new FriendService().queryByUid(friend.userId).getIsStar());
    }

    /**
     * Rethrows serverRow's checked exception unchecked, so callers such as the runUntil conditions
     * need not declare it.
     */
    private boolean serverRowIsStar(boolean star) {
        try {
            return serverRow().get("isStar").getAsBoolean() == star;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void theAliasIsStoredAndSent() throws Exception {
        signInWithAFriendLoaded();
        FriendEditActivity edit = openEdit("0");

        press(edit.findViewById(R.id.set_remark_relative));
        // Robolectric records the started activity instead of launching it, so the test builds
        // FriendAliasSetActivity from the recorded intent itself.
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(FriendAliasSetActivity.class.getName(), intent.getComponent().getClassName());
        FriendAliasSetActivity alias = Robolectric.buildActivity(FriendAliasSetActivity.class, intent).setup().get();
        // The alias screen's title shows the name passed in, here the nickname, before any alias
        // is set.
        assertEquals("老王", ((TextView) alias.findViewById(R.id.title)).getText().toString());
        ((EditText) alias.findViewById(R.id.editext_input_name)).setText("隔壁老王");
        press(alias.findViewById(R.id.title_complete));

        assertEquals("保存成功", FriendAccounts.alert());
        // The screen is expected to finish after the save succeeds; this waits up to 10 seconds
        // for that.
        AppTestSupport.runUntil(10000, alias::isFinishing);
        assertTrue(alias.isFinishing());
        Friend stored = new FriendService().queryByUid(friend.userId);
        assertEquals("隔壁老王", stored.getAlias());
        assertEquals("隔壁老王", serverRow().get("alias").getAsString());
        assertEquals("隔壁老王", Content.otherPeopleRemarkName);
        // get(0) holds because the signed-in account has only this one friend.
        assertEquals("隔壁老王", SystemData.getInstance().getFriendList().get(0).getAlias());
    }
}
