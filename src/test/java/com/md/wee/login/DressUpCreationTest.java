/*
 * Drives role creation by picking face parts, and checks what the server and the local item table
 * end up holding. An account is signed in, the test waits for the create button, picks the boy and
 * selects the first part on every tab. It then resets, randomizes, and enters a nickname that is
 * cut to ten characters, and the last step starts MainActivity. The firstPart and touch helpers
 * here sit beside those inherited from LoginScreenTest.
 */
package com.md.wee.login;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.model.MoeItemData;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateRolesActivity;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CreateRolesActivity (sex, 9 part tabs, reset, random, nickname) → uploads → 10103 → MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DressUpCreationTest extends LoginScreenTest {

    /**
     * The loop visits the tabs in this order, selecting and checking one part on each, so an added
     * tab gets one more check.
     */
    private static final int[] TABS = {R.id.tab_skin, R.id.tab_face, R.id.tab_hair, R.id.tab_brow, R.id.tab_eye,
            R.id.tab_nose, R.id.tab_mouth, R.id.tab_feature, R.id.tab_other};

    @Test
    public void boyDressedPartByPartGetsHisRoleAndItems() throws Exception {
        // The returned user is the server-side record that the closing assertions read.
        State.User user = AppTestSupport.signIn(false);
        Activity create = start(CreateRolesActivity.class);
        // Waits up to 20 seconds for the create button to become enabled before touching anything.
        AppTestSupport.runUntil(20000, create.findViewById(R.id.create_button)::isEnabled);

        // The head is chosen with a real press and release so the view's touch handling runs; the
        // sex of 1 asserted at the end depends on it.
        touch(create.findViewById(R.id.man_head));
        click(create, R.id.create_button);
        for (int tab : TABS) {
            click(create, tab);
            // Passes position 0 to the grid's item listener with no view; idle then lets the
            // selection settle before the check.
            firstPart(create).performItemClick(null, 0, 0);
            idle();
            assertTrue(((MoeItemData) firstPart(create).getAdapter().getItem(0)).getSelected());
        }
        click(create, R.id.reset_choose);
        // After reset, the first part of the last tab visited, tab_other, is no longer selected.
        assertFalse(((MoeItemData) firstPart(create).getAdapter().getItem(0)).getSelected());
        click(create, R.id.random_choose);

        click(create, R.id.create_next_step);
        click(create, R.id.create_next_step);
        assertEquals(create.getString(R.string.create_text_input_name), shownAlert());
        // Eleven characters go in, the screen alerts and keeps the first ten, so ten is the
        // accepted maximum.
        type(create, R.id.input_name_EditText, "一二三四五六七八九十一");
        assertEquals("昵称超出长度限制", shownAlert());
        assertEquals("一二三四五六七八九十", text(create, R.id.input_name_EditText));
        click(create, R.id.create_next_step);
        assertEquals("一二三四五六七八九十", text(create, R.id.TextView_text));
        click(create, R.id.into_WEE_Button);

        // nextStarted waits up to 20 seconds for the uploads and replies that lead to
        // MainActivity.
        assertStarted(MainActivity.class, nextStarted(create));
        assertTrue(user.hasRole);
        assertEquals(1, user.sex);
        assertEquals("一二三四五六七八九十", user.nickName);
        // Locally stored items must equal the server's undeleted items that the app's item table
        // knows.
        assertEquals(serverItemsKnownHere(user), ownedItems());
        // After random_choose, the stored items must come from one of the boy's random faces.
        assertTrue(ownsOneOf(SystemData.getInstance().getManRandomFace()));
    }

    /** The first page of the shown tab's parts. */
    private static GridView firstPart(Activity create) {
        // Advancing the looper 50 ms lets the pager lay out the current tab before child 0 is
        // read.
        idleFor(50);
        return (GridView) ((MoeGridViewPager) create.findViewById(R.id.myviewpager)).getChildAt(0);
    }

    /** A press and release, as a finger on the view. */
    static void touch(View view) {
        // Both events share one down time; the release's event time is 50 ms later, so the pair
        // reads as a short press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }
}
