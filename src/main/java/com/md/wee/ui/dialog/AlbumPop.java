/*
 * Lists image folders in a popup. The constructor inflates pop_album, scans local images once
 * through Util.LocalImgFileList and hands the result to AlbumAdapter. Each row loads its folder's
 * first image with Glide and shows the folder's name and count. A tap passes that folder to the
 * SelectAlbumItemListener; the row tap itself does not dismiss the popup.
 */
package com.md.wee.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.BaseAbsAdapter;

import com.bumptech.glide.Glide;
import com.md.wee.R;
import com.md.wee.utils.camera.FileTraversal;
import com.md.wee.utils.camera.Util;

import java.io.File;

/**
 * Drop-down list of the albums (ImgsActivity): each folder that holds images, with its first image,
 * its name and how many images it has. Choosing one hands it to the listener. A touch outside
 * closes the list.
 */
public class AlbumPop extends PopupWindow {

    private SelectAlbumItemListener listener;

    public AlbumPop(Context context, SelectAlbumItemListener listener) {
        // Full width with height fitted to the list; the final true makes the popup focusable, so
        // it takes touch and key input, back included.
        super(LayoutInflater.from(context).inflate(R.layout.pop_album, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        setOutsideTouchable(true);
        // A transparent background is set because a PopupWindow needs one for outside touches to
        // dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        AlbumAdapter adapter = new AlbumAdapter(context);
        ((ListView) getContentView().findViewById(R.id.lv_album)).setAdapter(adapter);
        // The scan runs once, on the constructing thread, so reopening the same popup shows the
        // same list.
        adapter.update(new Util(context).LocalImgFileList());
    }

    private class AlbumAdapter extends BaseAbsAdapter<FileTraversal> {

        AlbumAdapter(Context context) {
            super(context);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, and a new one is inflated only when none is passed in.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_album, parent, false);
            }
            final FileTraversal album = getItem(position);
            ImageView imgCover = (ImageView) convertView.findViewById(R.id.img_album_cover);
            // Each album must hold at least one file for get(0), and centerCrop fills the cover
            // view. The row text is the name plus the count in full-width brackets, e.g.
            // Camera（12）.
            Glide.with(mContext).load(new File(album.getFilecontent().get(0))).centerCrop().into(imgCover);
            ((TextView) convertView.findViewById(R.id.tv_album_name)).setText(
                    album.getFilename() + "（" + album.getFilecontent().size() + "）");
            // A new listener is set on each call, so a reused row reports the album it now shows,
            // not the one it was first made for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getPhotos(album);
                }
            });
            return convertView;
        }
    }

    public interface SelectAlbumItemListener {
        void getPhotos(FileTraversal fileTraversal);
    }
}
