/*
 * Binds role-creation parts into recycled grid cells. Each cell's three views are found once and
 * kept in a Holder on the view's tag; every call then sets the frame, icon and mark from the item
 * at that position. The cell looks only at getSelected, so changing selection means updating the
 * items and calling update or notifyDataSetChanged.
 */
package com.md.wee.adapter.Shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.md.wee.R;
import com.md.wee.model.MoeItemData;
import com.md.wee.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * gridView适配类: the local parts of role creation (no price). A null item is an empty cell; a
 * selected item gets the selected back and mark.
 */
public class GridViewAdapterForLocal extends BaseAdapter {
    /**
     * Public and held by reference: update stores the caller's list as is, and code outside may
     * read it directly.
     */
    public List<MoeItemData> itemList = new ArrayList<MoeItemData>();
    private Context mContext;

    public GridViewAdapterForLocal(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Shows list from now on.
     */
    public void update(List<MoeItemData> list) {
        this.itemList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        // May return null for an empty cell.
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
                    R.layout.gridview_item_local, null);

            holder.local_gv_item = (ImageView) convertView.findViewById(R.id.local_gv_item);
            // A focusable child inside a grid cell would keep the GridView's item clicks from
            // firing, so the icon is made non-focusable.
            holder.local_gv_item.setFocusable(false);
            holder.local_gv_back = (RelativeLayout) convertView.findViewById(R.id.local_gv_back);
            holder.local_gv_selected = (ImageView) convertView.findViewById(R.id.local_gv_selected);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        MoeItemData itemData = itemList.get(position);

        // Both views are hidden here since a reused cell may still show the last item's icon and
        // mark.
        if (itemData == null) {
            holder.local_gv_back.setBackgroundResource(R.mipmap.create_item_empty);
            holder.local_gv_item.setVisibility(View.GONE);
            holder.local_gv_selected.setVisibility(View.GONE);
        } else {
            holder.local_gv_back.setBackgroundResource(itemData.getSelected() ?
                    R.mipmap.create_item_back : R.mipmap.create_item_empty);
            ImageUtils.loadImageForView(mContext, itemData.getIconFullpath(), holder.local_gv_item, 0);
            // Made visible again, since the cell may have been an empty one before.
            holder.local_gv_item.setVisibility(View.VISIBLE);
            holder.local_gv_selected.setVisibility(itemData.getSelected() ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    private class Holder {
        ImageView local_gv_item;
        RelativeLayout local_gv_back;
        ImageView local_gv_selected;
    }
}
