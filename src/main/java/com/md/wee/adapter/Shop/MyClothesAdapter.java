/*
 * Keeps its own list of MoeItemData and binds each into the shop cell layout, with price, old
 * price, discount and flag always hidden. update copies the caller's items in, appending or after
 * clearing, and redraws the grid. Each bind resets frame, icon and mark for the current item and
 * sets a new click listener that reports the cell's position.
 */
package com.md.wee.adapter.Shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.model.MoeItemData;
import com.md.wee.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnPositionListener;

/**
 * The wardrobe grid (ClothesRoomActivity): owned items, so cells show the icon and the selected
 * mark but no price or tag. A tap passes the position (an Integer) to the listener.
 */
public class MyClothesAdapter extends RecyclerView.Adapter<MyClothesAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own copy; later changes to a caller's list do not reach the grid until it is
     * passed to update again.
     */
    private List<MoeItemData> moeItemDatas = new ArrayList<>();
    private OnPositionListener listener;

    public MyClothesAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnPositionListener listener) {
        this.listener = listener;
    }

    /**
     * isClear empties the list first; the items are copied into the adapter's own list.
     */
    public void update(List<MoeItemData> moeItemDatas, boolean isClear) {
        if (isClear) {
            this.moeItemDatas.clear();
        }
        // A null list adds nothing. Example: with 6 cells, update(list of 3, false) leaves 9 and
        // update(list of 3, true) leaves 3.
        if (moeItemDatas != null) {
            this.moeItemDatas.addAll(moeItemDatas);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gridview_item_shop, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MoeItemData itemData = moeItemDatas.get(position);
        // Hidden on every bind: owned items show no price, discount or flag.
        holder.btnGvItemDiscount.setVisibility(View.GONE);
        holder.btnGvFlag.setVisibility(View.GONE);
        holder.txtGvPrice.setVisibility(View.GONE);
        holder.txtGvPriceOld.setVisibility(View.GONE);
        // A null item is a padding cell: the empty frame only.
        if (itemData == null) {
            holder.btnGvBack.setBackgroundResource(R.mipmap.shop_pictrue);
            holder.btnGvSelected.setVisibility(View.GONE);
            holder.btnGvItemNormal.setVisibility(View.GONE);
        } else {
            // Selected items get the back frame and the mark; others get the empty frame, so a
            // reused cell drops an old mark.
            holder.btnGvBack.setBackgroundResource(itemData.getSelected() ?
                    R.mipmap.shop_picture_back : R.mipmap.shop_picture_empty);
            ImageUtils.loadImageForView(context, itemData.getIconFullpath(), holder.btnGvItemNormal, 0);
            // Made visible again, as the cell may have been a padding cell before.
            holder.btnGvItemNormal.setVisibility(View.VISIBLE);
            holder.btnGvSelected.setVisibility(itemData.getSelected() ? View.VISIBLE : View.GONE);
        }
        holder.btnGvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The int is boxed to an Integer for the Object-typed listener; padding cells
                    // report their position too.
                    listener.onPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moeItemDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView btnGvItemNormal;
        TextView txtGvPrice;
        ImageView btnGvItemDiscount;
        ImageView btnGvFlag;
        ImageView btnGvSelected;
        TextView txtGvPriceOld;
        RelativeLayout btnGvBack;

        public ViewHolder(View view) {
            super(view);
            btnGvItemNormal = (ImageView) view.findViewById(R.id.btn_gv_item_normal);
            txtGvPrice = (TextView) view.findViewById(R.id.txt_gv_price);
            btnGvItemDiscount = (ImageView) view.findViewById(R.id.btn_gv_item_discount);
            btnGvFlag = (ImageView) view.findViewById(R.id.btn_gv_flag);
            btnGvSelected = (ImageView) view.findViewById(R.id.btn_gv_selected);
            txtGvPriceOld = (TextView) view.findViewById(R.id.txt_gv_price_old);
            btnGvBack = (RelativeLayout) view.findViewById(R.id.btn_gv_back);
        }
    }
}
