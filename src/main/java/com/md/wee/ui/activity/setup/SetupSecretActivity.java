/*
 * Shows two privacy switches whose checked state is the inverse of SystemData's flags. A checked
 * add switch means friend requests need no verification, and a checked search switch means the
 * user cannot be found by name. Each toggle flips the matching flag and resends the whole profile
 * through MoeHttpTools.request10106, reading the other values back from SystemData. Receivers
 * registered in onResume and removed in onPause report network and tip events to baseHandler,
 * which processLogic builds to show or close a NormalDialog.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CompoundButton;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;

import me.evdanor.switchbutton.SwitchButton;
import com.md.wee.utils.SystemConst;

public class SetupSecretActivity extends MoeBaseActivity {
    private SwitchButton setup_addask_switch_bar; // 加好友无需验证开关
    private SwitchButton setup_searchask_switch_bar;  // 禁止通过用户名查找我开关
    /**
     * A new receiver is created on each onResume and removed in onPause, so the two calls must
     * stay paired.
     */
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    /**
     * Holds only the latest alert dialog; CODE_CLOSE_DIALOG closes that one.
     */
    private NormalDialog normalDialog;

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onResume having run first.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    };

    @Override
    protected void onResume() {
        super.onResume();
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
        setTitleBar("隐私设置");
        setup_addask_switch_bar = (SwitchButton) findViewById(R.id.setup_addask_switch_bar);
        setup_searchask_switch_bar = (SwitchButton) findViewById(R.id.setup_searchask_switch_bar);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        // 加好友需要验证（开关打开表示无需验证）
        if (!SystemData.getInstance().isAddFriendNeedAskMe()) {
            setup_addask_switch_bar.setChecked(true);
        } else {
            setup_addask_switch_bar.setChecked(false);
        }
        setup_addask_switch_bar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked sets the need-verification flag to true; checked sets it to false.
                if (!isChecked) {
                    SystemData.getInstance().setAddFriendNeedAskMe(true);
                } else {
                    SystemData.getInstance().setAddFriendNeedAskMe(false);
                }
                // Every field is resent from SystemData, so the request carries the flag just
                // changed together with the unchanged nickname, sex, signature, music, sound and
                // the other privacy flag.
                MoeHttpTools.request10106(SystemData.getInstance().getNickName(), Integer.valueOf(SystemData
                        .getInstance().getSex()), SystemData.getInstance().getIntroduce(),
                        SystemData.getInstance().isMusicOn(), SystemData.getInstance().isSoundOn(),
                        SystemData.getInstance().isAddFriendNeedAskMe(), SystemData.getInstance()
                                .isCanFindMeByName(), SystemData.getInstance().isStrangerVisible(),
                        baseHandler);
            }
        });
        // 允许通过用户名搜到我（开关打开表示不允许）
        if (!SystemData.getInstance().isCanFindMeByName()) {
            // Checked here means the user cannot be found by name, the inverse of
            // isCanFindMeByName.
            setup_searchask_switch_bar.setChecked(true);
        } else {
            setup_searchask_switch_bar.setChecked(false);
        }
        setup_searchask_switch_bar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked makes the user findable by name; checked hides them.
                if (!isChecked) {
                    SystemData.getInstance().setCanFindMeByName(true);
                } else {
                    SystemData.getInstance().setCanFindMeByName(false);
                }
                // Sends the full profile again, with both privacy flags as they now stand.
                MoeHttpTools.request10106(SystemData.getInstance().getNickName(), Integer.valueOf(SystemData
                        .getInstance().getSex()), SystemData.getInstance().getIntroduce(),
                        SystemData.getInstance().isMusicOn(), SystemData.getInstance().isSoundOn(),
                        SystemData.getInstance().isAddFriendNeedAskMe(), SystemData.getInstance()
                                .isCanFindMeByName(), SystemData.getInstance().isStrangerVisible(),
                        baseHandler);
            }
        });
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
                    case SystemConst.CODE_OFFLINE:// 账号被挤掉线
                        // Each alert builds a new dialog that is given this handler and replaces
                        // normalDialog, so a later close message reaches only the newest one.
                        normalDialog = new NormalDialog(SetupSecretActivity.this, R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:// 热更新
                        normalDialog = new NormalDialog(SetupSecretActivity.this, R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE:// 连接服务器失败
                        normalDialog = new NormalDialog(SetupSecretActivity.this, R.mipmap.tanhao,baseHandler);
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
        return R.layout.setup_secret_activity;
    }

    @Override
    protected void getSaveData(Bundle svadeInstanceState) {

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

}
