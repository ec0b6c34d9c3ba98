/*
 * Checks MainActivity, the home page, for a user who already has a girl's role and logged in
 * before. setUp runs before each test and makes the server, that user and a controller for the
 * home screen. The tests drive the screen by pausing and resuming it, clicking views, sending
 * broadcasts and advancing the main looper. They then compare what the screen shows with the
 * server's State and with SystemData. Tests that change the server's catalogue or resSign put them
 * back in finally blocks.
 */
package com.md.wee.start;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.esotericsoftware.spine.AnimationState;
import com.google.gson.JsonObject;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.db.service.SysFileService;
import com.md.wee.model.StringResData;
import com.md.wee.model.TouchActionData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.homepage.NoticeActivity;
import com.md.wee.utils.AvatarDisplayType;
import com.md.wee.utils.SystemConst;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.server.State;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The home page (MainActivity) of a user who logged in before, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setUp sets these fresh before each test: the server from AppTestSupport, a new user with a
     * girl's role (sex 0), and the controller of the home screen opened for that user.
     */
    private StandInServer server;
    private State.User user;
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        user = Starts.userWithRole("首页用户", 0);
        controller = Starts.home(user);
        home = controller.get();
    }

    /**
     * Reads a view of the home screen by id as a TextView, so only ids of text views may be
     * passed; any other view throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * A pause followed by a resume is how these tests make MainActivity run its resume work again:
     * refreshing coins, gifts and the resource sign.
     */
    private void resume() {
        controller.pause().resume();
    }

    @Test
    public void resumeRefreshesCoinsGiftsNameAndIntroAndOpensANewNoticeOnce() throws Exception {
        // On its first start the home page opens the notice screen by itself. This waits up to 10
        // s for any activity to be started, then checks that it was NoticeActivity.
        AppTestSupport.runUntil(10000, () -> Starts.started(home) != null);
        assertEquals(NoticeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        String noticeTime = null;
        // Finds the stored noticeTime option; if the key appears in several rows, the last one
        // wins.
        for (SysAppOption o : new SysAppOptionService().loadall()) {
            if (o.getKey().equals("noticeTime")) noticeTime = o.getValue();
        }
        // The stored noticeTime must equal the latest start among the server's notices, as a
        // string. For example, notices starting at 100 and 250 give "250".
        long newest = 0;
        for (State.Notice n : server.state().notices) newest = Math.max(newest, n.start);
        assertEquals(String.valueOf(newest), noticeTime);

        // The state's monitor is held while the user gains 50 coins and receives one gift from the
        // official user.
        synchronized (server.state()) {
            user.mcoin += 50;
            server.state().gift(user.userId, server.state().officialUser().userId, 1, State.COIN_ITEM, 10, "测试礼物");
        }
        // Name and introduction are changed only in SystemData. The asserts after resume show that
        // the screen reads them from there and not from the server.
        SystemData.getInstance().setNickName("新名字");
        SystemData.getInstance().setIntroduce("新的介绍");
        resume();
        // The coin label showing the server's new total is the sign that the refresh reply after
        // resume has been handled.
        final String coins = String.valueOf(user.mcoin);
        AppTestSupport.runUntil(10000, () -> text(R.id.moe_money_view_label_money).equals(coins));

        assertEquals(coins, text(R.id.moe_money_view_label_money));
        assertEquals("新名字", text(R.id.paly_name));
        assertEquals("新的介绍", text(R.id.introduce_text));
        View giftButton = home.findViewById(R.id.giftButton);
        assertTrue(giftButton.isShown());
        // The badge is the second child of the gift button's parent. It reads 2, one more than the
        // 1 a fresh user with a role shows in StartTest, because of the gift given above.
        assertEquals("2", ((TextView) ((android.view.ViewGroup) giftButton.getParent()).getChildAt(1)).getText().toString());
        // The screen gets 2 s to start another activity and must not do so: the notice already
        // seen, whose time was stored above, is not opened again on resume.
        AppTestSupport.runUntil(2000, () -> Starts.started(home) != null);
        assertNull(Starts.started(home));
    }

    @Test
    public void changedResourceSignDownloadsTheChangedJsonAndAlerts() throws Exception {
        // Deleting the local string table lets its reappearance prove that it was downloaded
        // again.
        File json = new File(SystemConst.FILES_DIR + "json/stringRes.xlsx.json");
        json.delete();
        JsonObject catalogue = server.state().catalogue;
        // The deep copy leaves the original catalogue untouched so finally can put it back. Only
        // this entry gets a new sign and needUpdate 1.
        JsonObject changed = catalogue.deepCopy();
        changed.getAsJsonObject("json/stringRes.xlsx.json").addProperty("sign", "changed-sign");
        changed.getAsJsonObject("json/stringRes.xlsx.json").addProperty("needUpdate", 1);
        server.state().catalogue = changed;
        // A resource sign that is new on every run, through nanoTime, tells the app that resources
        // changed on resume.
        server.state().resSign = "res-" + System.nanoTime();
        try {
            resume();
            final String alert = home.getString(R.string.alert_system_hot_update);
            final boolean[] alerted = {false};
            // alerted is latched with |= because the hot-update alert can be replaced by another
            // dialog before the download ends. The wait stops only once the alert has been seen
            // and the file exists.
            AppTestSupport.runUntil(10000, () -> (alerted[0] |= alert.equals(Starts.dialogText())) && json.isFile());

            assertTrue(alerted[0]);
            assertTrue(json.isFile());
            // After the update the app keeps both the server's new resource sign and the file's
            // new sign in its file table.
            assertEquals(server.state().resSign, SystemData.getInstance().getResSign());
            assertEquals("changed-sign", new SysFileService().getAllFilePath().get("json/stringRes.xlsx.json").getSign());
        } finally {
            server.state().catalogue = catalogue;
            server.state().resSign = null;
        }
    }

    @Test
    public void pokingTheRolePlaysARandomActionWithABubbleLineForSixSeconds() throws Exception {
        // The home screen's application listener is the role's Spine view. Its private
        // AnimationState is read by reflection further down.
        CustomRoleView role = (CustomRoleView) home.getApplicationListener();
        Set<String> lines = new HashSet<String>();
        Set<String> actions = new HashSet<String>();
        // Collects every line and animation name the girl's touch actions can produce. Each action
        // maps through AvatarDisplayType.actionMap to an animation name, and its content is a list
        // of string-resource ids looked up in getStringResMap.
        for (TouchActionData action : SystemData.getInstance().getMyActionGirlList()) {
            actions.add(AvatarDisplayType.actionMap.get(action.getAction()));
            for (Object id : (List) action.getContent()) {
                lines.add(((StringResData) SystemData.getInstance().getStringResMap().get(id)).getContent());
            }
        }

        // the line shown on resume three seconds before does not cut the new one short
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Tapping the role picks an action at random. So the asserts only require that the shown
        // line and the playing animation are among those collected above.
        home.findViewById(R.id.role_click_layout).performClick();

        assertTrue(text(R.id.introduce_text), lines.contains(text(R.id.introduce_text)));
        assertTrue(home.findViewById(R.id.introduce_text).isShown());
        assertTrue(home.findViewById(R.id.zhuye_threejiao).isShown());
        Field state = CustomRoleView.class.getDeclaredField("state");
        state.setAccessible(true);
        // The animation current on track 0 is the one the tap started.
        String playing = ((AnimationState) state.get(role)).getCurrent(0).getAnimation().getName();
        assertTrue(playing, actions.contains(playing));

        // The six seconds are checked in two steps. At 3 s the bubble is still up; at 6 s both the
        // text and its pointer are hidden.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(home.findViewById(R.id.introduce_text).isShown());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(home.findViewById(R.id.introduce_text).isShown());
        assertFalse(home.findViewById(R.id.zhuye_threejiao).isShown());
    }

    @Test
    public void coinsExplainThemselves() {
        // Tapping the coin view opens an explanation dialog, checked by its fixed title and last
        // line.
        home.findViewById(R.id.moneyView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("萌币说明", ((TextView) dialog.findViewById(R.id.text_1)).getText().toString());
        assertEquals("※每日登陆会获得萌币礼包。", ((TextView) dialog.findViewById(R.id.text_4)).getText().toString());
    }

    @Test
    public void backTwiceExits() {
        // The first back press does not leave; it shows an alert asking for one more press.
        home.onBackPressed();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("再按一次退出应用", shadowOf(notice).getMessage().toString());

        // The replacement SecurityManager allows every permission but turns System.exit into a
        // SecurityException carrying the status. This lets the second press be checked without
        // ending the test JVM. The previous manager is restored in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            // The second back press exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void lostNetworkIsAlertedAndTheNoticeScreenAlertsGoingOffline() {
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION simulates losing the
        // connection. Idling the main looper delivers the broadcast.
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.alert_system_net_close), Starts.dialogText());

        // MainActivity has no case for 2016061501; the screens it opens (here the notices) alert it
        shadowOf(home).clearNextStartedActivities();
        // Builds the notice screen from the intent MainActivity started when its notice icon is
        // clicked.
        home.findViewById(R.id.gonggao_imageview).performClick();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The notice screen answers a common-tips broadcast with type "1" by showing the offline
        // alert.
        notices.sendBroadcast(new Intent(SystemConst.ACTION_COMMON_TIPS).putExtra("type", "1"));
        ShadowLooper.idleMainLooper();
        assertEquals(notices.getString(R.string.alert_system_offline), Starts.dialogText());
    }
}
