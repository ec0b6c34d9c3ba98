/*
 * Tests one conversation screen, MessageDetailActivity, against the server's shared State and the
 * phone's message table. setUp creates two fresh accounts and has bee greet me. It then logs the
 * app in as me and looks up their box. Tests either seed local rows with Screens.stored before
 * opening the screen, or type into its input and send through the editor action. delivered reads
 * the server side and sent counts local rows in send state "0"; both are polled because sending
 * completes asynchronously. Screens.closeAll runs after each test.
 */
package com.md.wee.message;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.model.Message;
import com.md.wee.db.service.MessageService;
import com.md.wee.SystemData;
import com.md.wee.model.ServerInfo;
import com.md.wee.ui.activity.message.MessageActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;
import com.md.wee.ui.activity.message.MessageShowActivity;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** One conversation; sending failures and resending. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    /**
     * me is the account the app is logged in as; bee is the other side of the conversation.
     */
    private Accounts me, bee;
    /**
     * The server's box id for me's conversation with bee, set in setUp.
     */
    private String box;
    private MessageDetailActivity activity;
    /**
     * Read under a lock on itself in delivered, as the login tests do when seeding.
     */
    private State state;

    @Before
    public void setUp() throws Exception {
        state = AppTestSupport.server().state();
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        me = Accounts.create("小萌萌");
        bee = Accounts.create("小蜜蜂");
        // Sent before boxWith, so the server has a box between them to list.
        bee.send(me, "早上好");
        me.logIn();
        // boxWith asks the server directly, so it does not depend on what the screen has loaded.
        box = me.boxWith(bee);
    }

    @After
    public void tearDown() throws Exception {
        Screens.closeAll();
    }

    /** What the server holds from me to bee, text or img. */
    private List<String> delivered() {
        List<String> list = new ArrayList<String>();
        synchronized (state) {
            for (State.Msg m : state.messages) {
                if (m.senderId.equals(me.userId) && m.receiverId.equals(bee.userId)) {
                    // Face messages carry img and texts carry content, so each entry is whichever
                    // is set.
                    list.add(m.img != null ? m.img : m.content);
                }
            }
        }
        return list;
    }

    /** How many messages of the conversation are kept on the phone as sent (the server answered). */
    private int sent() {
        int n = 0;
        for (Message m : new MessageService().queryMessageByBox(box)) {
            // Only rows whose send state is "0" are counted.
            n += m.getSendState().equals("0") ? 1 : 0;
        }
        return n;
    }

    private void send(String text) {
        // The input sits inside message_input_rela, so it is looked up there.
        EditText input = (EditText) activity.findViewById(R.id.message_input_rela).findViewById(R.id.message_content);
        input.setText(text);
        // Sending goes through the keyboard's send action, not a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void sendsTwoTextsAndAFaceButNoEmptyText() throws Exception {
        activity = Screens.conversation(box, bee).get();

        send("");
        // An empty text is refused on the phone with an alert.
        assertEquals("不能发空消息", Screens.dialogText());

        send("你好");
        // The first text must reach the server before the second is sent, which fixes the
        // delivered order checked below.
        Screens.runUntil(10000, () -> delivered().size() == 1);
        send("今天穿什么");
        Screens.tap(activity.findViewById(R.id.message_input_rela).findViewById(R.id.message_face));
        MoeGridViewPager faces = (MoeGridViewPager) activity.findViewById(R.id.face_viewPager);
        Screens.runUntil(2000, () -> faces.getChildCount() > 0);
        GridView page = (GridView) faces.getChildAt(0);
        // Clicking the first face cell sends a face: the server keeps img face|1 and the cell
        // shows face.
        page.performItemClick(page.getAdapter().getView(0, null, page), 0, 0);
        // Waits until all three, two texts and the face, are marked sent locally.
        Screens.runUntil(10000, () -> sent() == 3);

        assertEquals(Arrays.asList("你好", "今天穿什么", "face|1"), delivered());
        assertEquals(Arrays.asList("你好", "今天穿什么", "face"), Screens.cells(activity));
        assertEquals(3, sent());
    }

    @Test
    public void openingAConversationShowsItsStoredMessagesAndMarksThemRead() throws Exception {
        // Server messages are marked read first, so only the seeded local rows decide the badge.
        me.readAll();
        long t = System.currentTimeMillis();
        // Rows are seeded 500 ms apart; the two newest differ from the others in the fifth
        // argument, and those two are what the badge counts.
        Screens.stored(box, bee.userId, "昨天的照片好看", t - 2000, "1", "0");
        Screens.stored(box, me.userId, "谢谢", t - 1500, "1", "0");
        Screens.stored(box, bee.userId, "在吗", t - 1000, "0", "0");
        Screens.stored(box, bee.userId, "回我一下", t, "0", "0");
        ActivityController<MessageActivity> list = Screens.track(Robolectric.buildActivity(MessageActivity.class).setup());
        ListView boxes = MessageListTest.boxList(list.get());
        // The list fills asynchronously; row 0 is the box with bee and shows its newest text.
        Screens.runUntil(10000, () -> boxes.getAdapter().getCount() == 2);
        View row = boxes.getAdapter().getView(0, null, boxes);
        assertEquals("2", MessageListTest.badge(row));
        assertEquals("回我一下", MessageListTest.text(row, R.id.message_text));

        boxes.performItemClick(row, 0, 0);
        // The list is paused while the conversation is open and resumed afterwards, so its badge
        // can be read again on return.
        list.pause();
        activity = Screens.conversation(shadowOf(list.get()).getNextStartedActivity()).get();
        assertEquals("小蜜蜂", ((TextView) activity.findViewById(R.id.message_title)).getText().toString());
        assertEquals(Arrays.asList("昨天的照片好看", "谢谢", "在吗", "回我一下"), Screens.cells(activity));
        // Opening the conversation leaves no unread local rows for the box.
        assertEquals(0, new MessageService().queryMessageUnreadByBox(box).size());

        list.resume();
        // The badge empties only after the resumed list reloads, so it is polled.
        Screens.runUntil(10000, () -> MessageListTest.badge(boxes.getAdapter().getView(0, null, boxes)).isEmpty());
        assertEquals("", MessageListTest.badge(boxes.getAdapter().getView(0, null, boxes)));
    }

    @Test
    public void pullingShowsOlderMessagesUntilTheTop() throws Exception {
        long t = System.currentTimeMillis() - 60000;
        List<String> all = new ArrayList<String>();
        for (int i = 0; i < 30; i++) {
            // Thirty rows alternate senders, one millisecond apart in time.
            Screens.stored(box, i % 2 == 0 ? bee.userId : me.userId, "第" + i + "条", t + i, "1", "0");
            all.add("第" + i + "条");
        }
        activity = Screens.conversation(box, bee).get();
        // Only the newest twenty are shown at first.
        assertEquals(all.subList(10, 30), Screens.cells(activity));

        // One pull loads the ten older rows; a second finds none, shows the top alert and leaves
        // the cells unchanged.
        Screens.pull(activity);
        assertEquals(all, Screens.cells(activity));
        Screens.pull(activity);
        assertEquals("这里已经是顶部了", Screens.dialogText());
        assertEquals(all, Screens.cells(activity));
    }

    @Test
    public void doubleTappingAMessageShowsItFullScreen() throws Exception {
        long t = System.currentTimeMillis();
        Screens.stored(box, bee.userId, "生日快乐", t - 1000, "1", "0");
        // The second row becomes a face by setting img face|2 and writing it back.
        Message face = Screens.stored(box, bee.userId, "[大哭]", t, "1", "0");
        face.setImg("face|2");
        new MessageService().updateList(Arrays.asList(face));
        activity = Screens.conversation(box, bee).get();
        GridView grid = Screens.grid(activity);

        View text = grid.getAdapter().getView(0, null, grid).findViewById(R.id.message_content);
        // Two clicks in a row make the double tap that opens MessageShowActivity.
        text.performClick();
        text.performClick();
        MessageShowActivity shown = Screens.track(Robolectric.buildActivity(MessageShowActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup()).get();
        TextView content = (TextView) shown.findViewById(R.id.message_show_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("生日快乐", content.getText().toString());

        View faceView = grid.getAdapter().getView(1, null, grid).findViewById(R.id.message_face);
        faceView.performClick();
        faceView.performClick();
        shown = Screens.track(Robolectric.buildActivity(MessageShowActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup()).get();
        ImageView image = (ImageView) shown.findViewById(R.id.message_show_img);
        // The face image loads after the activity starts, so the test polls for its drawable for
        // up to 5 seconds.
        Screens.runUntil(5000, () -> image.getDrawable() != null);
        assertEquals(View.GONE, shown.findViewById(R.id.message_show_content).getVisibility());
        assertNotNull(image.getDrawable());
    }

    @Test
    public void aTextSentWithoutNetworkIsResentByTheTimer() throws Exception {
        activity = Screens.conversation(box, bee).get();
        ServerInfo chat = SystemData.getInstance().getChatServer();
        // Binding port 0 and closing it yields a local port with nothing listening, so connecting
        // to the chat server fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        SystemData.getInstance().setChatServer(new ServerInfo("127.0.0.1", closed.getLocalPort(), 1));
        send("还在吗");
        // After a second the message is shown but not yet sent.
        Screens.runUntil(1000, () -> false);
        assertEquals(0, sent());
        assertEquals(Arrays.asList("还在吗"), Screens.cells(activity));

        // Restoring the real chat server lets the timer's resend succeed within 8 seconds.
        SystemData.getInstance().setChatServer(chat);
        Screens.runUntil(8000, () -> sent() == 1);
        assertEquals(1, sent());
        assertEquals(Arrays.asList("还在吗"), delivered());
    }

    @Test
    public void aMessageLeftUnsentForAMinuteIsResentFromItsButton() throws Exception {
        // A row from me dated two minutes back, past the minute in the test's name, with a pending
        // value as its last argument.
        Screens.stored(box, me.userId, "刚才没发出去", System.currentTimeMillis() - 120000, "1", "pending-1");
        activity = Screens.conversation(box, bee).get();
        // Opening the screen does not resend it: after a second the server still holds nothing
        // from me.
        Screens.runUntil(1000, () -> false);
        assertEquals(new ArrayList<String>(), delivered());

        GridView grid = Screens.grid(activity);
        ViewGroup bubble = (ViewGroup) grid.getAdapter().getView(0, null, grid).findViewById(R.id.message_content_rela);
        View resend = null;
        // The resend control is taken as the bubble child with a click listener; if several have
        // one, the last wins.
        for (int i = 0; i < bubble.getChildCount(); i++) {
            if (bubble.getChildAt(i).hasOnClickListeners()) {
                resend = bubble.getChildAt(i);
            }
        }
        resend.performClick();
        // The button's resend is confirmed once the row counts as sent and the server holds the
        // text.
        Screens.runUntil(8000, () -> sent() == 1);
        assertEquals(Arrays.asList("刚才没发出去"), delivered());
    }
}
