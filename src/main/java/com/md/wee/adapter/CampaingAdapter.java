/*
 * Adapts a list of NoticeAdapterData into campaign rows that show two titles, a start~end time
 * span, a type label and an icon fetched with Picasso. getView recycles rows through a ViewHolder
 * kept in the view's tag, and each bind starts an image load into a new Target after cancelling
 * the one the recycled row was still waiting on. Tapping a row opens WebviewActivity with the
 * item's title and content. addList swaps the backing list that getCount, getItem and getView all
 * read from.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.model.NoticeAdapterData;
import com.md.wee.ui.activity.WebviewActivity;
import com.md.wee.utils.DateTimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class CampaingAdapter extends BaseAdapter {
    private List<NoticeAdapterData> list;
    private Context context;


    private Handler handler;

    public CampaingAdapter(Context context, List<NoticeAdapterData> list, Handler handler) {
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
        final NoticeAdapterData noticeBean = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Views are inflated and looked up only when no recycled view is offered; a reused
            // view brings its holder back through getTag.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_campaign_adapter, null);
            viewHolder.app_main = (RelativeLayout) convertView.findViewById(R.id.app_main);
            viewHolder.appName = (TextView) convertView.findViewById(R.id.app_name);
            viewHolder.appIntro = (TextView) convertView.findViewById(R.id.app_intro);
            viewHolder.appTime = (TextView) convertView.findViewById(R.id.app_time);
            viewHolder.campaingLabel = (ImageView) convertView.findViewById(R.id.campaing_label);
            viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.app_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The empty-string concatenation turns each title into a String, so a null title displays
        // as the text "null".
        viewHolder.appName.setText("" + noticeBean.getTitle1());
        viewHolder.appIntro.setText("" + noticeBean.getTitle2());

        final ViewHolder finalViewHolder = viewHolder;
        // A tag of exactly "0" shows the loaded bitmap as is, and any other tag stamps the label
        // on it through createCircleImage; getTag() must not return null. The failure and
        // placeholder callbacks do nothing, so the icon keeps what it showed before.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (noticeBean.getTag().equals("0")) {
                    finalViewHolder.appIcon.setImageBitmap(bitmap);
                } else {
                    Bitmap photoio = createCircleImage(bitmap);
                    finalViewHolder.appIcon.setImageBitmap(photoio);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // Cancelling the request still aimed at this holder stops a slow load for the row's
        // previous item from landing on the new item's icon; keeping the Target in the holder also
        // holds a strong reference to it while the load runs.
        if (viewHolder.iconTarget != null) {
            Picasso.with(context).cancelRequest(viewHolder.iconTarget);
        }
        viewHolder.iconTarget = target;
        Picasso.with(context).load(noticeBean.getImage()).into(target);

        // Type 1 picks the test label and type 2 the game label.
        if (noticeBean.getType() == 1) {
            viewHolder.campaingLabel.setImageResource(R.mipmap.test_label);
        } else if (noticeBean.getType() == 2) {
            viewHolder.campaingLabel.setImageResource(R.mipmap.game_label);
        }
        // Both ends go through DateTimeUtils.getTimeFromString and are joined with "~".
        viewHolder.appTime.setText(DateTimeUtils.getTimeFromString(noticeBean.getStart()) + "~" + DateTimeUtils.getTimeFromString(noticeBean.getEnd()));
        // The listener is replaced on every bind, so a click always sends the item now shown at
        // this position, with TYPE and SUBTYPE both "2".
        viewHolder.app_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("TYPE", "2");
                intent.putExtra("SUBTYPE", "2");
                intent.putExtra("TITLE", noticeBean.getTitle1());
                intent.putExtra("CONTENT", noticeBean.getContent());
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Only the reference is replaced; observers are not notified, so the list redraws after
     * notifyDataSetChanged is called.
     */
    public void addList(List<NoticeAdapterData> list1) {
        this.list = list1;
    }

    class ViewHolder {
        RelativeLayout app_main;
        TextView appName;
        TextView appIntro;
        TextView appTime;
        ImageView campaingLabel;
        ImageView appIcon;
        Target iconTarget;
    }


    // Draws the label overlay on top of the source bitmap
    private Bitmap createCircleImage(Bitmap source) {
        // A new ARGB_8888 bitmap of the source's size gets the source at the origin, then
        // new_label2, decoded on every call, at (0,0) with SRC_OVER, so label pixels cover the
        // source by their alpha and any part beyond the source's bounds is clipped. For example, a
        // 120x120 source and a 40x40 label give a 120x120 result with the label in its top-left
        // 40x40; the source bitmap itself is not drawn into.
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        Bitmap target = BitmapFactory.decodeResource(context.getResources(), R.mipmap.new_label2);
        Bitmap dist = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(dist);
        canvas.drawBitmap(source, 0f, 0f, null);
        canvas.drawBitmap(target, 0f, 0f, paint);
        paint.setXfermode(null);
        return dist;
    }
}
