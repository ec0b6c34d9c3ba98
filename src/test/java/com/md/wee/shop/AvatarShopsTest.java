/*
 * Drives the face shop, background shop, wardrobe and cart screens through Robolectric. Results
 * are checked against the server's State.User record from newPlayer as well as the app's
 * SystemData and local item database. Shops are reached as a user would: the shop page's row is
 * touched, the started intent is captured and the target activity is built from it. The test then
 * waits until the coin label matches SystemData's balance before acting. Purchase tests check both
 * sides: coins and worn items on the server user, and the app's own copies. Waits go through
 * ShopTestSupport helpers because replies arrive asynchronously.
 */
package com.md.wee.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.content.ShoppingCart;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.shop.BgShopActivity;
import com.md.wee.ui.activity.shop.ClothesRoomActivity;
import com.md.wee.ui.activity.shop.FaceShopActivity;
import com.md.wee.ui.activity.shop.ShopActivity;
import com.md.wee.ui.activity.shop.ShopCarActivity;
import com.md.wee.widget.recycler.PageRecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.State;

import static com.md.wee.shop.ShopTestSupport.clickInDialog;
import static com.md.wee.shop.ShopTestSupport.dialogText;
import static com.md.wee.shop.ShopTestSupport.newPlayer;
import static com.md.wee.shop.ShopTestSupport.tapItem;
import static com.md.wee.shop.ShopTestSupport.touch;
import static com.md.wee.shop.ShopTestSupport.waitDialogClosed;
import static com.md.wee.shop.ShopTestSupport.waitFor;
import static com.md.wee.shop.ShopTestSupport.waitForDialog;
import static com.md.wee.shop.ShopTestSupport.wasShown;
import static com.md.wee.shop.ShopTestSupport.worn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The face shop, the background shop, the wardrobe and the cart, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AvatarShopsTest {

    /** Opens a shop from the shop's page (its row touched) and waits for its avatar. */
    private static <T extends android.app.Activity> T openFromShopPage(int row, Class<T> screen) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests are sent.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Touch-down alone is enough for the row to start the shop screen; no click is sent.
        touch(shop.findViewById(row), MotionEvent.ACTION_DOWN);
        // Takes the intent the shop page started; the next line fails if the row opened the wrong
        // screen.
        Intent intent = shadowOf(shop).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so any extras the shop page set reach the new screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // the avatar made (message 300) shows the coins
        waitFor(() -> money(activity).equals("" + SystemData.getInstance().getMcoin()));
        return activity;
    }

    /**
     * The coin label sits inside the moneyView widget, hence the nested lookup.
     */
    private static String money(android.app.Activity activity) {
        return text(activity.findViewById(R.id.moneyView).findViewById(R.id.moe_money_view_label_money));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reduces items to their ids so the tests can check membership with contains.
     */
    private static List<String> ids(List<ItemBean> items) {
        List<String> ids = new ArrayList<>();
        for (ItemBean i : items) ids.add(i.getID());
        return ids;
    }

    @Test
    public void changingTheFaceSavesItAndGoesHome() throws Exception {
        // newPlayer(0) starts a player with 1000 coins, as the 800 after a 200-coin change shows.
        // That player wears face 10101.
        State.User user = newPlayer(0);
        FaceShopActivity face = openFromShopPage(R.id.shangcheng_meirongyuan_rela, FaceShopActivity.class);
        // The start button reveals the leaf panel that holds the face grid.
        touch(face.findViewById(R.id.begin_button), MotionEvent.ACTION_DOWN);
        assertTrue(face.findViewById(R.id.rl_leaf).isShown());
        PageRecyclerView grid = (PageRecyclerView) face.findViewById(R.id.viewPager);
        ShopTestSupport.cell(grid, "L1003");
        ((RadioGroup) face.findViewById(R.id.rg_clothes)).getChildAt(1).performClick();
        tapItem(grid, "10102");
        // Sure only becomes enabled once a face different from the worn one is chosen.
        assertTrue(face.findViewById(R.id.sure_button).isEnabled());

        touch(face.findViewById(R.id.sure_button), MotionEvent.ACTION_DOWN);
        // The save button shows the price of the change, 200.
        assertEquals("200", text(face.findViewById(R.id.save_button)));
        touch(face.findViewById(R.id.save_button), MotionEvent.ACTION_DOWN);

        // Saving is a server round trip, so the test waits until SystemData's face list shows
        // 10102 instead of 10101.
        waitFor(() -> ids(SystemData.getInstance().getMyFace()).contains("10102"));
        assertFalse(ids(SystemData.getInstance().getMyFace()).contains("10101"));
        List<String> stored = new ArrayList<>();
        // In the local item table, rows with wear type "1" are the worn ones.
        for (PlayerHaveItem p : new PlayerHaveItemService().loadAll()) {
            if (p.getWearType().equals("1")) stored.add(p.getItemId());
        }
        assertTrue(stored.contains("10102"));
        assertFalse(stored.contains("10101"));
        assertTrue(SystemData.getInstance().isChangeRole());
        // 1000 minus the 200-coin price leaves 800 on the server.
        assertEquals(800, user.mcoin);
        assertTrue(worn(user).contains("10102"));
        assertFalse(worn(user).contains("10101"));
        assertTrue(wasShown(R.id.show_dialog_text, "购买成功"));

        // the success note closes itself and goes back to the home page
        waitDialogClosed();
        // Once the success note closes, the screen starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
        assertTrue(face.isFinishing());
    }

    @Test
    public void changingTheFaceWithTooFewCoinsIsRefused() throws Exception {
        State.User user = newPlayer(0);
        // The app's balance of 150 is below the 200 price, so the refusal happens locally; the
        // server user still has 1000 coins and face 10101.
        SystemData.getInstance().setMcoin(150);
        FaceShopActivity face = openFromShopPage(R.id.shangcheng_meirongyuan_rela, FaceShopActivity.class);
        touch(face.findViewById(R.id.begin_button), MotionEvent.ACTION_DOWN);
        PageRecyclerView grid = (PageRecyclerView) face.findViewById(R.id.viewPager);
        ShopTestSupport.cell(grid, "L1003");
        ((RadioGroup) face.findViewById(R.id.rg_clothes)).getChildAt(1).performClick();
        tapItem(grid, "10102");
        touch(face.findViewById(R.id.sure_button), MotionEvent.ACTION_DOWN);
        touch(face.findViewById(R.id.save_button), MotionEvent.ACTION_DOWN);

        // This refusal is a platform AlertDialog, unlike the custom dialogs read through
        // dialogText.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("你的萌币不足哦~", shadowOf(alert).getMessage().toString());
        assertTrue(worn(user).contains("10101"));
        assertEquals(1000, user.mcoin);
    }

    /**
     * Chooses a background, presses save, checks the confirmation text shows the 200-coin price
     * and confirms it.
     */
    private static void buyBackground(BgShopActivity bg, String itemId) throws Exception {
        tapItem((PageRecyclerView) bg.findViewById(R.id.viewPager), itemId);
        touch(bg.findViewById(R.id.save_button), MotionEvent.ACTION_DOWN);
        assertEquals("购买这个背景需要200萌币", dialogText(R.id.text_2));
        clickInDialog(R.id.shuangbutton_buttontwosure);
    }

    @Test
    public void buyingABackgroundWearsItAndAnOwnedOneCanBeWornAgain() throws Exception {
        State.User user = newPlayer(0);
        BgShopActivity bg = openFromShopPage(R.id.shangcheng_backgroud_rela, BgShopActivity.class);

        buyBackground(bg, "2001");
        // The server marks the background worn after the purchase reply, so the test waits for it.
        waitFor(() -> worn(user).contains("2001"));
        // 1000 minus 200 leaves 800 both in the app and on the server.
        assertEquals(800, SystemData.getInstance().getMcoin());
        assertEquals(800, user.mcoin);
        assertEquals("2001", SystemData.getInstance().getMyBackGround().getID());
        // The same two-button dialog now shows the success text and is closed with its sure
        // button.
        assertEquals("购买成功", dialogText(R.id.text_2));
        clickInDialog(R.id.shuangbutton_buttontwosure);

        // The second purchase replaces 2001 as the worn background: 800 minus 200 leaves 600.
        buyBackground(bg, "2002");
        waitFor(() -> worn(user).contains("2002") && !worn(user).contains("2001"));
        assertEquals(600, user.mcoin);
        clickInDialog(R.id.shuangbutton_buttontwosure);
        // the shop's list again, without what is owned now
        waitFor(() -> !ShopTestSupport.shows((PageRecyclerView) bg.findViewById(R.id.viewPager), "2002"));

        // my backgrounds: the first one, worn again
        touch(bg.findViewById(R.id.shangdian_backgroud_my), MotionEvent.ACTION_DOWN);
        // Under my backgrounds the owned 2001 is listed again.
        tapItem((PageRecyclerView) bg.findViewById(R.id.viewPager), "2001");
        // For an owned item the button reads save instead of a price.
        assertEquals("保存", text(bg.findViewById(R.id.save_button)));
        touch(bg.findViewById(R.id.save_button), MotionEvent.ACTION_DOWN);
        // Wearing an owned background shows a save note and charges nothing: the balance stays
        // 600.
        assertEquals("保存成功", dialogText(R.id.show_dialog_text));
        assertEquals("2001", SystemData.getInstance().getMyBackGround().getID());
        waitFor(() -> worn(user).contains("2001") && !worn(user).contains("2002"));
        assertEquals(600, user.mcoin);
        waitDialogClosed();
    }

    @Test
    public void buyingABackgroundTheServerSaysIsTooDearShowsTheAlert() throws Exception {
        State.User user = newPlayer(0);
        // Only the server's balance is lowered, so the app's own check passes and the refusal
        // comes from the server's answer.
        user.mcoin = 100;
        BgShopActivity bg = openFromShopPage(R.id.shangcheng_backgroud_rela, BgShopActivity.class);
        buyBackground(bg, "2001");
        waitForDialog(R.id.text_2, "你的萌币不足哦~");
        assertFalse(worn(user).contains("2001"));
        // A refused purchase leaves no background set in SystemData.
        assertEquals(null, SystemData.getInstance().getMyBackGround());
    }

    /** Whether the item's cell shows the selected mark (the item is worn). */
    private static boolean selected(PageRecyclerView grid, String itemId) {
        // cellNow may give null when the item is not on the current page; that counts as not
        // selected.
        View cell = ShopTestSupport.cellNow(grid, itemId);
        return cell != null && cell.findViewById(R.id.btn_gv_selected).getVisibility() == View.VISIBLE;
    }

    @Test
    public void wardrobePutsOnTakesOffSavesAndResets() throws Exception {
        // 10702 is given as an extra owned item, which the wardrobe then offers.
        State.User user = newPlayer(0, "10702");
        ClothesRoomActivity room = Robolectric.buildActivity(ClothesRoomActivity.class).setup().get();
        PageRecyclerView grid = (PageRecyclerView) room.findViewById(R.id.viewPager);
        View save = room.findViewById(R.id.save_button);
        // 11001 starts worn, and save stays disabled until the outfit changes.
        waitFor(() -> selected(grid, "11001"));
        assertFalse(save.isEnabled());

        tapItem(grid, "10702");
        assertEquals("双马尾", text(room.findViewById(R.id.choosed_item_name)));
        // Tapping the worn 11001 takes it off and clears the name label; save becomes enabled.
        tapItem(grid, "11001");
        assertEquals("", text(room.findViewById(R.id.choosed_item_name)));
        assertTrue(save.isEnabled());
        waitFor(() -> selected(grid, "10702") && !selected(grid, "11001"));

        // Save here is a click, not a touch-down as in the shops.
        save.performClick();
        waitFor(() -> worn(user).contains("10702"));
        // 10702 has replaced 10701 on the server, and 11001 is off.
        assertFalse(worn(user).contains("10701"));
        assertFalse(worn(user).contains("11001"));
        List<String> saved = ids(SystemData.getInstance().getMyClothes());
        assertTrue(saved.contains("10702"));
        assertFalse(saved.contains("11001"));
        // The note appears after the server replies, so it is polled for.
        waitFor(() -> wasShown(R.id.show_dialog_text, "更换成功"));
        waitDialogClosed();

        // reset: take everything off, then back to the saved outfit
        room.findViewById(R.id.shuaxin_button).performClick();
        // The first reset option takes everything off, including 11501, which stays worn until
        // this point.
        clickInDialog(R.id.reset_text1);
        waitFor(() -> !selected(grid, "10702") && !selected(grid, "11501"));
        room.findViewById(R.id.shuaxin_button).performClick();
        // A second press of the reset button offers going back to the saved outfit.
        assertEquals("恢复已保存的装扮", dialogText(R.id.back_text2));
        clickInDialog(R.id.back_text2);
        // Back to the saved outfit: 10702 and 11501 on, 11001 still off.
        waitFor(() -> selected(grid, "10702") && selected(grid, "11501") && !selected(grid, "11001"));
    }

    @Test
    public void theCartShowsItsItemsAndTotal() throws Exception {
        newPlayer(0);
        // The cart is reached through static methods, so it is cleared before and after this test
        // so no other test sees its items.
        ShoppingCart.clearShopCart();
        for (String[] offer : new String[][]{{"10702", "23"}, {"11003", "28"}}) {
            // Each offer is built from JSON with price 100 and hasItemNum 0; the second value of
            // each pair is its shopId.
            ShoppingCart.addToShopCart(offer[0], new ItemShopBeen(new JSONObject().put("itemId", offer[0])
                    .put("price", 100).put("shopId", offer[1]).put("hasItemNum", 0)));
        }
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();

        // Two items at 100 each total "200"; the balance shown is the player's 1000.
        assertEquals("200", text(car.findViewById(R.id.price_count)));
        assertEquals("1000", text(car.findViewById(R.id.play_huobi_count)));
        ListView list = (ListView) car.findViewById(R.id.shop_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each item.
            View row = list.getAdapter().getView(i, null, list);
            names.add(text(row.findViewById(R.id.wupin_name)));
            assertEquals("100", text(row.findViewById(R.id.wupin_price)));
            assertEquals("拥有 ： 0", text(row.findViewById(R.id.text_item)));
        }
        assertEquals(2, names.size());
        // Names come from the app's item data for 10702 and 11003, not from the offers.
        assertTrue(names.contains("双马尾") && names.contains("白色T恤"));
        ShoppingCart.clearShopCart();
    }
}
