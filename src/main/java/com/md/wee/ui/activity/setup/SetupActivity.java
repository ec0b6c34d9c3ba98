/*
 * Runs the settings screen: it shows the user's number and a gender switch read from SystemData,
 * turns touches on the rows into navigation or dialogs, and shows a marker when there is unread
 * feedback. A connectivity receiver and a common-tips receiver are registered in onResume and
 * unregistered in onPause, so they are live only while the screen is in front. Both receivers, the
 * gender request and the dialogs report back through baseHandler. processLogic replaces
 * baseHandler with a handler that opens or closes a warning dialog for each message code.
 * Confirming a gender change sends the profile request and updates SystemData, while cancelling
 * flips the switch back without asking again.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IWxCallback;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.login.ForgetPasswordActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import me.evdanor.switchbutton.SwitchButton;
import com.md.wee.utils.SystemConst;

/**
 * 设置界面
 */
public class SetupActivity extends MoeBaseActivity implements View.OnTouchListener{

    private RelativeLayout setup_roleinfo_relative;
    private RelativeLayout setup_weecode_relative;
    private RelativeLayout setup_rule_relative;
    private RelativeLayout setup_campaign_code_relative;
    private RelativeLayout setup_question_relative;
    private RelativeLayout setup_about_relative;
    private TextView setup_wee_num;
    private ImageView setup_question_tip;
    private  SwitchButton switch_sex;
    private NormalDialog normalDialog;
    private SpecialDialog specialDialog;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    /**
     * Set only by a cancel button so that the listener ignores the one programmatic setChecked
     * call that follows; the listener clears it again at the end of that call.
     */
    private boolean canelState=false;

    @Override
    public int getResLayoutId() {
        return R.layout.setup_activity;
    }

    //更娘数据被系统直接回收掉时保存数据
    @Override
    protected void getSaveData(Bundle savedInstanceState) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Each receiver is unregistered here once and registered again in onResume.
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the two methods must stay paired.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Fresh receiver instances are built on every resume and bound to whatever object
        // baseHandler holds at this moment.
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, filter);

        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter filter1 = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, filter1);

        // The unread count arrives through the callback. Only the success path changes the marker,
        // so on error the marker keeps its previous visibility.
        FeedbackAPI.getFeedbackUnreadCount(this, null, new IWxCallback() {//获取阿里云未读反馈条数
            @Override
            public void onSuccess(Object... args) {
                // The callback delivers the unread total as the first argument, and it is cast to
                // Integer here.
                Integer count = (Integer) args[0]; //获取总未读数
                System.out.println("反馈成功数量" + count);
                // For example, a count of 3 makes the marker visible and a count of 0 hides it.
                // The view change is posted with runOnUiThread so the view is touched only on the
                // main thread.
                if (count>0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setup_question_tip.setVisibility(View.VISIBLE);
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setup_question_tip.setVisibility(View.GONE);
                        }
                    });
                }
            }
            @Override
            public void onError(int code, String msg) {
            }
            @Override
            public void onProgress(int progress) {
            }
        });
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();//开业统计推送
        setTitleBar("设置");
        setup_roleinfo_relative= (RelativeLayout) findViewById(R.id.setup_roleinfo_relative);
        setup_weecode_relative= (RelativeLayout) findViewById(R.id.setup_weecode_relative);
        setup_campaign_code_relative= (RelativeLayout) findViewById(R.id.setup_campaign_code_relative);
        setup_question_relative= (RelativeLayout) findViewById(R.id.setup_question_relative);
        setup_about_relative= (RelativeLayout) findViewById(R.id.setup_about_relative);
        setup_rule_relative= (RelativeLayout) findViewById(R.id.setup_rule_relative);
        setup_wee_num= (TextView) findViewById(R.id.setup_wee_num);
        setup_question_tip= (ImageView) findViewById(R.id.setup_question_tip);
        switch_sex= (SwitchButton) findViewById(R.id.switch_sex);

        // The switch is checked for sex "1" and unchecked for any other value. It is set before
        // the listener is attached, so showing the stored value opens no dialog.
        if (SystemData.getInstance().getSex().equals("1")){
            switch_sex.setChecked(true);
        }else{
            switch_sex.setChecked(false);
        }

        switch_sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Turning the switch off asks to change to female. The confirm button sends 0 and
                // the cancel button puts the switch back.
                if (!isChecked && !canelState) {
                    System.out.println("1canelState="+canelState);
                    // A new local dialog is built for each toggle. It hides the specialDialog
                    // field, which the About row uses.
                    SpecialDialog specialDialog=new SpecialDialog(SetupActivity.this,4);
                    specialDialog.show();
                    specialDialog.setLoadingText("性别设置","你是否要将虚拟角色转换为女性?","更换后，衣橱及商城也相应变化");
                    specialDialog.sureDialog("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //修改性别
                            MoeHttpTools.request10106(null,0,//1 代表男生 ， 0代表女生
                                    SystemData.getInstance().getIntroduce(),
                                    SystemData.getInstance().isMusicOn(),
                                    SystemData.getInstance().isSoundOn(),
                                    SystemData.getInstance().isAddFriendNeedAskMe(),
                                    SystemData.getInstance().isCanFindMeByName(),
                                    SystemData.getInstance().isStrangerVisible(),baseHandler);
                            // After request10106 returns, the new sex is stored locally as "0" and
                            // the change-sex flag is set. The switch already shows the new state.
                            SystemData.getInstance().setSex("0");
                            SystemData.getInstance().setChangeSex(true);
                        }
                    });
                    specialDialog.specialCancelDialog("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: the user turns the switch off, then cancels. canelState
                            // becomes true, and setChecked(true) calls the listener again with
                            // isChecked true. Both dialog branches are skipped and canelState is
                            // reset at the end.
                            canelState=true;
                            switch_sex.setChecked(!isChecked);
                        }
                    });
                }
                // Turning the switch on asks to change to male. The confirm button sends 1 and
                // stores "1", which matches the checked state used in findViews.
                if (isChecked && !canelState) {
                    System.out.println("2canelState="+canelState);
                    SpecialDialog specialDialog=new SpecialDialog(SetupActivity.this,4);
                    specialDialog.show();
                    specialDialog.setLoadingText("性别设置","你是否要将虚拟角色转换为男性?","更换后，衣橱及商城也相应变化");
                    specialDialog.sureDialog("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MoeHttpTools.request10106(null,1,//1 代表男生 ， 0代表女生
                                    SystemData.getInstance().getIntroduce(),
                                    SystemData.getInstance().isMusicOn(),
                                    SystemData.getInstance().isSoundOn(),
                                    SystemData.getInstance().isAddFriendNeedAskMe(),
                                    SystemData.getInstance().isCanFindMeByName(),
                                    SystemData.getInstance().isStrangerVisible(),baseHandler);
                            SystemData.getInstance().setSex("1");
                            SystemData.getInstance().setChangeSex(true);
                        }
                    });
                    specialDialog.specialCancelDialog("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            canelState=true;
                            switch_sex.setChecked(!isChecked);
                        }
                    });
                }
                // Clearing the flag here means only the single call that follows a cancel is
                // suppressed. The next toggle by the user prompts again.
                if (canelState==true){
                    canelState=false;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        // Every listed row uses the one onTouch handler, which tells the rows apart by view id.
        setup_roleinfo_relative.setOnTouchListener(this);
        setup_campaign_code_relative.setOnTouchListener(this);
        setup_question_relative.setOnTouchListener(this);
        setup_about_relative.setOnTouchListener(this);
        setup_rule_relative.setOnTouchListener(this);
    }

    @Override
    protected void processLogic() {
        // Concatenating with an empty string turns the number into text before it is displayed.
        setup_wee_num.setText("" + SystemData.getInstance().getMdno());//获取WEE号
        // The new handler replaces the existing baseHandler. Objects given baseHandler before this
        // point keep the earlier instance.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        // Each alert code builds a new warning dialog and overwrites normalDialog.
                        // CODE_CLOSE_DIALOG therefore closes only the most recent dialog.
                        normalDialog = new NormalDialog(SetupActivity.this,R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(SetupActivity.this,R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(SetupActivity.this,R.mipmap.tanhao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_CLOSE_DIALOG:
                        // The null check covers a close message that arrives before any alert
                        // dialog has been created.
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch taken over by scrolling ends in ACTION_CANCEL, which only clears the highlight.
        if (event.getAction()==MotionEvent.ACTION_CANCEL){
            v.setBackgroundColor(Color.WHITE);
        }
        switch (v.getId()){
            case R.id.setup_roleinfo_relative:
                // The row is highlighted from touch-down; navigation starts on release.
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    setup_roleinfo_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
                }
                if (event.getAction()==MotionEvent.ACTION_UP){
                    setup_roleinfo_relative.setBackgroundColor(Color.WHITE);
                    // Release opens the role-info screen. Its background is reset first so the row
                    // is white when the user returns.
                    Intent intent=new Intent(this,SetupRoleInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.setup_campaign_code_relative:
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    setup_campaign_code_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
                }
                if (event.getAction()==MotionEvent.ACTION_UP){
                    setup_campaign_code_relative.setBackgroundColor(Color.WHITE);
                    Intent intent=new Intent(this,SetupCampaignActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.setup_question_relative:
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    setup_question_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
                }
                if (event.getAction()==MotionEvent.ACTION_UP){
                    setup_question_relative.setBackgroundColor(Color.WHITE);
                    // The feedback SDK opens its own screen. The unread marker is checked again in
                    // onResume when this activity comes back to the front.
                    FeedbackAPI.openFeedbackActivity(this);
                }
                break;
            case R.id.setup_about_relative:
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    setup_about_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
                }
                if (event.getAction()==MotionEvent.ACTION_UP){
                    setup_about_relative.setBackgroundColor(Color.WHITE);
                    // The About dialog is stored in a field and replaced on every release. The
                    // version text is appended to a string resource.
                    specialDialog=new SpecialDialog(this,1);
                    specialDialog.show();
                    specialDialog.setLoadingText(getString(R.string.setup_activity_about),
                            getString(R.string.setup_activity_info4)+"1.3.02000a",null);
                }
                break;
            case R.id.setup_rule_relative:
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    setup_rule_relative.setBackgroundColor(getResources().getColor(R.color.view_line3));
                }
                if (event.getAction()==MotionEvent.ACTION_UP){
                    setup_rule_relative.setBackgroundColor(Color.WHITE);
                    // The rules row reuses ForgetPasswordActivity and passes the agreement string
                    // resource as its TYPE extra.
                    Intent intentGongZe=new Intent(this,ForgetPasswordActivity.class);
                    intentGongZe.putExtra("TYPE",getString(R.string.login_text_agreement));
                    startActivity(intentGongZe);
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which keeps the ACTION_UP events coming that
        // restore the white background and navigate. It also means these rows never receive
        // click events.
        return true;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

}
