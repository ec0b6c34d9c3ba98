package com.md.wee.adapter.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.md.wee.R;
import com.md.wee.model.StringResData;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset bubble words of one pose (WordsActivity). Tapping one hands it to the listener.
 */
public class BubbleWordAdapter extends BaseAbsAdapter<StringResData> {

    private OnPositionLister listener;

    public BubbleWordAdapter(Context context) {
        super(context);
    }

    public void setListener(OnPositionLister listener) {
        this.listener = listener;
    }

    /**
     * isClear drops the words shown so far; the words are copied into the adapter's own list, so
     * the caller may reuse its list.
     */
    public void update(List<StringResData> words, boolean isClear) {
        List<StringResData> list = isClear ? new ArrayList<StringResData>() : new ArrayList<>(mDataSource);
        list.addAll(words);
        update(list);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bubble_word, parent, false);
        }
        final StringResData data = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_word)).setText(data.getContent());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPosition(data);
                }
            }
        });
        return convertView;
    }

    public interface OnPositionLister {
        void onPosition(StringResData data);
    }
}
