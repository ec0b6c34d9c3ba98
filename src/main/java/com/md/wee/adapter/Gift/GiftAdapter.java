/*
 * Pages through a list of gifts in a ViewPager, building one card view per page on demand and
 * removing it when the pager destroys it. instantiateItem inflates the card and fills it from the
 * GiftBean at that position. It also wires the card's button to MoeHttpTools.request10205 with
 * that gift's id and the Handler passed in at construction, so the request's result reaches
 * whoever owns that Handler. The list is shared by reference through the public itemList field,
 * and every page view is built fresh rather than recycled.
 */
package com.md.wee.adapter.Gift;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.bean.GiftBean;
import com.md.wee.model.MoeItemData;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends PagerAdapter {
    /**
     * Assigned directly from the constructor argument, not copied. getCount reads its size on each
     * call, so whoever changes it must also call notifyDataSetChanged before the pager sees a new
     * count.
     */
    public List<GiftBean> itemList;
    private Context mContext;
    /**
     * Given to every card's button request, so all claim responses arrive on this one Handler.
     */
    private Handler handler;

    public GiftAdapter(Context mContext, ArrayList<GiftBean> objLists, Handler messageHandler) {
        this.mContext = mContext;
        this.itemList = objLists;
        this.handler = messageHandler;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The Holder only groups the lookups for this call. It is never stored as a tag, because
        // each page view is inflated anew.
        Holder holder = new Holder();
        // Inflated with a null parent. The view is attached to the container only at the end,
        // through addView.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.gift_widget, null);
        holder.icon_content_item = (ImageView) convertView.findViewById(R.id.icon_content_item);
        holder.icon_content_gold = (ImageView) convertView.findViewById(R.id.icon_content_gold);
        holder.item_name = (TextView) convertView.findViewById(R.id.item_name);
        holder.item_desc = (TextView) convertView.findViewById(R.id.item_desc);
        holder.sender_icon = (RoundedImageView) convertView.findViewById(R.id.sender_icon);
        holder.sender_name = (TextView) convertView.findViewById(R.id.sender_name);
        holder.sender_time = (TextView) convertView.findViewById(R.id.sender_time);
        holder.giftGetBtn = (Button) convertView.findViewById(R.id.giftGetBtn);
        holder.giftIntro = (TextView) convertView.findViewById(R.id.giftIntro);
        final GiftBean item = itemList.get(position);
        // Type 0 is shown as an item, with its icon and name taken from MoeItemData and the intro
        // text visible. Every other type is shown as a coin amount with a fixed icon path, and the
        // intro text is hidden.
        if (item.getGiftType() == 0) {
            holder.icon_content_item.setVisibility(View.VISIBLE);
            holder.icon_content_gold.setVisibility(View.GONE);
            MoeItemData itemData = new MoeItemData(item.getItemId());
            ImageUtils.loadImageForView(mContext, itemData.getIconFullpath(), holder.icon_content_item, 0);
            holder.item_name.setText(itemData.getData().getData().getName());
            holder.giftIntro.setVisibility(View.VISIBLE);
        } else {
            holder.icon_content_item.setVisibility(View.GONE);
            holder.icon_content_gold.setVisibility(View.VISIBLE);
            ImageUtils.loadImageForView(mContext, "System/icon/6666.png", holder.icon_content_gold, 0);
            holder.item_name.setText(item.getNum() + "萌币");
            holder.giftIntro.setVisibility(View.GONE);
        }
        holder.item_desc.setText(item.getReason());
        holder.sender_icon.setBackgroundResource(R.mipmap.avator_back);
        holder.sender_icon.setMutateBackground(true);
        ImageUtils.loadImageForViewFromNet(mContext, item.getSenderIcon(), holder.sender_icon, 0);
        holder.sender_name.setText("来自：" + item.getSenderName());
        // Formats the send time as year/month/day separated by slashes, using a new formatter for
        // each page.
        holder.sender_time.setText(new SimpleDateFormat("yyyy/MM/dd").format(item.getSendTime()));
        // Captured as a final local, so the listener sends this page's gift id even if itemList
        // changes later.
        final String giftId = item.getGiftId();
        holder.giftGetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoeHttpTools.request10205(giftId, handler);
            }
        });
        // The pager requires instantiateItem to add the view itself. destroyItem undoes exactly
        // this addView.
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static class Holder {
        ImageView icon_content_item;
        ImageView icon_content_gold;
        TextView item_name;
        TextView item_desc;
        RoundedImageView sender_icon;
        TextView sender_name;
        TextView sender_time;
        Button giftGetBtn;
        TextView giftIntro;
    }
}
