/*
 * Shows the notice list returned by request 10410 and closes itself when the close icon is tapped.
 * processLogic installs baseHandler and sends the request. The reply, handled in case 66576, turns
 * each notice JSON entry into a NoticeAdapterData and hands the list to the adapter created in
 * findViews. Network and tip receivers are registered in onResume and removed in onPause,
 * alongside the analytics resume and pause calls, and they report through baseHandler to the
 * dialog cases.
 */
package com.md.wee.ui.activity.homepage;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.md.wee.R;
import com.md.wee.adapter.NoticeAdapter;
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

public class NoticeActivity extends MoeBaseActivity{
	@BindView(R.id.notice_close)
    ImageView notice_close;
	@BindView(R.id.notice_listview)
	ListView notice_listview;
	private NoticeAdapter adapter;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	 private NormalDialog normalDialog;
	/**
	 * Static handle to the latest created NoticeActivity, set in findViews and cleared in
	 * onDestroy only while it still points at that activity.
	 */
	public static Activity instance = null;
	@Override
	public int getResLayoutId() {
		return R.layout.notice_activity;
	}

	@Override
	protected void findViews() {
		PushAgent.getInstance(this).onAppStart();
		setTitleBar("公告");
		 instance = this;
		adapter=new NoticeAdapter(this);
		// notice_listview is used here, so the view binding must have happened before findViews
		// runs.
		notice_listview.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// A new receiver is built on each resume with the baseHandler current at that moment;
		// onPause unregisters both receivers, so the calls must stay paired.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter mIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, mIntentFilter);
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter mIntentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, mIntentFilter2);
	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void processLogic() {
		baseHandler=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				// response of request 10410
				case 66576:
					  MoeHttpProtocol.X10410 x10410=(MoeHttpProtocol.X10410) msg.obj;
					  // A fresh list per reply, so the adapter gets only this reply's notices;
					  // when resultCode is not 0 the adapter is not updated.
					  List<NoticeAdapterData> nList=new ArrayList<NoticeAdapterData>();
					  if(x10410.outParam.resultCode.intValue()==0){
						  // Each entry is parsed on its own. A malformed entry is skipped and the
						  // rest of the list is still shown.
						  for(int i=0;i<x10410.outParam.noticeList.length();i++){
							  try {
								JSONObject jsonData= x10410.outParam.noticeList.getJSONObject(i);
								NoticeAdapterData data=new NoticeAdapterData(jsonData);
								nList.add(data);
							  } catch (JSONException e) {
								  e.printStackTrace();
							  }
						  }
						  adapter.update(nList);
					  }else if(x10410.outParam.resultCode.intValue()==1){
						  
					  }
					  break;
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					// Each status code creates a new dialog; normalDialog keeps only the latest,
					// which is the one CODE_CLOSE_DIALOG closes.
					normalDialog=new NormalDialog(NoticeActivity.this,R.mipmap.tanhao,baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
				case SystemConst.CODE_NET_CLOSE:
					normalDialog=new NormalDialog(NoticeActivity.this,R.mipmap.tanhao,baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				case SystemConst.CODE_OFFLINE:
					normalDialog=new NormalDialog(NoticeActivity.this,R.mipmap.tanhao,baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;
				  // close the dialog
				  case SystemConst.CODE_CLOSE_DIALOG:
					  if(normalDialog!=null){
						  System.out.println("关闭");
						  normalDialog.close();
					  }
					  break;
				}
			}
		};
		// Sent after baseHandler is replaced, so that the reply arrives at case 66576 above.
		MoeHttpTools.request10410(0, baseHandler);
	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {
		

	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
		
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@OnClick(R.id.notice_close)
	void closeNotice(){
		MobclickAgent.onEvent(this, "PAGE_MAIN_NOTIC_BACK");
		finish();
		
	}
	
	@Override
    protected void onPause() {
		super.onPause();
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Checked so that a newer NoticeActivity that already took the static slot is not cleared
		// when an older one is destroyed.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

}
