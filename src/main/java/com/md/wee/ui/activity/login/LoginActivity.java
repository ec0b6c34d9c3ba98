/*
 * Drives the login screen from start-up to the main screen, with each step started by a reply
 * posted to one Handler. onCreate records screen scale factors, asks for the server address and
 * shows an update dialog. Later replies either resume a remembered login or wait for a button, and
 * a QQ login produces an open id. Then come request10107, which stores the session token and
 * starts the socket client, and request10102, which builds the per-user database and profile.
 * Finally request10203 syncs owned items before MainActivity opens. The SystemData singleton
 * carries openId, update times and profile between these steps, and hasRole carries the server's
 * answer from the 10107 reply to the 10102 reply.
 */
package com.md.wee.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.SharedPreferencesDB;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.PlayerOption;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.PlayerOptionService;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.http.ChatService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.LoginTask;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.BaseUiListener;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.SystemConst;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆注册界面
 */
public class LoginActivity extends MoeBaseActivity {

    private ImageView otherTypeLogin;
    private Button loginButton;
    private Button registerButton;
    /**
     * Replaced by the update, auto-login and QQ-login steps; close() on this field reaches only
     * the most recently created dialog.
     */
    private LoadingDialog loadingDialog;
    private NormalDialog normalDialog;
    /**
     * Reused for each navigation target; it is set just before the matching startActivity.
     */
    private Intent intent;
    /**
     * Kept as a field because the QQ button listener needs it after findViews has created it.
     */
    private Tencent mTencent;
    /**
     * Kept as a field so onActivityResult can hand the same listener back to
     * Tencent.onActivityResultData.
     */
    private BaseUiListener baseUiListener;
    /**
     * Set from the identity reply and read when the quick-login reply arrives. While true, the
     * user database is built and items are synced. When false, the flow jumps to
     * CreateRolesActivity. It starts as true.
     */
    private boolean hasRole = true;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed here so it does not stay attached to a window that is being
        // destroyed.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guards against a zero-sized display, which would give zero scales. Both dimensions are
        // divided by a 720 by 1280 base. For example, 1080 by 1920 gives 1.5 for both, and 540 by
        // 960 gives 0.75.
        if (getWindowManager().getDefaultDisplay().getWidth() != 0 && getWindowManager().getDefaultDisplay().getHeight() != 0) {
            // 基准分辨率 720P 缩放率
            float w_scale = getWindowManager().getDefaultDisplay().getWidth() / 720f;
            float h_sacle = getWindowManager().getDefaultDisplay().getHeight() / 1280f;

            System.out.println("------------w_scale=" + w_scale + "h_sacle=" + h_sacle);

            SystemData.getInstance().setWindow_width_scale(w_scale);
            SystemData.getInstance().setWindow_height_scale(h_sacle);
        }

        // Created with no Looper argument inside onCreate, so it runs on the UI thread. Every
        // network reply below is handled one at a time in the order it is posted.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SystemConst.CODE_QQ_LOGIN:// qq登陆
                        // loginFromQQ sends the identity request before the dialog is closed. The
                        // request runs with no loading dialog on screen.
                        loginFromQQ(msg.obj);
                        loadingDialog.close();
                        break;
                    // msg.obj is cast to the protocol class that matches the message code. A
                    // mismatched object would throw ClassCastException here.
                    case 65799:// 验证身分
                        MoeHttpProtocol.X10107 protocol10107 = (MoeHttpProtocol.X10107) msg.obj;
                        onAuthenticaitionCode(protocol10107);
                        break;
                    case 65794:// 快速登陆
                        MoeHttpProtocol.X10102 protocol10102 = (MoeHttpProtocol.X10102) msg.obj;
                        onQuickLoignCode(protocol10102);
                        break;
                    case 66051:// 物品信息
                        MoeHttpProtocol.X10203 protocol10203 = (MoeHttpProtocol.X10203) msg.obj;
                        onGetAddItemCode(protocol10203);
                        break;

                    // Null-checked because this message can arrive before any error dialog has
                    // been created.
                    case SystemConst.CODE_CLOSE_DIALOG:// 关闭Dialog
                        if (normalDialog != null) {
                            normalDialog.close();
                        }
                        break;
                    case SystemConst.CODE_HOT_UPDATE:
                        // Closes the update dialog that onCreate opened. This happens whether or
                        // not an automatic login follows.
                        loadingDialog.close();
                        // "empty" is treated as a marker meaning no stored login. Any other
                        // non-null openId starts an identity request that skips the button step.
                        if (SystemData.getInstance().getOpenId() != null && !SystemData.getInstance().getOpenId().equals("empty")) {
                            System.out.println("存在登录中的openId");
                            loadingDialog = new LoadingDialog(LoginActivity.this);
                            loadingDialog.setLoadingText(getString(R.string.alert_on_auto_login));
                            loadingDialog.show();

                            // The device id fills both the second and third arguments. The only
                            // difference from the QQ path in loginFromQQ is the fifth argument,
                            // which is 0 here and 1 there.
                            MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SharedPreferencesDB.getInstance(LoginActivity.this).getDevice_ID(), SharedPreferencesDB.getInstance(LoginActivity.this).getDevice_ID(), 1, 0, -1, baseHandler);
                        }
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        // The dialog is given baseHandler, and its error text is set after show().
                        normalDialog = new NormalDialog(LoginActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_LOGIN_GET_ADDRESS:
                        // A new LoginTask is built for each address reply because each task
                        // instance is executed only once here. It reports back through the same
                        // handler.
                        LoginTask loginTask = new LoginTask(baseHandler);
                        loginTask.execute();
                        System.out.println("device id++ = " + SharedPreferencesDB.getInstance(LoginActivity.this).getDevice_ID());
                        // Sent right after the task starts with the literal "adid" and the device
                        // id. The two run independently, and neither waits for the other.
                        MoeHttpTools.request10605("adid", SharedPreferencesDB.getInstance(LoginActivity.this).getDevice_ID(), SharedPreferencesDB.getInstance(LoginActivity.this).getDevice_ID(), 1, baseHandler);
                        break;
                }
            }
        };
        // 获取服务器地址
        ChatService.getServerAddress(baseHandler, SystemConst.GATEWAY_URL[0]);
        // Stays visible until the CODE_HOT_UPDATE message closes it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("更新中");
        loadingDialog.show();

    }


    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {
        // Both strings are read once and captured by the listeners. The value sent as "TYPE" is
        // the localized title text, so the receiving screen must compare against the same resource
        // strings.
        final String LOGIN = getString(R.string.title_bar_login);
        final String REGISTER = getString(R.string.title_bar_register);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", LOGIN);
                startIntent(LoginAndRegisterActivity.class, bundle);
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", REGISTER);
                startIntent(LoginAndRegisterActivity.class, bundle);
            }
        });

        otherTypeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至qq登录
                baseUiListener = new BaseUiListener(baseHandler);
                //all表示获取所有权限
                mTencent.login(LoginActivity.this, "all", baseUiListener);
                // Replaces whatever dialog the field held before. The handler's CODE_QQ_LOGIN case
                // or onActivityResult closes this new one.
                loadingDialog = new LoadingDialog(LoginActivity.this);
                loadingDialog.setLoadingText(getString(R.string.alert_on_qq_login));
                loadingDialog.show();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the login activity's result to the SDK with the stored listener. If no QQ login
        // was started, baseUiListener is still null here.
        Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        // Checked first because the QQ result path may already have closed the dialog.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
    }


    @Override
    protected void findViews() {
        loginButton = (Button) findViewById(R.id.login_button);
        registerButton = (Button) findViewById(R.id.register_button);
        otherTypeLogin = (ImageView) findViewById(R.id.othner_type_login);
        // The instance is built once per activity from the given app id string, and every QQ
        // button click reuses it.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        System.out.println("mTencent=" + mTencent);
    }

    private void onAuthenticaitionCode(MoeHttpProtocol.X10107 protocol10107) {

        // Only codes 0 and 1 are handled. Any other result code falls through with no action.
        int result = protocol10107.outParam.resultCode;
        switch (result) {
            case 0:
                // Saved in the field because the next reply, from request10102, decides between
                // loading data and creating a role.
                hasRole = protocol10107.outParam.hasRole;
                try {
                    // The token is read from the raw JSON under "_sessionToken_". If the key is
                    // missing, the stack trace is printed and the flow continues without setting a
                    // token.
                    SystemData.getInstance().setSessionToken(protocol10107.outParam.rawJson.getString("_sessionToken_"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Started after the token is stored and before the quick-login request is sent.
                com.md.wee.netty.NettyClient.start(this);
                // The first argument is the current time in milliseconds as a string. The
                // arguments after it are "outer" twice, the device id, 1, null and -1.
                MoeHttpTools.request10102(System.currentTimeMillis() + "", "outer", "outer", SharedPreferencesDB.getInstance(this).getDevice_ID(), 1, null, -1, baseHandler);
                break;

            case 1:
                loadingDialog.close();
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
        }
    }

    private void onQuickLoignCode(MoeHttpProtocol.X10102 protocol10102) {

        // As with the identity reply, only codes 0 and 1 lead to any action.
        int result = protocol10102.outParam.resultCode;
        switch (result) {
            case 0:
                if (hasRole) {
                    DataBaseHelper myDbHelper = new DataBaseHelper(this);
                    try {
                        // 登录成功 创建用户数据库
                        myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, protocol10102.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
                        SystemData.getInstance().setUserId(protocol10102.outParam.userId);
                        System.out.println("++++++++++++++userId=" + SystemData.getInstance().getUserId());
                    } catch (IOException ioe) {
                        // The IOException is turned into an Error, which nothing in this handler
                        // catches. A failed database creation ends the flow here instead of
                        // continuing with no user database.
                        throw new Error("Unable to create database");
                    }
                    // 系统参数表记录上一次登录的OpenId
                    SysAppOptionService svc = new SysAppOptionService();
                    // Deleting by key before update leaves at most one "loginOpenId" row, which
                    // holds the openId of this login.
                    svc.deleteItemByItemId("loginOpenId");
                    SysAppOption option = new SysAppOption();
                    option.setKey("loginOpenId");
                    option.setValue(SystemData.getInstance().getOpenId());
                    svc.update(option);
                    //玩家配置表中的信息
                    initPlayerOptionByServer(protocol10102.outParam); // 拉取服务器数据更新本地数据
                    // 将各个更新值加到SystemData
                    initUpdateTimes();
                    // Depends on initUpdateTimes having run first. The item time it loaded, from
                    // timestamp row "0", tells the server which changes to return.
                    MoeHttpTools.request10203(SystemData.getInstance().getUpdateTime_item() + "", baseHandler);

                } else {
                    loadingDialog.close();
                    // An account without a role skips the database and item steps and goes to role
                    // creation.
                    intent = new Intent(this, CreateRolesActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case 1:
                loadingDialog.close();
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
        }
    }

    //查询背包返回，查询更改时间
    private void onGetAddItemCode(MoeHttpProtocol.X10203 protocol10203) {
        int result = protocol10203.outParam.resultCode;
        switch (result) {
            case 0: {
                // Each entry carries itemId, num, isWear, createTime and updateFlag. getString,
                // getInt and similar calls throw JSONException when a key is missing.
                JSONArray itemList = protocol10203.outParam.itemList;
                try {
                    PlayerHaveItemService svc = new PlayerHaveItemService();
                    for (int i = 0; i < itemList.length(); i++) {
                        JSONObject userinfo = itemList.getJSONObject(i);
                        String itemId = userinfo.getString("itemId");
                        String num = userinfo.getInt("num") + "";
                        // The boolean is stored as "1" or "0" because initPlayerHaveItem compares
                        // isWear against the string "1".
                        String isWear = "";
                        if (userinfo.getBoolean("isWear")) {
                            isWear = "1";
                        } else {
                            isWear = "0";
                        }
                        String createTime = userinfo.getLong("createTime") + "";
                        String updateFlag = userinfo.getInt("updateFlag") + "";//0 增 1 改 2 删
                        ItemBean item = new ItemBean(itemId);
                        // An id of "-1" means the item has no local resource entry. Such entries
                        // are skipped, whatever their flag.
                        if (item.getID().equals("-1")) {
                            System.out.println("对应资源文件没有该物品");
                        } else {
                            //如果已有这个物品，将老的删除
                            if (updateFlag.equals("0")) {
                                PlayerHaveItem pitem = new PlayerHaveItem();
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                pitem.setWearType(item.getSlotClassifyData().getWearType() + "");
                                pitem.setCreateTime(createTime);
                                // Adding the loop index to the clock keeps the ids distinct within
                                // one batch. For example, at time 1000 the entries at i = 0 and i
                                // = 1 get 1000 and 1001.
                                pitem.setId(System.currentTimeMillis() + i);
                                svc.create(pitem);
                            } else if (updateFlag.equals("1")) {
                                // A change is applied as delete-by-itemId plus create. Every
                                // stored row with that itemId is replaced by one new row.
                                svc.deleteItemByItemId(itemId);
                                PlayerHaveItem pitem = new PlayerHaveItem();
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                pitem.setWearType(item.getSlotClassifyData().getWearType() + "");
                                pitem.setCreateTime(createTime);
                                pitem.setId(System.currentTimeMillis() + i);
                                svc.create(pitem);
                            } else if (updateFlag.equals("2")) {
                                svc.deleteItemByItemId(itemId);
                            }
                        }
                    }
                    UserTimestampService timeSvc = new UserTimestampService();
                    //清空之前的数据
                    timeSvc.deleteItemByItemId("0");
                    UserTimestamp tamp = new UserTimestamp();
                    tamp.setId("0");
                    tamp.setTime(protocol10203.outParam.updateTime + "");
                    timeSvc.create(tamp);
                    //加载我的背包
                    initPlayerHaveItem();
                    loadingDialog.close();
                    intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
                break;
            case 1:

                // The loading dialog from the login flow is closed here.
                loadingDialog.close();
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
        }
    }

    /**
     * Each stored timestamp row is copied into SystemData by its id, "0" to "11". Ids outside that
     * set are ignored, and missing rows leave the matching SystemData value unchanged. For
     * example, a row with id "0" and time "1500" sets the item update time to 1500. A time that is
     * not numeric makes Long.valueOf throw NumberFormatException.
     */
    public void initUpdateTimes() {
        UserTimestampService svc = new UserTimestampService();
        List<UserTimestamp> tamps = svc.loadAll();
        for (UserTimestamp tamp : tamps) {
            switch (tamp.getId()) {
                case "0":
                    SystemData.getInstance().setUpdateTime_item(Long.valueOf(tamp.getTime()));
                    break;
                case "1":
                    SystemData.getInstance().setUpdateTime_friend(Long.valueOf(tamp.getTime()));
                    break;
                case "2":
                    SystemData.getInstance().setUpdateTime_friendApply(Long.valueOf(tamp.getTime()));
                    break;
                case "3":
                    SystemData.getInstance().setUpdateTime_messageBox(Long.valueOf(tamp.getTime()));
                    break;
                case "4":
                    SystemData.getInstance().setUpdateTime_message(Long.valueOf(tamp.getTime()));
                    break;
                case "5":
                    SystemData.getInstance().setUpdateTime_login(Long.valueOf(tamp.getTime()));
                    break;
                case "6":
                    SystemData.getInstance().setUpdateTime_announcement(Long.valueOf(tamp.getTime()));
                    break;
                case "7":
                    SystemData.getInstance().setUpdateTime_homepage(Long.valueOf(tamp.getTime()));
                    break;
                case "8":
                    SystemData.getInstance().setUpdateTime_main(Long.valueOf(tamp.getTime()));
                    break;
                case "9":
                    SystemData.getInstance().setUpdateTime_communitySquare(Long.valueOf(tamp.getTime()));
                    break;
                case "10":
                    SystemData.getInstance().setUpdateTime_maxRecommendedTime(Long.valueOf(tamp.getTime()));
                    break;
                case "11":
                    SystemData.getInstance().setUpdateTime_heart(Long.valueOf(tamp.getTime()));
                    break;
            }

        }
    }

    // 拉取服务器数据更新本地数据
    private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res) {

        // An empty table means a first login with this user database, so the else branch seeds
        // rows 1 to 18. Otherwise only the three flag rows below are read back.
        PlayerOptionService pusv = new PlayerOptionService();
        if (pusv.loadAll().size() > 0) {
            //检查是否有新的朋友申请
            List<PlayerOption> list = pusv.queryById(16l);
            if (list.size() > 0) {
                PlayerOption playerOption = list.get(0);
                SystemData.getInstance().setNewfriendapply(playerOption.getValue());
            } else {
                SystemData.getInstance().setNewfriendapply("0");
            }
            //记录是否有点赞,上次登陆不观看是否有新的红心
            List<PlayerOption> unlookheartlist = pusv.queryById(17l);
            if (unlookheartlist.size() > 0) {
                PlayerOption playerOption = unlookheartlist.get(0);
                SystemData.getInstance().setUnLookHeart(Integer.valueOf(playerOption.getValue()));
            } else {
                SystemData.getInstance().setUnLookHeart(0);
            }

            //记录玩家抽到心号的时间
            List<PlayerOption> heartlist = pusv.queryById(18l);
            if (heartlist.size() > 0) {
                PlayerOption playerOption = heartlist.get(0);

                // The value survives only on the calendar day it was recorded. For example, a key
                // from 09:00 today and a check at 22:00 today share a midnight, so the value is
                // kept. The same check tomorrow resets it to 0.
                if (DateTimeUtils.getMidnight(System.currentTimeMillis()) == DateTimeUtils.getMidnight(Long.valueOf(playerOption.getKey()))) {
                    System.out.println("同一天。。。。。");
                    SystemData.getInstance().setGetHeart(Long.valueOf(playerOption.getValue()));
                } else {
                    SystemData.getInstance().setGetHeart(0L);
                }
            } else {
                SystemData.getInstance().setGetHeart(0L);
            }
        } else {
            // Rows 1 to 15 seed profile fields from the server response, plus fixed "1" counters
            // and the device id. Rows 16 to 18 start all three flags at 0.
            PlayerOption option = new PlayerOption();
            option.setId(1l);
            option.setUid(SystemData.getInstance().getOpenId());
            option.setKey("dbVersion");
            option.setValue("1");
            pusv.create(option);

            PlayerOption option2 = new PlayerOption();
            option2.setId(2l);
            SystemData.getInstance().setNickName(res.nickName);
            option2.setUid(SystemData.getInstance().getOpenId());
            option2.setKey("nickName");
            option2.setValue(res.nickName);
            pusv.create(option2);

            PlayerOption option3 = new PlayerOption();
            option3.setId(3l);
            option3.setUid(SystemData.getInstance().getOpenId());
            option3.setKey("mdno");
            option3.setValue(res.mdno);
            pusv.create(option3);

            PlayerOption option4 = new PlayerOption();
            option4.setId(4l);
            SystemData.getInstance().setIconRes(res.iconRes);
            option4.setUid(SystemData.getInstance().getOpenId());
            option4.setKey("iconRes");
            option4.setValue(res.iconRes);
            pusv.create(option4);

            PlayerOption option5 = new PlayerOption();
            option5.setId(5l);
            SystemData.getInstance().setMsgFullLengthRes(res.msgFullLengthRes);
            option5.setUid(SystemData.getInstance().getOpenId());
            option5.setKey("msgFullLengthRes");
            option5.setValue(res.msgFullLengthRes);
            pusv.create(option5);

            PlayerOption option6 = new PlayerOption();
            option6.setId(6l);
            SystemData.getInstance().setFullLengthRes(res.fullLengthRes);
            option6.setUid(SystemData.getInstance().getOpenId());
            option6.setKey("fullLengthRes");
            option6.setValue(res.fullLengthRes);
            pusv.create(option6);

            PlayerOption option7 = new PlayerOption();
            option7.setId(7l);
            SystemData.getInstance().setIntroduce(res.introduce);
            option7.setUid(SystemData.getInstance().getOpenId());
            option7.setKey("introduce");
            option7.setValue(res.introduce);
            pusv.create(option7);

            PlayerOption option8 = new PlayerOption();
            option8.setId(8l);
            SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
            option8.setUid(SystemData.getInstance().getOpenId());
            option8.setKey("addFriendNeedAskMe");
            option8.setValue(res.addFriendNeedAskMe + "");
            pusv.create(option8);

            PlayerOption option9 = new PlayerOption();
            option9.setId(9l);
            SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
            option9.setUid(SystemData.getInstance().getOpenId());
            option9.setKey("canFindMeByName");
            option9.setValue(res.canFindMeByName + "");
            pusv.create(option9);

            PlayerOption option10 = new PlayerOption();
            option10.setId(10l);
            SystemData.getInstance().setStrangerVisible(res.strangerVisible);
            option10.setUid(SystemData.getInstance().getOpenId());
            option10.setKey("strangerVisible");
            option10.setValue(res.strangerVisible + "");
            pusv.create(option10);

            PlayerOption option11 = new PlayerOption();
            option11.setId(11l);
            SystemData.getInstance().setSex(res.sex + "");
            option11.setUid(SystemData.getInstance().getOpenId());
            option11.setKey("sex");
            option11.setValue(res.sex + "");
            pusv.create(option11);

            PlayerOption option12 = new PlayerOption();
            option12.setId(12l);
            SystemData.getInstance().setUnreadCommunity("1");
            option12.setUid(SystemData.getInstance().getOpenId());
            option12.setKey("unreadCommunity");
            option12.setValue(SystemData.getInstance().getUnreadCommunity());
            pusv.create(option12);

            PlayerOption option13 = new PlayerOption();
            option13.setId(13l);
            SystemData.getInstance().setIlikeUpdateCount("1");
            option13.setUid(SystemData.getInstance().getOpenId());
            option13.setKey("ilikeUpdateCount");
            option13.setValue(SystemData.getInstance().getIlikeUpdateCount());
            pusv.create(option13);

            PlayerOption option14 = new PlayerOption();
            option14.setId(14l);
            SystemData.getInstance().setCommentUpdateCoun("1");
            option14.setUid(SystemData.getInstance().getOpenId());
            option14.setKey("commentUpdateCount");
            option14.setValue(SystemData.getInstance().getCommentUpdateCoun());
            pusv.create(option14);

            PlayerOption option15 = new PlayerOption();
            option15.setId(15l);
            SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
            option15.setUid(SystemData.getInstance().getOpenId());
            option15.setKey("novelId");
            option15.setValue(SystemData.getInstance().getNovelId());
            pusv.create(option15);

            PlayerOption option16 = new PlayerOption();
            option16.setId(16l);
            SystemData.getInstance().setNewfriendapply("0");
            option16.setUid(SystemData.getInstance().getOpenId());
            option16.setKey("newfriendapply");
            option16.setValue("0");
            pusv.create(option16);

            PlayerOption option17 = new PlayerOption();
            option17.setId(17l);
            SystemData.getInstance().setUnLookHeart(0);
            option17.setUid(SystemData.getInstance().getOpenId());
            // Rows 17 and 18 use the creation time as their key. Row 18's key is later compared by
            // day in the branch above.
            option17.setKey(System.currentTimeMillis() + "");
            option17.setValue("0");
            pusv.create(option17);

            PlayerOption option18 = new PlayerOption();
            option18.setId(18l);
            SystemData.getInstance().setGetHeart(0L);
            option18.setUid(SystemData.getInstance().getOpenId());
            option18.setKey(System.currentTimeMillis() + "");
            option18.setValue("0");
            pusv.create(option18);
        }


        // Runs on every login. In-memory profile fields always come from the server, even though
        // stored rows 2 to 11 are written only on the first login. musicOn and soundOn are set
        // only here and never stored as rows.
        SystemData.getInstance().setNickName(res.nickName);
        SystemData.getInstance().setIconRes(res.iconRes);
        SystemData.getInstance().setMsgFullLengthRes(res.msgFullLengthRes);
        SystemData.getInstance().setFullLengthRes(res.fullLengthRes);
        SystemData.getInstance().setIntroduce(res.introduce);
        SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
        SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
        SystemData.getInstance().setStrangerVisible(res.strangerVisible);
        SystemData.getInstance().setMusicOn(res.musicOn);
        SystemData.getInstance().setSoundOn(res.soundOn);
        SystemData.getInstance().setSex(res.sex + "");
        SystemData.getInstance().setUnreadCommunity("1");
        SystemData.getInstance().setIlikeUpdateCount("1");
        SystemData.getInstance().setCommentUpdateCoun("1");
        SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
        SystemData.getInstance().setMdno(res.mdno);

    }


    // 初始化我的物品信息
    public void initPlayerHaveItem() {
        // Builds the in-memory inventory from the stored item rows. Entries are added to
        // SystemData without clearing it, so each call adds to what is already there.
        PlayerHaveItemService svc = new PlayerHaveItemService();
        List<PlayerHaveItem> pitems = svc.loadAll();
        // Keyed by itemId, so an item held in several rows is added to the clothing category lists
        // only once.
        Map<String, PlayerHaveItem> hasClothes = new HashMap<String, PlayerHaveItem>();

        for (PlayerHaveItem pitem : pitems) {

            // 将物品放入对应栏位中
            ItemBean item = new ItemBean(pitem.getItemId());

            // wearType 1-表情 2-衣服 3-背景
            // 背景
            if (pitem.getWearType().equals("3")) {
                // Every background row is passed on, worn or not. Only a worn background is also
                // made the current one.
                SystemData.getInstance().setMyBacklist(pitem);
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().setMyBackGround(new ItemBean(pitem.getItemId()));
                }
            }
            // 表情 表情强制是已穿戴的才是
            if (pitem.getWearType().equals("1")) {
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
                }
            }
            // 服装   showType ：       头发7   上衣10   裤子15   全身套装20  鞋子25  其他物品30
            if (pitem.getWearType().equals("2")) {
                // 衣服 衣服强制是已穿戴的才是
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
                }
                // 按衣服种类放进候选列表
                if (!hasClothes.containsKey(pitem.getItemId())) {
                    hasClothes.put(pitem.getItemId(), pitem);
                    // Any showType not in the six cases below leaves the item out of every
                    // category list, including the combined one.
                    switch (item.getData().getShowType()) {
                    case "7":       // 头发
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyHairlist(pitem);
                        break;
                    case "10":      // 上衣
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyJacketlist(pitem);
                        break;
                    case "15":      // 裤子
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyTrouserslist(pitem);
                        break;
                    case "20":      // 全身套装
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMySuitlist(pitem);
                        break;
                    case "25":      // 鞋子
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyShoeslist(pitem);
                        break;
                    case "30":      // 其他物品
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyOtherClotheslist(pitem);
                        break;
                    }
                }
            }
        }
    }

    private void loginFromQQ(Object object) {
        // msg.obj is expected to be a JSONObject that holds "openid".
        JSONObject jsonObject = (JSONObject) object;
        try {
            String openId = jsonObject.getString("openid");
            System.out.println("openid=" + openId);
            // Stored in SystemData before the request, because the quick-login step later saves
            // this same value as "loginOpenId". The item sync also uses it as each item's uid.
            SystemData.getInstance().setOpenId(openId);
            // Uses the same arguments as the automatic login path except the fifth, which is 1
            // here.
            MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SharedPreferencesDB.getInstance(this).getDevice_ID() , SharedPreferencesDB.getInstance(this).getDevice_ID()  , 1, 1, -1, baseHandler);
        } catch (JSONException e) {
            // Without an "openid" key, no request is sent. The handler then closes the loading
            // dialog, leaving the screen idle.
            e.printStackTrace();
        }
    }

}
