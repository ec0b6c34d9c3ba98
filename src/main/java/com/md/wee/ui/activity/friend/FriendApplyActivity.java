/*
 * Shows the user's incoming friend requests in a swipe list, lets them filter the list by
 * nickname, and sends a reply for a chosen request. processLogic builds baseHandler and sends
 * request10302 with the stored friend-apply update time. When the X10302 result reaches the
 * handler, getFriendApply saves the new time, applies each added, changed or removed entry to the
 * FriendApplyService store and the shared SystemData list, then binds that list to the main list
 * view. A CODE_DELETE_FRIEND message starts request10303, and an X10303 result with code 0
 * triggers a fresh 10302 fetch. The network and tips receivers report into the same handler.
 */
package com.md.wee.ui.activity.friend;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Friend.SearchNewFriendApplyForAdapter;
import com.md.wee.bean.FriendModelBeen;
import com.md.wee.db.model.FriendApply;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.FriendApplyService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.Utils;
import com.md.wee.widget.SideSlipListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 新朋友
 */
public class FriendApplyActivity extends MoeBaseActivity implements View.OnTouchListener {
	private ImageView back_icon,delete_btn;
	private LinearLayout search_text;
	private TextView title,cancel_button;
	private RelativeLayout search_input_show_layout,friendapply_main_layout,friendapply_search_layout,search_Rela;
	private EditText search_condition;
	private SideSlipListView sideSlipListView,sideSlipSearchListView;
	/**
	 * Same list object that SystemData holds, assigned only by getFriendApply; it stays null until
	 * the first 10302 result, and the search filter checks for that.
	 */
	private List<FriendApply> friendApplyList;
	/**
	 * One instance, cleared and refilled on every edit, so any adapter built over it sees the new
	 * matches once notified.
	 */
	private List<FriendApply> searchFriendApplyList = new ArrayList<FriendApply>();
	/**
	 * Holds whichever adapter was created last, for the main list or the search list;
	 * getFriendApply, the text watcher and the search action all replace it.
	 */
	private SearchNewFriendApplyForAdapter applyForAdapter;
	private List<FriendModelBeen> fakeListData;
	/**
	 * Both receivers are recreated in every onResume, so these fields always refer to the pair
	 * that onPause must unregister.
	 */
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	/**
	 * Only the most recent dialog is kept, which is the one CODE_CLOSE_DIALOG closes.
	 */
	private NormalDialog normalDialog;
	
	/**
	 * Copied name by name into fakeListData at the end of findViews.
	 */
	private static String [] test_name = {
		"月亮","包子","奥丁","曹操","德高望重","恶人","飞龙","歌曲","胡歌","济公","柯镇恶","李小龙","马永贞","奶奶","哦","骗子","钱百万","闰土","石头","天天","无名","西瓜","友人","郑克爽","小草","射雕英雄传","神雕侠侣","回来吧大叔","浪漫满屋"
	};
	
	@Override
	public int getResLayoutId() {
		return R.layout.friend_apply_activity;
	}

	@Override
	protected void findViews() {
		back_icon = (ImageView) findViewById(R.id.back_icon);
		search_text = (LinearLayout) findViewById(R.id.search_text);
		search_input_show_layout = (RelativeLayout) findViewById(R.id.search_input_show_layout);
		search_condition = (EditText) findViewById(R.id.search_condition);
		friendapply_main_layout = (RelativeLayout) findViewById(R.id.friendapply_main_layout);
		friendapply_search_layout = (RelativeLayout) findViewById(R.id.friendapply_search_layout);
		search_Rela = (RelativeLayout) findViewById(R.id.search_Rela);
		//list主页面
		sideSlipListView = new SideSlipListView(this);
		sideSlipListView.initSlideMode(2);
		sideSlipListView.setDividerHeight(0);
		// Both swipe lists are built in code and fill their containers: this one shows all
		// requests, and the one below shows search matches inside friendapply_search_layout.
		friendapply_main_layout.addView(sideSlipListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		//list search页面
		sideSlipSearchListView = new SideSlipListView(this);
		sideSlipSearchListView.initSlideMode(2);
		sideSlipSearchListView.setDividerHeight(0);
		friendapply_search_layout.addView(sideSlipSearchListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		cancel_button = (TextView) findViewById(R.id.cancel_button);
		title = (TextView) findViewById(R.id.title);
		delete_btn = (ImageView) findViewById(R.id.delete_btn);
		// The delete button starts hidden, and nothing in this class shows it again.
		delete_btn.setVisibility(View.GONE);
		title.getPaint().setFakeBoldText(true);
		
		search_condition.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Filtering runs only for non-empty text; empty text just empties the match list.
				if (!editable.equals("") && editable != null && !editable.toString().equals("")) {
					searchFriendApplyList.clear();
					if (friendApplyList != null) {
						for (int i = 0; i < friendApplyList.size(); i++) {
							// Case-insensitive substring match on the nickname, e.g. typing "ab"
							// matches the name "xAbc" because both sides become lowercase.
							if (("" + friendApplyList.get(i).getName().toLowerCase()).contains(editable.toString().toLowerCase())) {
								FriendApply apply = friendApplyList.get(i);
								searchFriendApplyList.add(apply);
							}
						}
						
						// Each non-empty edit binds a new adapter over the reused match list to
						// the search view.
						applyForAdapter = new SearchNewFriendApplyForAdapter(FriendApplyActivity.this, searchFriendApplyList,baseHandler);
						sideSlipSearchListView.setAdapter(applyForAdapter);
					}
					
				}else {
					searchFriendApplyList.clear();
				}
				// the list may not be loaded yet
				if (applyForAdapter != null) {
					applyForAdapter.notifyDataSetInvalidated();
				}
			}
		});
		
		search_condition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {
				// On the keyboard's search action, the search list is rebound to the current
				// matches; returning false leaves default handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					applyForAdapter = null;
					if (!search_condition.getText().equals("")) {
						applyForAdapter = new SearchNewFriendApplyForAdapter(FriendApplyActivity.this, searchFriendApplyList,baseHandler);
						sideSlipSearchListView.setAdapter(applyForAdapter);
					}
				}
				return false;
			}
		});
		
		// Builds one FriendModelBeen per entry of test_name, setting only its name.
		fakeListData = new ArrayList<FriendModelBeen>();
		for (int i = 0; i < test_name.length; i++) {
			FriendModelBeen model = new FriendModelBeen();
			model.setName(test_name[i]);
			fakeListData.add(model);
		}
	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {
		
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
	}

	@Override
	protected void setListener() {
		// onTouch returns true for these views, so it consumes their whole gesture and acts on raw
		// down/up events.
		back_icon.setOnTouchListener(this);
		search_text.setOnTouchListener(this);
		cancel_button.setOnTouchListener(this);
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Unregisters the instances created by the latest onResume.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each receiver gets the current value of baseHandler, which processLogic assigns.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter netWorkChangeIntentFiler = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, netWorkChangeIntentFiler);
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		// Broadcasts with the action "ACTION_COMMON_TIPS" go to CommonTipsBroadcast.
		IntentFilter commonTipsIntentFiler = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, commonTipsIntentFiler);
	}

	@Override
	protected void processLogic() {

		// Single dispatch point for server results, adapter actions and receiver alerts on the
		// main thread.
		baseHandler = new Handler() {

			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case SystemConst.CODE_CLOSE_DIALOG:
					if (normalDialog != null) {
						System.out.println("关闭");
						normalDialog.close();
					}
					break;
				// The message object is the X10302 result of request10302.
				case 66306:
					MoeHttpProtocol.X10302 x10302 = (MoeHttpProtocol.X10302) msg.obj;
					getFriendApply(x10302);
					break;
				// The message object is an X10303 result, whose result code decides the feedback.
				case 66307:
					MoeHttpProtocol.X10303 x10303 = (MoeHttpProtocol.X10303) msg.obj;
					parseFinishApply(x10303);
					break;
					
				case SystemConst.CODE_DELETE_FRIEND:
					
					FriendApply apply = (FriendApply) msg.obj;
					// Starts request10303 for the applicant's uid, passing 0 and this handler.
					MoeHttpTools.request10303(apply.getUid(), 0, baseHandler);
					
					break;
					
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					// Each alert code creates a new warning dialog and overwrites normalDialog, so
					// CODE_CLOSE_DIALOG closes only the latest one.
					normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
					
				case SystemConst.CODE_OFFLINE:
					normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;
					
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				default:
					break;
				}
			}
		};
		// Prefixing "" turns the stored update time into the string the request takes;
		// getFriendApply later replaces that time with the server's.
		MoeHttpTools.request10302("" + SystemData.getInstance()
				.getUpdateTime_friendApply(), baseHandler);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm;
		switch (v.getId()) {
		case R.id.back_icon:
			// 返回
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// The pressed icon shows on down, and the normal icon is restored on up before the
				// screen closes.
				back_icon.setImageResource(R.mipmap.back_icon_new_press);
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				back_icon.setImageResource(R.mipmap.back_icon_new);
				finish();
			}
			break;
		case R.id.search_text:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Both down and up reveal the search input layout, so a short tap shows it even if
				// the down event is missed.
				search_input_show_layout.setVisibility(View.VISIBLE);
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				search_input_show_layout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.cancel_button:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
				// Hides the keyboard and the search layout; clearing the text then runs
				// afterTextChanged with empty input, which empties the match list.
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); 
				search_input_show_layout.setVisibility(View.GONE);
				search_condition.setText("");
			}
			
			break;
		default:
			break;
		}

		// Returning true for every view consumes all touch events, so these views get no click
		// callbacks.
		return true;
	}
	
	/**
	 * Maps the reply result code to feedback: 0 reloads the requests, and 1 to 4 each show an
	 * error dialog with its own text. Any other code does nothing.
	 */
	private void parseFinishApply(MoeHttpProtocol.X10303 x10303) {
		if (x10303.outParam.resultCode.intValue() == 0) {// 处理成功
			// After a successful reply, the requests are fetched again from the saved update time,
			// so the list reflects the change.
			MoeHttpTools.request10302("" + SystemData.getInstance()
					.getUpdateTime_friendApply(), baseHandler);
		} else if (x10303.outParam.resultCode.intValue() == 1) {// 系统异常
			// For errors, the text is set before show(), unlike the alert cases in the handler.
			normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("系统异常");
			normalDialog.show();
		} else if (x10303.outParam.resultCode.intValue() == 2) {// 没有好友请求
			normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("没有这个请求");
			normalDialog.show();
		} else if (x10303.outParam.resultCode.intValue() == 3) {// 已经是好友
			normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("已经是好友");
			normalDialog.show();
		} else if (x10303.outParam.resultCode.intValue() == 4) {// 不能自己为好友
			normalDialog = new NormalDialog(FriendApplyActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("不能加自己为好友");
			normalDialog.show();
		}
	}
	
	/**
	 * 获得好友申请
	 * @param x10302
	 */
	private void getFriendApply(MoeHttpProtocol.X10302 x10302) {
		UserTimestampService utsvc = new UserTimestampService();
		UserTimestamp tamp = new UserTimestamp();
		FriendApplyService fasvc = new FriendApplyService();
		// The new update time goes both to SystemData and to the UserTimestamp row with id "2",
		// which is deleted first and then written through update.
		SystemData.getInstance().setUpdateTime_friendApply(
				x10302.outParam.updateTime);
		utsvc.deleteItemByItemId("2");
		tamp.setId("2");
		tamp.setTime("" + x10302.outParam.updateTime);
		utsvc.update(tamp);
		// 状态0:新增１:修改2:删除
		boolean needRefresh = false;
		for (int i = 0; i < x10302.outParam.userList.length(); i++) {
			try {
				JSONObject appleyData = x10302.outParam.userList.getJSONObject(i);
				int updateFlag = appleyData.getInt("updateFlag");
				FriendApply app = new FriendApply();
				// Local id is the current time plus the index, e.g. time 1000 and i = 3 give 1003;
				// each uid stays tied to its server userId.
				app.setId(System.currentTimeMillis() + i);
				app.setUid(appleyData.getString("userId"));
				app.setIconRes(appleyData.getString("iconRes"));
				app.setFullLengthRes(appleyData.getString("msgFullLengthRes"));
				app.setName(appleyData.getString("nickName"));
				app.setReason(appleyData.getString("reason"));
				// Integer fields are stored as strings by prefixing "".
				app.setReplyType("" + appleyData.getInt("replyType"));
				app.setSex("" + appleyData.getInt("sex"));
				app.setVip("0");
				if (updateFlag == 0) {// 新增
					// New entries are written to the database and appended to the in-memory list
					// directly; changes and removals instead rely on initFriendApplyList reloading
					// it.
					fasvc.create(app);
					SystemData.getInstance().getFriendApplyList().add(app);
				} else if (updateFlag == 1) {// 修改
					needRefresh = true;
					// A change is applied as a delete by uid followed by a fresh insert.
					fasvc.deleteItemByItemId(app.getUid());
					fasvc.create(app);
				} else if (updateFlag == 2) {// 删除
					needRefresh = true;
					fasvc.deleteItemByItemId(app.getUid());
				}
				if (needRefresh) {
					SystemData.getInstance().initFriendApplyList();
				}
			} catch (JSONException e) {
				// A malformed entry is skipped, and the loop goes on with the next one.
				e.printStackTrace();
			}
		}
		
		// Rebinds the main list to the shared SystemData list and resizes the view to fit all its
		// rows.
		friendApplyList = SystemData.getInstance().getFriendApplyList();
		applyForAdapter = new SearchNewFriendApplyForAdapter(FriendApplyActivity.this, friendApplyList,baseHandler);
		sideSlipListView.setAdapter(applyForAdapter);
		Utils.setListViewHeightBasedOnChildren(sideSlipListView);
	}

}
