/*
 * Tests the settings screen of a single conversation. setUp gives bee an introduction through call
 * 10106, has bee send a message, and logs me in. The test stores two messages on the phone and
 * caches them in SystemData's per-box map. It then opens MessageSetupActivity with the extras the
 * app passes and flips each switch, waiting each time for the server's State to show the change.
 * Finally it clears the history and checks both the database and the cache.
 */
package com.md.wee.message;

import android.content.Intent;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.service.MessageService;
import com.md.wee.ui.activity.message.MessageSetupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A conversation's settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageSetupTest {

    private Accounts me, bee;
    private String box;
    /**
     * The server's in-memory state. myView reads me's settings for the box from it.
     */
    private State state;

    @Before
    public void setUp() throws Exception {
        state = AppTestSupport.server().state();
        AppTestSupport.resetApp();
        me = Accounts.create("小萌萌");
        bee = Accounts.create("小蜜蜂");
        bee.call("10106", "introduce", "喜欢采花");
        bee.send(me, "早上好");
        me.logIn();
        box = me.boxWith(bee);
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
    }

    private State.BoxView myView() {
        // Reads while holding the state object's monitor, so the read does not interleave with any
        // code that locks the same object.
        synchronized (state) {
            return state.boxes.get(box).views.get(me.userId);
        }
    }

    @Test
    public void switchesChangeTheConversationAndTheHistoryIsCleared() throws Exception {
        long t = System.currentTimeMillis();
        Screens.stored(box, bee.userId, "早上好", t - 1000, "1", "0");
        Screens.stored(box, me.userId, "早", t, "1", "0");
        // Fills the cache so the test can check later that clearing removes the entry.
        SystemData.getInstance().getEveryBoxMessageMap().put(box, new MessageService().queryMessageByBox(box));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSetupActivity.class);
        intent.putExtra("boxId", box);
        intent.putExtra("isTop", "0");
        intent.putExtra("donotDisturb", "0");
        intent.putExtra("targetId", bee.userId);
        intent.putExtra("shield", "0");
        MessageSetupActivity activity = Screens.track(Robolectric.buildActivity(MessageSetupActivity.class, intent)).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.message_name);
        // The name comes from the server after the screen opens, so the test waits for it.
        AppTestSupport.runUntil(10000, () -> name.getText().length() > 0);
        assertEquals("小蜜蜂", name.getText().toString());
        assertEquals("喜欢采花", ((TextView) activity.findViewById(R.id.message_introduce)).getText().toString());

        activity.findViewById(R.id.message_setup_top_swicth).performClick();
        // Each click sends a request to the server; the test waits until the matching flag in
        // State flips.
        AppTestSupport.runUntil(10000, () -> myView().isTop);
        activity.findViewById(R.id.message_setup_refuse_swicth).performClick();
        AppTestSupport.runUntil(10000, () -> myView().donotDisturb);
        activity.findViewById(R.id.message_setup_blackbook_swicth).performClick();
        // The block switch first shows this warning. The flag then turns on without any further
        // tap.
        assertEquals("屏蔽对方后将无法收到对方发送的消息。", Screens.dialogText());
        AppTestSupport.runUntil(10000, () -> myView().shield);
        assertTrue(myView().isTop && myView().donotDisturb && myView().shield);

        // A second click turns pinning off again, while the other two flags stay on.
        activity.findViewById(R.id.message_setup_top_swicth).performClick();
        AppTestSupport.runUntil(10000, () -> !myView().isTop);
        assertFalse(myView().isTop);

        // Uses tap because this row acts on ACTION_UP. The confirm button then clears the history.
        Screens.tap(activity.findViewById(R.id.message_setup_clear_rela));
        ShadowDialog.getLatestDialog().findViewById(R.id.shuangbutton_buttontwosure).performClick();
        assertEquals("清空完成", Screens.dialogText());
        assertEquals(0, new MessageService().queryMessageByBox(box).size());
        // The cached entry is removed, not just emptied.
        assertNull(SystemData.getInstance().getEveryBoxMessageMap().get(box));
    }
}
