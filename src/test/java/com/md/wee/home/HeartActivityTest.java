/*
 * Seeds 20 hearts on the server for the signed-in user and opens HeartActivity. The test checks
 * that all 20 are stored locally, that the list shows 10 newest first, that one pull up adds the
 * other 10, and that a further pull shows a dialog with no rows added. pullUp() scrolls to the
 * last row and replays a touch drag, so the list sees a real gesture.
 */
package com.md.wee.home;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.db.model.PlayerMail;
import com.md.wee.db.service.PlayerMailService;
import com.md.wee.ui.activity.homepage.HeartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Received hearts are stored, listed newest first, and each pull up shows ten more. */
@RunWith(RobolectricTestRunner.class)
public class HeartActivityTest {

    /** The user's drag upwards from the last row of the list, past the pull threshold. */
    private static void pullUp(PullToRefreshListView view) throws Exception {
        ListView list = view.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        // The pull only counts as load-more once the last row is visible, so the drag waits for
        // that.
        AppTestSupport.runUntil(2000, () -> list.getLastVisiblePosition() == list.getCount() - 1);
        float x = view.getWidth() / 2f, y = view.getHeight() - 20f;
        long t = SystemClock.uptimeMillis();
        // The gesture goes down 20 pixels above the bottom, moves up 80 pixels at a time five
        // times at 10 ms steps, and lifts 400 pixels above where it began.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 80 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void heartsAreStoredAndListedNewestFirstTenMorePerPull() throws Exception {
        State.User me = AppTestSupport.signIn(true);
        State s = AppTestSupport.server().state();
        List<State.Heart> sent = new ArrayList<>();
        synchronized (s) {
            String[] senders = {"10001", "10002", "10003"};
            for (int i = 0; i < 20; i++) {
                // i % 3 cycles through the three senders, so the newest heart, index 19, comes
                // from senders[1], which is "10002".
                sent.add(s.heart(senders[i % 3], me.userId));
            }
        }
        State.Heart newest = sent.get(19);

        HeartActivity activity = Robolectric.buildActivity(HeartActivity.class).setup().get();
        PullToRefreshListView view = (PullToRefreshListView) activity.findViewById(R.id.heart_listview);
        ListView list = view.getRefreshableView();
        // Only the first 10 of the 20 are listed, though the next assertion shows all 20 were
        // saved through PlayerMailService.
        AppTestSupport.runUntil(10000, () -> list.getCount() == 10 && list.getChildCount() > 0);
        assertEquals(10, list.getCount());
        assertEquals(20, new PlayerMailService().loadAll().size());
        assertEquals(s.users.get(newest.from).nickName,
                ((TextView) list.getChildAt(0).findViewById(R.id.heart_name)).getText().toString());
        assertEquals(newest.sendTime, (long) ((PlayerMail) list.getItemAtPosition(0)).getSendTime());

        pullUp(view);
        AppTestSupport.runUntil(2000, () -> list.getCount() == 20);
        assertEquals(20, list.getCount());
        // Each row's sendTime must be strictly greater than the next one's across all 20 rows.
        for (int i = 1; i < 20; i++) {
            assertTrue(((PlayerMail) list.getItemAtPosition(i - 1)).getSendTime() > ((PlayerMail) list.getItemAtPosition(i)).getSendTime());
        }

        // nothing left: the next pull says so
        pullUp(view);
        AppTestSupport.runUntil(2000, () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("没有更多历史了", ((TextView) dialog.findViewById(R.id.show_dialog_text)).getText().toString());
        // The dialog comes with no new rows, so the count stays at 20.
        assertEquals(20, list.getCount());
    }
}
