/*
 * Launches IntoActivity on a fresh phone and checks where the start leads and what it stores.
 * Guests are signed up by device, and returning users get their owned items and login option
 * saved. It also covers the update prompts, the test channel's automatic role, and the alerts for
 * an unreachable gateway or an unknown user. Each test gets a new device id in setUp. Tests that
 * change server state or SystemConst.GATEWAY_URL put the values back in finally.
 */
package com.md.wee.start;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.ui.activity.IntoActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateNewActivity;
import com.md.wee.utils.SystemConst;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import standin.server.State;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher (IntoActivity) to role creation or the home page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;
    /**
     * The id of the new phone made in setUp, used to look up the account the server created for
     * that device.
     */
    private String device;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        device = Starts.newPhone();
    }

    /**
     * Asserts an app option's stored value. It is null when no row has the key, and the last
     * matching row wins.
     */
    private void option(String key, String expected) {
        String value = null;
        for (SysAppOption o : new SysAppOptionService().loadall()) {
            if (o.getKey().equals(key)) value = o.getValue();
        }
        assertEquals(expected, value);
    }

    /** The update prompt (SpecialDialog) once it shows. */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The update prompt is told apart from other dialogs by having a text_1 view. The result
        // is null while the latest dialog is missing, hidden or lacks that view.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.text_1) != null ? dialog : null;
    }

    @Test
    public void guestFirstStartSignsUpByDeviceAndGoesToRoleCreation() throws Exception {
        // With no stored login, the launcher registers the device.
        IntoActivity into = Starts.launch();

        assertEquals(CreateNewActivity.class.getName(), Starts.started(into));
        // The server now has an account without a role for this device, and SystemData carries its
        // openId and session token.
        State.User guest = server.state().byDevice(device);
        assertNotNull(guest);
        assertFalse(guest.hasRole);
        assertEquals(guest.openId, SystemData.getInstance().getOpenId());
        assertEquals(guest.sessionToken, SystemData.getInstance().getSessionToken());
    }

    @Test
    public void returningUserGetsOwnedItemsStoredAndLandsOnTheHomePage() throws Exception {
        State.User user = Starts.userWithRole("回访用户", 0);
        // The server's owned item ids, taken before launch, to compare with what the app stores.
        Set<String> owned = new HashSet<String>(user.items.keySet());
        // Stores this openId as the previous login, so the launch takes the returning-user path.
        Starts.loggedInBefore(user.openId);

        IntoActivity into = Starts.launch();
        // The launcher finishes itself once it has moved on to the home page.
        assertTrue(into.isFinishing());
        Set<String> stored = new HashSet<String>();
        for (PlayerHaveItem item : new PlayerHaveItemService().loadAll()) {
            stored.add(item.getItemId());
        }
        assertEquals(owned, stored);
        assertEquals(user.userId, SystemData.getInstance().getUserId());
        option("loginOpenId", user.openId);

        MainActivity home = Starts.opened(into, user).get();
        CustomRoleView role = (CustomRoleView) home.getApplicationListener();
        assertNotNull(role.model);
        // Every worn item must be on the role model except wearType 3. Those items are kept as
        // SystemData's background rather than worn by the model.
        for (String id : owned) {
            if (user.items.get(id).isWear && user.items.get(id).wearType != 3) {
                assertTrue(id, role.model.checkWear(id));
            }
        }
        assertEquals("回访用户", ((TextView) home.findViewById(R.id.paly_name)).getText().toString());
        assertEquals("回访用户的介绍", ((TextView) home.findViewById(R.id.introduce_text)).getText().toString());
        // The gift badge is the second child of the gift button's parent, and it reads 1 for this
        // new user.
        TextView badge = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.giftButton).getParent()).getChildAt(1);
        assertEquals("1", badge.getText().toString());
        assertEquals(String.valueOf(user.mcoin), ((TextView) home.findViewById(R.id.moe_money_view_label_money)).getText().toString());
        assertTrue(home.findViewById(R.id.giftButton).isShown());
    }

    @Test
    public void forcedUpdateOnlyOffersTheDownload() throws Exception {
        State.User user = Starts.userWithRole("强制更新", 1);
        Starts.loggedInBefore(user.openId);
        // upgradeType 2 makes the server demand an update. This field and the content and URL are
        // reset in finally.
        server.state().upgradeType = 2;
        server.state().upgradeContent = "必须更新到新版本";
        server.state().upgradeUrl = "http://127.0.0.1/wee.apk";
        try {
            IntoActivity into = Starts.launch(0);
            AppTestSupport.runUntil(10000, () -> updateDialog() != null);
            Dialog dialog = updateDialog();
            assertEquals("版本更新", ((TextView) dialog.findViewById(R.id.text_1)).getText().toString());
            assertEquals("必须更新到新版本", ((TextView) dialog.findViewById(R.id.text_2)).getText().toString());
            // A forced update has no cancel button, and the launcher starts nothing while the
            // prompt shows.
            assertNull(dialog.findViewById(R.id.shuangbutton_buttononecancle));
            assertNull(Starts.started(into));

            // Confirming opens the download URL in an ACTION_VIEW intent.
            dialog.findViewById(R.id.shuangbutton_buttontwosure).performClick();
            Intent download = shadowOf(into).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://127.0.0.1/wee.apk", download.getDataString());
        } finally {
            server.state().upgradeType = 0;
            server.state().upgradeContent = "";
            server.state().upgradeUrl = "";
        }
    }

    @Test
    public void optionalUpdateIsOfferedOncePerStoreVersionAndCanBeDeclined() throws Exception {
        State.User user = Starts.userWithRole("可选更新", 0);
        Starts.loggedInBefore(user.openId);
        // upgradeType 1 offers an optional update for store version 1.4.0. That version is saved
        // as the maxVersion option once the prompt shows.
        server.state().upgradeType = 1;
        server.state().storeVersion = "1.4.0";
        try {
            IntoActivity into = Starts.launch(0);
            AppTestSupport.runUntil(10000, () -> updateDialog() != null);
            Dialog dialog = updateDialog();
            assertEquals("版本更新", ((TextView) dialog.findViewById(R.id.text_1)).getText().toString());
            option("maxVersion", "1.4.0");

            // Declining lets the start go on to the home page.
            dialog.findViewById(R.id.shuangbutton_buttononecancle).performClick();
            AppTestSupport.runUntil(10000, () -> Starts.started(into) != null);
            assertEquals(MainActivity.class.getName(), Starts.started(into));
        } finally {
            server.state().upgradeType = 0;
            server.state().storeVersion = "1.3.02000a";
        }
    }

    @Test
    public void testChannelCreatesTheRoleItself() throws Exception {
        // Reinstalls the package with its UMENG_CHANNEL meta-data set to the test channel name.
        // With it, the launcher creates a role itself instead of opening role creation.
        PackageManager pm = Starts.app().getPackageManager();
        PackageInfo info = pm.getPackageInfo(Starts.app().getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "云测");
        shadowOf(pm).installPackage(info);

        IntoActivity into = Starts.launch();

        assertEquals(MainActivity.class.getName(), Starts.started(into));
        State.User guest = server.state().byDevice(device);
        assertTrue(guest.hasRole);
        // The automatic role gets a fixed nickname and owns each feature of SystemData's first
        // random girl's face.
        assertEquals("WEE用户mdno", guest.nickName);
        for (String feature : SystemData.getInstance().getWomenRandomFace().get(0).getFeature()) {
            assertTrue(feature, guest.items.containsKey(feature));
        }
    }

    @Test
    public void withoutGatewayTheStartStaysAtTheSplashAndSaysTheNetworkIsGone() throws Exception {
        // Binding and then closing a loopback socket gives a port with nothing listening, so
        // connecting to it fails at once.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        closed.close();
        // The gateway URL used here sits at index getChannel + 2 in GATEWAY_URL. It is replaced
        // here and restored in finally.
        int index = IntoActivity.getChannel(Starts.app()) + 2;
        String gateway = SystemConst.GATEWAY_URL[index];
        SystemConst.GATEWAY_URL[index] = "http://127.0.0.1:" + closed.getLocalPort() + "/moegateway/x";
        try {
            // Within 2000 ms nothing is started, and the network-gone alert shows instead.
            IntoActivity into = Starts.launch(2000);
            assertNull(Starts.started(into));
            assertEquals(into.getString(R.string.alert_system_net_close), Starts.dialogText());
        } finally {
            SystemConst.GATEWAY_URL[index] = gateway;
        }
    }

    @Test
    public void unknownStoredUserGetsTheErrorAlert() throws Exception {
        // An openId for which the server has no account.
        Starts.loggedInBefore("o-nobody");
        IntoActivity into = Starts.launch(0);
        String error = into.getString(R.string.moe_alert_view_error);
        AppTestSupport.runUntil(10000, () -> error.equals(Starts.dialogText()));
        assertEquals(error, Starts.dialogText());
        assertNull(Starts.started(into));
    }

    @Test
    public void registeredUserWithoutRoleGoesToRoleCreation() throws Exception {
        State.User user;
        synchronized (server.state()) {
            // An account without a role and with a phone number, taken from nanoTime, so it counts
            // as registered. The state's monitor is held while it is made.
            user = server.state().newAccount();
            user.phone = "139" + (System.nanoTime() % 100000000);
        }
        Starts.loggedInBefore(user.openId);
        IntoActivity into = Starts.launch();
        assertEquals(CreateNewActivity.class.getName(), Starts.started(into));
        // The launcher logs in with the stored openId and signs up no account for the device.
        assertNull(server.state().byDevice(device));
    }
}
