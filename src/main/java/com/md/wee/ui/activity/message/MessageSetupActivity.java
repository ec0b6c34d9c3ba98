/*
 * Shows the chat settings for one message box: pin, do-not-disturb and block switches, the other
 * user's profile, and a command to clear the box's history. processLogic reads the box id, target
 * id and three flag strings from Intent extras. It sets each switch from its flag before attaching
 * that switch's listener, and every toggle resends all three flags through request10406.
 * processLogic also installs baseHandler, which takes the X10108 profile reply and the offline,
 * no-network, hot-update and close-dialog messages. Those last messages come from the receivers
 * that onResume registers and onPause removes.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.service.MessageService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import me.evdanor.switchbutton.SwitchButton;
import com.md.wee.utils.SystemConst;

public class MessageSetupActivity extends MoeBaseActivity implements View.OnTouchListener {
	
	private ImageView back_icon;//返回键
	private RelativeLayout message_role_rela;//角色登录记录
	private RelativeLayout message_setup_clear_rela;//清除全部记录
	private SwitchButton message_setup_top_swicth;//消息置顶开关
	private SwitchButton message_setup_refuse_swicth;//消息免打扰开关
	private SwitchButton message_setup_blackbook_swicth;//加入黑名单开关
	private RoundedImageView message_icon;//用户头像
	private TextView message_name;//用户名字
	private TextView message_introduce;//用户简介
	
	/**
	 * boxId and targetId come from Intent extras; boxName is filled only by a successful profile
	 * reply in getUserInfo.
	 */
	private String boxId;
	private String boxName;
	private String boxIcon;
	/**
	 * In each flag string, "1" shows its switch unchecked and any other value shows it checked; a
	 * listener rewrites its own flag to "1" or "0" before sending.
	 */
	private String isTop;
	private String donotDisturb;
	private String targetId;
	private String shield;
	
	
	//正在显示的提示窗口
	private NormalDialog normalDialog;
	//增加网络监听广播
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	//公共提示广播
	private CommonTipsBroadcast commonTipsBroadcast;
	
	@Override
	public int getResLayoutId() {
		// 设置布局页面
		return R.layout.message_setup_activity; 
	}
	
	
	@Override
	protected boolean isTranparent() {
		return false;
	}
	
	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
	}
	
	
	
	/**
	 * Unregisters the two receivers made in onResume; each onResume creates new instances, so
	 * registration and removal must stay paired or unregisterReceiver is handed a receiver that is
	 * not registered.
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
		message_role_rela=(RelativeLayout) findViewById(R.id.message_role_rela);
		message_setup_clear_rela=(RelativeLayout) findViewById(R.id.message_setup_clear_rela);
		message_setup_top_swicth=(SwitchButton) findViewById(R.id.message_setup_top_swicth);
		message_setup_refuse_swicth=(SwitchButton) findViewById(R.id.message_setup_refuse_swicth);
		message_setup_blackbook_swicth=(SwitchButton) findViewById(R.id.message_setup_blackbook_swicth);
		message_icon=(RoundedImageView) findViewById(R.id.message_icon);
		message_name=(TextView) findViewById(R.id.message_name);
		message_introduce=(TextView) findViewById(R.id.message_introduce);
	}
	

	@Override
	protected void setListener() {
		back_icon.setOnTouchListener(this);
		message_setup_clear_rela.setOnTouchListener(this);
		message_role_rela.setOnTouchListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void processLogic() {
		// All three flag extras must be non-null, because equals is called on each of them below
		// and in every listener.
		boxId=getIntent().getStringExtra("boxId");
		targetId=getIntent().getStringExtra("targetId");
		isTop=getIntent().getStringExtra("isTop");
		donotDisturb=getIntent().getStringExtra("donotDisturb");
		shield=getIntent().getStringExtra("shield");
		
		System.out.println("boxId="+boxId+"boxName="+boxName+"boxIcon="+boxIcon+"isTop="+isTop+"donotDisturb="+donotDisturb+"targetId="+targetId);
		
		// The checked state is set before the listener is attached, so this initial state sends no
		// request. Example: isTop "0" gives a checked switch; unchecking it sets isTop to "1" and
		// sends pinned as true.
		if(!isTop.equals("1")){
			message_setup_top_swicth.setChecked(true);
		}else{
			message_setup_top_swicth.setChecked(false);
		}
		message_setup_top_swicth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each toggle sends the current value of all three flags, so the other two keep
				// whatever their own switches last set.
				if(!isChecked){
					isTop="1";
				}else{
					isTop="0";
				}
				//发送请求设置是否置顶
				MoeHttpTools.request10406(boxId, targetId, isTop.equals("1")?true:false, donotDisturb.equals("1")?true:false, shield.equals("1")?true:false, baseHandler);
			}
		});
		
		if(!donotDisturb.equals("1")){
			message_setup_refuse_swicth.setChecked(true);
		}else{
			message_setup_refuse_swicth.setChecked(false);
		}
		message_setup_refuse_swicth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked){
					donotDisturb="1";
				}else{
					donotDisturb="0";
				}
				//发送请求设置是否免打扰
				MoeHttpTools.request10406(boxId, targetId, isTop.equals("1")?true:false, donotDisturb.equals("1")?true:false, shield.equals("1")?true:false, baseHandler);
			}
		});
		
		if(!shield.equals("1")){
			message_setup_blackbook_swicth.setChecked(true);
		}else{
			message_setup_blackbook_swicth.setChecked(false);
		}
		message_setup_blackbook_swicth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Both branches open a notice dialog and store it in normalDialog, so a later
				// CODE_CLOSE_DIALOG message closes this dialog.
				if(!isChecked){
					shield="1";
						
					normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.setLoadingText("屏蔽对方后将无法收到对方发送的消息。");
					normalDialog.show();
				}else{
					shield="0";
					normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.setLoadingText("您已允许接收对方发送的消息。");
					normalDialog.show();
				}
				//发送请求设置是否屏蔽
				MoeHttpTools.request10406(boxId, targetId, isTop.equals("1")?true:false, donotDisturb.equals("1")?true:false, shield.equals("1")?true:false, baseHandler);
			}
		});
		
		//广播映射器
		baseHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Every case that opens a dialog overwrites normalDialog, so only the newest
				// dialog can be closed by CODE_CLOSE_DIALOG.
				switch (msg.what) {
				//关闭提示窗口
				case SystemConst.CODE_CLOSE_DIALOG:
					if(normalDialog!=null){
						normalDialog.close();
					}
					break;
				
				//获取对方用户信息
				case 65800:
					// A message with what 65800 carries an X10108 object in msg.obj, which is
					// handed straight to getUserInfo; request10108 below is sent with this
					// handler.
					getUserInfo((MoeHttpProtocol.X10108)msg.obj);
					break;	
					
				//用户被挤号	
				case SystemConst.CODE_OFFLINE:
					normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;	
					
				//没网络	
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				//需要热更新
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
					
				}
			}
		};
		//发送请求根据好友id看用户信息
		MoeHttpTools.request10108(targetId, baseHandler);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP acts. Returning true consumes the ACTION_DOWN as well, so the view keeps
		// receiving the rest of the gesture, including its ACTION_UP.
		switch (v.getId()) {
		case R.id.back_icon:
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				
			}
			if(event.getAction()==MotionEvent.ACTION_UP){
				this.finish();
			}
			break;
		case R.id.message_setup_clear_rela:
			if(event.getAction()==MotionEvent.ACTION_DOWN){
					
			}
			if(event.getAction()==MotionEvent.ACTION_UP){
				final SpecialDialog specialDialog=new SpecialDialog(MessageSetupActivity.this, 3);
				specialDialog.show();
				// boxName is set only by getUserInfo on result code 0. Before that it is null and
				// the generic "对方" is shown instead.
				specialDialog.setLoadingText("提示", "你确定清空与"+(boxName!=null?boxName:"对方")+"的聊天记录吗?", null);
				specialDialog.sureDialog("", new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Deletes the stored messages for boxId through MessageService, then
						// removes the box's entry from the in-memory map so neither copy keeps the
						// cleared history.
						MessageService mgSvc=new MessageService();
						mgSvc.deleteItemByMsgboxId(boxId);
						//清空内存中的每一个盒子对应的消息
						SystemData.getInstance().getEveryBoxMessageMap().remove(boxId);
						normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
						normalDialog.setLoadingText("清空完成");
						normalDialog.show();
					}
				});
			}
			break;

		default:
			break;
		}
		return true;
	}
	
	/**
	* <p>方法描述 : 个人信息 	</p>
	* <p>方法参数 : X10108 protocol : 协议对象	</p>
	*/
	private void getUserInfo(MoeHttpProtocol.X10108 protocol) {
		// Code 0 fills the profile views and boxName, codes 1 and 2 open an error dialog, and any
		// other code changes nothing.
		switch (protocol.outParam.resultCode) {
			case 0:
				boxName=protocol.outParam.nickName;
				message_name.setText(protocol.outParam.nickName);
				message_introduce.setText(protocol.outParam.introduce);
				// The avator_back background is set first, then loadImageForViewFromNet is asked
				// to put iconRes into the same view.
				message_icon.setBackgroundResource(R.mipmap.avator_back);
				message_icon.setMutateBackground(true);
				//异步加载封面图片
				ImageUtils.loadImageForViewFromNet(this, protocol.outParam.iconRes, message_icon,0);
				
				break;
	
			case 1:
				// 系统异常
				normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.chahao, baseHandler);
				normalDialog.setLoadingText("系统异常");
				normalDialog.show();
				break;
	
			case 2:
				// 查无此人
				normalDialog = new NormalDialog(MessageSetupActivity.this, R.mipmap.tanhao, baseHandler);
				normalDialog.setLoadingText("查无此人");
				normalDialog.show();
				break;
	
		}
	}
	

}
