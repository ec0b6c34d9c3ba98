/*
 * Opens another user's space as a friend's row would, and checks the name, the intro, the dressed
 * avatar with its background, the reaction to a tap, the settings and chat intents, and sending
 * hearts with 12001. signIn must run before open(). It creates the user, sets the intro through a
 * 10106 call and dresses the user, keeping the returned ids in worn. open() waits until the intro
 * is visible and the avatar has a wear list. The heart tests then compare the screen against the
 * state's heart total and SystemData's daily counters.
 */
package com.md.wee.friend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.friend.FriendEditActivity;
import com.md.wee.ui.activity.friend.PersonalSpaceActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static com.md.wee.friend.FriendAccounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PersonalSpaceActivity: a user's space (10108 + 10201) with the dressed avatar, its reaction, and hearts (12001). */
@RunWith(RobolectricTestRunner.class)
public class PersonalSpaceTest {

    private PersonalSpaceActivity activity;

    private FriendAccounts me;
    private FriendAccounts other;
    /**
     * The ids returned by dress(); the avatar's wear map must contain every one of them.
     */
    private List<String> worn;

    /** The app signed in, and a dressed girl with an intro. */
    private void signIn() throws Exception {
        me = FriendAccounts.signIn();
        other = FriendAccounts.create("小美", 0);
        other.call("10106", "introduce", "喜欢跳舞");
        worn = other.dress();
    }

    /** Opens the space as a friend's row opens it and waits until the avatar is dressed and named. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSpaceActivity.class)
                .putExtra("USERID", other.userId).putExtra("NAME", other.nickName).putExtra("ISSTAR", "0");
        activity = Robolectric.buildActivity(PersonalSpaceActivity.class, intent).setup().visible().get();
        // Both parts are needed: the intro shows once the user is loaded, and the wear list fills
        // once the avatar is dressed, so either alone can pass too early.
        AppTestSupport.runUntil(10000, () -> introduce().getVisibility() == View.VISIBLE && !role().model.getNowWearList().isEmpty());
        AppTestSupport.runUntil(200, () -> false);
    }

    private TextView text(int id) {
        return (TextView) activity.findViewById(id);
    }

    private TextView introduce() {
        return text(R.id.introduce_text);
    }

    private CustomRoleView role() {
        try {
            // The role view is reached by reflection through its declared field name; renaming the
            // field makes every test here fail with AssertionError.
            Field f = PersonalSpaceActivity.class.getDeclaredField("custom_role");
            f.setAccessible(true);
            return (CustomRoleView) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int heartIcon() {
        // Robolectric's shadow gives the resource id the count's background was created from:
        // heart1 before a heart is sent, heart2 after.
        return shadowOf(text(R.id.songxin_count).getBackground()).getCreatedFromResId();
    }

    private int heartsOnServer() throws Exception {
        // Read under the state's lock, as every access to the state here is.
        synchronized (FriendAccounts.state()) {
            return FriendAccounts.state().heartsTotal(other.userId);
        }
    }

    @Test
    public void theSpaceShowsTheUserAndTheDressedAvatarThatReactsToATap() throws Exception {
        signIn();
        // Worn before open(), so the space loads item 2002's background with the rest.
        other.wear("2002", "L1001");
        me.befriend(other);
        open();

        assertEquals("小美", text(R.id.paly_name).getText().toString());
        assertEquals("喜欢跳舞", introduce().getText().toString());
        // No heart is sent yet, so the count is 0 with the heart1 icon.
        assertEquals("0", text(R.id.songxin_count).getText().toString());
        assertEquals(R.mipmap.heart1, heartIcon());
        ImageView background = (ImageView) activity.findViewById(R.id.personalspace_background);
        assertTrue(FriendAccounts.shown("android/Item/2002/bg.png"));
        assertNotNull(background.getDrawable());
        assertTrue(role().model.getWearMap().keySet().containsAll(worn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zhuye_shezhi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sent_heart_img).getVisibility());

        // she says a line of the actions that others start on a girl
        activity.findViewById(R.id.role_click_layout).performClick();
        // The tap replaces the intro text with one line from the other-action list for girls, and
        // the intro stays visible.
        assertTrue(FriendAccounts.lines(SystemData.getInstance().getOtherActionGirlList())
                .contains(introduce().getText().toString()));
        assertEquals(View.VISIBLE, introduce().getVisibility());

        tap(activity.findViewById(R.id.zhuye_shezhi));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(other.userId, edit.getStringExtra("USERID"));
        // The chat intent carries the user id as targetId and the nickname as name.
        tap(activity.findViewById(R.id.send_message));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.userId, chat.getStringExtra("targetId"));
        assertEquals("小美", chat.getStringExtra("name"));
    }

    @Test
    public void aHeartRaisesTheCountAndTheIcon() throws Exception {
        signIn();
        open();
        // Taken before the click so the test can check that the daily given count rises by exactly
        // one.
        long given = SystemData.getInstance().getGiveHeart();

        activity.findViewById(R.id.sent_heart_img).performClick();
        AppTestSupport.runUntil(10000, () -> text(R.id.songxin_count).getText().toString().equals("1"));

        assertEquals("1", text(R.id.songxin_count).getText().toString());
        assertEquals(R.mipmap.heart2, heartIcon());
        // Once sent, the button is hidden so a second heart cannot be sent from this screen.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sent_heart_img).getVisibility());
        assertEquals(given + 1, SystemData.getInstance().getGiveHeart());
        assertEquals(1, heartsOnServer());
    }

    @Test
    public void noHeartIsSentOnceTodaysHeartsAreGiven() throws Exception {
        signIn();
        open();
        // With the total at 3 and 3 already given, the limit is reached, so the click only shows
        // the alert. The 500 ms wait then confirms that no 12001 call reaches the server.
        SystemData.getInstance().setGiveHeartTotal(3);
        SystemData.getInstance().setGiveHeart(3);

        activity.findViewById(R.id.sent_heart_img).performClick();

        assertEquals("你今日赠送爱心已达上限,请明天再来吧~", FriendAccounts.awaitAlert());
        AppTestSupport.runUntil(500, () -> false);
        assertEquals(0, heartsOnServer());
        assertEquals("0", text(R.id.songxin_count).getText().toString());
    }

    @Test
    public void aHeartAlreadySentElsewhereShowsTheRefusal() throws Exception {
        signIn();
        open();
        // The server now holds today's heart while the screen still shows the button, so the
        // click's 12001 call is refused.
        me.call("12001", "targetId", other.userId); // from another device, after the space opened

        activity.findViewById(R.id.sent_heart_img).performClick();

        assertEquals("你本日已对目标送出过爱心", FriendAccounts.awaitAlert());
        assertEquals("0", text(R.id.songxin_count).getText().toString());
    }
}
