/*
 * Displays shop items in a RecyclerView grid, where each cell shows an item icon, an optional tag
 * flag, a selection mark, and the current and old prices. The owner fills the list with update,
 * either appending a batch or replacing the list first. Taps on a cell's background come back as
 * adapter positions through the OnPositionListener set with setListener. Each ViewHolder's fields
 * are bound by ButterKnife when the holder is created, and the display rules match those in
 * GridViewAdapterForShop's getView.
 */
package com.md.wee.adapter.Shop;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.md.wee.R;
import com.md.wee.model.MoeItemData;
import com.md.wee.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnPositionListener;

public class FacesAdapter
        extends RecyclerView.Adapter<FacesAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter. update copies entries in with addAll rather than keeping the caller's
     * list.
     */
    private List<MoeItemData> moeItemDatas = new ArrayList<>();
    private OnPositionListener listener;

    public FacesAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnPositionListener listener) {
        this.listener = listener;
    }

    /**
     * isClear empties the list first. A null or empty batch then returns early, notifying only
     * when the list was cleared.
     */
    public void update(List<MoeItemData> moeItemDatas, boolean isClear) {
        if (isClear) {
            this.moeItemDatas.clear();
        }
        if (moeItemDatas == null || moeItemDatas.isEmpty()) {
            if (isClear) {
                notifyDataSetChanged();
            }
            return;
        }
        // Example: with 10 items and isClear false, a batch of 5 makes 15 items; with isClear true
        // the same batch makes 5.
        this.moeItemDatas.addAll(moeItemDatas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater applies no layout params from the root of the
        // XML.
        View convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_shop, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FacesAdapter.ViewHolder holder, final int position) {
        // Null entries render as a placeholder background with every overlay and price hidden.
        MoeItemData itemData = moeItemDatas.get(position);

        if (itemData == null) {
            holder.btnGvBack.setBackgroundResource(R.mipmap.shop_pictrue);
            holder.btnGvSelected.setVisibility(View.GONE);
            holder.btnGvItemNormal.setVisibility(View.GONE);
            holder.btnGvItemDiscount.setVisibility(View.GONE);
            holder.btnGvFlag.setVisibility(View.GONE);
            holder.txtGvPrice.setVisibility(View.GONE);
            holder.txtGvPriceOld.setVisibility(View.GONE);
        } else {
            holder.btnGvBack.setBackgroundResource(itemData.getSelected() ?
                    R.mipmap.shop_picture_back : R.mipmap.shop_picture_empty);
            // A nonzero old price marks a discounted item. Its icon goes into the discount image
            // view instead of the normal one, the old price is shown, and the current price turns
            // red.
            if (itemData.getShopData().getOldPrice() == 0) {
                ImageUtils.loadImageForView(context, itemData.getIconFullpath(), holder.btnGvItemNormal, 0);
                holder.btnGvItemNormal.setVisibility(View.VISIBLE);
                holder.btnGvItemDiscount.setVisibility(View.GONE);
            } else {
                ImageUtils.loadImageForView(context, itemData.getIconFullpath(), holder.btnGvItemDiscount, 0);
                holder.btnGvItemDiscount.setVisibility(View.VISIBLE);
                holder.btnGvItemNormal.setVisibility(View.GONE);
            }
            holder.btnGvSelected.setVisibility(itemData.getSelected() ? View.VISIBLE : View.GONE);
            // The flag shows only on unselected items. The tag type below then picks its image,
            // and a tag type other than 1, 2 or 3 hides it even then.
            holder.btnGvFlag.setVisibility(itemData.getSelected() ? View.GONE : View.VISIBLE);
            if ("1".equals(itemData.getShopData().getTagType())) {
                holder.btnGvFlag.setImageResource(R.mipmap.shangdian_flag_new);
            } else if ("2".equals(itemData.getShopData().getTagType())) {
                holder.btnGvFlag.setImageResource(R.mipmap.shangdian_flag_hot);
            } else if ("3".equals(itemData.getShopData().getTagType())) {
                holder.btnGvFlag.setImageResource(R.mipmap.shangdian_flag_sale);
            } else {
                holder.btnGvFlag.setVisibility(View.GONE);
            }

            holder.txtGvPriceOld.setVisibility(itemData.getShopData().getOldPrice() == 0 ? View.GONE : View.VISIBLE);
            holder.txtGvPrice.setVisibility(View.VISIBLE);
            holder.txtGvPriceOld.setText("" + itemData.getShopData().getOldPrice());
            holder.txtGvPrice.setText("" + itemData.getShopData().getPrice());
            holder.txtGvPrice.setTextColor(itemData.getShopData().getOldPrice() == 0 ? Color.BLACK : Color.RED);
            // A zero price hides the price text that was made visible above. For example, price 0
            // with old price 50 shows only the old price.
            if (itemData.getShopData().getPrice() == 0) {
                holder.txtGvPrice.setVisibility(View.GONE);
            } else {
                holder.txtGvPrice.setVisibility(View.VISIBLE);
            }
        }
        // position is the value captured at bind time. The listener receives that value until the
        // holder is bound again.
        holder.btnGvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moeItemDatas.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these package-visible fields, and it needs every
     * listed id to be present in the inflated gridview_item_shop layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_gv_item_normal)
        ImageView btnGvItemNormal;
        @BindView(R.id.txt_gv_price)
        TextView txtGvPrice;
        @BindView(R.id.btn_gv_item_discount)
        ImageView btnGvItemDiscount;
        @BindView(R.id.btn_gv_flag)
        ImageView btnGvFlag;
        @BindView(R.id.btn_gv_selected)
        ImageView btnGvSelected;
        @BindView(R.id.txt_gv_price_old)
        TextView txtGvPriceOld;
        @BindView(R.id.btn_gv_back)
        RelativeLayout btnGvBack;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
