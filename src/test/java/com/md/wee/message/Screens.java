package com.md.wee.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.Message;
import com.md.wee.db.service.MessageService;
import com.md.wee.ui.activity.message.MessageDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the message tests do on the screens and read from them. */
class Screens {

    /**
     * MessageDetailActivity as the list starts it, for the conversation with other. The screen's
     * layout listener sets the grid's height on every layout pass, which asks for the next pass:
     * frames therefore run only when the test lets time pass (frame(), runUntil()).
     */
    static ActivityController<MessageDetailActivity> conversation(String boxId, Accounts other) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class);
        intent.putExtra("boxId", boxId);
        intent.putExtra("name", other.nickName);
        intent.putExtra("isTop", "0");
        intent.putExtra("donotDisturb", "0");
        intent.putExtra("targetId", other.userId);
        intent.putExtra("shield", "0");
        return conversation(intent);
    }

    static ActivityController<MessageDetailActivity> conversation(Intent intent) {
        ShadowChoreographer.setPaused(true);
        return track(Robolectric.buildActivity(MessageDetailActivity.class, intent).setup());
    }

    private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    /** A screen closeAll() closes at the end of the test. */
    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /**
     * Closes the screens the test tracked, so that none of their frames, timers or dialogs act in a
     * later test: a conversation's resend timer, which the screen never stops, is cancelled, and a
     * finishing screen ignores the late close of its alerts (NormalDialog's 10100).
     */
    static void closeAll() throws Exception {
        for (ActivityController<?> controller : opened) {
            if (controller.get() instanceof MessageDetailActivity) {
                Field f = MessageDetailActivity.class.getDeclaredField("reSentTimer");
                f.setAccessible(true);
                ((Timer) f.get(controller.get())).cancel();
            }
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        opened.clear();
        ShadowChoreographer.setPaused(false);
    }

    /** Lets one frame pass: layout and drawing. */
    static void frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /**
     * Like AppTestSupport.runUntil, frame by frame: a layout request holds the main thread's other
     * messages back until its frame has run.
     */
    static void runUntil(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            frame();
            Thread.sleep(5);
        }
    }

    static GridView grid(Activity activity) {
        return ((PullToRefreshGridView) activity.findViewById(R.id.message_gridview)).getRefreshableView();
    }

    /** The cells of the chat as shown: a cell's text, "face" for a face, nothing for an empty cell. */
    static List<String> cells(Activity activity) {
        GridView grid = grid(activity);
        List<String> cells = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (cell.findViewById(R.id.message_name).getVisibility() != View.VISIBLE) {
                continue;
            }
            if (cell.findViewById(R.id.message_face).getVisibility() == View.VISIBLE) {
                cells.add("face");
            } else {
                cells.add(((TextView) cell.findViewById(R.id.message_content)).getText().toString());
            }
        }
        return cells;
    }

    /** A message kept on the phone, as the conversation screen stores sent and received ones. */
    static Message stored(String boxId, String senderId, String content, long time, String isRead, String sendState)
            throws Exception {
        Message m = new Message();
        m.setId(time);
        m.setMsgId(sendState.equals("0") ? "m" + time : sendState);
        m.setMsgBoxId(boxId);
        m.setContent(content);
        m.setChannel("0");
        m.setSenderId(senderId);
        m.setSenderName("");
        m.setMsgFullLengthRes(AppTestSupport.server().getFileUrl() + "seed_a_full.png");
        m.setSendTime(time + "");
        m.setLocalSendTime(time + "");
        m.setIsRead(isRead);
        m.setSendState(sendState);
        new MessageService().create(m);
        return m;
    }

    /** Scrolls the chat to its first row and pulls it down. */
    static void pull(Activity activity) throws InterruptedException {
        grid(activity).setSelection(0);
        frame();
        frame();
        View view = activity.findViewById(R.id.message_gridview);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 40; y <= 400; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 50, 400, 0));
        frame();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.show_dialog_text)).getText().toString();
    }

    /** A finger lifted on the view: these screens act on ACTION_UP. */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static void closePushChannel() {
        if (SystemData.getInstance().getCtx() != null) {
            SystemData.getInstance().getCtx().close();
        }
    }
}
