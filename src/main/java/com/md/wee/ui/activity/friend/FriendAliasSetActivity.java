/*
 * Lets the user set a remark name (alias) for a friend, save it to the server, then store it
 * locally. findViews fills the field from Content.otherPeopleRemarkName or, when that is empty,
 * from the NAME intent extra. Touching the complete button sends protocol 10306 on a background
 * thread with the USERID and ISSTAR extras, and the reply arrives on baseHandler as message 66310.
 * On success the alias is written to the Friend record through FriendService, to matching entries
 * of SystemData's friend list and to Content.otherPeopleRemarkName, and then the activity
 * finishes. NameLengthFilter limits input by a weighted length in which double-byte characters
 * count twice.
 */
package com.md.wee.ui.activity.friend;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.content.Content;
import com.md.wee.db.model.Friend;
import com.md.wee.db.service.FriendService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.widget.ClearEditText.ClearEditText;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.md.wee.utils.SystemConst;

public class FriendAliasSetActivity extends MoeBaseActivity implements View.OnTouchListener{
	
	
	private ImageView back_icon;
	private ImageView qingchu;
	private TextView title;
	private TextView title_complete;
	
	
	private ClearEditText editext_input_name;
	//系统广播
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    //系统提示广播
    private CommonTipsBroadcast commonTipsBroadcast;
	//弹出框对象
    private NormalDialog normalDialog;
	/**
	 * Reads and updates the locally stored Friend record once the server accepts the new alias.
	 */
	FriendService fsvc = new FriendService();

	@Override
	public void ProcessReceiveBroad(Intent intent) {

	}
	
	@Override
	public int getResLayoutId() {
		return R.layout.friend_alias_set_fragment;
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
	}
	
    @Override 
    protected void onPause() 
    {
    	super.onPause();
    	// Unregisters both receivers registered in onResume; each resume creates fresh instances,
    	// so registrations stay paired across pause and resume.
    	unregisterReceiver(netWorkChangeBroadcastReceiver);
    	//系统提示广播
		unregisterReceiver(commonTipsBroadcast);
    }
    
    @Override
    protected void onResume()
    {
    	super.onResume();
	    //网络状态广播
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		// Both receivers report through baseHandler, whose message cases are defined in
		// processLogic.
		IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);
		//系统提示广播
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
    	IntentFilter intentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
    	registerReceiver(commonTipsBroadcast, intentFilter2);
    }

	@Override
	protected void processLogic() {
		
    	// Replaces baseHandler with one that closes dialogs, handles the 10306 reply and shows
    	// system alerts; the request thread delivers its result here, so the UI changes run on
    	// this handler's thread.
    	baseHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
				case SystemConst.CODE_CLOSE_DIALOG:// 关闭弹出框
					if(normalDialog!=null)
		            {
		            	System.out.println("关闭");
		            	normalDialog.close();
		            }
					break;
				// Reply to the alias request: resultCode 0 means saved, 1 means system error, and
				// any other code does nothing.
				case 66310:// 10306协议
					MoeHttpProtocol.X10306 pro = (MoeHttpProtocol.X10306) msg.obj;
					if (pro.outParam.resultCode == 0)
					{
						// The alias is read again from the field rather than from the request, so
						// it is whatever the field holds when the reply arrives.
						String memo = editext_input_name.getText().toString();
						String userId = getIntent().getStringExtra("USERID");
						Friend friend = fsvc.queryByUid(userId);
						if(friend!=null){
							friend.setAlias(memo);// 更改别名
							fsvc.update(friend);
						}
						// Every entry in the in-memory list with this uid is updated, not just the
						// first one.
						Iterator<Friend> it = SystemData.getInstance().getFriendList().iterator();
						while (it.hasNext())
						{
							Friend f = it.next();
							if (f.getUid().equals(userId))
							{
								f.setAlias(memo);// 更改别名
							}
						}
						// Keeps the alias so that findViews fills it in the next time this screen
						// opens.
						Content.otherPeopleRemarkName = editext_input_name.getText().toString();
						if(normalDialog!=null)
			            {
			            	System.out.println("关闭");
			            	normalDialog.close();
			            }
						finish();
					}
					else if (pro.outParam.resultCode == 1)// 系统错误
					{
						if(normalDialog!=null)
			            {
			            	normalDialog.close();
			            }
			            // Closes any open dialog first so that only one is shown, then shows an
			            // error dialog with the cross icon.
			            normalDialog = new NormalDialog(FriendAliasSetActivity.this, R.mipmap.chahao,
			            		baseHandler);
		                normalDialog.setLoadingText("系统异常");
		                normalDialog.show();
						
					}
					break;
				// Each of the three alerts below shows a warning dialog with its matching message;
				// CODE_CLOSE_DIALOG closes it.
				case SystemConst.CODE_ONLINE_HOT_UPDATE: // 系统热更新
					normalDialog = new NormalDialog(FriendAliasSetActivity.this, R.mipmap.tanhao,
							baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
				case SystemConst.CODE_NET_CLOSE: // 网络关闭
					normalDialog = new NormalDialog(FriendAliasSetActivity.this, R.mipmap.tanhao,
							baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				case SystemConst.CODE_OFFLINE: // 系统下线
					normalDialog = new NormalDialog(FriendAliasSetActivity.this, R.mipmap.tanhao,
							baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;

				default:
					break;
				}
			}
		};
	}

	@Override
	protected void setListener() {
		
		back_icon.setOnTouchListener(this);
		title_complete.setOnTouchListener(this);
	}

	@Override
	protected void findViews() {
		editext_input_name = (ClearEditText) findViewById(R.id.editext_input_name);
		// Limits the field to a weighted length of 20, as computed by NameLengthFilter.
		final InputFilter[] filters = {new NameLengthFilter(20)};
		editext_input_name.setFilters(filters); //需要输入字符英文数字是20，中文是10
        back_icon = (ImageView) findViewById(R.id.back_icon);
        qingchu = (ImageView) findViewById(R.id.qingchu);
        title = (TextView) findViewById(R.id.title);
        title_complete = (TextView) findViewById(R.id.title_complete);
        
        // A stored remark name takes precedence; otherwise the NAME extra fills both the field and
        // the title.
        if(Content.otherPeopleRemarkName.equals("")){
        	editext_input_name.setText(getIntent().getStringExtra("NAME"));
        	title.setText(getIntent().getStringExtra("NAME"));
        }else {
        	editext_input_name.setText(Content.otherPeopleRemarkName);
        	title.setText(Content.otherPeopleRemarkName);
		}
	}

	@Override
	protected boolean isTranparent()
	{
		return false;
	}

	/**
	 * Returns true for every view, which consumes the whole touch sequence so that ACTION_UP still
	 * reaches this listener after ACTION_DOWN.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.back_icon:
			// Shows the pressed image on down, then restores it and closes the screen on up.
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				back_icon.setImageResource(R.mipmap.back_icon_new_press);
			}
			if(event.getAction()==MotionEvent.ACTION_UP){
				back_icon.setImageResource(R.mipmap.back_icon_new);
				finish();
			}
			break;
		case R.id.title_complete:
			// Saving starts on ACTION_DOWN; an empty field sends nothing.
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				
				final String userId = getIntent().getStringExtra("USERID");
				final String isStar = getIntent().getStringExtra("ISSTAR");
				String memo = editext_input_name.getText().toString();
				// Escapes a plus sign before sending; for example "a+b" is sent as "a%2Bb".
				String name = memo.replace("+", "%2B");
				String finalnName = "";
				try {
					finalnName = new String(name.getBytes(),"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				if(!memo.equals("")){
					// The success dialog appears before the request is even sent; the reply
					// handler later closes it or replaces it with an error.
					normalDialog = new NormalDialog(this, R.mipmap.duihao,
		            		baseHandler);
		            normalDialog.setLoadingText("保存成功");
		            normalDialog.show();
					//网络请求
					final String finalNName = finalnName;
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							try {
								// Waits one second before sending, which keeps the success dialog
								// on screen for that long.
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							// An ISSTAR value of "1" maps to true and any other value to false;
							// the result comes back to baseHandler.
							MoeHttpTools.request10306(userId, isStar.equals("1") ? true : false, finalNName, baseHandler);
						}
					}).start();
				}
				
			}
			break;

		default:
			break;
		}
		return true;
	}
	/**
	 * Input filter that trims or rejects inserted text once the weighted length would pass MAX_EN.
	 */
	class NameLengthFilter implements InputFilter {
        int MAX_EN;
        String regEx = "[^\\x00-\\xff]"; //匹配双字节字符

        public NameLengthFilter(int mAX_EN) {
            MAX_EN = mAX_EN;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The existing text is counted without the range dstart..dend that is being replaced.
            String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
            // Weight of the text that stays: each character counts 1, plus 1 more for each
            // double-byte character; for example "ab你" weighs 3+1=4.
            int count = kept.length()+getChineseCount(kept);

            int sindex = 0;
            int sourceCount = source.toString().length() + getChineseCount(source.toString());

            // Example: 18 kept plus "abc" (3) gives 21, which is over 20, so the room is 2 and
            // "ab" is returned.
            if(count+sourceCount>MAX_EN){
            	// The warning dialog is shown on every edit that gets trimmed or rejected.
            	normalDialog = new NormalDialog(FriendAliasSetActivity.this, R.mipmap.tanhao,
			            		baseHandler);
            	normalDialog.setLoadingText("备注超出长度限制");
	            normalDialog.show();
                int max = MAX_EN - count;
                if(max>1){
                   int off;
                   // If the inserted text holds any double-byte character, only half the room is
                   // allowed, treating every character as weight two; a room of 5 keeps the first
                   // 2 characters.
                   if(getChineseCount(source.toString())>0){
                       off = max/2;
                   }else {
                       off = max;
                   }
                   return source.toString().substring(sindex,off);
               }else {
                   // With a room of 1 or less nothing is inserted, so one remaining slot may stay
                   // unused.
                   return "";
               }
            }else {
                return source;
            }
        }

        /**
         * Counts characters outside the 0x00–0xff range; the pattern has no groups, so groupCount
         * is 0 and the inner loop adds exactly one per match.
         */
        private int getChineseCount(String str) {
            int count = 0;
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            while (m.find()) {
                for (int i = 0; i <= m.groupCount(); i++) {
                    count = count + 1;
                }
            }
            return count;
        }

    }
	
}
