/*
 * Daily recommendation screen that fetches a recommendation list and shows it in a ListView.
 * processLogic first creates baseHandler and then calls MoeHttpTools.request10606 with it, so the
 * reply (message 67078 carrying an X10606) lands in a handler that already exists. The appList
 * entries of a successful reply are copied into RecommemtAdapterData objects, sorted with
 * RecommendCompareByOrder and handed to a new RecommendAdapter. While the screen is resumed, the
 * same handler also receives network and tip broadcasts and shows or closes a NormalDialog for
 * them.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.md.wee.R;
import com.md.wee.adapter.RecommendAdapter;
import com.md.wee.model.RecommemtAdapterData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.RecommendCompareByOrder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 每日推荐界面
 *
 */
public class SetupRecommendActivity extends MoeBaseActivity {
	private ListView setup_recommend_listview;
	/**
	 * Filled from each successful 10606 reply and passed to the adapter. The code here appends to
	 * it and does not clear it, so a second reply adds its entries to those already held.
	 */
	private List<RecommemtAdapterData> recommemtlist=new ArrayList<RecommemtAdapterData>();
	private NormalDialog normalDialog;//弹出提示框
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registrations in onResume, which create new receiver instances each time.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		 //注册接受变化的广播
		 netWorkChangeBroadcastReceiver =new NetWorkChangeBroadcastReceiver(baseHandler);
		 IntentFilter filter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
	     registerReceiver(netWorkChangeBroadcastReceiver, filter);
	     
	     //注册接受变化的广播
		 commonTipsBroadcast =new CommonTipsBroadcast(baseHandler);
		 IntentFilter filter3 = new IntentFilter("ACTION_COMMON_TIPS");
	     registerReceiver(commonTipsBroadcast, filter3);
	}

	@Override
	protected void findViews() {
		setTitleBar("每日推荐");
		setup_recommend_listview=(ListView) findViewById(R.id.setup_recommend_listview);
		
	}

	@Override
	protected void setListener() {
	}

	@Override
	protected void processLogic() {
	
		 baseHandler =new Handler(){
		 	@Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 switch (msg.what) {
				     case SystemConst.CODE_ONLINE_HOT_UPDATE://热更新提示
				    	 normalDialog =new NormalDialog(SetupRecommendActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
						 break;
					 case SystemConst.CODE_NET_CLOSE://网断提示
						 normalDialog =new NormalDialog(SetupRecommendActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
						 break;
					 case SystemConst.CODE_OFFLINE://服务器断开连接提示
						 normalDialog =new NormalDialog(SetupRecommendActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_offline));
						 break;
		            case SystemConst.CODE_CLOSE_DIALOG://关闭提示框
			                if(normalDialog!=null){
			                     System.out.println("关闭");
			                     normalDialog.close();
			                }
		                   break;
	    	
			    	 
		            // Only resultCode 0 builds the list; for any other code the screen keeps what
		            // it already shows.
		            case 67078://用户接受服务器推荐列表
		            	MoeHttpProtocol.X10606 x10606Response=(MoeHttpProtocol.X10606) msg.obj;
		            		if (x10606Response.outParam.resultCode==0) {
		            			// Each entry needs all six keys. If getString or getInt throws
		            			// JSONException, only that entry is skipped, because add is the
		            			// last statement in the try; the loop then continues with the next
		            			// entry.
		            			for(int i=0;i<x10606Response.outParam.appList.length();i++){
		            				try {
		            					RecommemtAdapterData recommemtAdapterData=new RecommemtAdapterData();
		            					JSONObject j=x10606Response.outParam.appList.getJSONObject(i);
		            					recommemtAdapterData.setMeaId(j.getString("meaId"));
		            					recommemtAdapterData.setDesc(j.getString("desc"));
		            					recommemtAdapterData.setIcon(j.getString("icon"));
		            					recommemtAdapterData.setOrder(j.getInt("order"));
		            					recommemtAdapterData.setTitle(j.getString("title"));
		            					recommemtAdapterData.setUrl(j.getString("url"));
		            					recommemtlist.add(recommemtAdapterData);
									} catch (JSONException e) {
										e.printStackTrace();
									}
		            				
		            			}//排序
		            			RecommendCompareByOrder recommendCompareByOrder=new RecommendCompareByOrder();
		            			
		            			// Sorting runs after every entry is parsed, so the adapter
		            			// receives the list in the comparator's order. A new adapter is
		            			// built for each reply rather than refreshing an existing one.
		            			Collections.sort(recommemtlist,recommendCompareByOrder);
		            			RecommendAdapter adapter=new RecommendAdapter(SetupRecommendActivity.this, recommemtlist,baseHandler);
		            			setup_recommend_listview.setAdapter(adapter);
		            		}
		            		if (x10606Response.outParam.resultCode==1) {
							}
		            	break;
				 
				 }
			 }
		 };
		 /**
		  * 请求x10606用户接受服务器推荐列表
		  * */
		 MoeHttpTools.request10606(baseHandler);
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	public int getResLayoutId() {
		return R.layout.setup_recommend_activity;
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	public void ProcessReceiveBroad(Intent mIntent) {

	}
	
}
