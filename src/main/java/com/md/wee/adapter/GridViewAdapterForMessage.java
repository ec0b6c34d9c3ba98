/*
 * Renders chat Message objects as grid cells, choosing a "mine" or "other" layout by comparing the
 * sender id with the signed-in user id from SystemData. Every call inflates a new cell, sizes it
 * from SystemData's window scale factors and fills name, avatar, time and either a text body or a
 * face-expression image. From the send state and the time since local sending, it may lay a dimmed
 * cover with loading animations or a resend button over the bubble; the button posts the message
 * to the Handler given at construction. The text and face views open MessageShowActivity on a
 * double tap within 500 ms.
 */
package com.md.wee.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.Message;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.ui.activity.message.MessageShowActivity;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.ImgTransformation;
import com.md.wee.widget.MessageShow.FontFitTextView;
import com.squareup.picasso.Picasso;

import java.util.List;
import com.md.wee.utils.SystemConst;

public class GridViewAdapterForMessage extends BaseAdapter {
    private Context mContext;
    private Handler baseHandler;

    /**
     * Public, so outside code can change the messages that getCount, getItem and getView read.
     */
    public List<Message> itemList;

    public GridViewAdapterForMessage(Context pContext,
                                     List<Message> objLists, Handler baseHandler) {
        this.mContext = pContext;
        this.itemList = objLists;
        this.baseHandler = baseHandler;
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

    @SuppressLint("NewApi")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Message data = itemList.get(position);
        // A new Holder and a new inflation are made on every call and the passed convertView is
        // replaced, so each returned cell is new and the layout can differ from one position to
        // the next.
        Holder holder = new Holder();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // getSenderId() must not be null; equality with the user id selects the layout here and
        // again for the avatar and face bubble below.
        if (data.getSenderId().equals(SystemData.getInstance().getUserId())) {
            convertView = mInflater.inflate(
                    R.layout.gridview_item_message_mine, null);
        } else {
            convertView = mInflater.inflate(
                    R.layout.gridview_item_message_other, null);
        }
        holder.grid_view_main = (RelativeLayout) convertView
                .findViewById(R.id.grid_view_main);
        holder.message_name = (TextView) convertView
                .findViewById(R.id.message_name);
        holder.message_icon = (ImageView) convertView
                .findViewById(R.id.message_icon);
        holder.message_qipao = (ImageView) convertView
                .findViewById(R.id.message_qipao);
        holder.message_content_rela = (RelativeLayout) convertView
                .findViewById(R.id.message_content_rela);
        holder.content_rela = (RelativeLayout) convertView
                .findViewById(R.id.content_rela);
        AbsListView.LayoutParams ti;
        ti = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        // The cell is 348 by 252 base units scaled by the window width and height factors; with
        // factors 1.5 and 2.0 it becomes 522 by 504 px after int truncation.
        ti.height = (int) (252 * SystemData.getInstance()
                .getWindow_height_scale());
        ti.width = (int) (348 * SystemData.getInstance().getWindow_width_scale());

        holder.grid_view_main.setLayoutParams(ti);
        holder.message_time = (TextView) convertView
                .findViewById(R.id.message_time);
        holder.message_content = (FontFitTextView) convertView
                .findViewById(R.id.message_content);
        holder.message_face = (ImageView) convertView
                .findViewById(R.id.message_face);

        // A message id of "0" only gets the xiaoxi_beijing background; name, avatar, time,
        // content, send overlays and tap listeners in the else block are all skipped for it.
        if (data.getMsgId().equals("0")) {

            holder.message_content_rela.setBackgroundResource(R.mipmap.xiaoxi_beijing);
        } else {
            holder.message_content_rela.setBackgroundResource(0);
            holder.message_name.setVisibility(View.VISIBLE);
            holder.message_name.setText(data.getSenderName());

            holder.message_icon.setVisibility(View.VISIBLE);
            // The sender's own avatar loads through ImageUtils, others' through Picasso with
            // ImgTransformation; both use getMsgFullLengthRes as the source.
            if (data.getSenderId().equals(
                    SystemData.getInstance().getUserId())) {

                ImageUtils.loadImageForViewFromNet(mContext,
                        data.getMsgFullLengthRes(), holder.message_icon,0);
            } else {

                Picasso.with(mContext).load(data.getMsgFullLengthRes()).transform(new ImgTransformation(mContext)).into(holder.message_icon);
            }

            holder.message_time.setVisibility(View.VISIBLE);
            holder.message_time.setText(DateTimeUtils
                    .getTimeFromString(data.getSendTime()));
            // A non-null, non-empty img puts the cell in face mode with the text view gone;
            // otherwise the text view shows getShowContent.
            if (data.getImg() != null && (!data.getImg().equals(""))) {
                holder.message_content.setVisibility(View.GONE);
                holder.message_face.setVisibility(View.VISIBLE);

                if (data.getSenderId().equals(
                        SystemData.getInstance().getUserId())) {
                    // The face bubble background differs by side: _01 for the user's own messages,
                    // _02 for others.
                    holder.message_face
                            .setBackgroundResource(R.mipmap.xiaoxi_qipaobiaoqing_01);
                } else {
                    holder.message_face
                            .setBackgroundResource(R.mipmap.xiaoxi_qipaobiaoqing_02);
                }
                // img holds "|"-separated fields and the second one is the face id, e.g. "a|12"
                // gives "12". It needs at least one "|" followed by text, and the id must be a key
                // in getFaceExpressionDataMap, whose value is cast to FaceExpressionData for its
                // image path.
                String faceId = data.getImg().split("\\|")[1];
                System.out.println("data.getImg()=" + data.getImg() + " faceId=" + faceId);
                ImageUtils.loadImageForView(mContext, ((FaceExpressionData) SystemData.getInstance()
                        .getFaceExpressionDataMap().get(faceId)).getPath(), holder.message_face, 0);

                holder.message_qipao.setVisibility(View.VISIBLE);
            } else {
                holder.message_content.setVisibility(View.VISIBLE);
                holder.message_content.setText(data.getShowContent());

                // This second call replaces the text set just above, storing it as a Spannable
                // buffer.
                holder.message_content.setText(data.getShowContent(),
                        TextView.BufferType.SPANNABLE);
                holder.message_qipao.setVisibility(View.VISIBLE);
            }

            // A send state other than "0" is sorted by milliseconds since getLocalSendTime, which
            // must parse as a long: strictly between 5000 and 60000 shows the loading cover,
            // strictly over 60000 the resend cover. E.g. 30000 ms gives loading and 90000 ms gives
            // resend; exactly 5000 or 60000, or under 5000, falls to the last branch.
            if (!data.getSendState().equals("0")
                    && System.currentTimeMillis()
                    - Long.valueOf(data.getLocalSendTime()) > 5000L
                    && System.currentTimeMillis()
                    - Long.valueOf(data.getLocalSendTime()) < 60000L) {
                // The cover is 348 by 250 base units scaled like the cell, black with alpha 0x89,
                // added as a child of the content area on top of what it already holds.
                ImageView smallCatBack = new ImageView(mContext);
                RelativeLayout.LayoutParams ti_back;
                int backWidth = (int) (348 * SystemData.getInstance()
                        .getWindow_width_scale());
                int backHeight = (int) (250 * SystemData.getInstance()
                        .getWindow_height_scale());
                smallCatBack.setLayoutParams(new RelativeLayout.LayoutParams(
                        backWidth, backHeight));
                ti_back = (RelativeLayout.LayoutParams) smallCatBack
                        .getLayoutParams();
                ti_back.setMargins(0, 0, 0, 0);
                smallCatBack.setBackgroundColor(Color.parseColor("#89000000"));
                holder.message_content_rela.addView(smallCatBack);

                // The role_show animation sits centred on the cover and is started after being
                // added to the view.
                ImageView imageView = new ImageView(mContext);
                RelativeLayout.LayoutParams ti_1;
                ti_1 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                imageView.setLayoutParams(ti_1);
                ti_1 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

                ti_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ti_1.addRule(RelativeLayout.CENTER_VERTICAL);


                AnimationDrawable sendLoading = (AnimationDrawable) mContext
                        .getResources().getDrawable(
                                R.drawable.role_show);

                imageView.setBackgroundDrawable(sendLoading);
                holder.message_content_rela.addView(imageView);
                sendLoading.start();

                // 动画
                ImageView imageView2 = new ImageView(mContext);
                RelativeLayout.LayoutParams ti_2;
                ti_2 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                imageView2.setLayoutParams(ti_2);
                ti_2 = (RelativeLayout.LayoutParams) imageView2
                        .getLayoutParams();
                ti_2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ti_2.setMargins(
                        0,
                        (int) (100 * SystemData.getInstance()
                                .getWindow_width_scale()), 0, 0);

                final AnimationDrawable ad_loading = (AnimationDrawable) mContext
                        .getResources().getDrawable(
                                R.drawable.send_loading);
                imageView2.setBackgroundDrawable(ad_loading);
                holder.message_content_rela.addView(imageView2);
                ad_loading.start();

            } else if (!data.getSendState().equals("0")
                    && System.currentTimeMillis()
                    - Long.valueOf(data.getLocalSendTime()) > 60000L) {
                // Same dimmed cover as in the loading branch, here sitting under the resend
                // button.
                ImageView smallCatBack = new ImageView(mContext);
                RelativeLayout.LayoutParams ti_back;
                int backWidth = (int) (348 * SystemData.getInstance()
                        .getWindow_width_scale());
                int backHeight = (int) (250 * SystemData.getInstance()
                        .getWindow_height_scale());
                smallCatBack.setLayoutParams(new RelativeLayout.LayoutParams(
                        backWidth, backHeight));
                ti_back = (RelativeLayout.LayoutParams) smallCatBack
                        .getLayoutParams();
                ti_back.setMargins(0, 0, 0, 0);
                smallCatBack.setBackgroundColor(Color.parseColor("#89000000"));
                holder.message_content_rela.addView(smallCatBack);

                ImageView imageView = new ImageView(mContext);
                RelativeLayout.LayoutParams ti_1;
                ti_1 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                imageView.setLayoutParams(ti_1);
                ti_1 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

                ti_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ti_1.addRule(RelativeLayout.CENTER_VERTICAL);


                // The resend icon is centred; tapping it posts CODE_RESEND_MESSAGE with this
                // Message as obj to baseHandler, which carries out the resend.
                imageView.setBackgroundResource(R.mipmap.resend1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // Message.obtain takes an instance from the platform's pool rather than
                        // allocating one.
                        android.os.Message message = android.os.Message.obtain();
                        message.what = SystemConst.CODE_RESEND_MESSAGE;
                        message.obj = data;
                        baseHandler.sendMessage(message);

                    }
                });
                holder.message_content_rela.addView(imageView);

            } else {
                // Send state "0", or an age outside both ranges, only clears the content area's
                // background.
                holder.message_content_rela.setBackgroundResource(0);
            }
            // A one-element array lets both inner listeners read and write the same last-tap time;
            // since the text and face views share it, a tap on one then on the other within 500 ms
            // counts as a double tap.
            final long[] lastClick = {0L};
            holder.message_content.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    System.out.println("lastClick[0]=" + lastClick[0]);
                    // Taps at 1000 and 1300 ms differ by 300 < 500, so the second opens the
                    // viewer; resetting to -1 makes the next tap start a new pair instead of
                    // opening it again.
                    if (System.currentTimeMillis() - lastClick[0] < 500L && lastClick[0] != -1L) {
                        System.out.println("双击了 ");
                        Intent intent = new Intent(mContext, MessageShowActivity.class);
                        // Type 0 sends the text content; the face listener below sends type 1 with
                        // the face id taken from img the same way as above.
                        intent.putExtra("type", 0);
                        intent.putExtra("content", data.getShowContent());
                        mContext.startActivity(intent);
                        lastClick[0] = -1L;
                        System.out.println("设置完毕");
                    } else {
                        lastClick[0] = System.currentTimeMillis();
                    }

                }
            });

            holder.message_face.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (System.currentTimeMillis() - lastClick[0] < 500L && lastClick[0] != -1L) {
                        Intent intent = new Intent(mContext,
                                MessageShowActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("img", data.getImg().split("\\|")[1]);
                        mContext.startActivity(intent);
                        lastClick[0] = -1L;
                    } else {
                        lastClick[0] = System.currentTimeMillis();
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * The holder only lives for one getView call, since it is never stored in the view's tag.
     */
    private static class Holder {
        RelativeLayout grid_view_main;
        RelativeLayout content_rela;
        RelativeLayout message_content_rela;
        TextView message_name;
        TextView message_time;
        FontFitTextView message_content;
        ImageView message_icon;
        ImageView message_qipao;
        ImageView message_face;
    }

}
