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
    private String device;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        device = Starts.newPhone();
    }

    private void option(String key, String expected) {
        String value = null;
        for (SysAppOption o : new SysAppOptionService().loadall()) {
            if (o.getKey().equals(key)) value = o.getValue();
        }
        assertEquals(expected, value);
    }

    @Test
    public void guestFirstStartSignsUpByDeviceAndGoesToRoleCreation() throws Exception {
        IntoActivity into = Starts.launch();

        assertEquals(CreateNewActivity.class.getName(), Starts.started(into));
        State.User guest = server.state().byDevice(device);
        assertNotNull(guest);
        assertFalse(guest.hasRole);
        assertEquals(guest.openId, SystemData.getInstance().getOpenId());
        assertEquals(guest.sessionToken, SystemData.getInstance().getSessionToken());
    }

    @Test
    public void returningUserGetsOwnedItemsStoredAndLandsOnTheHomePage() throws Exception {
        State.User user = Starts.userWithRole("回访用户", 0);
        Set<String> owned = new HashSet<String>(user.items.keySet());
        Starts.loggedInBefore(user.openId);

        IntoActivity into = Starts.launch();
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
        for (String id : owned) {
            if (user.items.get(id).isWear && user.items.get(id).wearType != 3) {
                assertTrue(id, role.model.checkWear(id));
            }
        }
        assertEquals("回访用户", ((TextView) home.findViewById(R.id.paly_name)).getText().toString());
        assertEquals("回访用户的介绍", ((TextView) home.findViewById(R.id.introduce_text)).getText().toString());
        TextView badge = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.giftButton).getParent()).getChildAt(1);
        assertEquals("1", badge.getText().toString());
        assertEquals(String.valueOf(user.mcoin), ((TextView) home.findViewById(R.id.moe_money_view_label_money)).getText().toString());
        assertTrue(home.findViewById(R.id.giftButton).isShown());
    }
}
