package com.md.wee.shop;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.AppTestSupport.Recorder;
import com.md.wee.SystemData;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.model.MoeItemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.SystemConst;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.server.State;

/**
 * The settings and shop tests' player: a new account with a role, logged in the way the start
 * screens leave the app (SystemData and the user's database filled from 10102 and 10203).
 */
public class ShopTestSupport {

    /** A girl's role: skin, face, brows, eyes, nose, mouth; hair, hoodie, skirt, shoes. */
    public static final String[] GIRL = {"10101", "10201", "10301", "10401", "10501", "10601",
            "10701", "11001", "11501", "12501"};

    /**
     * A new player of this sex (0 girl, 1 boy) wearing GIRL (or a boy's equivalent), who also owns
     * the extra items unworn; returns the stand-in server's record of the player.
     */
    public static State.User newPlayer(int sex, String... extraOwned) throws Exception {
        State state = AppTestSupport.server().state();
        State.User user = AppTestSupport.signIn(false);
        SystemData data = SystemData.getInstance();
        String openId = user.openId;
        Recorder r = new Recorder();

        JSONArray wear = new JSONArray();
        String[] role = sex == 0 ? GIRL : new String[]{"10101", "10202", "10302", "10402", "10501", "10602",
                "10703", "11002", "11502", "12502"};
        for (String id : role) {
            wear.put(new JSONObject().put("itemId", id));
        }
        MoeHttpTools.request10103("新玩家" + user.userId, sex, "", "", "", wear, r);
        r.await(0x10103);
        for (String id : extraOwned) {
            state.give(user, id, 1);
        }

        // the profile, as IntoActivity.initPlayerOptionByServer keeps it
        MoeHttpTools.request10102("0", SystemConst.APP_VERSION, "35", "robolectric", 1, null, 0, r);
        MoeHttpSCParam.Msg10102 p = ((MoeHttpProtocol.X10102) r.await(0x10102)).outParam;
        data.setNickName(p.nickName);
        data.setIntroduce(p.introduce);
        data.setSex("" + p.sex);
        data.setMdno(p.mdno);
        data.setMcoin(p.mcoin);
        data.setAddFriendNeedAskMe(p.addFriendNeedAskMe);
        data.setCanFindMeByName(p.canFindMeByName);
        data.setStrangerVisible(p.strangerVisible);
        data.setMusicOn(p.musicOn);
        data.setSoundOn(p.soundOn);

        // the owned items, as IntoActivity.onGetAddItemCode stores them and initPlayerHaveItem
        // sorts them into SystemData
        MoeHttpTools.request10203("0", r);
        JSONArray owned = ((MoeHttpProtocol.X10203) r.await(0x10203)).outParam.itemList;
        PlayerHaveItemService svc = new PlayerHaveItemService();
        for (int i = 0; i < owned.length(); i++) {
            JSONObject o = owned.getJSONObject(i);
            ItemBean item = new ItemBean(o.getString("itemId"));
            PlayerHaveItem pitem = new PlayerHaveItem();
            pitem.setId((long) i + 1);
            pitem.setItemId(item.getID());
            pitem.setNum("" + o.getInt("num"));
            pitem.setIsWear(o.getBoolean("isWear") ? "1" : "0");
            pitem.setUid(openId);
            pitem.setWearType("" + item.getSlotClassifyData().getWearType());
            pitem.setCreateTime("" + o.getLong("createTime"));
            svc.create(pitem);
            boolean worn = pitem.getIsWear().equals("1");
            switch (pitem.getWearType()) {
                case "1":
                    if (worn) data.getMyFace().add(item);
                    break;
                case "3":
                    data.setMyBacklist(pitem);
                    if (worn) data.setMyBackGround(item);
                    break;
                default:
                    if (worn) data.getMyClothes().add(item);
                    data.setMyAllist(pitem);
                    switch (item.getData().getShowType()) {
                        case "7": data.setMyHairlist(pitem); break;
                        case "10": data.setMyJacketlist(pitem); break;
                        case "15": data.setMyTrouserslist(pitem); break;
                        case "20": data.setMySuitlist(pitem); break;
                        case "25": data.setMyShoeslist(pitem); break;
                        case "30": data.setMyOtherClotheslist(pitem); break;
                    }
            }
        }
        return user;
    }

    /** The ids of the items the server has this player wear. */
    public static List<String> worn(State.User user) {
        List<String> ids = new ArrayList<>();
        for (State.Owned o : user.items.values()) {
            if (!o.deleted && o.isWear) ids.add(o.itemId);
        }
        return ids;
    }

    /** A finger down and up on the view, through its touch listener. */
    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    public static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Taps the grid cell that shows this item. */
    public static void tapItem(RecyclerView grid, String itemId) throws Exception {
        cell(grid, itemId).performClick();
    }

    /**
     * The grid cell that shows this item, once there. The cells' items are the adapter's list (its
     * private moeItemDatas), in the order the screen laid them out.
     */
    public static View cell(RecyclerView grid, String itemId) throws Exception {
        waitFor(() -> position(grid, itemId) >= 0);
        int position = position(grid, itemId);
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The cell of this item if the grid has laid it out now, else null. */
    public static View cellNow(RecyclerView grid, String itemId) {
        int position = position(grid, itemId);
        RecyclerView.ViewHolder holder = position < 0 ? null : grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Whether the grid has a cell for this item. */
    public static boolean shows(RecyclerView grid, String itemId) {
        return position(grid, itemId) >= 0;
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView grid, String itemId) {
        try {
            Class<?> c = grid.getAdapter().getClass();
            while (!hasField(c, "moeItemDatas")) {
                c = c.getSuperclass();
            }
            Field f = c.getDeclaredField("moeItemDatas");
            f.setAccessible(true);
            List<MoeItemData> cells = (List<MoeItemData>) f.get(grid.getAdapter());
            for (int i = 0; i < cells.size(); i++) {
                if (cells.get(i) != null && cells.get(i).getData().getID().equals(itemId)) return i;
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean hasField(Class<?> c, String name) {
        for (Field f : c.getDeclaredFields()) {
            if (f.getName().equals(name)) return true;
        }
        return false;
    }

    /** The text of a view of the dialog shown last, which must be showing. */
    public static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Waits for a showing dialog whose view of this id shows this text. */
    public static void waitForDialog(int id, String text) throws InterruptedException {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(id) : null;
                if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
            }
            return false;
        });
    }

    /** Whether a dialog (showing or gone by now) showed this text in its view of this id. */
    public static boolean wasShown(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.findViewById(id);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        }
        return false;
    }

    public static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Waits for the dialog shown last to go: a NormalDialog closes itself a moment after showing
     * (message 10100), and must not be left to do so in the next test.
     */
    public static void waitDialogClosed() throws InterruptedException {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets replies, uploads and the avatar's GL events run until done. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppTestSupport.runUntil(15000, done);
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
