/*
 * Static, process-wide cart of shop items keyed by id. Adding an item first evicts every cart
 * entry whose slot type shares at least one slot with the new item, using the slot-type map from
 * SystemData. After that the new item is stored, so the cart never holds two items that compete
 * for the same slot. Reads, removal and the total price all work on the same map.
 */
package com.md.wee.content;

import com.md.wee.SystemData;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.db.model.ItemBean;
import com.md.wee.utils.ItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShoppingCart {
    /**
     * Keyed by the caller's id; a HashMap, so iteration order is not insertion order.
     */
    private static Map<String, ItemShopBeen> shoppingCartList = new HashMap<String, ItemShopBeen>();

    // 往购物车中添加对象
    public static void addToShopCart(String id, ItemShopBeen bean) {
        // If this map is null, the method returns without adding anything.
        Map<String, ItemType> slotTpl = SystemData.getInstance().getItemTypeMap();
        List<String> removeList = new ArrayList<String>();

        if (null != slotTpl) {
            Boolean hasSame = false;
            Set<String> keys = shoppingCartList.keySet();

            for (String key : keys) {
                ItemShopBeen target = shoppingCartList.get(key);
                if(target != null){
                    ItemBean curItem =  target.getItem();

                    // Looks up the slot types of the new item and the current entry; both items
                    // must have non-null data.
                    ItemType it1 = slotTpl.get(bean.getItem().getData().getSlotType());
                    ItemType it2 = slotTpl.get(curItem.getData().getSlotType());
                    if(null != it1 && null != it2){
                        List<String> slotList1 = it1.getSlotList();
                        List<String> slotList2 = it2.getSlotList();

                        // Nested scan for any shared slot. For example, slot lists [A, B] and [B,
                        // C] share B, so the current entry is marked for removal.
                        for (String s1 : slotList1) {
                            for (String s2 : slotList2) {
                                if (s1.equals(s2)) {
                                    hasSame = true;
                                    break;
                                }
                            }
                        }

                        if (hasSame) {
                            removeList.add(key);
                            hasSame = false;
                        }
                    }else{
                        // If either slot type is missing from the map, the method returns early:
                        // nothing is removed and the new item is not added.
                        return;
                    }
                }
            }

            // Removal waits until the scan is done, because removing from the map while iterating
            // its keySet would throw ConcurrentModificationException.
            for (String key : removeList) {
                removeFromShopCart(key);
            }
        }else{
            return;
        }
        // An existing entry with the same id is replaced.
        shoppingCartList.put(id, bean);
    }

    public static void removeFromShopCart(String id) {
        shoppingCartList.remove(id);
    }

    public static void clearShopCart() {
        shoppingCartList.clear();
    }

    public static Boolean isExist(String id) {
        return  shoppingCartList.containsKey(id);
    }

    // 从购物车中获取对象
    public static Collection<ItemShopBeen> getShoppingCartItemList() {
        return shoppingCartList.values();
    }

    public static ItemShopBeen getFirstItem(){
        // The order follows the HashMap, not insertion. On an empty cart next() throws
        // NoSuchElementException, so check first.
        return getShoppingCartItemList().iterator().next();
    }

    // 获取购物车中总价
    public static int getTotalPrice() {
        // Sums the prices of all entries and returns 0 for an empty cart; for example, items
        // priced 10, 20 and 30 give 60.
        int total = 0;
        for (Map.Entry<String, ItemShopBeen> entry : shoppingCartList.entrySet()) {
            total += entry.getValue().getPrice();
        }
        return total;
    }


}
