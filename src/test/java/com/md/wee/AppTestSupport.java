package com.md.wee;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.db.dao.DbCore;
import com.md.wee.utils.SystemConst;
import com.md.wee.utils.Tools;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.md.wee.http.ChatService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.Routes;
import standin.server.StandInServer;
import standin.server.State;

/**
 * Test support: the stand-in server on the port that the "wee.server" setting names, a fresh
 * SystemData and DbCore for each test, and a Handler that records what the app hands it.
 */
public class AppTestSupport {

    private static StandInServer server;

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = new StandInServer();
            server.start(Integer.parseInt(System.getProperty("standin.port")));
        }
        return server;
    }

    /** A request straight to the stand-in's protocol routes as openId (null: none), fields as name, value pairs. */
    public static JsonObject standInRequest(String openId, String route, Object... fields) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("_route_", Integer.parseInt(route, 16));
        if (openId != null) {
            q.addProperty("_openId_", openId);
        }
        for (int i = 0; i < fields.length; i += 2) {
            q.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        return new Routes(server().state(), server()).handle(q);
    }

    /** Clears the app's static singletons, which outlive Robolectric's per-test application. */
    public static void resetApp() throws Exception {
        for (String name : new String[]{"daoMaster", "daoMasterUser", "daoSession", "daoSessionUser"}) {
            Field f = DbCore.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        Field instance = SystemData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // a push channel an earlier test opened is closed: the server's "logged in elsewhere" for
        // it would otherwise reach this test's app
        SystemData old = (SystemData) instance.get(null);
        if (old != null && old.getCtx() != null) {
            old.getCtx().close();
        }
        instance.set(null, null);
        DbCore.init(RuntimeEnvironment.getApplication());
        // ButterKnife's click debouncing is static and re-enabled by a post that an earlier test's
        // looper may have dropped.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * A new install as IntoActivity makes it: files/json and wee.db copied afresh from the assets
     * (DataBaseHelper), then the json config read (what IntoActivity does once the gateway answers).
     */
    public static void freshInstallWithConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Tools.deleteFiles(SystemConst.FILES_DIR + "json/");
        context.deleteDatabase(DataBaseHelper.DB_NAME);
        String dbDir = context.getDatabasePath(DataBaseHelper.DB_NAME).getParent() + "/";
        new DataBaseHelper(context).createDataBase(dbDir, DataBaseHelper.DB_NAME, 1);
        SystemData data = SystemData.getInstance();
        data.initFileDataMap();
        data.setItemTypeMap(context, "json/item_type.xlsx.json");
        data.setSoltMap(context, "json/slot.xlsx.json");
        data.initJsonData(context);
    }

    /**
     * A signed-in user: a new account on the stand-in (with a role when asked, so it also gets the
     * welcome gift), a fresh install with its config, the app's gateway and 10107 calls, and the
     * user's database from weeuser.db as the sign-in screens copy it.
     */
    public static State.User signIn(boolean withRole) throws Exception {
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

    /**
     * DataBaseHelper copies wee.db and the user databases to /data/data/com.md.wee/databases/,
     * which on a device is the folder greenDAO opens; under Robolectric that folder is the
     * application's database path, so the copies that the start screens make go there.
     */
    public static void databasesInTheAppFolder() {
        String dir = RuntimeEnvironment.getApplication().getDatabasePath(DataBaseHelper.DB_NAME).getParent() + "/";
        DataBaseHelper.DB_PATH = dir;
        DataBaseHelper.DB_USER_PATH = dir;
    }

    /** Runs the main looper until done or the time is up. */
    public static void runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /** A main-looper Handler that keeps a copy of every message. */
    public static class Recorder extends Handler {
        public final List<Message> messages = new ArrayList<>();

        public Recorder() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Message copy = Message.obtain();
            copy.copyFrom(msg);
            messages.add(copy);
        }

        /** Waits for a message with this what and returns its obj. */
        public Object await(int what) throws InterruptedException {
            runUntil(10000, () -> find(what) != null);
            Message m = find(what);
            if (m == null) {
                throw new AssertionError("no message " + what + " in " + whats());
            }
            messages.remove(m);
            return m.obj;
        }

        private Message find(int what) {
            for (Message m : messages) {
                if (m.what == what) {
                    return m;
                }
            }
            return null;
        }

        private List<Integer> whats() {
            List<Integer> list = new ArrayList<>();
            for (Message m : messages) {
                list.add(m.what);
            }
            return list;
        }
    }
}
