/*
 * Edits one friend's settings: a switch sets or clears the friend's star flag, and a row opens
 * FriendAliasSetActivity. The starting state comes from Content.otherPeopleIsStar when it is
 * non-empty, otherwise from the "ISSTAR" intent extra, and "0" means the switch is on. Each toggle
 * writes the flag to the FriendService row and to matching entries of SystemData's friend list,
 * sends request10306, and copies star_para into Content.otherPeopleIsStar. baseHandler handles
 * only the dialog codes raised by the two receivers registered in onResume.
 */
package com.md.wee.ui.activity.friend;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.md.wee.content.Content;
import com.md.wee.db.model.Friend;
import com.md.wee.db.service.FriendService;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;

import java.util.Iterator;

import me.evdanor.switchbutton.SwitchButton;
import com.md.wee.utils.SystemConst;

/**
 * 好友信息编辑界面
 */
public class FriendEditActivity extends MoeBaseActivity implements
		View.OnTouchListener {
	private SwitchButton switch_bar;
	private TextView title, title_complete;
	private ImageView back_icon;
	private RelativeLayout set_remark_relative;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Friend's name and uid read from the "NAME" and "USERID" intent extras; they are forwarded to
	 * the alias screen.
	 */
	private String namePara;
	private String userIdPara;
	/**
	 * Star flag as a string: "0" is starred (switch on) and "1" is not.
	 */
	private String star_para;
	private NormalDialog normalDialog;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;

	@Override
	public int getResLayoutId() {
		return R.layout.friend_edit_activity;
	}

	@Override
	protected void findViews() {
		// A non-empty shared value wins over the intent extra, so a toggle made earlier carries
		// over to this screen.
		if (Content.otherPeopleIsStar.equals("")) {
			star_para = getIntent().getStringExtra("ISSTAR");
		} else {
			star_para = Content.otherPeopleIsStar;
		}
		namePara = getIntent().getStringExtra("NAME");
		userIdPara = getIntent().getStringExtra("USERID");
		back_icon = (ImageView) findViewById(R.id.back_icon);
		switch_bar = (SwitchButton) findViewById(R.id.switch_bar);
		title = (TextView) findViewById(R.id.title);
		title_complete = (TextView) findViewById(R.id.title_complete);
		set_remark_relative = (RelativeLayout) findViewById(R.id.set_remark_relative);
		// Only "0" turns the switch on; any other value leaves it off.
		if (star_para.equals("0")) {
			switch_bar.setChecked(true);
		} else {
			switch_bar.setChecked(false);
		}
		switch_bar
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(
							CompoundButton buttonView, boolean isChecked) {
						// Turning the switch off stores "1". If no database row exists, star_para
						// keeps its old value, and that old value is what gets written to
						// Content.otherPeopleIsStar.
						if (!isChecked) {// 取消
							Friend friend = fsvc.queryByUid(userIdPara);
							if (friend != null) {
								friend.setIsStar("1");
								fsvc.update(friend);
								star_para = "1";
							}
							// Updates every in-memory friend whose uid matches, without touching
							// the list's order or size.
							Iterator<Friend> fs = SystemData
									.getInstance().getFriendList().iterator();
							while (fs.hasNext()) {
								Friend f = fs.next();
								if (f.getUid().equals(userIdPara)) {
									f.setIsStar("1");
								}
							}							 
							// Sends true when the star is cleared, with the name taken again from
							// the intent extra.
							MoeHttpTools.request10306(userIdPara, true,
									getIntent().getStringExtra("NAME"),
									baseHandler);
						} else {
							// Turning the switch on stores "0" in the row and in the matching list
							// entries, then sends request10306 with false.
							Friend friend = fsvc.queryByUid(userIdPara);
							if (friend != null) {
								friend.setIsStar("0");
								fsvc.update(friend);
								star_para = "0";
							}
							Iterator<Friend> fs = SystemData
									.getInstance().getFriendList().iterator();
							while (fs.hasNext()) {
								Friend f = fs.next();
								if (f.getUid().equals(userIdPara)) {
									f.setIsStar("0");
								}
							}
							MoeHttpTools.request10306(userIdPara, false,
									getIntent().getStringExtra("NAME"),
									baseHandler);
						}
						Content.otherPeopleIsStar = star_para;
					}
				});

	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {

	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	protected void setListener() {
		back_icon.setOnTouchListener(this);
		set_remark_relative.setOnTouchListener(this);
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter netWorkChangeIntentFiler = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, netWorkChangeIntentFiler);
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter commonTipsIntentFiler = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, commonTipsIntentFiler);
	}

	@Override
	protected void processLogic() {
		// Handles only dialog control: closing the current dialog, or opening a warning dialog for
		// hot update, offline or network loss.
		baseHandler = new Handler() {

			@SuppressWarnings("unused")
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case SystemConst.CODE_CLOSE_DIALOG:
					if (normalDialog != null) {
						System.out.println("关闭");
						normalDialog.close();
					}
					break;
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					// Each alert creates a new dialog and replaces normalDialog, so only the
					// latest one can be closed through CODE_CLOSE_DIALOG.
					normalDialog = new NormalDialog(FriendEditActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
					
				case SystemConst.CODE_OFFLINE:
					normalDialog = new NormalDialog(FriendEditActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;
					
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(FriendEditActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;

				default:
					break;
				}
			}

		};

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.back_icon:
			// 返回
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				back_icon.setImageResource(R.mipmap.back_icon_new_press);
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				back_icon.setImageResource(R.mipmap.back_icon_new);
				finish();
			}

			break;

		case R.id.set_remark_relative:
			// Opens the alias screen on touch down and passes the current star_para, so the new
			// screen sees any toggle made here.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				Intent intent = new Intent(FriendEditActivity.this,
						FriendAliasSetActivity.class);
				System.out.println("DATA  USERID="
						+ getIntent().getStringExtra("USERID"));
				intent.putExtra("USERID", userIdPara);
				intent.putExtra("NAME", namePara);
				intent.putExtra("ISSTAR", star_para);
				startActivity(intent);
			}
			break;
		}
		// Consuming every event keeps clicks from firing on these views; only down and up are
		// acted on.
		return true;
	}

	/**
	 * Created with the activity instance, so it exists before findViews installs the switch
	 * listener that uses it.
	 */
	FriendService fsvc = new FriendService();

}
