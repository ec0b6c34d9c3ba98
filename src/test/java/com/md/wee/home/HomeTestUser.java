package com.md.wee.home;

import android.content.Context;

import com.md.wee.AppTestSupport;
import com.md.wee.AppTestSupport.Recorder;
import com.md.wee.SystemData;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.http.ChatService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.SystemConst;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.server.State;

/**
 * The home-side screens start from a signed-in user: a new account on the stand-in (with a role
 * when asked, so it also gets the welcome gift), a fresh install with its config, the app's
 * gateway and 10107 calls, and the user's database from weeuser.db.
 */
class HomeTestUser {

    static State.User signIn(boolean withRole) throws Exception {
        State s = AppTestSupport.server().state();
        State.User u;
        synchronized (s) {
            u = s.newAccount();
            if (withRole) {
                s.createRole(u, "测试" + u.userId, 0, "seed_a_icon.png", "seed_a_full.png", "seed_a_full.png",
                        Collections.<String>emptyList());
            }
        }
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        Recorder target = new Recorder();
        ChatService.getServerAddress(target, SystemConst.GATEWAY_URL[0]);
        target.await(102);
        SystemData.getInstance().setOpenId(u.openId);
        MoeHttpTools.request10107(u.openId, "dev-a", "dev-b", 1, 0, 0, target);
        MoeHttpProtocol.X10107 auth = (MoeHttpProtocol.X10107) target.await(0x10107);
        SystemData.getInstance().setSessionToken(auth.outParam.rawJson.getString("_sessionToken_"));
        SystemData.getInstance().setUserId(auth.outParam.userId);
        // the user's own database, copied from weeuser.db as the sign-in screens do
        Context context = RuntimeEnvironment.getApplication();
        String dbName = auth.outParam.userId + DataBaseHelper.DB_USR_NAME;
        new DataBaseHelper(context).createDataBase(context.getDatabasePath(dbName).getParent() + "/", dbName, 2);
        return u;
    }
}
