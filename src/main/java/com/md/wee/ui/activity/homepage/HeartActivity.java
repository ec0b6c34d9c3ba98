/*
 * Shows the hearts the player has received, one page of up to 10 at a time, and picks a header
 * background from how many of the allowed hearts have arrived. processLogic sends request 10409
 * with the stored heart update time. The reply, handled in case 66569 of baseHandler, stores each
 * mail through PlayerMailService, reloads and sorts all stored mails into the SystemData heart
 * list, and shows the first page. Pulling up the list copies the next page from that cached list
 * into heartList and posts message 17, which refreshes the adapter. Network and tip receivers are
 * registered in onResume, removed in onPause, and report through baseHandler to the dialog cases.
 */
package com.md.wee.ui.activity.homepage;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.HeartAdapter;
import com.md.wee.db.model.PlayerMail;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.PlayerMailService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.HeartCompareByTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class HeartActivity extends MoeBaseActivity{
	/**
	 * Rows handed to the adapter; it only grows, by one page per pull up, in the shown code.
	 */
	private List<PlayerMail> heartList=new ArrayList<PlayerMail>();
	private RelativeLayout  heart_back;
	private PullToRefreshListView heart_listview;
	private HeartAdapter adapter;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	private NormalDialog normalDialog;
	/**
	 * Every stored mail, reloaded and sorted on each successful 10409 reply before being published
	 * to SystemData.
	 */
	private List<PlayerMail> baseList=new ArrayList<PlayerMail>();
	/**
	 * Count of entries from the SystemData heart list already copied into heartList, which is also
	 * the index the next page starts from.
	 */
	private int showCount=0;
    /**
     * Set when a pull up finds nothing left to copy; case 17 then shows the no-more-history
     * dialog.
     */
    private boolean empty=false;
    PlayerMailService pmSvc=new PlayerMailService();
    private TextView get_count;
	@Override
	public int getResLayoutId() {
		return R.layout.heart_activity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new receiver is built on each resume with the baseHandler current at that moment, and
		// onPause unregisters it, so the two calls must stay paired.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter mIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, mIntentFilter);
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter mIntentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, mIntentFilter2);
	}

	@Override
	protected void findViews() {
		setTitleBar("收到的爱心");
		heart_back=(RelativeLayout) findViewById(R.id.rl_heart);
		heart_listview=(PullToRefreshListView) findViewById(R.id.heart_listview);
		// Only pulling from the end of the list triggers loading, so onPullDownToRefresh does
		// nothing beyond logging; the labels below are set on the end loading layout only.
		heart_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		heart_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		heart_listview.getLoadingLayoutProxy(false, true).setPullLabel("下拉刷新...");
		heart_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
		heart_listview.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
		heart_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				System.out.println("pull down");
			}
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				System.out.println("pull up");
		    // show the next page of up to 10 hearts from the cached list
		    if(SystemData.getInstance().getHeartList().size()==showCount){
				System.out.println("没有新数据");
				empty=true;
		    }else{
		    	    if(SystemData.getInstance().getHeartList().size()<showCount+10){
		    	    	for(int i=showCount;i<showCount+(SystemData.getInstance().getHeartList().size()-showCount);i++){
		    	    		heartList.add(SystemData.getInstance().getHeartList().get(i));
		    	    	}
		    	    	showCount=SystemData.getInstance().getHeartList().size();
		    	    }else{
		    	    	for(int i=showCount;i<showCount+10;i++){
		    	    		heartList.add(SystemData.getInstance().getHeartList().get(i));
		    	    	}
		    	    	showCount+=10;
		    	    }
		    }
		    // The refresh is ended through baseHandler in case 17 rather than here, after
		    // heartList has been extended.
		    Message msg=Message.obtain();
			msg.what=17;
			baseHandler.sendMessage(msg);
			}
		});
		get_count=(TextView) findViewById(R.id.tv_heart_count);
		get_count.setText(SystemData.getInstance().getGetHeart()+"/"+SystemData.getInstance().getGetHeartTotal());
		// Background follows the received count against the total: with a total of 100, 0 gives
		// picture 1, 20 gives 2 (below 33), 50 gives 3 (below 66), 80 gives 4, and 100 or more
		// gives 5.
		if(SystemData.getInstance().getGetHeart()==0L){
			  heart_back.setBackgroundResource(R.mipmap.reciveheart1);
		  }else if(SystemData.getInstance().getGetHeart()<(SystemData.getInstance().getGetHeartTotal()*0.33)){
			     heart_back.setBackgroundResource(R.mipmap.reciveheart2);
		  }else if(SystemData.getInstance().getGetHeart()<(SystemData.getInstance().getGetHeartTotal()*0.66)){
			  heart_back.setBackgroundResource(R.mipmap.reciveheart3);
		  }else if(SystemData.getInstance().getGetHeart()<SystemData.getInstance().getGetHeartTotal()){
			  heart_back.setBackgroundResource(R.mipmap.reciveheart4);
		  }else{
			  heart_back.setBackgroundResource(R.mipmap.reciveheart5);
		  }
	}

	@Override
	protected void setListener() {
	}

	@Override
	protected void processLogic() {
		// heart_listview is read here, so findViews must have run first.
		adapter=new HeartAdapter(this);
		heart_listview.setAdapter(adapter);
		baseHandler=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				// next page appended after pull up
				case 17:
					adapter.notifyDataSetChanged();
					heart_listview.onRefreshComplete();
					if(empty){
						   normalDialog=new NormalDialog(HeartActivity.this,R.mipmap.tanhao,baseHandler);
						   normalDialog.setLoadingText("没有更多历史了");
						   normalDialog.show();
					}
					
					break;
				// response of request 10409
				case 66569:
					  MoeHttpProtocol.X10409 x10409=(MoeHttpProtocol.X10409) msg.obj;
					  if(x10409.outParam.resultCode.intValue()==0){
						  
						  // Each mail is parsed and stored on its own; a malformed entry is
						  // skipped with a stack trace and the rest are still stored.
						  for(int i=0;i<x10409.outParam.mailList.length();i++){
							  try {
								JSONObject jsonData;
								jsonData = x10409.outParam.mailList.getJSONObject(i);
								PlayerMail mail=new PlayerMail(jsonData,i);   
								 pmSvc.create(mail);
							  } catch (JSONException e) {
								e.printStackTrace();
							 }
						  }
						// The list is rebuilt from everything stored, not just this reply, then
						// sorted by HeartCompareByTime and shared through SystemData so that pull
						// up pages read from it.
						baseList=pmSvc.loadAll();
                  	    HeartCompareByTime comparator = new HeartCompareByTime(); 
					    Collections.sort(baseList,comparator); 
					    SystemData.getInstance().setHeartList(baseList); 
					  
					    // First page: with 7 stored mails all 7 are shown and showCount becomes 7;
					    // with 25 only indices 0..9 are shown and showCount becomes 10.
					    if(SystemData.getInstance().getHeartList().size()<10){
					    	heartList.addAll(SystemData.getInstance().getHeartList());
					    	showCount=SystemData.getInstance().getHeartList().size();
					    }else{
					        for(int i=0;i<10;i++){
							heartList.add(SystemData.getInstance().getHeartList().get(i));
					        }
					        showCount=10;
					  }
					    adapter.update(heartList);
					    UserTimestampService svc=new UserTimestampService();
						// The timestamp row with id 11 is deleted and written again with the
						// reply's updateTime. That time is also kept in SystemData and passed to
						// the next request10409 call from this screen.
						svc.deleteItemByItemId("11");
						UserTimestamp tamp=new UserTimestamp();
						tamp.setId("11");
						tamp.setTime(x10409.outParam.updateTime+"");
						svc.update(tamp);
						SystemData.getInstance().setUpdateTime_heart(x10409.outParam.updateTime);
					  }else if(x10409.outParam.resultCode.intValue()==1){
						  
					  }
					  break;
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					// Each status code builds a new dialog and keeps only the latest in
					// normalDialog, so CODE_CLOSE_DIALOG closes only that one.
					normalDialog=new NormalDialog(HeartActivity.this,R.mipmap.tanhao,baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
				case SystemConst.CODE_NET_CLOSE:
					normalDialog=new NormalDialog(HeartActivity.this,R.mipmap.tanhao,baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				case SystemConst.CODE_OFFLINE:
					normalDialog=new NormalDialog(HeartActivity.this,R.mipmap.tanhao,baseHandler);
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
		// Sent after baseHandler is replaced so that the reply reaches the handler above.
		MoeHttpTools.request10409(SystemData.getInstance().getUpdateTime_heart(), baseHandler);
	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {
		
		
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
		
	}
	@Override
    protected void onPause() {
		super.onPause();
		// Removes the two receivers registered in onResume, so each resume and pause pair
		// registers and removes exactly one of each.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}

}
