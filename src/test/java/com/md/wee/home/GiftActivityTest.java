/*
 * Tests the gift box, where each gift is one ViewPager page. Every test signs in, opens
 * GiftActivity, waits for the pages, finds a page by its item name and clicks its claim button.
 * claim() then returns the text of whatever dialog the reply opens. The tests check coin and item
 * claims, the arrows for an empty box, and a gift that was claimed on the server after the page
 * had loaded.
 */
package com.md.wee.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.ui.activity.homepage.GiftActivity;
import com.md.wee.ui.activity.shop.ClothesRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gift box of 10204, one page per gift; claiming (10205) puts an item in the wardrobe or adds coins. */
@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    /**
     * Waits until the pager holds one child per gift, because page() searches only those children.
     * open(0) therefore waits for an adapter with no pages.
     */
    private static GiftActivity open(int gifts) throws Exception {
        GiftActivity activity = Robolectric.buildActivity(GiftActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        AppTestSupport.runUntil(10000, () -> pager.getAdapter() != null && pager.getChildCount() == gifts);
        assertEquals(gifts, pager.getAdapter().getCount());
        return activity;
    }

    /** The page on screen that shows this name. */
    private static View page(GiftActivity activity, String name) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.item_name)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no page " + name);
    }

    /**
     * Keeps the dialog that was current before the click, so the wait ends only when a new one
     * appears. Each outcome puts its message in a different text view, so the caller passes the
     * view id.
     */
    private static String claim(View page, int dialogText) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.giftGetBtn).performClick();
        AppTestSupport.runUntil(10000, () -> ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(dialogText)).getText().toString();
    }

    @Test
    public void twoGiftsListedOneClaimedAsAnItemOneAsCoins() throws Exception {
        State.User me = AppTestSupport.signIn(true); // the welcome gift: 100 coins
        // A second gift of item 11001 joins the welcome gift, so the box holds two pages.
        AppTestSupport.server().sendGift(me.userId, 0, "11001", 1, "生日礼物");
        GiftActivity activity = open(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.arrow_right).getVisibility());

        assertEquals("获得100萌币", claim(page(activity, "100萌币"), R.id.text_2));
        // Claiming 100 coins brings the balance to 1100, so the signed-in account held 1000 before
        // the claim.
        assertEquals(1100, me.mcoin);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The claimed page is removed, which leaves one page.
        assertEquals(1, pager.getAdapter().getCount());

        View itemPage = page(activity, "粉色卫衣");
        assertEquals("生日礼物", ((TextView) itemPage.findViewById(R.id.item_desc)).getText().toString());
        // An item claim asks whether to go and confirm, and by this point the item is already in
        // the local jacket list.
        assertEquals("要去确认吗?", claim(itemPage, R.id.text_3));
        boolean owned = false;
        for (PlayerHaveItem item : SystemData.getInstance().getMyJacketlist()) {
            owned |= item.getItemId().equals("11001");
        }
        assertTrue(owned);
        // "sure" goes to the wardrobe
        ShadowDialog.getLatestDialog().findViewById(R.id.shuangbutton_buttontwosure).performClick();
        // The dialog's confirm button starts the wardrobe screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClothesRoomActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyGiftBoxHidesTheArrows() throws Exception {
        AppTestSupport.signIn(false);
        GiftActivity activity = open(0);
        assertEquals(View.GONE, activity.findViewById(R.id.arrow_left).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.arrow_right).getVisibility());
    }

    @Test
    public void giftGoneMeanwhileShowsTheFailedClaim() throws Exception {
        State.User me = AppTestSupport.signIn(true);
        GiftActivity activity = open(1);
        // Gifts are marked claimed directly in the server state after the page has loaded, so the
        // click reaches a server that refuses it.
        for (State.Gift g : AppTestSupport.server().state().gifts) {
            if (g.to.equals(me.userId)) {
                g.claimed = true; // claimed elsewhere, e.g. on another device
            }
        }
        assertEquals("没有这个礼物", claim(page(activity, "100萌币"), R.id.show_dialog_text));
    }
}
