/*
 * Shows a loading image and a FriendListView filled with a fixed set of sample strings, and wires
 * pull-to-refresh so that each refresh waits about a second off the UI thread, appends one entry
 * to the shared list and then closes the refresh header. The adapter and the refresh callback both
 * work on the same `list` object, which is why appending plus `notifyDataSetChanged` is enough to
 * show the new row. `stepMainActivity` cancels `timer` when one is set, opens SearchRoomActivity
 * and finishes this screen.
 */
package com.md.wee.ui.activity.friend;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import com.md.wee.R;
import com.md.wee.adapter.LvAdapter;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.widget.FriendListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class TranstionActivity extends MoeBaseActivity {


    private AnimationDrawable anim;
    private ImageView imageView;
    private FriendListView lv;
    private List<String> list;
    private LvAdapter adapter;
    private Timer timer;


    @Override
    public int getResLayoutId() {
        return R.layout.transtion_activity;
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void findViews() {
        imageView = (ImageView) findViewById(R.id.loading_img);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        lv = (FriendListView) findViewById(R.id.goodfriendlistview);
        // The adapter keeps this same list instance, so later appends in the refresh callback
        // become visible once the adapter is notified; it starts with 17 entries.
        list = new ArrayList<>();
        list.add("devuser");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        list.add("我们都是开发者");
        adapter = new LvAdapter(list, this);
        lv.setAdapter(adapter);

        // The listener is set after the adapter, so a refresh always has an adapter to notify.
        lv.setonRefreshListener(new FriendListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The sleep runs in doInBackground so the UI thread stays free and the refresh
                // header stays visible during the pause; an interrupted or failed sleep is only
                // printed, and onPostExecute still appends and completes the refresh.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                    @Override
                    protected void onPostExecute(Void result) {
                        // Runs on the UI thread: the adapter is told about the new entry before
                        // the refresh header is closed.
                        // Each pull-to-refresh appends one more entry after about a one-second
                        // pause, so the list grows by one per refresh.
                        list.add("刷新后添加的内容");
                        adapter.notifyDataSetChanged();
                        lv.onRefreshComplete();
                    }

                }.execute(null, null, null);
            }
        });
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    public void stepMainActivity() {
        Intent intent = new Intent(TranstionActivity.this, SearchRoomActivity.class);
        // `timer` is null unless something assigned it, so the check keeps this path from failing
        // when no timer was started.
        if (timer != null) {
            timer.cancel();
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in
        // SearchRoomActivity does not return here.
        finish();
    }



}
