/*
 * Calls the app's MoeHttpTools requests against the server from AppTestSupport.server(). A shared
 * Recorder is awaited on the reply code of each request. Every test needs the order set by setUp
 * and authenticate: first the server address, then 10107 for a session token and user id stored in
 * SystemData, then 10102. The tests cover a guest login with no role, buying an item and finding
 * it among owned items, and a message sent from one login and fetched by another.
 */
package com.md.wee.http;

import com.md.wee.AppTestSupport;
import com.md.wee.AppTestSupport.Recorder;
import com.md.wee.SystemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.SystemConst;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's requests against the stand-in server, through MoeHttpTools, OkHttpClientManager and MoeHttpHandler. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerChainTest {

    /**
     * Every request passes this one Recorder as its callback, and await takes the reply for a
     * given code.
     */
    private final Recorder target = new Recorder();

    @Before
    public void setUp() throws Exception {
        // The server is obtained before the app is reset and the address is fetched, and the setup
        // waits for the reply under 102.
        AppTestSupport.server();
        AppTestSupport.resetApp();
        ChatService.getServerAddress(target, SystemConst.GATEWAY_URL[0]);
        target.await(102);
    }

    private MoeHttpProtocol.X10102 authenticate(String openId, int platform) throws Exception {
        SystemData.getInstance().setOpenId(openId);
        MoeHttpTools.request10107(openId, "dev-a", "dev-b", 1, platform, 0, target);
        MoeHttpProtocol.X10107 auth = (MoeHttpProtocol.X10107) target.await(0x10107);
        // Token and user id are stored before 10102 is sent, so that request goes out with the new
        // session.
        SystemData.getInstance().setSessionToken(auth.outParam.rawJson.getString("_sessionToken_"));
        SystemData.getInstance().setUserId(auth.outParam.userId);
        MoeHttpTools.request10102("0", SystemConst.APP_VERSION, "35", "robolectric", 1, null, 0, target);
        return (MoeHttpProtocol.X10102) target.await(0x10102);
    }

    private void login(String phone) throws Exception {
        MoeHttpTools.request10804(phone, "123456", target);
        MoeHttpProtocol.X10804 reply = (MoeHttpProtocol.X10804) target.await(0x10804);
        // A phone login with 10804 yields an openId, which then runs the same authentication as a
        // guest.
        authenticate(reply.outParam.openId, 0);
    }

    @Test
    public void guestChainEndsWithoutRole() throws Exception {
        String device = "guest-" + System.nanoTime();
        // A nanoTime-based device id makes a new guest on each run, and the third argument is the
        // upper-case MD5 of that id.
        MoeHttpTools.request10805(device, device + "-2", com.md.wee.utils.Tools.getMD5(device).toUpperCase(), target);
        MoeHttpProtocol.X10805 guest = (MoeHttpProtocol.X10805) target.await(0x10805);
        assertNotNull(guest.outParam.openId);

        MoeHttpProtocol.X10102 login = authenticate(guest.outParam.openId, 0);
        assertEquals(0, (int) login.outParam.resultCode);
        // A new guest signs in with result code 0 but has no role yet.
        assertFalse(login.outParam.hasRole);
    }

    @Test
    public void boughtItemIsAmongTheOwnedItems() throws Exception {
        login("13800000001");
        MoeHttpTools.request10701("2", "1", target);
        JSONObject offer = ((MoeHttpProtocol.X10701) target.await(0x10701)).outParam.itemList.getJSONObject(0);

        JSONArray shopList = new JSONArray().put(new JSONObject().put("shopId", offer.get("shopId")).put("num", 1));
        // Buys one of the first offer from the 10701 list, by its shopId.
        MoeHttpTools.request10702("2", shopList, target);
        assertEquals(0, (int) ((MoeHttpProtocol.X10702) target.await(0x10702)).outParam.resultCode);

        MoeHttpTools.request10203("0", target);
        JSONArray owned = ((MoeHttpProtocol.X10203) target.await(0x10203)).outParam.itemList;
        boolean found = false;
        for (int i = 0; i < owned.length(); i++) {
            // Compared by itemId, since owned entries and offers share that field.
            found |= owned.getJSONObject(i).getString("itemId").equals(offer.getString("itemId"));
        }
        assertTrue(found);
    }

    @Test
    public void messageSentByOneAccountIsFetchedByTheOther() throws Exception {
        login("13800000002");
        String text = "hello " + System.nanoTime();
        // The text is unique through nanoTime, so messages from earlier runs can't satisfy the
        // search below.
        MoeHttpTools.request10401(0, "10001", null, text, null, "s1", "u-" + System.nanoTime(), target);
        assertEquals(0, (int) ((MoeHttpProtocol.X10401) target.await(0x10401)).outParam.resultCode);

        login("13800000001");
        // After the second login, the fetch asks for messages from 10002, the id this test expects
        // for the sender logged in with the second phone.
        MoeHttpTools.request10404("10002", null, "0", target);
        JSONArray list = ((MoeHttpProtocol.X10404) target.await(0x10404)).outParam.msgList;
        boolean found = false;
        for (int i = 0; i < list.length(); i++) {
            found |= list.getJSONObject(i).getString("content").equals(text);
        }
        assertTrue(found);
    }
}
