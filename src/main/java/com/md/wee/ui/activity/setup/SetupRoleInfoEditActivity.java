/*
 * Edits either the nickname or the signature in one input box, chosen by the "type" intent extra
 * that processLogic reads, with a budget of 20 or 100 display units. Characters above U+00FF count
 * as two units, both in the live counter that textWatcher refreshes and in NameLengthFilter, which
 * trims or rejects input that would pass the budget and shows a tip dialog. The complete button
 * stores the text in SystemData, sends every profile field through MoeHttpTools.request10106 and
 * closes the screen. baseHandler, built in processLogic, turns offline, hot update and connection
 * failure messages from the receivers registered in onResume into a NormalDialog.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.md.wee.utils.SystemConst;

/** 设置个人详细信息（昵称、个性签名） */
public class SetupRoleInfoEditActivity extends MoeBaseActivity implements View.OnTouchListener {
    private TextView   title_complete;// 完成
    /**
     * Read from the intent with a default of 1. The click listener, processLogic and textWatcher
     * all branch on it, and any value other than 1 selects signature mode.
     */
    private int        type;          // 变更类别 1.修改昵称 其他.修改个性签名
    private TextView   text_count;    // 当前字数统计
    private ClearEditText editext_input_name;// 个人信息输入框

    /**
     * A new receiver is created on each onResume and removed in onPause, so the two calls must
     * stay paired.
     */
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    /**
     * Holds only the most recent dialog, because every alert and every filter tip replaces it.
     * CODE_CLOSE_DIALOG closes just that one.
     */
    private NormalDialog normalDialog;

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onResume having run first.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
        MobclickAgent.onPause(this);
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // 注册网络变化接收器
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter netWorkChangeFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, netWorkChangeFilter);

        // 注册公共提示框监听接收器
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter commonTipsFilter = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, commonTipsFilter);
    };

    @Override
    protected void findViews() {
        title_complete = (TextView) findViewById(R.id.title_complete);
        title_complete.setVisibility(View.VISIBLE);
        text_count = (TextView) findViewById(R.id.text_count);
        editext_input_name = (ClearEditText) findViewById(R.id.editext_input_name);
        // Attached before processLogic calls setText, so loading the stored value also fires the
        // watcher.
        editext_input_name.addTextChangedListener(textWatcher);
        // 保存修改
        title_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The '+' to "%2B" replacement applies only to the copy sent to the server; the
            	// value stored in SystemData keeps the raw text.
            	String str = editext_input_name.getText().toString().replace("+", "%2B");
            	String finalnName ="";
            	// If UnsupportedEncodingException is thrown, the trace is printed and finalnName
            	// keeps its initial value when it is sent.
            	try {
            		finalnName=new String(str.getBytes(),"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
                // Nickname mode marks the name as shown and stores it, then sends it with the
                // current sex, signature, music, sound and privacy values read back from
                // SystemData.
                if (type == 1) {
                	SystemData.getInstance().setShowName(true);
                	SystemData.getInstance().setNickName(editext_input_name.getText().toString());
                    // 请求服务器修改个人详细信息（昵称）
                    MoeHttpTools.request10106(finalnName, Integer.valueOf(SystemData.getInstance()
                            .getSex()), SystemData.getInstance().getIntroduce(), SystemData
                            .getInstance().isMusicOn(), SystemData.getInstance().isSoundOn(),
                            SystemData.getInstance().isAddFriendNeedAskMe(), SystemData
                                    .getInstance().isCanFindMeByName(),
                            SystemData.getInstance().isStrangerVisible(), baseHandler);
              
                } else {
                	// Signature mode sends the stored nickname unchanged and puts the edited text
                	// in the signature slot.
                	SystemData.getInstance().setIntroduce(editext_input_name.getText().toString());
                    // 请求服务器修改个人详细信息（签名）
                    MoeHttpTools.request10106(SystemData.getInstance().getNickName(),
                            Integer.valueOf(SystemData
                                    .getInstance().getSex()), finalnName,
                                    SystemData.getInstance()
                                    .isMusicOn(), SystemData.getInstance().isSoundOn(),
                                    SystemData.getInstance().isAddFriendNeedAskMe(), SystemData
                                    .getInstance().isCanFindMeByName(),
                            SystemData.getInstance().isStrangerVisible(), baseHandler);
                }
                // The screen closes right after the request call, without waiting for any result
                // to reach baseHandler.
                finish();
            }
        });
    }

    /** 统计非单字节字符（如中文）个数 */
    private int getChineseCount(String str){
    	int count = 0;
    	String regEx="[^\\x00-\\xff]";
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(str);
		while (matcher.find()) {
		    for (int i = 0; i <= matcher.groupCount(); i++) {
		          count++;
		    }
		}
		return count;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        // Falls back to nickname mode when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        // The cast requires the input box to sit in a LinearLayout. The height and padding below
        // are scaled by the window width factor; for example, a height of 70 at scale 1.5 becomes
        // 105 px.
        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) editext_input_name.getLayoutParams();
        if (type == 1) {
            setTitleBar(getResources().getString(R.string.setup_text_roleinfo_changename));
            relativeParams.height = (int) (70 * SystemData.getInstance().getWindow_width_scale());
            editext_input_name.setPadding((int) (30 * SystemData.getInstance().getWindow_width_scale()), (int) (9 * SystemData
                    .getInstance().getWindow_width_scale()), 0, (int) (9 * SystemData.getInstance().getWindow_width_scale()));
            editext_input_name.setLayoutParams(relativeParams);
            editext_input_name.setText(SystemData.getInstance().getNickName());
            // The filter is installed after setText, so a stored nickname longer than the budget
            // still loads in full; only later edits are limited.
            InputFilter[] filters = { new NameLengthFilter(20) };
            editext_input_name.setFilters(filters);
            // Shows the starting count before any edit, using the same double weighting as
            // textWatcher.
            text_count.setText(SystemData.getInstance().getNickName().length()
                    + getChineseCount(SystemData.getInstance().getNickName()) + "/20");
        } else {
            setTitleBar(getResources().getString(R.string.setup_text_roleinfo_signature));
            relativeParams.height = (int) (350 * SystemData.getInstance().getWindow_width_scale());
            editext_input_name.setPadding((int) (30 * SystemData.getInstance().getWindow_width_scale()), (int) (32 * SystemData
                    .getInstance().getWindow_width_scale()), 0, 0);
            editext_input_name.setLayoutParams(relativeParams);
            editext_input_name.setText(SystemData.getInstance().getIntroduce());
            // The signature box hides the clear button.
            editext_input_name.setUseClear(false);
            InputFilter[] filters = { new NameLengthFilter(100) };
            editext_input_name.setFilters(filters);
            text_count.setText(SystemData.getInstance().getIntroduce().length()
                    + getChineseCount(SystemData.getInstance().getIntroduce()) + "/100");
        }
        // Replaces baseHandler. Only the four codes below are handled, and every other message is
        // ignored.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case SystemConst.CODE_CLOSE_DIALOG:
                    if(normalDialog!=null){
                        System.out.println("关闭");
                        normalDialog.close();
                    }
                    break;
                // Each alert case builds a new NormalDialog that is given this handler, so
                // normalDialog points at the latest dialog and CODE_CLOSE_DIALOG closes only that
                // one.
                case SystemConst.CODE_OFFLINE:// 账号被挤掉线
                    normalDialog = new NormalDialog(SetupRoleInfoEditActivity.this, R.mipmap.tanhao,baseHandler);
                    normalDialog.show();
                    normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                    break;
                case SystemConst.CODE_ONLINE_HOT_UPDATE:// 热更新
                    normalDialog = new NormalDialog(SetupRoleInfoEditActivity.this, R.mipmap.tanhao,baseHandler);
                    normalDialog.show();
                    normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                    break;
                case SystemConst.CODE_NET_CLOSE:// 连接服务器失败
                    normalDialog = new NormalDialog(SetupRoleInfoEditActivity.this, R.mipmap.tanhao,baseHandler);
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
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.setup_roleinfo_edit_activity;
    }

    @Override
    protected void getSaveData(Bundle svadeInstanceState) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    /** 昵称字符限制过滤器 */
    class NameLengthFilter implements InputFilter {
        private static final String tip = "昵称超出长度限制";
        int  MAX_EN;           // 最大字符
        
        String regEx = "[^\\x00-\\xff]";
        public NameLengthFilter(int max) {
            MAX_EN = max;
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {
            // The text that survives the edit is dest with the replaced range dstart..dend
            // removed, so replacing a selection does not count the characters it overwrites.
            String destKept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
            int destDisplayLength = destKept.length()+getChineseCount(destKept);    // 输入框现有字符个数
            int sourceDisplayLength = source.toString().length()+getChineseCount(source.toString()); // 将要输入的字符个数

            // Example with MAX_EN 20: kept text worth 15 units plus the input "你好吗" worth 6 gives
            // 21, which exceeds the budget.
            if ((destDisplayLength + sourceDisplayLength) > MAX_EN) { // 非单字节字符按两个字符计算

            	// A tip dialog appears on every trimmed or rejected input.
            	normalDialog = new NormalDialog(SetupRoleInfoEditActivity.this, R.mipmap.tanhao,baseHandler);
            	normalDialog.setLoadingText(tip);
                normalDialog.show();

                int remainderDisplayLength = MAX_EN - destDisplayLength; 
                // With 5 units left and the input "你好吗", the wide branch keeps 5/2 = 2 characters,
                // "你好". Any input containing a wide character takes that branch: "ab你" with 3
                // units left keeps only "a". An input of single-byte characters keeps exactly the
                // remaining count. With 0 or 1 unit left, the whole input is dropped.
                if (remainderDisplayLength > 1) {
                	if(getChineseCount(source.toString())>0){
                		int len = remainderDisplayLength/2;
                		return source.toString().substring(0, len);
                	}else
                		return source.toString().substring(0, remainderDisplayLength);
                } else {
                    return "";
                }
            } else return source;
        }
        
        /**
         * Counts the same way as the outer getChineseCount, using this filter's regEx, and
         * recompiles the pattern on each call.
         */
        private int getChineseCount(String str){
        	int count = 0;
           	Pattern pattern = Pattern.compile(regEx);
    		Matcher matcher = pattern.matcher(str);
    		while (matcher.find()) {
    		    for (int i = 0; i <= matcher.groupCount(); i++) {
    		          count++;
    		    }
    		}
    		return count;
        }
    }
    /**
     * Recomputes the counter after every change, including filtered input and clearing, against 20
     * or 100 depending on type.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        	
        }
        @Override
        public void afterTextChanged(Editable s) {
            if (type == 1) {
                text_count.setText(editext_input_name.getText().toString().length()+getChineseCount(editext_input_name.getText().toString()) + "/20");
              
            } else {
                text_count.setText(editext_input_name.getText().toString().length()+getChineseCount(editext_input_name.getText().toString()) + "/100");
            }
        }
    };
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {

        }
        return true;
    }
}
