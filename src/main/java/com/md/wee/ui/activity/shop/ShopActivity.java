/*
 * Shows the shop landing page, where three rows open the face, clothes and background sub-shops
 * and each tap is logged as an analytics event. Receivers for connectivity changes and
 * "ACTION_COMMON_TIPS" broadcasts are created in onResume and removed in onPause, and both post to
 * baseHandler. processLogic replaces baseHandler with a handler that opens or closes a
 * NormalDialog alert for network, hot-update and offline codes. setListener uses the row fields
 * filled by findViews, so findViews must run first.
 */
package com.md.wee.ui.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.md.wee.R;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.md.wee.utils.SystemConst;

/**
 * 游戏商城首页
 */
public class ShopActivity extends MoeBaseActivity implements View.OnTouchListener {

	private RelativeLayout shangcheng_meirongyuan_rela;
	private RelativeLayout shangcheng_yifu_rela;
	private RelativeLayout shangcheng_backgroud_rela;
	private Intent intent;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
    /**
     * Holds only the latest alert: each alert case overwrites it, so CODE_CLOSE_DIALOG closes just
     * the most recently shown dialog.
     */
    private NormalDialog normalDialog;

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Unregistering here and creating new receivers in onResume keeps each registration paired
		// with one resume/pause cycle.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// The receiver keeps whatever baseHandler holds right now, so it reaches the handler built
		// in processLogic only if that method ran before this resume.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		intentFilter = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, intentFilter);
	}

	@Override
	public int getResLayoutId() {
		return R.layout.shop_activity;
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {

	}

	@Override
	protected void processLogic() {
		 // Replaces the inherited baseHandler; the broadcast receivers and every NormalDialog
		 // created below get this handler, so their messages arrive here.
		 baseHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case SystemConst.CODE_CLOSE_DIALOG: {
					// Guards against a close request arriving before any alert has been shown.
					if( normalDialog!=null ){
						System.out.println("关闭");
						normalDialog.close();
					}
				} break;
					case SystemConst.CODE_NET_CLOSE: {
							// The three alert cases differ only in the message text; each builds a
							// new dialog that takes baseHandler so it can post back.
							normalDialog = new NormalDialog(ShopActivity.this, R.mipmap.tanhao,baseHandler);
							normalDialog.show();
							normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
						}
						break;
					case SystemConst.CODE_ONLINE_HOT_UPDATE: {
							normalDialog = new NormalDialog(ShopActivity.this, R.mipmap.tanhao,baseHandler);
							normalDialog.show();
							normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
						}
						break;
					case SystemConst.CODE_OFFLINE: {
							normalDialog = new NormalDialog(ShopActivity.this, R.mipmap.tanhao,baseHandler);
							normalDialog.show();
							normalDialog.setLoadingText(getString(R.string.alert_system_offline));
						}
						break;
				}
			}
		};
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// The leaving-shop event is logged when the activity is destroyed, not when back is
		// pressed.
		MobclickAgent.onEvent(this, "PAGE_SHOP_BACK");
	}
    

	@Override
	protected void setListener() {
		shangcheng_meirongyuan_rela.setOnTouchListener(this);
		shangcheng_yifu_rela.setOnTouchListener(this);
		shangcheng_backgroud_rela.setOnTouchListener(this);
	}

	@Override
	protected void findViews() {
		PushAgent.getInstance(this).onAppStart();
		setTitleBar("商城");
		shangcheng_meirongyuan_rela = (RelativeLayout) findViewById(R.id.shangcheng_meirongyuan_rela);
		shangcheng_yifu_rela = (RelativeLayout) findViewById(R.id.shangcheng_yifu_rela);
		shangcheng_backgroud_rela = (RelativeLayout) findViewById(R.id.shangcheng_backgroud_rela);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Each row turns grey and opens its sub-shop on ACTION_DOWN, not on release; ACTION_UP
		// or ACTION_CANCEL only restores white.
		switch (v.getId()) {
		case R.id.shangcheng_meirongyuan_rela:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				shangcheng_meirongyuan_rela.setBackgroundColor(Color.parseColor("#d3d3d3"));
				MobclickAgent.onEvent(this, "PAGE_SHOP_FACE");
				intent=new Intent(this, FaceShopActivity.class);
				startActivity(intent);
			}
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				shangcheng_meirongyuan_rela.setBackgroundColor(Color.parseColor("#ffffff"));

			}
			break;
		case R.id.shangcheng_yifu_rela:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				shangcheng_yifu_rela.setBackgroundColor(Color.parseColor("#d3d3d3"));
				MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES");
				intent=new Intent(this, ClothesShopActivity.class);
				startActivity(intent);
			}

			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				shangcheng_yifu_rela.setBackgroundColor(Color.parseColor("#ffffff"));

			}
			break;
		case R.id.shangcheng_backgroud_rela:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				shangcheng_backgroud_rela.setBackgroundColor(Color.parseColor("#d3d3d3"));
				MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND");
				intent=new Intent(this, BgShopActivity.class);
				startActivity(intent);
			}

			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				shangcheng_backgroud_rela.setBackgroundColor(Color.parseColor("#ffffff"));

			}
			break;
		}

		// Returning true consumes ACTION_DOWN, which is what makes the view receive the later
		// ACTION_UP or ACTION_CANCEL that resets the colour.
		return true;
	}


	
}
