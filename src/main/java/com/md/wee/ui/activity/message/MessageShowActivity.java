/*
 * Shows one message on its own screen: either its text or, for a face expression, the image whose
 * path is looked up in the face-expression map. findViews reads the type, content and img extras
 * and chooses the view. processLogic installs baseHandler for offline, no-network, hot-update and
 * close-dialog messages. onResume and onPause register and remove the receivers that post to that
 * handler.
 */
package com.md.wee.ui.activity.message;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.SystemConst;

public class MessageShowActivity extends MoeBaseActivity implements View.OnTouchListener {
	
	private ImageView back_icon;//返回键
	private TextView message_show_content;//消息内容
	private ImageView message_show_img;//消息图片
	
	//正在显示的提示窗口
	private NormalDialog normalDialog;
	//增加网络监听广播
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	//公共提示广播
	private CommonTipsBroadcast commonTipsBroadcast;
	
	@Override
	public int getResLayoutId() {
		// 设置布局页面
		return R.layout.message_show_activity; 
	}
	
	
	@Override
	protected boolean isTranparent() {
		return false;
	}
	
	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
	}
	
	
	
	/**
	 * Removes the receivers created in onResume; a fresh pair is made on each resume, so these
	 * calls must stay matched with that registration.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		//注销广播
		this.unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//注册广播
		netWorkChangeBroadcastReceiver=new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, filter);
		commonTipsBroadcast=new CommonTipsBroadcast(baseHandler);
		filter=new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, filter);
	}
	
	
	@Override
	public void ProcessReceiveBroad(Intent intent) {
		
	}
	
	@Override
	protected void findViews() {
		back_icon=(ImageView) findViewById(R.id.back_icon);
		message_show_content=(TextView) findViewById(R.id.message_show_content);
		message_show_img=(ImageView) findViewById(R.id.message_show_img);
		// type 0 shows the content text; any other value hides the text and shows the face image
		// instead.
		int type=getIntent().getIntExtra("type", 0);
		String content=getIntent().getStringExtra("content");
		String faceId=getIntent().getStringExtra("img");
		if(type==0){
			message_show_content.setText(content);
			message_show_content.setVisibility(View.VISIBLE);
		}else{
			message_show_content.setVisibility(View.GONE);
			System.out.println("faceId="+faceId);
			// faceId must be a key of the face-expression map, because getPath is called on the
			// looked-up value without a null check.
			ImageUtils.loadImageForView(this,((FaceExpressionData)SystemData.getInstance().getFaceExpressionDataMap().get(faceId)).getPath(),message_show_img,0);
			
		}
		
	}
	

	@Override
	protected void setListener() {
		back_icon.setOnTouchListener(this);
	}

	@Override
	protected void processLogic() {
		//广播映射器
		baseHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Each dialog-opening case overwrites normalDialog, so only the newest dialog is
				// reachable by the close case below.
				switch (msg.what) {
				
					
				//用户被挤号	
				case SystemConst.CODE_OFFLINE:
					normalDialog = new NormalDialog(MessageShowActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;	
					
				//没网络	
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(MessageShowActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				//需要热更新
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					normalDialog = new NormalDialog(MessageShowActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
					
				}
				
				/**********10100是关闭窗口*********/
				switch (msg.what) {
				case SystemConst.CODE_CLOSE_DIALOG:
					if(normalDialog!=null){
						System.out.println("关闭");
						normalDialog.close();
					}
					break;
				}	
					
			}
		};
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP on the back icon finishes the activity; returning true consumes every
		// event so the ACTION_UP is delivered.
		switch (v.getId()) {
		case R.id.back_icon:
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				
			}
			if(event.getAction()==MotionEvent.ACTION_UP){
				this.finish();
			}
			break;

		default:
			break;
		}
		return true;
	}

}
