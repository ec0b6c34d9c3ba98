/*
 * Shows search results over MessageBoxShow items in two groups: type 1 rows are contact matches
 * and any other type is a chat-record match. Each row highlights the matched range in green, in
 * the name for contacts or in the content for chat records, and the item flagged as first of its
 * group also shows the group header. Rows reuse views through a ViewHolder kept in the view's tag.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.bean.MessageBoxShow;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import java.util.List;

public class MessageBoxSearchAdapter extends BaseAdapter {
    private List<MessageBoxShow> list;
    private Context context;

    private Handler handler;

    public MessageBoxSearchAdapter(Context context, List<MessageBoxShow> list, Handler handler) {
        this.context = context;
        this.list = list;

        this.handler = handler;


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MessageBoxShow messageBox = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_messagebox_adapter, null);
            viewHolder.adapter_title_rela = (RelativeLayout) convertView.findViewById(R.id.adapter_title_rela);
            viewHolder.adapter_title = (TextView) convertView.findViewById(R.id.adapter_title);
            viewHolder.message_name = (TextView) convertView.findViewById(R.id.message_name);
            viewHolder.message_text = (TextView) convertView.findViewById(R.id.message_text);
            viewHolder.message_icon = (RoundedImageView) convertView.findViewById(R.id.message_icon);
            viewHolder.message_icon.setBackgroundResource(R.mipmap.avator_back);
            viewHolder.message_icon.setMutateBackground(true);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The avatar is requested on every bind, with no check on scroll state.
        ImageUtils.loadImageForViewFromNet(context,
                messageBox.getBoxIcon(), viewHolder.message_icon, 0);
        viewHolder.message_text.setVisibility(View.VISIBLE);
        // A new span is made per bind, since one span object attaches to a single builder.
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.GREEN);
        System.out.println("messageBox=" + messageBox.getBoxName() + "getType=" + messageBox.getType() + "first=" + messageBox.isFirstElement());
        if (messageBox.getType() == 1) {
            if (messageBox.isFirstElement()) {
                // Header visibility is set in both branches so a recycled row never keeps a header
                // that belonged to another item.
                viewHolder.adapter_title_rela.setVisibility(View.VISIBLE);
                viewHolder.adapter_title.setText("联系人");

            } else {
                viewHolder.adapter_title_rela.setVisibility(View.GONE);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(messageBox.getBoxName());
            // The green span covers index to index + count, e.g. name "Alice" with index 1 and
            // count 2 colours "li". Both ends must lie within the text, or setSpan throws
            // IndexOutOfBoundsException; EXCLUSIVE_INCLUSIVE lets text inserted at the span's end
            // join it.
            builder.setSpan(greenSpan, messageBox.getIndex(), messageBox.getIndex() + messageBox.getCount(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.message_name.setText(builder);
            viewHolder.message_text.setText(messageBox.getContent());
        } else {
            if (messageBox.isFirstElement()) {
                viewHolder.adapter_title_rela.setVisibility(View.VISIBLE);
                viewHolder.adapter_title.setText("聊天记录");

            } else {
                viewHolder.adapter_title_rela.setVisibility(View.GONE);
            }

            // Chat-record matches put the highlight on the content and leave the name plain.
            SpannableStringBuilder builder = new SpannableStringBuilder(messageBox.getContent());
            builder.setSpan(greenSpan, messageBox.getIndex(), messageBox.getIndex() + messageBox.getCount(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.message_text.setText(builder);
            viewHolder.message_name.setText(messageBox.getBoxName());
        }

        return convertView;
    }


    /**
     * Only the reference is replaced; observers are not notified, so the list redraws after
     * notifyDataSetChanged is called.
     */
    public void addList(List<MessageBoxShow> list1) {
        this.list = list1;
    }

    class ViewHolder {
        TextView message_name;
        RoundedImageView message_icon;
        TextView message_text;

        TextView adapter_title;

        RelativeLayout adapter_title_rela;
    }
}
