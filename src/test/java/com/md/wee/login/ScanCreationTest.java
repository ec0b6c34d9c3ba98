/*
 * Drives CreateNewActivity for a girl. Choosing the woman's head reveals the hand, and a press
 * held long enough shows the result and then the foot. Retest hides the foot and brings it back,
 * and two commits finish creation. Timing mixes the main looper, advanced with idleFor, and real
 * Thread.sleep gaps, because the screen measures some intervals by the wall clock.
 */
package com.md.wee.login;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CreateNewActivity (sex, hold to scan, retest/commit) → two uploads → 10103 → MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScanCreationTest extends LoginScreenTest {

    @Test
    public void girlScannedRetestedAndCommittedGetsHerRoleAndItems() throws Exception {
        State.User user = AppTestSupport.signIn(false);
        Activity create = start(CreateNewActivity.class);
        View hand = create.findViewById(R.id.create_step2_hand);
        View result = create.findViewById(R.id.create_choose_base);
        View foot = create.findViewById(R.id.create_foot);

        click(create, R.id.woman_head);
        // Choosing a sex reveals the hand area that must be held.
        assertEquals(View.VISIBLE, create.findViewById(R.id.create_step2_hand_rela).getVisibility());

        // Lifted before the scan ends: nothing happens; held through it: the role appears.
        press(hand, MotionEvent.ACTION_DOWN);
        press(hand, MotionEvent.ACTION_UP);
        // A release straight after the press, then 300 ms, leaves the result hidden.
        idleFor(300);
        assertEquals(View.GONE, result.getVisibility());
        // The screen times the scan from the last lift by the wall clock, as it does the fast taps.
        Thread.sleep(300);
        press(hand, MotionEvent.ACTION_DOWN);
        // The hand is held for 300 ms of looper time before release, which is enough for the
        // result to show.
        idleFor(300);
        press(hand, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, result.getVisibility());
        idleFor(300);
        assertEquals(View.VISIBLE, foot.getVisibility());

        // Another real gap before retest, for the same reason as the earlier sleep.
        Thread.sleep(600);
        click(create, R.id.create_reset_test);
        assertEquals(View.GONE, foot.getVisibility());
        // Retest restarts the scan; each poll advances the looper 50 ms until the foot shows
        // again, for up to 10 seconds.
        AppTestSupport.runUntil(10000, () -> {
            idleFor(50);
            return foot.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, foot.getVisibility());

        click(create, R.id.create_commit);
        // The first commit only shows a tip naming the chosen sex; the second, after another real
        // gap, creates the role.
        assertEquals(create.getString(R.string.new_create_tip07) + "女孩子", text(create, R.id.create_tip1));
        Thread.sleep(600);
        click(create, R.id.create_commit);

        assertStarted(MainActivity.class, nextStarted(create));
        assertTrue(user.hasRole);
        // Sex 0 is the girl, where the boy test expects 1.
        assertEquals(0, user.sex);
        assertEquals(serverItemsKnownHere(user), ownedItems());
        assertTrue(ownsOneOf(SystemData.getInstance().getWomenRandomFace()));
    }

    private static void press(View view, int action) {
        // Down and event time are equal on each event; how long a press lasts comes from the
        // idleFor between calls.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
        idle();
    }
}
