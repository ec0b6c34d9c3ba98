/*
 * Profile settings screen that shows the role's nickname and introduction and opens an editor for
 * either one. onResume reads both values from SystemData each time the screen comes to the front,
 * so changes made in SetupRoleInfoEditActivity appear on return. It also registers network and tip
 * receivers that post to baseHandler. Touching a row highlights it on press; on release the row
 * turns white again and SetupRoleInfoEditActivity starts with extra "type" 1 for the name or 2 for
 * the introduction. The handler built in processLogic only shows or closes NormalDialog alerts.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;
import com.md.wee.utils.SystemConst;

/**
 * 角色资料设置界面
 *
 */
public class SetupRoleInfoActivity extends MoeBaseActivity implements View.OnTouchListener {
	private RelativeLayout setup_roleinfo_name_relative;
	private RelativeLayout setup_roleinfo_memo_relative;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	private TextView setup_roleinfo_memo;
	private TextView setup_roleinfo_name;
	private NormalDialog normalDialog;//弹出提示框

	@Override
	protected void onPause() {
		super.onPause();
		// Releases the receivers registered in onResume; the two must stay paired, because each
		// resume registers new instances.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
		MobclickAgent.onPause(this);
	}
	
	
	@Override
	protected void findViews() {
		setTitleBar("个人资料设置");
		setup_roleinfo_name_relative=(RelativeLayout) findViewById(R.id.setup_roleinfo_name_relative);
		setup_roleinfo_memo_relative=(RelativeLayout) findViewById(R.id.setup_roleinfo_memo_relative);
		setup_roleinfo_memo=(TextView) findViewById(R.id.setup_roleinfo_memo);
		setup_roleinfo_name=(TextView) findViewById(R.id.setup_roleinfo_name);
	}

	@Override
	protected void setListener() {
	
		setup_roleinfo_name_relative.setOnTouchListener(this);
		setup_roleinfo_memo_relative.setOnTouchListener(this);
	}

	@Override
	protected void processLogic() {
		
		 // This handler reacts only to the dialog messages listed below, which arrive from the two
		 // receivers.
		 baseHandler =new Handler(){
		 	@Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 switch (msg.what) {
					 case SystemConst.CODE_ONLINE_HOT_UPDATE://热更新提示
						 normalDialog =new NormalDialog(SetupRoleInfoActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
						 break;
					 case SystemConst.CODE_NET_CLOSE://网断提示
						 normalDialog =new NormalDialog(SetupRoleInfoActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
						 break;
					 case SystemConst.CODE_OFFLINE://服务器断开连接提示
						 normalDialog =new NormalDialog(SetupRoleInfoActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_offline));
						 break;

					 case SystemConst.CODE_CLOSE_DIALOG://关闭提示框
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
	protected void onResume() {
		super.onResume();
		// Reading the values here rather than in findViews is what refreshes the rows after
		// returning from the editor.
		setup_roleinfo_name.setText(SystemData.getInstance().getNickName());
		setup_roleinfo_memo.setText(SystemData.getInstance().getIntroduce());
		 //注册接受变化的广播
		 netWorkChangeBroadcastReceiver =new NetWorkChangeBroadcastReceiver(baseHandler);
		 IntentFilter filter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
	     registerReceiver(netWorkChangeBroadcastReceiver, filter);

		 //注册接受变化的广播
		 commonTipsBroadcast =new CommonTipsBroadcast(baseHandler);
		 IntentFilter filter3 = new IntentFilter("ACTION_COMMON_TIPS");
	     registerReceiver(commonTipsBroadcast, filter3);
	     MobclickAgent.onResume(this);
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	public int getResLayoutId() {
		return R.layout.setup_roleinfo_activity;
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	public void ProcessReceiveBroad(Intent mIntent) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for each event keeps the row receiving events after ACTION_DOWN, so both
		// the highlight branch and the release branch run.
		switch (v.getId()) {
		case R.id.setup_roleinfo_name_relative:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Press feedback: the row takes the view_line3 color until the finger lifts.
				setup_roleinfo_name_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setup_roleinfo_name_relative.setBackgroundColor(Color.WHITE);
				// The same editor activity serves both rows; only the "type" extra differs.
				Intent intent=new Intent(SetupRoleInfoActivity.this,SetupRoleInfoEditActivity.class);
				intent.putExtra("type",1);//1代表角色姓名
				startActivity(intent);
			}
			break;
		case R.id.setup_roleinfo_memo_relative:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				setup_roleinfo_memo_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setup_roleinfo_memo_relative.setBackgroundColor(Color.WHITE);
				Intent intent=new Intent(SetupRoleInfoActivity.this,SetupRoleInfoEditActivity.class);
				intent.putExtra("type",2);//2代表备注信息
				startActivity(intent);
			}
			break;
		default:
			break;
		}
		return true;
	}

}
