/*
 * Feeds a GridView of face expressions, recycling cell views through a Holder stored as the view's
 * tag. Each cell shows the expression's image, loaded by path through ImageUtils, and its
 * description. A null entry in the list is allowed and renders as a blank cell, with the image
 * hidden and empty text.
 */
package com.md.wee.adapter.Message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.utils.ImageUtils;

import java.util.List;

/**
 * gridView适配类
 */
public class GridViewAdapterForFaceExpression extends BaseAdapter {
    /**
     * Shared by reference with the caller. getCount, getItem and getView all read it directly, so
     * a change only shows after notifyDataSetChanged.
     */
    public List<FaceExpressionData> itemList;
    private Context mContext;

    public GridViewAdapterForFaceExpression(Context mContext,
                                            List<FaceExpressionData> objLists) {
        this.mContext = mContext;
        this.itemList = objLists;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // Only a freshly inflated view gets its findViewById lookups. A recycled convertView
        // brings its Holder back through getTag.
        if (convertView == null) {
            holder = new Holder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.girdview_item_face_expression, null);

            holder.img_gv_bg = (ImageView) convertView.findViewById(R.id.img_gv_bg);
            holder.txt_gv_name = (TextView) convertView.findViewById(R.id.txt_gv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        FaceExpressionData itemData = itemList.get(position);

        // Both branches set the image visibility and the text. This keeps a recycled cell from
        // showing the previous entry's state.
        if (itemData == null) {
            holder.img_gv_bg.setVisibility(View.GONE);
            holder.txt_gv_name.setText("");
        } else {
            holder.img_gv_bg.setVisibility(View.VISIBLE);
            holder.txt_gv_name.setText(itemData.getDesc());
            ImageUtils.loadImageForView(mContext, itemData.getPath(), holder.img_gv_bg, 0);
        }
        return convertView;
    }

    private static class Holder {
        ImageView img_gv_bg;
        TextView txt_gv_name;
    }
}
