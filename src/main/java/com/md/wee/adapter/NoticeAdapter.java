/*
 * Binds each notice's title, intro, start time and image into a recycled row and wires the row's
 * main area to open WebviewActivity. Rows reuse a ViewHolder kept on the tag. Every bind sets the
 * text, image and click listener again, so a reused row never keeps the previous notice's values
 * or target.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.md.wee.R;
import com.md.wee.model.NoticeAdapterData;
import com.md.wee.ui.activity.WebviewActivity;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.ImageUtils;

/**
 * Notice list rows, bound from mDataSource of BaseAbsAdapter. Tapping a row opens its page in
 * WebviewActivity; SUBTYPE "1" keeps the close button there, which also closes the notice list.
 */
public class NoticeAdapter extends BaseAbsAdapter<NoticeAdapterData> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.list_notice_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Final so the click listener below can read it; each bind captures this row's notice.
        final NoticeAdapterData notice = mDataSource.get(position);
        viewHolder.notice_title.setText(notice.getTitle1());
        viewHolder.notice_intro.setText(notice.getTitle2());
        // The time shown is taken from the notice's start field.
        viewHolder.notice_time.setText(DateTimeUtils.getTimeFromString(notice.getStart()));
        ImageUtils.loadImageForViewFromNet(mContext, notice.getImage(), viewHolder.notice_icon, 0);
        // Set on every bind, replacing the listener a reused row had, so a tap opens the notice
        // now shown.
        viewHolder.notice_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext must be an Activity for
                // startActivity to work.
                Intent intent = new Intent(mContext, WebviewActivity.class);
                // TYPE, SUBTYPE, TITLE and URL are the extra keys WebviewActivity is started with;
                // the title and page are this notice's.
                intent.putExtra("TYPE", "1");
                intent.putExtra("SUBTYPE", "1");
                intent.putExtra("TITLE", notice.getTitle1());
                intent.putExtra("URL", notice.getUrl());
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    class ViewHolder {
        RelativeLayout notice_main;
        ImageView notice_icon;
        TextView notice_title;
        TextView notice_intro;
        TextView notice_time;

        ViewHolder(View view) {
            notice_main = (RelativeLayout) view.findViewById(R.id.notice_main);
            notice_icon = (ImageView) view.findViewById(R.id.notice_icon);
            notice_title = (TextView) view.findViewById(R.id.notice_title);
            notice_intro = (TextView) view.findViewById(R.id.notice_intro);
            notice_time = (TextView) view.findViewById(R.id.notice_time);
        }
    }
}
