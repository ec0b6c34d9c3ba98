/*
 * Turns each PlayerMail in the list into one row, reusing row views the list hands back. A new row
 * is inflated once and its four views are found once and kept in a ViewHolder on the row's tag.
 * Every later call only rebinds text and icon, so a reused row never shows the previous mail's
 * data.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.md.wee.R;
import com.md.wee.db.model.PlayerMail;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

/**
 * Received heart rows (sender's icon and name, the mail's text and time), bound from mDataSource
 * of BaseAbsAdapter in the order HeartActivity gives them.
 */
public class HeartAdapter extends BaseAbsAdapter<PlayerMail> {

    public HeartAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The list passes null until it has a row to reuse; only then is a layout inflated.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_heart_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PlayerMail mail = mDataSource.get(position);
        viewHolder.heart_name.setText(mail.getSenderName());
        viewHolder.heart_content.setText(mail.getContent());
        viewHolder.heart_time.setText(DateTimeUtils.parseDateWee(mail.getSendTime()));
        ImageUtils.loadImageForViewFromNet(mContext, mail.getSenderIcon(), viewHolder.heart_icon, 0);
        return view;
    }

    /**
     * Left empty: the base class tracks only the scroll state, in onScrollStateChanged.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    class ViewHolder {
        RoundedImageView heart_icon;
        TextView heart_name;
        TextView heart_content;
        TextView heart_time;

        ViewHolder(View view) {
            heart_icon = (RoundedImageView) view.findViewById(R.id.heart_icon);
            // The back frame is the same for every row, so it is set once here and not on each
            // bind.
            heart_icon.setBackgroundResource(R.mipmap.avator_back);
            heart_name = (TextView) view.findViewById(R.id.heart_name);
            heart_content = (TextView) view.findViewById(R.id.heart_content);
            heart_time = (TextView) view.findViewById(R.id.heart_time);
        }
    }
}
