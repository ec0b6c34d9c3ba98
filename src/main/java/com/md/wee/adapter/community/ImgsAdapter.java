/*
 * Shows the image files in the base class's list as cropped thumbnails, one cell per path, loaded
 * by Glide. Cells are reused without a holder; each bind reloads the image into the reused view
 * and replaces the click listener, so a tap reports the path now shown.
 */
package com.md.wee.adapter.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import base.BaseAbsAdapter;

import com.bumptech.glide.Glide;
import com.md.wee.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album's image grid (ImgsActivity): one thumbnail per image path. Tapping one hands its path
 * to the listener.
 */
public class ImgsAdapter extends BaseAbsAdapter<String> {

    /**
     * Optional; without it taps do nothing.
     */
    private OnPositionListener listener;

    public ImgsAdapter(Context context) {
        super(context);
    }

    public void setListener(OnPositionListener listener) {
        this.listener = listener;
    }

    /**
     * isClear drops the images shown so far; the paths are copied into the adapter's own list.
     */
    public void update(List<String> urls, boolean isClear) {
        // urls must not be null, as addAll would throw. Example: with 3 paths shown, update(2
        // paths, false) shows 5 and update(2 paths, true) shows 2.
        List<String> list = isClear ? new ArrayList<String>() : new ArrayList<>(mDataSource);
        list.addAll(urls);
        update(list);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_imgs, parent, false);
        }
        final String url = getItem(position);
        ImageView imgPhoto = (ImageView) convertView.findViewById(R.id.img_photo);
        // The path is read as a local file; centerCrop fills the cell and cuts off the overflow.
        Glide.with(mContext).load(new File(url)).centerCrop().into(imgPhoto);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPosition(url);
                }
            }
        });
        return convertView;
    }

    public interface OnPositionListener {
        void onPosition(String url);
    }
}
