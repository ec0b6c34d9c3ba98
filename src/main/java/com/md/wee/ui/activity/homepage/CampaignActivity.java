/*
 * Shows a list of campaign notices fetched with request 10410. `processLogic` installs
 * `baseHandler` before sending the request, so the reply and all status messages are handled in
 * one switch. That switch turns system status codes into a NormalDialog and turns message 66576
 * into rows from `noticeList`. `onResume` registers a connectivity receiver and an
 * "ACTION_COMMON_TIPS" receiver, both built with `baseHandler`, and `onPause` unregisters both, so
 * the two callbacks must stay paired.
 */
package com.md.wee.ui.activity.homepage;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.md.wee.R;
import com.md.wee.adapter.CampaingAdapter;
import com.md.wee.model.NoticeAdapterData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class CampaignActivity extends MoeBaseActivity {


    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    private NormalDialog normalDialog;
    private ListView campaing_listview;
    private List<NoticeAdapterData> campaignList = new ArrayList<>();
    private CampaingAdapter adapter;
    /**
     * True until the first successful 66576 reply has been handled; it selects which adapter field
     * receives the newly built adapter.
     */
    private boolean first = true;
    private CampaingAdapter adapter2;
    @Override
    public int getResLayoutId() {
        return R.layout.campaign_activity;
    }
    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }
    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();  //推送
        setTitleBar("活动");
        campaing_listview = (ListView)findViewById(R.id.campaing_listview);
    }

    @Override
    protected void setListener() {

    }



    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so these calls rely on the matching registration in onResume having run.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each receiver keeps the handler object that `baseHandler` holds at this moment;
        // assigning a new handler to `baseHandler` afterwards does not reach receivers already
        // created.
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter localIntentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, localIntentFilter);
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter localIntentFilter1 = new IntentFilter(
                "ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, localIntentFilter1);
    }

    @Override
    protected void processLogic() {
        // The handler is assigned before request10410 is sent, so the reply is routed into this
        // switch rather than into an earlier handler.
        baseHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        // Every status code builds a new dialog and overwrites `normalDialog`, so
                        // CODE_CLOSE_DIALOG closes only the most recently shown one.
                        normalDialog = new NormalDialog(CampaignActivity.this, R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(CampaignActivity.this, R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(CampaignActivity.this, R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog!=null){
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    // The payload of this message is cast to the X10410 reply, so it must only be
                    // sent with that object.
                    case 66576:
                        MoeHttpProtocol.X10410 protocol = (MoeHttpProtocol.X10410)msg.obj;
                        // Only resultCode 0 changes the list; resultCode 1 and any other code
                        // leave the screen as it is.
                        if(protocol.outParam.resultCode==0){
                            if(first){
                                try {
                                    // A JSONException ends the loop early, but the notices already
                                    // added are kept and the adapter is still set below.
                                    for(int i =0;i<protocol.outParam.noticeList.length();i++){
                                        JSONObject o = protocol.outParam.noticeList.getJSONObject(i);
                                        NoticeAdapterData qaata = new NoticeAdapterData(o);
                                        campaignList.add(qaata);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                adapter = new CampaingAdapter(CampaignActivity.this, campaignList,baseHandler);
                                campaing_listview.setAdapter(adapter);
                            }else{
                                adapter2 = new CampaingAdapter(CampaignActivity.this, campaignList,baseHandler);
                                campaing_listview.setAdapter(adapter2);
                            }
                            first = false;
                        }else if(protocol.outParam.resultCode ==1 ){

                        }
                        break;
                }
            }
        };
        // The request is sent only after the handler above exists, so the 66576 reply has
        // somewhere to go.
        MoeHttpTools.request10410(1, baseHandler);
    }


    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }
}
