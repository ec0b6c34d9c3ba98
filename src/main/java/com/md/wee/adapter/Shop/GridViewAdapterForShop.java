/*
 * Backs a shop GridView with the same cell layout and display rules as FacesAdapter, but as a
 * BaseAdapter that recycles cells through a Holder tag and wires no clicks of its own. Each
 * MoeItemData entry decides which of the two icon views is used, whether the selection mark or the
 * tag flag is shown, and how the current and old prices appear. Null entries become placeholder
 * cells. The list is shared by reference through the public itemList field.
 */
package com.md.wee.adapter.Shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.model.MoeItemData;
import com.md.wee.utils.ImageUtils;

import java.util.List;

/**
 * gridView适配类
 */
public class GridViewAdapterForShop extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView. Changes appear only after
     * notifyDataSetChanged.
     */
    public List<MoeItemData> itemList;
    private Context mContext;

    public GridViewAdapterForShop(Context mContext, List<MoeItemData> objLists) {
        this.mContext = mContext;
        this.itemList = objLists;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;

        if (convertView == null) {
            holder = new Holder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.gridview_item_shop, null);

            holder.btn_gv_item_normal = (ImageView) convertView.findViewById(R.id.btn_gv_item_normal);
            // Both icon images are made non-focusable so that they do not take focus away from the
            // GridView's own item handling.
            holder.btn_gv_item_normal.setFocusable(false);
            holder.btn_gv_item_discount = (ImageView) convertView.findViewById(R.id.btn_gv_item_discount);
            holder.btn_gv_item_discount.setFocusable(false);
            holder.btn_gv_back = (RelativeLayout) convertView.findViewById(R.id.btn_gv_back);
            holder.btn_gv_selected = (ImageView) convertView.findViewById(R.id.btn_gv_selected);
            holder.btn_gv_flag = (ImageView) convertView.findViewById(R.id.btn_gv_flag);
            holder.txt_gv_price = (TextView) convertView.findViewById(R.id.txt_gv_price);
            holder.txt_gv_price_old = (TextView) convertView.findViewById(R.id.txt_gv_price_old);
            // Strike-through is set on the paint once, when the cell is inflated. Recycled cells
            // keep it, so the old price is crossed out in every cell.
            holder.txt_gv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        MoeItemData itemData = itemList.get(position);

        // A null entry hides every overlay and shows the placeholder background. The other branch
        // resets every view it uses, which matters when convertView is a recycled cell.
        if(itemData == null){
            holder.btn_gv_back.setBackgroundResource(R.mipmap.shop_pictrue);
            holder.btn_gv_selected.setVisibility(View.GONE);
            holder.btn_gv_item_normal.setVisibility(View.GONE);
            holder.btn_gv_item_discount.setVisibility(View.GONE);
            holder.btn_gv_flag.setVisibility(View.GONE);
            holder.txt_gv_price.setVisibility(View.GONE);
            holder.txt_gv_price_old.setVisibility(View.GONE);
            Log.d("getView","position:"+position+"   ");
        }else {
            // The background marks whether the item is selected.
            holder.btn_gv_back.setBackgroundResource(itemData.getSelected() ?
                    R.mipmap.shop_picture_back : R.mipmap.shop_picture_empty);
            // An old price of 0 means no discount: the icon goes to the normal view and the old
            // price is hidden. For example, old price 80 and price 60 shows the discount icon, 80
            // struck through, and 60 in red.
            if (itemData.getShopData().getOldPrice() == 0) {
                ImageUtils.loadImageForView(mContext, itemData.getIconFullpath(), holder.btn_gv_item_normal, 0);
                holder.btn_gv_item_normal.setVisibility(View.VISIBLE);
                holder.btn_gv_item_discount.setVisibility(View.GONE);
            } else {
                ImageUtils.loadImageForView(mContext, itemData.getIconFullpath(), holder.btn_gv_item_discount, 0);
                holder.btn_gv_item_discount.setVisibility(View.VISIBLE);
                holder.btn_gv_item_normal.setVisibility(View.GONE);
            }
            holder.btn_gv_selected.setVisibility(itemData.getSelected() ? View.VISIBLE : View.GONE);
            // The flag appears only when the item is unselected and its tag type is "1", "2" or
            // "3". Any other tag type hides it in the else branch.
            holder.btn_gv_flag.setVisibility(itemData.getSelected() ? View.GONE : View.VISIBLE);
            if ("1".equals(itemData.getShopData().getTagType())) {
                holder.btn_gv_flag.setImageResource(R.mipmap.shangdian_flag_new);
            } else if ("2".equals(itemData.getShopData().getTagType())) {
                holder.btn_gv_flag.setImageResource(R.mipmap.shangdian_flag_hot);
            } else if ("3".equals(itemData.getShopData().getTagType())) {
                holder.btn_gv_flag.setImageResource(R.mipmap.shangdian_flag_sale);
            } else {
                holder.btn_gv_flag.setVisibility(View.GONE);
            }

            holder.txt_gv_price_old.setVisibility(itemData.getShopData().getOldPrice() == 0 ? View.GONE : View.VISIBLE);
            // This visibility is overridden just below when the price is 0.
            holder.txt_gv_price.setVisibility(View.VISIBLE);
            holder.txt_gv_price_old.setText("" + itemData.getShopData().getOldPrice());
            holder.txt_gv_price.setText("" + itemData.getShopData().getPrice());
            holder.txt_gv_price.setTextColor(itemData.getShopData().getOldPrice() == 0 ? Color.BLACK : Color.RED);
            if (itemData.getShopData().getPrice() == 0) {
                holder.txt_gv_price.setVisibility(View.GONE);
            } else {
                holder.txt_gv_price.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    private class Holder {
        ImageView btn_gv_item_normal;
        ImageView btn_gv_item_discount;
        RelativeLayout btn_gv_back;
        ImageView btn_gv_selected;
        ImageView btn_gv_flag;
        TextView txt_gv_price;
        TextView txt_gv_price_old;
    }
}
