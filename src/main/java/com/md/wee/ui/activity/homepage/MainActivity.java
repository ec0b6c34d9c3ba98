/*
 * Runs the home screen, which draws the player's animated avatar on a transparent libGDX GL
 * surface over a background image and holds buttons to the other screens. Each resume registers
 * network and tip receivers, shows the intro text for six seconds and requests the player's main
 * data. The handler made in processLogic routes that reply to onMainRequestCode, which updates
 * coins, name, gift badge and notice time and then calls init. init either requests the item list,
 * re-dresses the avatar, or simply shows it. An item reply is saved locally and rebuilt into
 * SystemData by initPlayerHaveItem, whose message 302 redraws background and avatar, while the
 * role view's callbacks post 300 and 301 to swap the placeholder for the avatar.
 */
package com.md.wee.ui.activity.homepage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IWxCallback;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.model.StringResData;
import com.md.wee.model.TouchActionData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.activity.camera.CameraActivity;
import com.md.wee.ui.activity.setup.SetupActivity;
import com.md.wee.ui.activity.shop.ClothesRoomActivity;
import com.md.wee.ui.activity.shop.ShopActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.SpineUtils;
import com.md.wee.widget.BadgeView;
import com.md.wee.widget.MoeMoneyView.MoeMoneyView;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 类描述：首页
 */
public class MainActivity extends MoeBaseAvatarActivity implements View.OnTouchListener {

    /**
     * Delay in milliseconds before message 50 hides the intro bubble. Both onResume and a tap on
     * the role restart it.
     */
    private static final long times = 6000L;
    private ImageView caremaIcon, shangcheng, yichu, zhuye_shezhi, gonggao_imageview;
    private TextView introduce_text, paly_name;
    private RelativeLayout layout;
    /**
     * The libGDX listener drawn inside custom_view. Its model is checked for null before a role
     * tap is handled, and init and message 302 dress it through model.wear.
     */
    private CustomRoleView custom_role;
    private Timer timer;
    private View custom_view;
    /**
     * Surface taken from graphics after initializeForView. It is handed to every
     * SpineUtils.preDownloadUpdate call.
     */
    private GLSurfaceView glSurfaceView;
    private RelativeLayout play_name_name;
    private RelativeLayout bakcgroud_replace;
    private ImageView main_background;
    /**
     * Placeholder image added over the background in findViews. Message 300 makes it invisible
     * once the role has been created.
     */
    private ImageView avatarRoleView;
    /**
     * Holds only the most recent dialog. CODE_CLOSE_DIALOG closes whichever dialog this field
     * refers to at that moment, so creating a new one replaces the earlier reference.
     */
    private NormalDialog normalDialog;
    private ImageView zhuye_threejiao, zhuye_shezhi_tip;
    private MoeMoneyView moneyView;
    private RelativeLayout zhuye_dialog_rela;
    private RelativeLayout giftButton;
    private RelativeLayout role_click_layout;
    /**
     * Count comes from giftNum in onMainRequestCode. A count of zero also hides the gift button.
     */
    private BadgeView giftBadge;

    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    /**
     * Becomes true when message 301 reports the role updated, and goes back to false when init
     * starts a sex-change reload. While it is false, every navigation click hides the role and
     * sets beforeShowClick.
     */
    private boolean roleShowFinish = false;
    /**
     * When true, init re-wears the clothes and face items and reruns preDownloadUpdate instead of
     * only making the role visible.
     */
    private boolean beforeShowClick = false;
    /**
     * Set when the server's notice time is newer than the stored one. Message 301 consumes it, so
     * the notice screen opens only after the role has finished updating.
     */
    private boolean needOpenNotice;
    /**
     * First back press sets it and shows a warning, and a second press while it is true ends the
     * process. onResume clears it.
     */
    private boolean willClose;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1234;
    /**
     * Timestamp store reused by onMainRequestCode to replace the row with id "8".
     */
    UserTimestampService utsvc = new UserTimestampService();

    @Override
    public int getResLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void getSaveData(Bundle be) {
    }

    @Override
    public void ProcessRecveBroad(Intent intent) {

    }

    @Override
    public void onBackPressed() {
        // Two-step exit. The analytics agent is told the process is ending before System.exit
        // kills it.
        if (willClose) {
            MobclickAgent.onKillProcess(this);
            System.exit(0);
        } else {
            // Set before the dialog is built, so the next back press exits whether or not the
            // dialog was dismissed.
            willClose = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.moe_alert_view_notice));
            builder.setMessage("再按一次退出应用");
            builder.setPositiveButton(R.string.login_text_comfirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟账号统计
        MobclickAgent.onResume(this);
        // The avatar is hidden on every resume. It comes back either through init or through
        // message 301 after an update.
        custom_role.setVisible(false);
        //注册网络监听
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);
        //刷新模块监听
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter intentFilterCommon = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilterCommon);

        // Returning to the screen means exiting again takes two back presses.
        willClose = false;

        //显示介绍文字，一段时间后隐藏
        introduce_text.setVisibility(View.VISIBLE);
        introduce_text.setText(SystemData.getInstance().getIntroduce());
        zhuye_threejiao.setVisibility(View.VISIBLE);
        // An earlier pending hide is dropped first, so the text stays for the full six seconds.
        baseHandler.removeMessages(50);
        baseHandler.sendEmptyMessageDelayed(50, times);
        //请求玩家基本数据
        MoeHttpTools.request10602("" + SystemData.getInstance().getUpdateTime_main(), baseHandler);
        //需要时重新加载json数据
        if (SystemData.getInstance().isNeedReloadJson()) {
            SystemData.getInstance().initJsonData(MainActivity.this);
        }
        //请求未读反馈数量
        FeedbackAPI.getFeedbackUnreadCount(this, null, new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {
                // The first callback argument is cast to Integer. A count of 1 or more shows the
                // settings dot, and 0 hides it.
                Integer result = (Integer) arg0[0];
                System.out.println("反馈成功数量" + result);
                if (result > 0) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            zhuye_shezhi_tip.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            zhuye_shezhi_tip.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int arg0) {
            }

            @Override
            public void onError(int arg0, String arg1) {
            }
        });
        //判断是否需要显示背景是否需要更换
        if (SystemData.getInstance().getMyBackGround() != null) {
            ImageUtils.loadImageForView(this, SystemData.getInstance().getMyBackGround().getPath() + "bg.png", main_background, 0);
        } else {
            if (SystemData.getInstance().getSex().equals("1")) {
                main_background.setImageResource(R.mipmap.zhuye_backgroud_man);
            } else {
                main_background.setImageResource(R.mipmap.zhuye_backgroud_women);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟账号统计
        MobclickAgent.onPause(this);
        //解除网络监听
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        //解除更新监听
        unregisterReceiver(commonTipsBroadcast);
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        //激活友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(MainActivity.this);
        // Turns on push delivery. findViews also calls onAppStart.
        mPushAgent.enable();
        PushAgent.getInstance(this).onAppStart();
        //阿里百川反馈插件初始化
        try {
            // Any exception from feedback setup is caught and only printed, so the home screen
            // keeps loading without feedback.
            FeedbackAPI.initAnnoy(this.getApplication(), "YOUR_FEEDBACK_APP_KEY");
        } catch (Exception e) {
            System.out.println("阿里百川连接失败");
        }

        // The message codes handled here come from the delayed hide, the two HTTP replies, dialog
        // requests from receivers, and the role view callbacks. Codes not listed are ignored.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Posted with the six-second delay by onResume and by a tap on the role.
                    case 50:
                        //隐藏介绍文字
                        introduce_text.setVisibility(View.GONE);
                        zhuye_threejiao.setVisibility(View.GONE);
                        break;
                    case 67074:
                        onMainRequestCode(((MoeHttpProtocol.X10602) msg.obj));
                        break;
                    case 66051:
                        // The change-sex flag is cleared before the items are processed, so later
                        // calls to init no longer request the item list.
                        SystemData.getInstance().setChangeSex(false);
                        onGetAddItemCode(((MoeHttpProtocol.X10203) msg.obj));
                        break;
                    case SystemConst.CODE_CLOSE_DIALOG:
                        // Guarded because the close request can arrive before any dialog has been
                        // created.
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        // The hot-update and network-closed notices each create a new warning-icon
                        // dialog that takes over the normalDialog field.
                        normalDialog = new NormalDialog(MainActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(MainActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    // Sent by roleHasCreate. INVISIBLE rather than GONE keeps the placeholder's
                    // layout space in bakcgroud_replace.
                    case 300: {
                        System.out.println("显示小人");
                        avatarRoleView.setVisibility(View.INVISIBLE);
                    }
                    break;
                    case 301:
                        // Sent by roleHasUpdate. The role is marked ready and shown, unless a
                        // newer notice is pending. In that case it is hidden again and
                        // beforeShowClick makes the next init re-dress it. needOpenNotice is
                        // cleared so the notice opens only once.
                        roleShowFinish = true;
                        custom_role.setVisible(true);
                        if (needOpenNotice) {
                            beforeShowClick = true;
                            custom_role.setVisible(false);
                            MobclickAgent.onEvent(MainActivity.this, "PAGE_MAIN_NOTIC");
                            Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                            startActivity(intent);
                            needOpenNotice = false;
                        }
                        break;
                    case 302:
                        // Sent by initPlayerHaveItem after the item lists are rebuilt. Here sex
                        // "0" selects the girl model and any other value the boy. Every worn
                        // clothes item is put on first, then every face item, before
                        // preDownloadUpdate runs.
                        if (SystemData.getInstance().getMyBackGround() == null) {
                            if (SystemData.getInstance().getSex().equals("1")) {
                                main_background.setImageResource(R.mipmap.zhuye_backgroud_man);
                            } else {
                                main_background.setImageResource(R.mipmap.zhuye_backgroud_women);
                            }
                        } else {
                            ImageUtils.loadImageForView(MainActivity.this, SystemData.getInstance().getMyBackGround().getPath() + "bg.png", main_background, 0);
                        }
                        List<ItemBean> clothes = SystemData.getInstance().getMyClothes();
                        List<ItemBean> face = SystemData.getInstance().getMyFace();
                        if (SystemData.getInstance().getSex().equals("0")) {
                            custom_role.changeSex(AvatarSex.GIRL);
                        } else {
                            custom_role.changeSex(AvatarSex.BOY);
                        }
                        for (ItemBean itemBean : clothes) {
                            String id = itemBean.getID();
                            custom_role.model.wear(id);
                        }
                        for (ItemBean itemBean : face) {
                            String id = itemBean.getID();
                            custom_role.model.wear(id);
                        }
                        SpineUtils.preDownloadUpdate(MainActivity.this, custom_role, glSurfaceView, false);
                        break;
                }
            }
        };
    }

    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();
        //应用图层与状态阑的图层重叠，显示状态阑
        setupSystemBar(R.color.transparent);
        moneyView = (MoeMoneyView) findViewById(R.id.moneyView);
        zhuye_shezhi = (ImageView) findViewById(R.id.zhuye_shezhi);
        zhuye_shezhi_tip = (ImageView) findViewById(R.id.zhuye_shezhi_tip);
        yichu = (ImageView) findViewById(R.id.yichu);
        caremaIcon = (ImageView) findViewById(R.id.main_carema_icon);
        shangcheng = (ImageView) findViewById(R.id.shangcheng);
        zhuye_threejiao = (ImageView) findViewById(R.id.zhuye_threejiao);
        introduce_text = (TextView) findViewById(R.id.introduce_text);
        paly_name = (TextView) findViewById(R.id.paly_name);
        bakcgroud_replace = (RelativeLayout) findViewById(R.id.bakcgroud_replace);
        play_name_name = (RelativeLayout) findViewById(R.id.play_name_name);
        zhuye_dialog_rela = (RelativeLayout) findViewById(R.id.zhuye_dialog_rela);
        main_background = (ImageView) findViewById(R.id.main_background);
        gonggao_imageview = (ImageView) findViewById(R.id.gonggao_imageview);
        giftButton = (RelativeLayout) findViewById(R.id.giftButton);
        // The badge is attached to the gift button here. Its number is set later from the main
        // data reply.
        giftBadge = new BadgeView(MainActivity.this);
        setBadge(giftBadge, giftButton, R.mipmap.common_deco_new_number_small);
        role_click_layout = (RelativeLayout) findViewById(R.id.role_click_layout);
        // A tap picks a random touch action from the list for the player's sex, then a random
        // string id from that action's content. It plays the action, shows the text, and restarts
        // the six-second hide. With a list of 3 actions, nextInt(3) returns 0, 1 or 2.
        role_click_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps are ignored until the role's model exists.
                if (custom_role.model != null) {
                    MobclickAgent.onEvent(MainActivity.this, "PAGE_MAIN_CLICK_ROLE");
                    TouchActionData action;
                    String resId;
                    Random random = new Random();
                    if (SystemData.getInstance().getSex().equals("1")) {
                        // Both action lists and every action's content list must be non-empty,
                        // because Random.nextInt(0) throws IllegalArgumentException.
                        int action_id = random.nextInt(SystemData.getInstance().getMyActionBoyList().size());
                        action = (TouchActionData) SystemData.getInstance().getMyActionBoyList().get(action_id);
                    } else {
                        int action_id = random.nextInt(SystemData.getInstance().getMyActionGirlList().size());
                        action = (TouchActionData) SystemData.getInstance().getMyActionGirlList().get(action_id);
                    }
                    resId = (String) ((List) action.getContent()).get(random.nextInt(((List) action.getContent()).size()));
                    // resId must be present in the string map, because getContent is called on the
                    // result without a null check.
                    StringResData stringResData = (StringResData) SystemData.getInstance().getStringResMap().get(resId);
                    custom_role.setAction(action.getAction().intValue());
                    introduce_text.setText(stringResData.getContent());
                    introduce_text.setVisibility(View.VISIBLE);
                    zhuye_threejiao.setVisibility(View.VISIBLE);
                    // Drops the pending hide so the new text stays up for the full delay.
                    baseHandler.removeMessages(50);
                    baseHandler.sendEmptyMessageDelayed(50, times);
                }
            }
        });
        layout = (RelativeLayout) findViewById(R.id.paly_name_renwu);

        // 初始化android相关的配置
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGLSurfaceView20API18 = true;
        cfg.r = 8;
        cfg.g = 8;
        cfg.b = 8;
        cfg.a = 8;
        cfg.depth = 16;
        //主页角色服饰更新
        ArrayList<String> dresslist = new ArrayList<String>();
        for (ItemBean item : SystemData.getInstance().getMyClothes()) {
            dresslist.add(item.getID());
        }
        for (ItemBean item : SystemData.getInstance().getMyFace()) {
            dresslist.add(item.getID());
        }
        //画布高度
        int real_height = (int) (340 * SystemData.getInstance().getWindow_height_scale());
        if (SystemData.getInstance().getSex().equals("0")) {
            //主面板创建女性角色
            custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height, dresslist, AvatarSex.GIRL, 0.9f * SystemData.getInstance().getWindow_width_scale(), this, false);
        } else {
            //主面板创建男性角色
            custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height, dresslist, AvatarSex.BOY, 0.9f * SystemData.getInstance().getWindow_width_scale(), this, false);
        }
        //各个控件根据分辨率定位到合理位置
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) play_name_name.getLayoutParams();
        RelativeLayout.LayoutParams linearParamsIntroduce = (RelativeLayout.LayoutParams) zhuye_dialog_rela.getLayoutParams();
        // Bottom margins of 220 and 820 are scaled by height. A scale of 2 puts the name 440
        // pixels and the intro bubble 1640 pixels above the bottom.
        linearParams.bottomMargin = (int) (220 * SystemData.getInstance().getWindow_height_scale());
        linearParamsIntroduce.bottomMargin = (int) (820 * SystemData.getInstance().getWindow_height_scale());
        zhuye_dialog_rela.setLayoutParams(linearParamsIntroduce);
        play_name_name.setLayoutParams(linearParams);

        //为主页角色创建提供gl渲染界面
        custom_view = initializeForView(custom_role, cfg);
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Drawing on top with a transparent pixel format lets the avatar appear over the
        // background image instead of a solid surface.
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        //添加至主页角色布局
        layout.addView(custom_view);

        //主页加载小人图
        avatarRoleView = new ImageView(this);
        avatarRoleView.setImageResource(R.mipmap.avatar_soul);
        avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        //小图定位
        RelativeLayout.LayoutParams ti = (RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
        ti.height = (int) (414 * SystemData.getInstance().getWindow_height_scale());
        ti.width = (int) (225 * SystemData.getInstance().getWindow_width_scale());
        // The left and top margins are scaled and then divided by 0.92. With both scales at 1 that
        // gives 240/0.92 ≈ 260 and 510/0.92 ≈ 554 pixels.
        ti.setMargins((int) (240 * SystemData.getInstance().getWindow_width_scale() / 0.92), (int) (510 * SystemData.getInstance().getWindow_height_scale() / 0.92), 0, 0);
        avatarRoleView.setLayoutParams(ti);
        bakcgroud_replace.addView(avatarRoleView);
        //角色创建和更新完成的回调
        custom_role.setCallBack(new CustomRoleInterface() {
            public void roleHasCreate() {
                Log.d("spine", "new角色创建完成");
                Message msg = Message.obtain();
                msg.what = 300;
                baseHandler.sendMessage(msg);
                SpineUtils.preDownloadUpdate(MainActivity.this, custom_role, glSurfaceView, false);
            }

            public void roleHasUpdate() {
                Log.d("spine", "new角色更新完成");
                Message msg = Message.obtain();
                msg.what = 301;
                baseHandler.sendMessage(msg);
            }
        });
        //加载背景图
        String sex = SystemData.getInstance().getSex();
        if (SystemData.getInstance().getMyBackGround() == null) {
            if (sex.equals("1")) {
                main_background.setImageResource(R.mipmap.zhuye_backgroud_man);
            } else {
                main_background.setImageResource(R.mipmap.zhuye_backgroud_women);
            }
        } else {
            ImageUtils.loadImageForView(this, SystemData.getInstance().getMyBackGround().getPath() + "bg.png", main_background, 0);
        }
        introduce_text.setText(SystemData.getInstance().getIntroduce());
        // Concatenating with an empty string turns a null nickname into the text "null" instead of
        // throwing.
        paly_name.setText("" + SystemData.getInstance().getNickName());
        //开启点击事件
        setOnclickEvent();
    }

    private void setOnclickEvent() {
        // Every navigation listener below follows one pattern. If the role has not finished
        // showing, it is hidden and beforeShowClick is set so init re-dresses it on return. Then
        // an analytics event is logged where present and the target activity is started.
        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                MobclickAgent.onEvent(MainActivity.this, "PAGE_GIFT_ENTER");
                Intent intent = new Intent(MainActivity.this, GiftActivity.class);
                startActivity(intent);
            }
        });
        yichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                MobclickAgent.onEvent(MainActivity.this, "PAGE_CLOTHES_ENTER");
                Intent intent = new Intent(MainActivity.this, ClothesRoomActivity.class);
                startActivity(intent);
            }
        });
        shangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                MobclickAgent.onEvent(MainActivity.this, "PAGE_SHOP_ENTER");
                Intent intent = new Intent(MainActivity.this, ShopActivity.class);
                startActivity(intent);
            }
        });
        zhuye_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                // Unlike the other buttons, settings logs no analytics event.
                Intent intent = new Intent(MainActivity.this, SetupActivity.class);
                startActivity(intent);
            }
        });
        gonggao_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                MobclickAgent.onEvent(MainActivity.this, "PAGE_MAIN_NOTIC");
                Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                startActivity(intent);
            }
        });
        caremaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!roleShowFinish) {
                    beforeShowClick = true;
                    custom_role.setVisible(false);
                }
                MobclickAgent.onEvent(MainActivity.this, "PAGE_CAMERA");
                Intent cameraIntent = new Intent(MainActivity.this, CameraActivity.class);
                MainActivity.this.startActivity(cameraIntent);
            }
        });
        // Only shows an explanatory dialog. It does not touch the role flags.
        moneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialDialog specialDialog = new SpecialDialog(MainActivity.this, -1);
                specialDialog.setLoadingText("萌币说明", "※萌币是WEE中的货币。", "※萌币可以在逛街-服装店，美容院，背景商场中购买虚拟物品。");
                specialDialog.setLoadingText4("※每日登陆会获得萌币礼包。");
                specialDialog.show();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true makes whatever view uses this listener consume every touch event.
        v.getId();
        return true;
    }

    /**
     * 执行获取玩家物品返回的消息
     *
     * @param protocol
     */
    private void onGetAddItemCode(MoeHttpProtocol.X10203 protocol) {
        // Code 0 saves the item changes. Code 1 shows an error dialog but still rebuilds from the
        // local database. Any other code does neither, so message 302 is not sent.
        int code = protocol.outParam.resultCode;
        switch (code) {
            case 0:
                JSONArray itemList = protocol.outParam.itemList;
                try {
                    String itemId;
                    String num;
                    String isWear;
                    String createTime;
                    String updateFlag;
                    List<PlayerHaveItem> playerHaveItems = new ArrayList<PlayerHaveItem>();
                    PlayerHaveItemService svc = new PlayerHaveItemService();
                    // Each entry's updateFlag decides its fate: "0" inserts a row, "1" deletes
                    // existing rows for that itemId and inserts the new one, and "2" only deletes.
                    // Other flags are ignored.
                    for (int i = 0; i < itemList.length(); i++) {
                        PlayerHaveItem pitem = new PlayerHaveItem();
                        JSONObject userinfo = itemList.getJSONObject(i);
                        itemId = userinfo.getString("itemId");
                        num = userinfo.getInt("num") + "";
                        // isWear is stored as "1" or "0" because initPlayerHaveItem compares the
                        // strings.
                        if (userinfo.getBoolean("isWear")) {
                            isWear = "1";
                        } else {
                            isWear = "0";
                        }
                        createTime = userinfo.getLong("createTime") + "";
                        updateFlag = userinfo.getInt("updateFlag") + "";

                        ItemBean item = new ItemBean(itemId);
                        // An id of "-1" marks an item the local resource data does not know. Such
                        // entries are skipped, even deletions.
                        if (item.getID().equals("-1")) {
                            System.out.println("对应资源文件没有该物品");
                        } else {
                            if (updateFlag.equals("0")) {
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                pitem.setWearType(item.getSlotClassifyData().getWearType() + "");
                                pitem.setCreateTime(createTime);
                                // A numeric itemId is added into the row id. With time 1000,
                                // itemId "25" and random 7 the id is 1032. A non-numeric itemId
                                // uses only time plus random.
                                if (itemId.matches("[0-9]+")) {
                                    pitem.setId(System.currentTimeMillis() + Integer.valueOf(itemId) + new Random().nextInt(1000000));
                                } else {
                                    pitem.setId(System.currentTimeMillis() + new Random().nextInt(1000000));
                                }
                                playerHaveItems.add(pitem);
                            } else if (updateFlag.equals("1")) {
                                svc.deleteItemByItemId(itemId);
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                pitem.setWearType(item.getSlotClassifyData().getWearType() + "");
                                pitem.setCreateTime(createTime);
                                if (itemId.matches("[0-9]+")) {
                                    pitem.setId(System.currentTimeMillis() + Integer.valueOf(itemId) + new Random().nextInt(1000000));
                                } else {
                                    pitem.setId(System.currentTimeMillis() + new Random().nextInt(1000000));
                                }
                                playerHaveItems.add(pitem);
                            } else if (updateFlag.equals("2")) {
                                svc.deleteItemByItemId(itemId);
                            }
                        }

                    }
                    System.out.println("playerHaveItems=" + playerHaveItems.size());
                    // Rows are inserted together after the loop, and only if there is at least
                    // one.
                    if (playerHaveItems.size() > 0) {
                        svc.createAll(playerHaveItems);
                    }
                    //更新玩家物品的时间戳
                    UserTimestampService timeSvc = new
                            UserTimestampService();
                    // Row "0" holds the item update time. It is deleted and recreated, then
                    // mirrored into SystemData so the next request10203 sends it.
                    timeSvc.deleteItemByItemId("0");
                    UserTimestamp tamp = new UserTimestamp();
                    tamp.setId("0");
                    tamp.setTime(protocol.outParam.updateTime + "");
                    timeSvc.create(tamp);
                    SystemData.getInstance().setUpdateTime_item(protocol.outParam.updateTime);
                    initPlayerHaveItem();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                initPlayerHaveItem();
                break;
        }
    }

    /**
     * 从数据库重新加载玩家已有物品，按背景、面部、服装分类存入SystemData，
     * 然后通知刷新主页背景和角色
     */

    public void initPlayerHaveItem() {
        // Every list in SystemData is rebuilt from the database contents alone.
        PlayerHaveItemService svc = new PlayerHaveItemService();
        List<PlayerHaveItem> pitems = svc.loadAll();
        Map<String, PlayerHaveItem> hasClothes = new HashMap<String, PlayerHaveItem>();
        // Clearing first makes a reload replace the lists instead of appending to them. The worn
        // background is reset to null so a player with no worn background falls back to the
        // defaults.
        SystemData.getInstance().getMyFace().clear();
        SystemData.getInstance().getMyClothes().clear();
        SystemData.getInstance().getMyAllist().clear();
        SystemData.getInstance().getMyHairlist().clear();
        SystemData.getInstance().getMyJacketlist().clear();
        SystemData.getInstance().getMyTrouserslist().clear();
        SystemData.getInstance().getMySuitlist().clear();
        SystemData.getInstance().getMyShoeslist().clear();
        SystemData.getInstance().getMyOtherClotheslist().clear();
        SystemData.getInstance().getMyBacklist().clear();
        SystemData.getInstance().setMyBackGround(null);
        // Wear type "3" is background, "1" face and "2" clothes. Every owned background joins the
        // back list. If several are marked worn, the last one read becomes the current background.
        for (PlayerHaveItem pitem : pitems) {
            ItemBean item = new ItemBean(pitem.getItemId());
            if (pitem.getWearType().equals("3")) {//背景物品集合包含所有已拥有背景
                SystemData.getInstance().setMyBacklist(pitem);
                if (pitem.getIsWear().equals("1")) {//当前穿戴的背景
                    SystemData.getInstance().setMyBackGround(new ItemBean(pitem.getItemId()));
                }
            }
            if (pitem.getWearType().equals("1") && pitem.getIsWear().equals("1")) {//已穿戴的面部物品
                SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
            }
            if (pitem.getWearType().equals("2")) {//服装：已穿戴的全部装起
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
                }
                //按展示类型分类单品和套装
                if (!hasClothes.containsKey(pitem.getItemId())) {
                    hasClothes.put(pitem.getItemId(), pitem);
                    switch (item.getData().getShowType()) {
                        case "7":
                            //如果是单品发型
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMyHairlist(pitem);
                            break;
                        case "10":
                            //如果是单品上衣
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMyJacketlist(pitem);
                            break;
                        case "15":
                            //如果是单品裤子
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMyTrouserslist(pitem);
                            break;
                        case "20":
                            //如果是单品套装
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMySuitlist(pitem);
                            break;
                        case "25":
                            //如果是单品鞋子
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMyShoeslist(pitem);
                            break;
                        case "30":
                            //如果是单品其他服饰
                            SystemData.getInstance().setMyAllist(pitem);
                            SystemData.getInstance().setMyOtherClotheslist(pitem);
                            break;
                    }
                }

            }
        }
        // Tells the handler to redraw the background and dress the avatar from the new lists.
        baseHandler.sendEmptyMessage(302);
    }


    /**
     * 主页请求后返回结果处理
     *
     * @param protocol
     */
    private void onMainRequestCode(MoeHttpProtocol.X10602 protocol) {
        // Only code 0 updates anything, but init runs after any code.
        int code = protocol.outParam.resultCode;
        switch (code) {
            case 0:
                // Only an increase is reported to analytics. Stored 100 and server 130 log a value
                // of 30, and a decrease logs nothing.
                int changeMcoin = protocol.outParam.mcoinNum - SystemData.getInstance().getMcoin();
                if (changeMcoin > 0) {
                    System.out.println("changeMcoin=" + changeMcoin);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("from", "main");
                    MobclickAgent.onEventValue(this, "COUNT_MAIN_MONEY", map, changeMcoin);
                }
                SystemData.getInstance().setMcoin(protocol.outParam.mcoinNum);
                // The money view is updated through runOnUiThread, while the other views below are
                // set directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        moneyView.setMoney(SystemData.getInstance().getMcoin(), true);
                    }
                });
                // Saved so the next onResume sends this time with request10602.
                SystemData.getInstance().setUpdateTime_main(protocol.outParam.updateTime);
                paly_name.setText("" + SystemData.getInstance().getNickName());
                if (SystemData.getInstance().isShowName()) {
                    play_name_name.setVisibility(View.VISIBLE);
                } else {
                    play_name_name.setVisibility(View.GONE);
                }
                introduce_text.setText("" + SystemData.getInstance().getIntroduce());
                System.out.println("protocol.outParam.giftNum=" + protocol.outParam.giftNum);
                // The gift button shows only when the server reports at least one gift. Otherwise
                // its badge is zeroed and the button made invisible.
                if (protocol.outParam.giftNum > 0) {
                    giftBadge.setBadgeCount(protocol.outParam.giftNum);
                    giftButton.setVisibility(View.VISIBLE);
                } else {
                    giftBadge.setBadgeCount(0);
                    giftButton.setVisibility(View.INVISIBLE);
                }

                long noticeUpdateTime = protocol.outParam.noticeUpdateTime;
                // Nothing is compared when no notice time is stored. The stored text must parse as
                // a long. With stored 100 and server 150, the new time is saved and needOpenNotice
                // is set for message 301.
                if (SystemData.getInstance().getNoticeTime() != null) {
                    long lastTime = Long.parseLong(SystemData.getInstance().getNoticeTime());
                    if (noticeUpdateTime > lastTime) {
                        SystemData.getInstance().setNoticeTime("" + noticeUpdateTime);
                        SysAppOptionService svc = new SysAppOptionService();
                        svc.deleteItemByItemId("noticeTime");
                        SysAppOption option = new SysAppOption();
                        option.setKey("noticeTime");
                        option.setValue(SystemData.getInstance().getNoticeTime());
                        svc.update(option);
                        needOpenNotice = true;
                    }
                }
                //更新时间戳
                utsvc.deleteItemByItemId("8");
                UserTimestamp tamp = new UserTimestamp();
                tamp.setId("8");
                tamp.setTime(protocol.outParam.updateTime + "");
                utsvc.update(tamp);
                break;
        }
        init();
    }

    public void init() {
        // Sex change: the role is marked not shown and the item list is requested with the stored
        // item update time. Its reply goes through onGetAddItemCode and message 302.
        if (SystemData.getInstance().isChangeSex()) {
            roleShowFinish = false;
            MoeHttpTools.request10203(SystemData.getInstance().getUpdateTime_item() + "", baseHandler);
        } else if (SystemData.getInstance().isChangeRole()) {
            System.out.println("isChangeRoleisChangeRole");
            List<ItemBean> clothes = SystemData.getInstance().getMyClothes();
            List<ItemBean> face = SystemData.getInstance().getMyFace();
            custom_role.model.takeOffAll();
            for (ItemBean itemBean : clothes) {
                String id = itemBean.getID();
                custom_role.model.wear(id);
            }
            for (ItemBean itemBean : face) {
                String id = itemBean.getID();
                custom_role.model.wear(id);
            }
            SpineUtils.preDownloadUpdate(MainActivity.this, custom_role, glSurfaceView, false);
            SystemData.getInstance().setChangeRole(false);
        } else {
            // A navigation tap happened before the role was shown, which hid it. So instead of
            // just making it visible, the outfit is put on again and preDownloadUpdate is rerun.
            // This waits until the model exists.
            if (beforeShowClick) {
                if (custom_role.model != null) {
                    List<ItemBean> clothes = SystemData.getInstance().getMyClothes();
                    for (ItemBean itemBean : clothes) {
                        String id = itemBean.getID();
                        custom_role.model.wear(id);
                    }
                    List<ItemBean> face = SystemData.getInstance().getMyFace();
                    for (ItemBean itemBean : face) {
                        String id = itemBean.getID();
                        custom_role.model.wear(id);
                    }
                    SpineUtils.preDownloadUpdate(MainActivity.this, custom_role, glSurfaceView, false);
                }
            } else {
                // Undoes the hide from onResume when nothing needs reloading.
                custom_role.setVisible(true);
            }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Positive button runs okListener. The negative button has no listener, so it only closes
        // the dialog.
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(message)
                .setPositiveButton("同意", okListener)
                .setNegativeButton("拒绝", null)
                .create()
                .show();
    }

    private void setBadge(BadgeView badge, View targetView, int id) {
        // Attaches the badge to targetView so its count draws over that view.
        badge.setTargetView(targetView);
    }


}
