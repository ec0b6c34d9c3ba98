/*
 * Binds MessageBox conversation summaries from the inherited data source into rows showing a
 * display name, last message preview and time, a status icon, an unread badge and an avatar. Rows
 * are recycled through a ViewHolder kept in the view's tag, and that holder creates the badge once
 * per inflated row. The delete button hands the box to the hosting activity's baseHandler, so the
 * adapter must be built with a MoeBaseActivity context.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.MessageBox;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.BadgeView;
import com.md.wee.widget.RoundedImageView;
import com.md.wee.utils.SystemConst;

public class MessageBoxAdapter extends BaseAbsAdapter<MessageBox> {

    public MessageBoxAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.list_messagebox_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final MessageBox messageBox = mDataSource.get(position);
        // A name in SystemData's friend name map takes precedence over the box's own name.
        if (SystemData.getInstance().getFriendNameMap()
                .containsKey(messageBox.getTargetId())) {
            viewHolder.message_name.setText((CharSequence) SystemData.getInstance()
                    .getFriendNameMap().get(messageBox.getTargetId()));
        } else {
            viewHolder.message_name.setText(messageBox.getBoxName());
        }
        viewHolder.message_text.setText(messageBox.getLastMessageContent());
        viewHolder.message_text.setVisibility(View.VISIBLE);
        // getLastMessageTime must parse as a long before parseDateWee formats it.
        viewHolder.message_time.setText(DateTimeUtils.parseDateWee(Long.valueOf(messageBox.getLastMessageTime())));
        viewHolder.message_time.setVisibility(View.VISIBLE);

        // Do-not-disturb "1" shows the refuse icon; the shield check runs after it, so when both
        // are "1" the shield icon wins. Otherwise the icon is made INVISIBLE, keeping its space in
        // the layout.
        if (messageBox.getDonotDisturb().equals("1")) {
            viewHolder.messagebox_status.setImageResource(R.mipmap.refuse);

            viewHolder.messagebox_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.messagebox_status.setVisibility(View.INVISIBLE);
        }
        if (messageBox.getShield().equals("1")) {
            viewHolder.messagebox_status.setImageResource(R.mipmap.pingbi);
            viewHolder.messagebox_status.setVisibility(View.VISIBLE);
        }
        // An unparseable count is caught and logged. The badge is then cleared so it does not
        // show the recycled row's count.
        try {
            viewHolder.badgeView.setBadgeCount(Integer.parseInt(messageBox
                    .getMsgCount()));
            viewHolder.badgeView.setGravity(Gravity.CENTER);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            viewHolder.badgeView.setBadgeCount(0);
        }
        // While isScrolling() is true no avatar load starts and the icon view keeps what it last
        // showed.
        if (!isScrolling()) {
            ImageUtils.loadImageForViewFromNet(mContext,
                    messageBox.getBoxIcon(), viewHolder.message_icon, 0);
        }

        // The listener is set on every bind so a delete always carries this row's box, as obj of a
        // CODE_DELETE_MESSAGEBOX message sent to the activity's baseHandler.
        viewHolder.text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MoeBaseActivity) mContext).baseHandler.obtainMessage(SystemConst.CODE_DELETE_MESSAGEBOX, messageBox).sendToTarget();
            }
        });


        return view;
    }

    class ViewHolder {
        TextView message_name;
        TextView message_text;
        TextView message_time;
        RoundedImageView message_icon;
        LinearLayout ll_icon;
        BadgeView badgeView;

        ImageView messagebox_status;
        TextView text_delete;

        /**
         * Lookups run once per inflated row; the avatar gets the avator_back background with
         * background mutation turned on.
         */
        ViewHolder(View view) {
            this.message_name = (TextView) view
                    .findViewById(R.id.message_name);
            this.message_text = (TextView) view
                    .findViewById(R.id.message_text);
            this.message_time = (TextView) view
                    .findViewById(R.id.message_time);
            this.message_icon = (RoundedImageView) view
                    .findViewById(R.id.message_icon);
            message_icon.setBackgroundResource(R.mipmap.avator_back);
            this.ll_icon = (LinearLayout) view.findViewById(R.id.ll_icon);
            message_icon.setMutateBackground(true);
            // One BadgeView is made per holder and attached to ll_icon, so recycled rows reuse it
            // instead of stacking new badges.
            badgeView = new BadgeView(mContext);
            badgeView.setTargetView(ll_icon);

            messagebox_status = (ImageView) view
                    .findViewById(R.id.messagebox_status);
            text_delete = (TextView) view
                    .findViewById(R.id.text_delete);

        }
    }

    /**
     * Left empty; scroll state is read only through isScrolling() in getView.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
