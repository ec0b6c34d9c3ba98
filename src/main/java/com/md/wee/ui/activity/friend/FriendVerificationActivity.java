/*
 * Sends a friend request with a verification message to the user whose id arrives in the launching
 * intent's "userId" extra. findViews wires the back and send buttons, and the send button calls
 * request10301 with baseHandler. The handler built in processLogic gets the reply and closes the
 * screen on result code 0. It also shows tip dialogs for offline, hot-update and network-closed
 * messages. Both broadcast receivers are created and registered in onResume, unregistered in
 * onPause, and post into the same baseHandler.
 */
package com.md.wee.ui.activity.friend;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.SystemConst;

/**
 * 好友验证
 */
public class FriendVerificationActivity extends MoeBaseActivity implements View.OnTouchListener {

    // 返回键
    private ImageView back_icon;

    // 输入文本框
    private EditText editext_input_name;

    // 发送按钮
    private TextView send_verification_btn;

    // 弹出框
    private NormalDialog normalDialog;

    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;

    private CommonTipsBroadcast commonTipsBroadcast;

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering pairs with the registration in onResume; Android throws
        // IllegalArgumentException for a receiver that is not registered, so the two methods must
        // stay balanced.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each receiver keeps the baseHandler reference present at this moment, so baseHandler
        // must already be assigned and must not be replaced afterwards without recreating the
        // receivers.
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter netIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, netIntentFilter);
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        // The action string must match the one used by whoever broadcasts common tips, or no tips
        // arrive.
        IntentFilter intentFilter = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilter);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.friend_verification_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic() {
        // Request replies and both receivers deliver to this handler, and msg.what selects the
        // case.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    //添加好友回调
                    case 66305:
                        // msg.obj carries the X10301 reply; only result code 0 closes the screen,
                        // and any other code leaves it open with no message.
                        MoeHttpProtocol.X10301 x10301 = (MoeHttpProtocol.X10301) msg.obj;
                        switch (x10301.outParam.resultCode) {
                            case 0:
                               finish();
                                break;


                        }


                        break;

                  // 用户在别处登录
                    case SystemConst.CODE_OFFLINE:
                        // Each tip builds a new dialog and overwrites the field, so only the
                        // latest dialog stays reachable through normalDialog.
                        normalDialog = new NormalDialog(FriendVerificationActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;

                    // 判定需要热更新tips
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        normalDialog = new NormalDialog(FriendVerificationActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;

                    // 断网tips
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(FriendVerificationActivity.this, R.mipmap.tanhao, baseHandler);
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
    protected void setListener() {

    }

    @Override
    protected void findViews() {
        back_icon = (ImageView) findViewById(R.id.back_icon);
        editext_input_name = (EditText) findViewById(R.id.editext_input_name);
        send_verification_btn = (TextView) findViewById(R.id.send_verification_btn);

        // The hint shows the same text that is sent when the field is left empty.
        editext_input_name.setHint("我是"+ SystemData.getInstance().getNickName());

        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });

        send_verification_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The id is read from the launching intent on every click and is null when no
                 // "userId" extra was passed.
                 String userId = getIntent().getStringExtra("userId");
                String applicationReason = editext_input_name.getText().toString();
                // Only an exactly empty field gets the default. With nickname "Ann" the reason
                // becomes "我是Ann", while a field of spaces is sent as typed.
                if(applicationReason.equals("")){
                    applicationReason="我是"+SystemData.getInstance().getNickName();
                }
                // The reply arrives asynchronously in the handler under case 66305.
                MoeHttpTools.request10301(userId,applicationReason, baseHandler);


            }
        });

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }


}
