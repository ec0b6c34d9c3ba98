/*
 * Buys clothes as a user does: the clothes row on ShopActivity starts ClothesShopActivity, and two
 * items go from its grid into the cart panel. The cart's buy button then sends the purchase to the
 * server. After each purchase the coins, owned and worn items are checked both on the server's
 * State.User and in SystemData, along with the cart's list and total on screen. One test covers
 * both refusals: a balance too low in the app and one too low only on the server, each with its
 * own alert text. Another checks that a cart row drawn into a reused view unchecks its own item.
 */
package com.md.wee.shop;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.ItemBean;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.ui.activity.shop.ClothesShopActivity;
import com.md.wee.ui.activity.shop.ShopActivity;
import com.md.wee.content.ShoppingCart;
import com.md.wee.widget.recycler.PageRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;

import static com.md.wee.shop.ShopTestSupport.dialogText;
import static com.md.wee.shop.ShopTestSupport.newPlayer;
import static com.md.wee.shop.ShopTestSupport.tap;
import static com.md.wee.shop.ShopTestSupport.tapItem;
import static com.md.wee.shop.ShopTestSupport.touch;
import static com.md.wee.shop.ShopTestSupport.waitDialogClosed;
import static com.md.wee.shop.ShopTestSupport.waitFor;
import static com.md.wee.shop.ShopTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying clothes: ShopActivity, ClothesShopActivity and its cart, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClothesShopTest {

    /** The clothes shop from the shop's page, its avatar made. */
    private static ClothesShopActivity openClothesShop() throws Exception {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Touch-down on the clothes row starts the clothes shop.
        touch(shop.findViewById(R.id.shangcheng_yifu_rela), MotionEvent.ACTION_DOWN);
        Intent intent = shadowOf(shop).getNextStartedActivity();
        assertEquals(ClothesShopActivity.class.getName(), intent.getComponent().getClassName());
        ClothesShopActivity clothes = Robolectric.buildActivity(ClothesShopActivity.class, intent).setup().get();
        // the avatar made (message 300) shows the coins
        TextView coins = (TextView) clothes.findViewById(R.id.moneyView).findViewById(R.id.moe_money_view_label_money);
        // The avatar and coins appear only after the shop's setup finishes, so the test waits
        // before choosing anything.
        waitFor(() -> coins.getText().toString().equals("" + SystemData.getInstance().getMcoin()));
        return clothes;
    }

    /**
     * Takes 10702 from the first tab and 11003 from the fourth tab (child 3). It then opens the
     * cart, which must show two rows totalling 200.
     */
    private static void chooseTwoAndOpenTheCart(ClothesShopActivity clothes) throws Exception {
        PageRecyclerView grid = (PageRecyclerView) clothes.findViewById(R.id.viewPager);
        tapItem(grid, "10702");
        assertEquals("双马尾", ((TextView) clothes.findViewById(R.id.choose_item_name)).getText().toString());
        ((RadioGroup) clothes.findViewById(R.id.rg_clothes)).getChildAt(3).performClick();
        tapItem(grid, "11003");
        assertEquals("白色T恤", ((TextView) clothes.findViewById(R.id.choose_item_name)).getText().toString());

        // tap sends a full touch, where the shop buttons elsewhere react to touch-down alone.
        tap(clothes.findViewById(R.id.gouwu));
        assertTrue(clothes.findViewById(R.id.shopCar_RelativeLayout).isShown());
        assertEquals(2, ((ListView) clothes.findViewById(R.id.shop_listview)).getAdapter().getCount());
        assertEquals("200", ((TextView) clothes.findViewById(R.id.price_count)).getText().toString());
    }

    @Test
    public void buyingTwoClothesSpendsCoinsAndSavesTheOutfit() throws Exception {
        State.User user = newPlayer(0);
        ClothesShopActivity clothes = openClothesShop();
        chooseTwoAndOpenTheCart(clothes);

        // The buy button reacts to touch-down.
        touch(clothes.findViewById(R.id.shop_wupin_button), MotionEvent.ACTION_DOWN);
        // The app's balance, 1000 minus 200, and the server's worn list are waited for separately,
        // since each comes from the reply.
        waitFor(() -> SystemData.getInstance().getMcoin() == 800);
        waitFor(() -> ShopTestSupport.worn(user).contains("11003"));

        assertEquals(800, user.mcoin);
        // The server's items map is keyed by item id.
        assertTrue(user.items.containsKey("10702") && user.items.containsKey("11003"));
        assertTrue(ShopTestSupport.worn(user).contains("10702"));
        assertTrue(owned("10702") && owned("11003"));
        assertTrue(ids(SystemData.getInstance().getMyClothes()).contains("10702"));
        assertTrue(ids(SystemData.getInstance().getMyClothes()).contains("11003"));
        assertTrue(ShopTestSupport.wasShown(R.id.show_dialog_text, "购买成功"));
        waitDialogClosed();
        // The coin label shows 800 only after the success note has closed.
        waitFor(() -> "800".equals(((TextView) clothes.findViewById(R.id.moneyView)
                .findViewById(R.id.moe_money_view_label_money)).getText().toString()));
    }

    @Test
    public void uncheckingARowDrawnInAReusedViewTakesItsOwnItemOut() throws Exception {
        newPlayer(0);
        ClothesShopActivity clothes = openClothesShop();
        chooseTwoAndOpenTheCart(clothes);
        ListView list = (ListView) clothes.findViewById(R.id.shop_listview);
        ItemShopBeen first = (ItemShopBeen) list.getAdapter().getItem(0);
        ItemShopBeen second = (ItemShopBeen) list.getAdapter().getItem(1);
        // Passing row 0's view as convertView makes the adapter redraw it for item 1. The check
        // mark must then act on item 1, not on the item the view first showed.
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);

        // The check mark reacts to touch-up.
        touch(reused.findViewById(R.id.duihao), MotionEvent.ACTION_UP);
        waitFor(() -> ShoppingCart.getShoppingCartItemList().size() == 1);

        assertTrue(ShoppingCart.isExist(first.getItem().getID()));
        // With one 100-coin item left, the total drops to 100.
        assertEquals("100", ((TextView) clothes.findViewById(R.id.price_count)).getText().toString());
        assertFalse(ShoppingCart.isExist(second.getItem().getID()));
    }

    @Test
    public void tooFewCoinsHereOrOnTheServerShowTheirAlerts() throws Exception {
        State.User user = newPlayer(0);
        // 150 is below the 200 total, so the app refuses before sending anything.
        SystemData.getInstance().setMcoin(150);
        ClothesShopActivity clothes = openClothesShop();
        chooseTwoAndOpenTheCart(clothes);
        touch(clothes.findViewById(R.id.shop_wupin_button), MotionEvent.ACTION_DOWN);
        assertEquals("你的萌币不足哦~", dialogText(R.id.text_2));
        // Closes the alert so the buy button can be pressed again.
        ShopTestSupport.clickInDialog(R.id.shuangbutton_buttontwosure);

        // enough here, too few on the server: the server's answer (code 2)
        SystemData.getInstance().setMcoin(1000);
        // The app now has enough coins, but the server user has only 150, so the request goes out
        // and the server refuses it.
        user.mcoin = 150;
        touch(clothes.findViewById(R.id.shop_wupin_button), MotionEvent.ACTION_DOWN);
        waitForDialog(R.id.text_2, "你的萌币不足哦!!!");
        // Nothing is spent on either side after the server's refusal.
        assertEquals(150, user.mcoin);
        assertEquals(1000, SystemData.getInstance().getMcoin());
    }

    /**
     * Looks through SystemData's list of owned items.
     */
    private static boolean owned(String itemId) {
        for (PlayerHaveItem p : SystemData.getInstance().getMyAllist()) {
            if (p.getItemId().equals(itemId)) return true;
        }
        return false;
    }

    private static java.util.List<String> ids(java.util.List<ItemBean> items) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (ItemBean i : items) ids.add(i.getID());
        return ids;
    }
}
