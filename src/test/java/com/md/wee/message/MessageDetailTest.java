package com.md.wee.message;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.model.Message;
import com.md.wee.db.service.MessageService;
import com.md.wee.ui.activity.message.MessageDetailActivity;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 38 to 42: one conversation. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    private Accounts me, bee;
    private String box;
    private MessageDetailActivity activity;
    private State state;

    @Before
    public void setUp() throws Exception {
        state = AppTestSupport.server().state();
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        me = Accounts.create("小萌萌");
        bee = Accounts.create("小蜜蜂");
        bee.send(me, "早上好");
        me.logIn();
        box = me.boxWith(bee);
    }

    @After
    public void tearDown() throws Exception {
        if (activity != null) {
            Screens.stopResendTimer(activity);
        }
    }

    /** What the server holds from me to bee, text or img. */
    private List<String> delivered() {
        List<String> list = new ArrayList<String>();
        synchronized (state) {
            for (State.Msg m : state.messages) {
                if (m.senderId.equals(me.userId) && m.receiverId.equals(bee.userId)) {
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
            n += m.getSendState().equals("0") ? 1 : 0;
        }
        return n;
    }

    private void send(String text) {
        EditText input = (EditText) activity.findViewById(R.id.message_input_rela).findViewById(R.id.message_content);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void sendsTwoTextsAndAFaceButNoEmptyText() throws Exception {
        activity = Screens.conversation(box, bee).get();

        send("");
        assertEquals("不能发空消息", Screens.dialogText());

        send("你好");
        Screens.runUntil(10000, () -> delivered().size() == 1);
        send("今天穿什么");
        Screens.tap(activity.findViewById(R.id.message_input_rela).findViewById(R.id.message_face));
        MoeGridViewPager faces = (MoeGridViewPager) activity.findViewById(R.id.face_viewPager);
        Screens.runUntil(2000, () -> faces.getChildCount() > 0);
        GridView page = (GridView) faces.getChildAt(0);
        page.performItemClick(page.getAdapter().getView(0, null, page), 0, 0);
        Screens.runUntil(10000, () -> sent() == 3);

        assertEquals(Arrays.asList("你好", "今天穿什么", "face|1"), delivered());
        assertEquals(Arrays.asList("你好", "今天穿什么", "face"), Screens.cells(activity));
        assertEquals(3, sent());
    }
}
