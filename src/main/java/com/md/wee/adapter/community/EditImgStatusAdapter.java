/*
 * Lists CameraRoleData poses from the base class's list, one text cell each, and wires every cell
 * to report its pose. Cells are reused without a holder: the text view is looked up and the click
 * listener replaced on each bind, so a reused cell always reports the pose it shows.
 */
package com.md.wee.adapter.community;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.md.wee.R;
import com.md.wee.model.CameraRoleData;

/**
 * The poses of the photo editor's state picker (EditImageActivity): one cell per pose, showing
 * its name. Tapping one hands the pose to the listener.
 */
public class EditImgStatusAdapter extends BaseAbsAdapter<CameraRoleData> {

    private OnPositionListener listener;

    public EditImgStatusAdapter(Context context) {
        super(context);
    }

    public void setOnPositionListener(OnPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With parent and false the row gets layout params from the parent but is not
            // attached; the list attaches it.
            convertView = mInflater.inflate(R.layout.item_edit_status, parent, false);
        }
        final CameraRoleData data = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(data.getDisplayName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Nothing happens on tap until a listener is set.
                    listener.onPosition(data);
                }
            }
        });
        return convertView;
    }

    public interface OnPositionListener {
        void onPosition(CameraRoleData object);
    }
}
