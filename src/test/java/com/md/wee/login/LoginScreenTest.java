package com.md.wee.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.model.RandomFaceData;
import com.md.wee.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screens' tests start from the state the launcher leaves: the stand-in server, the
 * bundled wee.db and json config read as IntoActivity reads them, no account signed in. Screens
 * are started with the Intent the previous screen started, and destroyed after each test (their
 * code timers stop).
 */
abstract class LoginScreenTest {

    private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @Before
    public void startApp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        SystemData.getInstance().setOpenId(null);
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private static int phones;

    /** An 11-digit number no test used before in this run. */
    static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + phones++) % 100000000);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * LoginActivity, once the dialog it shows while it fetches the servers and reads the file
     * table ("更新中") is gone and its buttons can be used.
     */
    LoginActivity startLogin() throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        AppTestSupport.runUntil(10000, () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return login;
    }

    /** The screen that activity started, waiting for the replies that lead to it. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        AppTestSupport.runUntil(20000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started by " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Runs the main looper as time goes by. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The texts of the dialog shown last (SpecialDialog's text_2, NormalDialog's text). */
    static String shownAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.text_2, R.id.show_dialog_text}) {
            View view = dialog == null ? null : dialog.findViewById(id);
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    /** Item ids stored as owned in the signed-in user's database. */
    static Set<String> ownedItems() {
        Set<String> ids = new HashSet<String>();
        for (PlayerHaveItem item : new PlayerHaveItemService().loadAll()) {
            ids.add(item.getItemId());
        }
        return ids;
    }

    /**
     * Whether the stored items are those of one of these random faces (its parts that are not
     * the sex's must-wear ones, which are never sent).
     */
    static boolean ownsOneOf(List<RandomFaceData> faces) {
        Set<String> owned = ownedItems();
        for (RandomFaceData face : faces) {
            if (!owned.isEmpty() && face.getFeature().containsAll(owned)) {
                return true;
            }
        }
        return false;
    }

    /** The server's items of the user that this app knows, as 10203 hands them over. */
    static Set<String> serverItemsKnownHere(State.User user) {
        Set<String> ids = new HashSet<String>();
        for (State.Owned owned : user.items.values()) {
            if (!owned.deleted && SystemData.getInstance().getItemDataMap().containsKey(owned.itemId)) {
                ids.add(owned.itemId);
            }
        }
        return ids;
    }
}
