package com.md.wee.friend;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.content.Content;
import com.md.wee.model.TouchActionData;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import standin.server.State;

/**
 * Fresh accounts with roles on the stand-in server for the friends tests (each test makes its own,
 * so tests do not see each other's friends), what they do there through the protocol routes, the
 * app signed in as a new one, and a finger on the screen.
 */
class FriendAccounts {

    final String openId;
    final String userId;
    final String nickName;

    private FriendAccounts(String openId, String userId, String nickName) {
        this.openId = openId;
        this.userId = userId;
        this.nickName = nickName;
    }

    /** What a role can say for these touch actions: the string resources that the actions name. */
    static List<String> lines(List<TouchActionData> actions) {
        List<String> lines = new ArrayList<>();
        for (TouchActionData action : actions) {
            for (Object id : (List<?>) action.getContent()) {
                lines.add(SystemData.getInstance().getStringResMap().get(id).getContent());
            }
        }
        return lines;
    }

    static State state() throws Exception {
        return AppTestSupport.server().state();
    }

    /** A request to the stand-in's protocol routes as this account. */
    JsonObject call(String route, Object... fields) throws Exception {
        return AppTestSupport.standInRequest(openId, route, fields);
    }

    /** A guest account with a role (sex 0 girl, 1 boy); its only friend, the official account, is removed. */
    static FriendAccounts create(String nickName, int sex) throws Exception {
        String device = "friend-" + UUID.randomUUID();
        String openId = AppTestSupport.standInRequest(null, "10805", "deviceId", device, "moesign", State.md5(device)).get("openId").getAsString();
        String userId = AppTestSupport.standInRequest(null, "10107", "openId", openId).get("userId").getAsString();
        AppTestSupport.standInRequest(openId, "10103", "nickName", nickName, "sex", sex, "iconRes", "seed_a_icon.png",
                "fullLengthRes", "seed_a_full.png", "msgFullLengthRes", "seed_a_full.png");
        State s = state();
        synchronized (s) {
            s.unfriend(userId, s.officialUser().userId);
        }
        return new FriendAccounts(openId, userId, nickName);
    }

    State.User user() throws Exception {
        return state().users.get(userId);
    }

    /** Gives this account faces and clothes for its sex and wears them; returns their item ids. */
    List<String> dress() throws Exception {
        State s = state();
        synchronized (s) {
            State.User u = user();
            List<String> ids = s.pickItems(1, u.sex, 6);
            ids.addAll(s.pickItems(2, u.sex, 4));
            for (String id : ids) {
                s.addItem(u, id, 1, true, s.itemTable.get(id).wearType);
            }
            u.profileTime = s.now();
            return ids;
        }
    }

    /** Wears these items too, as a background (4-character id) or a makeup set. */
    void wear(String... ids) throws Exception {
        State s = state();
        synchronized (s) {
            for (String id : ids) {
                s.addItem(user(), id, 1, true, s.itemTable.get(id).wearType);
            }
            user().profileTime = s.now();
        }
    }

    /** This account and other become friends (10307; both accounts let anyone add them). */
    void befriend(FriendAccounts other) throws Exception {
        call("10307", "userId", other.userId);
    }

    /** This account asks target to be friends, with a reason (10301). */
    void ask(FriendAccounts target, String reason) throws Exception {
        call("10301", "userId", target.userId, "reason", reason);
    }

    boolean isFriendOf(FriendAccounts other) throws Exception {
        State s = state();
        synchronized (s) {
            return s.areFriends(userId, other.userId);
        }
    }

    /**
     * The app signed in as a new account with a role (AppTestSupport.signIn: a fresh install with
     * its config and the user's database), whose only friend, the official account, is removed.
     */
    static FriendAccounts signIn() throws Exception {
        State.User u = AppTestSupport.signIn(true);
        State s = state();
        synchronized (s) {
            s.unfriend(u.userId, s.officialUser().userId);
        }
        // what the friend screens leave for the next one (Content outlives the test's application)
        Content.otherPeopleRemarkName = "";
        Content.otherPeopleIsStar = "";
        return new FriendAccounts(u.openId, u.userId, u.nickName);
    }

    // ---- a finger on the screen ----

    /** A press and release in the middle of the view, as a tap reaches its touch listener. */
    static void tap(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A press at (x, y) in the view, a move by (dx, dy) in steps, and a release. */
    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Whether ImageUtils shows the asset at path within 5 s. Picasso hands decoded images on in
     * batches, 200 ms apart on the app's clock, so the clock is moved on while waiting.
     */
    static boolean shown(String path) throws InterruptedException {
        AppTestSupport.runUntil(5000, () -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return SystemData.getInstance().getShowImgMap().containsKey(path);
        });
        return SystemData.getInstance().getShowImgMap().containsKey(path);
    }

    /** The text of the alert (NormalDialog) on screen, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.show_dialog_text);
        return text == null ? null : text.getText().toString();
    }

    /** Waits for an alert (NormalDialog) and returns its text. */
    static String awaitAlert() throws InterruptedException {
        AppTestSupport.runUntil(10000, () -> alert() != null);
        return alert();
    }

    /** Presses the sure button of the confirmation (SpecialDialog) on screen. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.shuangbutton_buttontwosure).performClick();
        ShadowLooper.idleMainLooper();
    }
}
