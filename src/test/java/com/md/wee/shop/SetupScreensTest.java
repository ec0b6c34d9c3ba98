/*
 * Exercises the settings screens: the sex switch, nickname and signature editing with the nickname
 * length limit, redeem codes, the feedback badge with the about dialog and agreement link, privacy
 * switches and the recommended-apps list. Each test makes a player with newPlayer and builds the
 * screen with Robolectric. It acts through views and ShopTestSupport helpers, then waits for the
 * server's State.User or SystemData to show the change, since requests complete asynchronously.
 * FeedbackAPI.unreadCount is a static field one test sets, so tearDown puts it back to zero.
 */
package com.md.wee.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.ui.activity.login.ForgetPasswordActivity;
import com.md.wee.ui.activity.setup.SetupActivity;
import com.md.wee.ui.activity.setup.SetupCampaignActivity;
import com.md.wee.ui.activity.setup.SetupRecommendActivity;
import com.md.wee.ui.activity.setup.SetupRoleInfoActivity;
import com.md.wee.ui.activity.setup.SetupRoleInfoEditActivity;
import com.md.wee.ui.activity.setup.SetupSecretActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import me.evdanor.switchbutton.SwitchButton;
import standin.server.State;

import static com.md.wee.shop.ShopTestSupport.clickInDialog;
import static com.md.wee.shop.ShopTestSupport.dialogText;
import static com.md.wee.shop.ShopTestSupport.newPlayer;
import static com.md.wee.shop.ShopTestSupport.tap;
import static com.md.wee.shop.ShopTestSupport.touch;
import static com.md.wee.shop.ShopTestSupport.waitDialogClosed;
import static com.md.wee.shop.ShopTestSupport.waitFor;
import static com.md.wee.shop.ShopTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {

    @After
    public void tearDown() {
        // Without this, later tests would start with the unread count set by the badge test.
        FeedbackAPI.unreadCount = 0;
    }

    @Test
    public void switchingToBoySendsTheSexAndMarksTheRoleForRedressing() throws Exception {
        // Sex 0 starts with the switch unchecked.
        State.User user = newPlayer(0);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        SwitchButton sex = (SwitchButton) setup.findViewById(R.id.switch_sex);
        assertFalse(sex.isChecked());

        // The click only opens a confirmation dialog; nothing is sent until it is confirmed.
        sex.performClick();
        assertEquals("你是否要将虚拟角色转换为男性?", dialogText(R.id.text_2));
        clickInDialog(R.id.shuangbutton_buttontwosure);

        // what the home page reads on its return (MainActivity.init: 10203, then re-dressing)
        assertEquals("1", SystemData.getInstance().getSex());
        // SystemData changes at once, while the server's record changes only after the request,
        // hence the wait below.
        assertTrue(SystemData.getInstance().isChangeSex());
        waitFor(() -> user.sex == 1);
    }

    @Test
    public void cancellingTheSexDialogPutsTheSwitchBack() throws Exception {
        // Sex 1 starts with the switch checked.
        State.User user = newPlayer(1);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        SwitchButton sex = (SwitchButton) setup.findViewById(R.id.switch_sex);
        assertTrue(sex.isChecked());

        sex.performClick();
        assertEquals("你是否要将虚拟角色转换为女性?", dialogText(R.id.text_2));
        clickInDialog(R.id.shuangbutton_buttononecancle);

        // Cancelling puts the switch back and sends nothing: SystemData and the server both keep
        // sex 1.
        assertTrue(sex.isChecked());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", SystemData.getInstance().getSex());
        assertFalse(SystemData.getInstance().isChangeSex());
        assertEquals(1, user.sex);
    }

    @Test
    public void editingNicknameAndSignatureSendsThemAndShowsThemBack() throws Exception {
        State.User user = newPlayer(0);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<SetupRoleInfoActivity> info = Robolectric.buildActivity(SetupRoleInfoActivity.class).setup();

        // The name row starts the edit screen with type 1 and the memo row with type 2, as edit
        // checks.
        tap(info.get().findViewById(R.id.setup_roleinfo_name_relative));
        edit(info, 1, "小萌萌");
        waitFor(() -> "小萌萌".equals(user.nickName));

        tap(info.get().findViewById(R.id.setup_roleinfo_memo_relative));
        edit(info, 2, "今天也要开心");
        waitFor(() -> "今天也要开心".equals(user.introduce));

        // Cycles the screen as if returning from the edit activity, then reads the labels.
        info.pause().resume();
        assertEquals("小萌萌", text(info.get(), R.id.setup_roleinfo_name));
        assertEquals("今天也要开心", text(info.get(), R.id.setup_roleinfo_memo));
    }

    /**
     * Takes the started intent, checks it targets the edit screen with the given type, and builds
     * that screen from it. It then enters the text and presses complete, which must finish the
     * edit screen.
     */
    private static void edit(ActivityController<SetupRoleInfoActivity> info, int type, String text) {
        Intent intent = shadowOf(info.get()).getNextStartedActivity();
        assertEquals(SetupRoleInfoEditActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra reads as 0, so a missing type fails this check.
        assertEquals(type, intent.getIntExtra("type", 0));
        SetupRoleInfoEditActivity edit = Robolectric.buildActivity(SetupRoleInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.editext_input_name)).setText(text);
        edit.findViewById(R.id.title_complete).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void nicknameStopsAtTwentyHalfWidths() throws Exception {
        newPlayer(0);
        // Built directly with type 1, the nickname mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupRoleInfoEditActivity.class).putExtra("type", 1);
        SetupRoleInfoEditActivity edit = Robolectric.buildActivity(SetupRoleInfoEditActivity.class, intent).setup().get();
        EditText field = (EditText) edit.findViewById(R.id.editext_input_name);

        // a Chinese character counts two
        field.setText("一二三四五六七八九十一二");
        // Twelve characters count 24 against a limit of 20, so the text is cut to the first ten
        // (20) and the counter reads 20/20.
        assertEquals("一二三四五六七八九十", field.getText().toString());
        assertEquals("昵称超出长度限制", dialogText(R.id.show_dialog_text));
        assertEquals("20/20", text(edit, R.id.text_count));

        waitDialogClosed();
        // A half-width letter counts 1, making 21, so it is refused and the text stays unchanged.
        field.append("a");
        assertEquals("一二三四五六七八九十", field.getText().toString());
        waitDialogClosed();
    }

    @Test
    public void redeemingTheCoinCodeAddsCoinsAndTheItemCodeAnItem() throws Exception {
        newPlayer(1);
        // The server's redeemCodes map holds the item the WEEITEM code grants.
        String itemId = AppTestSupport.server().state().redeemCodes.get("WEEITEM").itemId;
        assertEquals(null, owned(itemId));
        int coins = SystemData.getInstance().getMcoin();
        SetupCampaignActivity campaign = Robolectric.buildActivity(SetupCampaignActivity.class).setup().get();
        View gift = campaign.findViewById(R.id.random_gift_img);
        // The overlay is the gift's parent; it becomes visible when a code succeeds.
        View overlay = (View) gift.getParent();

        redeem(campaign, "WEECOIN");
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        // WEECOIN adds 500 coins to the balance read before redeeming.
        assertEquals(coins + 500, SystemData.getInstance().getMcoin());
        gift.performClick();
        // The info label joins the string resource and the amount, 500.
        assertEquals(campaign.getString(R.string.setup_campaign_activity_info3) + 500, text(campaign, R.id.little_information));
        // Tapping the gift hides the overlay again, ready for the next code.
        waitFor(() -> overlay.getVisibility() == View.GONE);

        redeem(campaign, "WEEITEM");
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        // The granted item is now owned with count "1".
        assertEquals("1", owned(itemId).getNum());
        gift.performClick();
        // For an item the label shows its name from the app's item data.
        assertEquals(SystemData.getInstance().getItemDataMap().get(itemId).getName(), text(campaign, R.id.little_information));
    }

    @Test
    public void wrongAndUsedCodesShowTheirAlerts() throws Exception {
        newPlayer(0);
        SetupCampaignActivity campaign = Robolectric.buildActivity(SetupCampaignActivity.class).setup().get();

        redeem(campaign, "NOSUCHCODE");
        waitForDialog(R.id.show_dialog_text, "激活码不存在");

        redeem(campaign, "WEECOIN");
        // The first use succeeds; the gift becomes shown.
        waitFor(() -> campaign.findViewById(R.id.random_gift_img).isShown());
        int coins = SystemData.getInstance().getMcoin();
        // A second use of the same code is refused, and the balance stays as it was.
        redeem(campaign, "WEECOIN");
        waitForDialog(R.id.show_dialog_text, "激活码已超出单人领取次数限制");
        assertEquals(coins, SystemData.getInstance().getMcoin());
        waitDialogClosed();
    }

    private static void redeem(SetupCampaignActivity campaign, String code) {
        ((EditText) campaign.findViewById(R.id.input_code)).setText(code);
        tap(campaign.findViewById(R.id.input_code_button));
    }

    /**
     * Gives the owned record for itemId, or null when it is not owned.
     */
    private static PlayerHaveItem owned(String itemId) {
        for (PlayerHaveItem p : SystemData.getInstance().getMyAllist()) {
            if (p.getItemId().equals(itemId)) return p;
        }
        return null;
    }

    @Test
    public void feedbackBadgeAboutAndAgreement() throws Exception {
        newPlayer(0);
        // Set before the screen is built, so the screen sees two unread replies from the start.
        FeedbackAPI.unreadCount = 2;
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
        SetupActivity setup = controller.get();
        // Idling runs the posted work that shows the badge.
        ShadowLooper.idleMainLooper();
        View badge = setup.findViewById(R.id.setup_question_tip);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // the feedback screen (stand-in) reads the replies; back on settings the badge is gone
        tap(setup.findViewById(R.id.setup_question_relative));
        // Returning to settings re-reads the unread count, now zero, and hides the badge.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, badge.getVisibility());

        tap(setup.findViewById(R.id.setup_about_relative));
        // The about row opens a dialog with a title and the current version text.
        assertEquals("关于WEE", dialogText(R.id.text_1));
        assertEquals("当前版本：1.3.02000a", dialogText(R.id.text_2));

        // a touch that a scroll takes over opens nothing and leaves the row white
        View rule = setup.findViewById(R.id.setup_rule_relative);
        touch(rule, MotionEvent.ACTION_DOWN);
        // DOWN followed by CANCEL opens nothing and resets the row's pressed colour to white.
        touch(rule, MotionEvent.ACTION_CANCEL);
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertEquals(Color.WHITE, ((ColorDrawable) rule.getBackground()).getColor());

        // A full tap opens the agreement in ForgetPasswordActivity, told which page to show by the
        // TYPE extra.
        tap(rule);
        Intent agreement = shadowOf(setup).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("TYPE"));
    }

    @Test
    public void privacySwitchesSendTheProfile() throws Exception {
        State.User user = newPlayer(0);
        // The default profile: adding needs no approval, and the player can be found by name.
        assertFalse(user.addFriendNeedAskMe);
        assertTrue(user.canFindMeByName);
        SetupSecretActivity secret = Robolectric.buildActivity(SetupSecretActivity.class).setup().get();
        SwitchButton noAsk = (SwitchButton) secret.findViewById(R.id.setup_addask_switch_bar);
        SwitchButton noSearch = (SwitchButton) secret.findViewById(R.id.setup_searchask_switch_bar);
        // Each switch shows the opposite of its flag: noAsk is checked while asking is off, and
        // noSearch is unchecked while searching is on.
        assertTrue(noAsk.isChecked());
        assertFalse(noSearch.isChecked());

        noAsk.performClick();
        // Each click sends the profile, so each change is waited for on the server in turn.
        waitFor(() -> user.addFriendNeedAskMe);
        noSearch.performClick();
        waitFor(() -> !user.canFindMeByName);
        assertTrue(SystemData.getInstance().isAddFriendNeedAskMe());
        assertFalse(SystemData.getInstance().isCanFindMeByName());
    }

    @Test
    public void recommendedAppsListByOrderAndARowOpensItsAddress() throws Exception {
        newPlayer(0);
        SetupRecommendActivity recommend = Robolectric.buildActivity(SetupRecommendActivity.class).setup().get();
        ListView list = (ListView) recommend.findViewById(R.id.setup_recommend_listview);
        // The adapter is set only once the list arrives from the server.
        waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("二次元画册", ((TextView) first.findViewById(R.id.app_name)).getText().toString());
        assertEquals("收藏你喜欢的插画", ((TextView) first.findViewById(R.id.app_intro)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("萌萌相机", ((TextView) second.findViewById(R.id.app_name)).getText().toString());

        first.findViewById(R.id.app_main).performClick();
        Intent open = shadowOf(recommend).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The row opens its address with ACTION_VIEW; the failure message prints the whole
        // address.
        assertTrue(open.getDataString(), open.getDataString().endsWith("/page/app_2"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
