/*
 * Takes a new password after SMS verification, checks its length on the device, and sends it to
 * the server. On success it chains asynchronous requests: authentication, quick login, then the
 * owned-item list. It ends by opening the main screen, or the role-creation screen when the
 * account has no role. Each request is given baseHandler, and the handler's switch passes each
 * reply code to an on... method that either sends the next request or shows an error dialog. The
 * steps share the hasRole flag, the SystemData singleton and the local database services, so they
 * must run in the order the replies arrive.
 */
package com.md.wee.ui.activity.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.SharedPreferencesDB;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.PlayerOption;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.PlayerOptionService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.widget.ExitAllActivity;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 忘记密码-短信验证后设置页面
 */

public class SetPassWordActivity extends MoeBaseActivity implements View.OnClickListener{

    private TextView tvNext;
    private EditText newPasswordNumber;
    /**
     * Filled from the "PHONE" Intent extra in findViews and sent with the reset request; it stays
     * null when the extra is missing.
     */
    private String phoneNumber;
    private String phoneCode;
    private ImageView chacha_button;
    /**
     * Holds the "HINT" extra, which becomes the password field's hint.
     */
    private String setTitle;
    private String setHint;

    /**
     * Holds only the most recently created NormalDialog; each new error dialog replaces the
     * reference, and the close message acts on whatever it points to then.
     */
    private NormalDialog normalDialog;
    private Handler setPasswordHandler;
    private Handler getItemHandler;
    private Handler loginHandler;
    private SharedPreferencesDB sharedPreferencesDB;
    private String DEVICE_ID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(this);
        // The device ID is read once here from shared preferences.
        DEVICE_ID = sharedPreferencesDB.getDevice_ID();

        // Assigns the inherited baseHandler, which every request here receives as its reply
        // target. The switch casts msg.obj to the protocol type that belongs to each code, so a
        // case label and its cast must always change together; a code with no case is ignored.
        baseHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 67587://设置密码反馈
                        onResetPassword((MoeHttpProtocol.X10803) msg.obj);
                        break;
                    case 67588://短信验证码登陆
                        onLoginficationCode((MoeHttpProtocol.X10804) msg.obj);
                        break;
                    case 65799://鉴权
                        onAuthenticaitionCode((MoeHttpProtocol.X10107) msg.obj);
                        break;
                    case 65794://一键登陆
                        onQuickLoignCode((MoeHttpProtocol.X10102) msg.obj);
                        break;
                    case 66051://获取玩家拥有物品列表...
                        onGetAddItemCode((MoeHttpProtocol.X10203) msg.obj);
                        break;
                    // Each NormalDialog is constructed with baseHandler, so this message can come
                    // back to the screen; the null check covers a close message that arrives
                    // before any dialog was created.
                    case SystemConst.CODE_CLOSE_DIALOG:
                        //判断对话框还在不在
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                }
            };
        };
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    /**
     * Shows a system AlertDialog titled "注意" with the given text and a single confirm button whose
     * only action is to dismiss it.
     */
    public void dialog(Context context,String wenzi){
        AlertDialog.Builder builder=new android.app.AlertDialog.Builder(context);
        builder.setTitle("注意");
        builder.setMessage(wenzi);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.setpassword_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {
        // Both views are assigned in findViews, so that must already have run, or these calls fail
        // with a NullPointerException.
        tvNext.setOnClickListener(this);
        chacha_button.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        // Reads the Intent extras, binds the three views and wires the clear button. The button
        // starts hidden and afterwards tracks whether the password field holds any text.
        setTitleBar("设置新密码");

        // getStringExtra returns null for a missing key, so each of these fields may be null.
        phoneNumber=getIntent().getStringExtra("PHONE");
        phoneCode=getIntent().getStringExtra("CODE");
        setTitle=getIntent().getStringExtra("TITLE");
        setHint=getIntent().getStringExtra("HINT");

        tvNext= ((TextView) findViewById(R.id.set_pass_button));
        newPasswordNumber = (EditText) findViewById(R.id.input_new_password);
        chacha_button=(ImageView)findViewById(R.id.chacha_button);

        newPasswordNumber.setHint(setHint);
        // Hidden at first because the field starts empty; the watcher below shows it again once
        // text is typed.
        chacha_button.setVisibility(View.GONE);


        newPasswordNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The two checks together cover every length, so after each edit the clear button
                // is visible exactly when the field is non-empty. That includes the setText("")
                // issued by the clear button itself.
                if(s.length()>0){
                    chacha_button.setVisibility(View.VISIBLE);
                }
                if(s.length()==0){
                    chacha_button.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the ExitAllActivity list after the base class has finished its
        // own teardown.
        ExitAllActivity.getInstance().removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three ids below are handled; clicks on any other view fall through the switch
        // and do nothing.
        switch(v.getId()){
            case R.id.back_icon:
                finish();
                break;
            case R.id.chacha_button:
                // Emptying the field also triggers afterTextChanged, which hides this button
                // again.
                newPasswordNumber.setText("");
                break;
            case R.id.set_pass_button:
                // Validation runs in this order: empty, then shorter than 6, then longer than 20.
                // Only a length from 6 to 20 characters reaches the server. For example, "abc12"
                // (5 characters) shows the too-short prompt, while "abc123" (6) sends the request.
                if(newPasswordNumber.getText().toString().equals("")){ normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.tanhao, baseHandler);
                    normalDialog.setLoadingText("请输入密码..");
                    normalDialog.show();
                }else{
                    if(newPasswordNumber.getText().length()<6){
                        // Type 1 SpecialDialog with a title and a message; its cancel listener
                        // closes it, so dismissing by back or outside touch tears it down.
                        final SpecialDialog specialDialog = new SpecialDialog(SetPassWordActivity.this,1);
                        specialDialog.setLoadingText("提示","密码过短，账号不安全哟~",null);
                        specialDialog.show();
                        specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                specialDialog.close();
                            }
                        });
                    }else{
                        // Reached only when the length is at least 6, so together with this check
                        // the accepted range is 6 to 20 inclusive.
                        if(newPasswordNumber.getText().length()>20){
                            final SpecialDialog specialDialog = new SpecialDialog(SetPassWordActivity.this,1);
                            specialDialog.setLoadingText("提示","密码过长，不容易记哟~",null);
                            specialDialog.show();
                            specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    specialDialog.close();
                                }
                            });
                        }else{
                            // Sends the phone number, the OpenId currently held in SystemData and
                            // the new password. The reply comes back as the password-reset code
                            // and is handled by onResetPassword.
                            MoeHttpTools.request10803(phoneNumber, SystemData.getInstance().getOpenId(),newPasswordNumber.getText().toString(), baseHandler);
                         }
                    }
                }
                break;
        }
    }

    /*******************************************************************
     *                                                                 *
     *                           登陆相关                               *
     *                                                                 *
     *******************************************************************/

    public void initUpdateTimes() {
        // Copies each stored timestamp row into SystemData, picking the setter by the row's id
        // string "0" through "11"; rows with any other id are skipped. Long.valueOf throws
        // NumberFormatException when a stored time is not numeric, which aborts the loop part-way.
        UserTimestampService svc = new UserTimestampService();
        List<UserTimestamp> tamps = svc.loadAll();
        for (UserTimestamp tamp : tamps) {
            switch (tamp.getId()) {
                // Row "0" is the item-list time; onGetAddItemCode rewrites it after each sync, and
                // onQuickLoignCode sends it with the next item request.
                case "0":
                    SystemData.getInstance().setUpdateTime_item(Long.valueOf(tamp.getTime()));
                    break;
                case "1":
                    SystemData.getInstance().setUpdateTime_friend(Long.valueOf(tamp.getTime()));
                    break;
                case "2":
                    SystemData.getInstance().setUpdateTime_friendApply((Long.valueOf(tamp.getTime())));
                    break;
                case "3":
                    SystemData.getInstance().setUpdateTime_messageBox((Long.valueOf(tamp.getTime())));
                    break;
                case "4":
                    SystemData.getInstance().setUpdateTime_message((Long.valueOf(tamp.getTime())));
                    break;
                case "5":
                    SystemData.getInstance().setUpdateTime_login((Long.valueOf(tamp.getTime())));
                    break;
                case "6":
                    SystemData.getInstance().setUpdateTime_announcement(Long.valueOf(tamp.getTime()));
                    break;
                case "7":
                    SystemData.getInstance().setUpdateTime_homepage((Long.valueOf(tamp.getTime())));
                    break;
                case "8":
                    SystemData.getInstance().setUpdateTime_main(Long.valueOf(tamp.getTime()));
                    break;
                case "9":
                    SystemData.getInstance().setUpdateTime_communitySquare((Long.valueOf(tamp.getTime())));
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

    /**
     * 初始化用户配置：本地数据库已有则读取，否则用服务器返回的数据写入
     */
    private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res) {
        // When the option table already has rows, only rows 16, 17 and 18 are read back into
        // SystemData. When it is empty, rows 1 to 18 are created from the server reply, each
        // tagged with the current OpenId. In both cases the profile fields are then overwritten
        // from the reply at the end, so for those fields the reply wins over stored values.
        PlayerOptionService pusv = new PlayerOptionService();
        if (pusv.loadAll().size() > 0) {
            // queryById looks up the fixed ids that the first-run branch below assigns, so those
            // ids must stay in step. A missing row falls back to "0" or 0.
            List<PlayerOption> list = pusv.queryById(16L);
            if(list.size()>0){
                PlayerOption playerOption = list.get(0);
                SystemData.getInstance().setNewfriendapply(playerOption.getValue());
            }else{
                SystemData.getInstance().setNewfriendapply("0");
            }
            List<PlayerOption> unlookheartlist = pusv.queryById(17L);
            if(unlookheartlist.size()>0){
                PlayerOption playerOption = unlookheartlist.get(0);
                // Integer.valueOf throws NumberFormatException when the stored value is not
                // numeric.
                SystemData.getInstance().setUnLookHeart(Integer.valueOf(playerOption.getValue()));
            }else{
                SystemData.getInstance().setUnLookHeart(0);
            }
            List<PlayerOption> heartlist = pusv.queryById(18L);
            if(heartlist.size()>0){
                PlayerOption playerOption = heartlist.get(0);
                // Row 18 keeps in its key the time it was written. Its stored value is used only
                // when getMidnight of now equals getMidnight of that time; when the two differ,
                // the count is reset to 0.
                if(DateTimeUtils.getMidnight(System.currentTimeMillis())==DateTimeUtils.getMidnight(Long.valueOf(playerOption.getKey()))){
                    SystemData.getInstance().setGetHeart(Long.valueOf(playerOption.getValue()));
                }else{
                    SystemData.getInstance().setGetHeart(0L);
                }
            }else{
                SystemData.getInstance().setGetHeart(0L);
            }
        } else {
            // First-run branch: the ids 1 to 18 are fixed, and three of them (16, 17 and 18) are
            // what the other branch queries on later logins.
            PlayerOption option1 = new PlayerOption();
            option1.setId(1L);
            option1.setUid(SystemData.getInstance().getOpenId());
            option1.setKey("dbVersion");
            option1.setValue("1");
            pusv.create(option1);

            PlayerOption option2 = new PlayerOption();
            option2.setId(2L);
            SystemData.getInstance().setNickName(res.nickName);
            option2.setUid(SystemData.getInstance().getOpenId());
            option2.setKey("nickName");
            option2.setValue(res.nickName);
            pusv.create(option2);

            PlayerOption option3 = new PlayerOption();
            option3.setId(3L);
            option3.setUid(SystemData.getInstance().getOpenId());
            option3.setKey("mdno");
            option3.setValue(res.mdno);
            pusv.create(option3);

            PlayerOption option4 = new PlayerOption();
            option4.setId(4L);
            SystemData.getInstance().setIconRes(res.iconRes);
            option4.setUid(SystemData.getInstance().getOpenId());
            option4.setKey("iconRes");
            option4.setValue(res.iconRes);
            pusv.create(option4);

            PlayerOption option5 = new PlayerOption();
            option5.setId(5L);
            SystemData.getInstance().setMsgFullLengthRes(res.msgFullLengthRes);
            option5.setUid(SystemData.getInstance().getOpenId());
            option5.setKey("msgFullLengthRes");
            option5.setValue(res.msgFullLengthRes );
            pusv.create(option5);

            PlayerOption option6 = new PlayerOption();
            option6.setId(6L);
            SystemData.getInstance().setFullLengthRes(res.fullLengthRes);
            option6.setUid(SystemData.getInstance().getOpenId());
            option6.setKey("fullLengthRes");
            option6.setValue(res.fullLengthRes );
            pusv.create(option6);

            PlayerOption option7 = new PlayerOption();
            option7.setId(7L);
            SystemData.getInstance().setIntroduce(res.introduce);
            option7.setUid(SystemData.getInstance().getOpenId());
            option7.setKey("introduce");
            option7.setValue(res.introduce );
            pusv.create(option7);

            PlayerOption option8 = new PlayerOption();
            option8.setId(8L);
            SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
            option8.setUid(SystemData.getInstance().getOpenId());
            option8.setKey("addFriendNeedAskMe");
            // Non-string values from the reply are stored as text by concatenating them onto "".
            option8.setValue("" + res.addFriendNeedAskMe);
            pusv.create(option8);

            PlayerOption option9 = new PlayerOption();
            option9.setId(9L);
            SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
            option9.setUid(SystemData.getInstance().getOpenId());
            option9.setKey("canFindMeByName");
            option9.setValue("" + res.canFindMeByName);
            pusv.create(option9);

            PlayerOption option10 = new PlayerOption();
            option10.setId(10L);
            SystemData.getInstance().setStrangerVisible(res.strangerVisible);
            option10.setUid(SystemData.getInstance().getOpenId());
            option10.setKey("strangerVisible");
            option10.setValue("" + res.strangerVisible);
            pusv.create(option10);

            PlayerOption option11 = new PlayerOption();
            option11.setId(11L);
            SystemData.getInstance().setSex(""+res.sex);
            option11.setUid(SystemData.getInstance().getOpenId());
            option11.setKey("sex");
            option11.setValue("" + res.sex);
            pusv.create(option11);

            PlayerOption option12 = new PlayerOption();
            option12.setId(12L);
            // The unread community, like and comment counters are seeded with "1", and the same
            // values are set again in the common block after the branch.
            SystemData.getInstance().setUnreadCommunity("1");
            option12.setUid(SystemData.getInstance().getOpenId());
            option12.setKey("unreadCommunity");
            option12.setValue(SystemData.getInstance().getUnreadCommunity());
            pusv.create(option12);

            PlayerOption option13 = new PlayerOption();
            option13.setId(13L);
            SystemData.getInstance().setIlikeUpdateCount("1");
            option13.setUid(SystemData.getInstance().getOpenId());
            option13.setKey("ilikeUpdateCount");
            option13.setValue(SystemData.getInstance().getIlikeUpdateCount());
            pusv.create(option13);
            PlayerOption option14 = new PlayerOption();
            option14.setId(14L);
            SystemData.getInstance().setCommentUpdateCoun("1");
            option14.setUid(SystemData.getInstance().getOpenId());
            option14.setKey("commentUpdateCount");
            option14.setValue(SystemData.getInstance().getCommentUpdateCoun());
            pusv.create(option14);
            PlayerOption option15 = new PlayerOption();
            option15.setId(15L);
            // novelId is taken from the device ID held in shared preferences rather than from the
            // server reply.
            SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
            option15.setUid(SystemData.getInstance().getOpenId());
            option15.setKey("novelId");
            option15.setValue(SystemData.getInstance().getNovelId());
            pusv.create(option15);

            PlayerOption option16 = new PlayerOption();
            option16.setId(16L);
            SystemData.getInstance().setNewfriendapply("0");
            option16.setUid(SystemData.getInstance().getOpenId());
            option16.setKey("newfriendapply");
            option16.setValue("0");
            pusv.create(option16);

            PlayerOption option17 = new PlayerOption();
            option17.setId(17L);
            SystemData.getInstance().setUnLookHeart(0);
            option17.setUid(SystemData.getInstance().getOpenId());
            // Rows 17 and 18 use the current time as their key; for row 18 that key is the time
            // compared by getMidnight on later logins.
            option17.setKey(System.currentTimeMillis()+"");
            option17.setValue("0");
            pusv.create(option17);
            PlayerOption option18 = new PlayerOption();
            option18.setId(18L);
            SystemData.getInstance().setGetHeart(0L);
            option18.setUid(SystemData.getInstance().getOpenId());
            option18.setKey(System.currentTimeMillis()+"");
            option18.setValue("0");
            pusv.create(option18);
        }
        // Runs after either branch, so SystemData always ends up holding the reply's profile
        // values. musicOn, soundOn and mdno reach SystemData only here; mdno is also stored in row
        // 3 on first run.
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
        SystemData.getInstance().setSex(""+res.sex);
        SystemData.getInstance().setUnreadCommunity("1");
        SystemData.getInstance().setIlikeUpdateCount("1");
        SystemData.getInstance().setCommentUpdateCoun("1");
        SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
        SystemData.getInstance().setMdno(res.mdno);
    }

    /**
     * 初始化用户穿戴信息把所有的物品归类到集合中去
     */
    public void initPlayerHaveItem() {
        // Sorts every stored owned item into SystemData collections by wearType. "3" goes to the
        // background list, and a worn one also becomes the current background. A worn "1" item
        // goes to the face list. A "2" item goes to the clothes list when worn and is always
        // sorted into a category by the item's showType.
        PlayerHaveItemService svc = new PlayerHaveItemService();
        final List<PlayerHaveItem> pitems = svc.loadAll();
        for (PlayerHaveItem pitem : pitems) {
            // The ItemBean built here is consulted only in the wearType "2" branch, where its
            // showType decides the category.
            ItemBean item = new ItemBean(pitem.getItemId());

            if (pitem.getWearType().equals("3")) {
                SystemData.getInstance().setMyBacklist(pitem);
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().setMyBackGround(new ItemBean(pitem.getItemId()));
                }
            }

            // Face items that are not worn are not kept in any collection.
            if (pitem.getWearType().equals("1") && pitem.getIsWear().equals("1")) {
                SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
            }

            if (pitem.getWearType().equals("2")) {
                if (pitem.getIsWear().equals("1")) {
                    SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
                }
                // Each listed showType adds the item to the all-items list and to one category
                // list; for example, showType "10" lands in the all list and the jacket list. Any
                // other showType adds the item to neither.
                switch (item.getData().getShowType()) {
                    case "7":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyHairlist(pitem);
                        break;
                    case "10":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyJacketlist(pitem);
                        break;
                    case "15":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyTrouserslist(pitem);
                        break;
                    case "20":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMySuitlist(pitem);
                        break;
                    case "25":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyShoeslist(pitem);
                        break;
                    case "30":
                        SystemData.getInstance().setMyAllist(pitem);
                        SystemData.getInstance().setMyOtherClotheslist(pitem);
                        break;
                }
            }
        }
    }

    /*******************************************************************
     *                                                                 *
     *                          忘记密码                                *
     *                                                                 *
     *******************************************************************/


    private void onResetPassword(MoeHttpProtocol.X10803 protocol) {
            // A result of 0 means the reset succeeded, and login starts with authentication. The
            // OpenId is read back from the request's inParam, and the device ID is passed twice.
            // Any other result indexes resultMsg directly: 2 shows "手机与openId不匹配", 3 "密码太短" and 4
            // "密码太长".
            int result = protocol.outParam.resultCode;
            if (result == 0) {
                MoeHttpTools.request10107(protocol.inParam.openId, SharedPreferencesDB.getInstance(this).getDevice_ID(), SharedPreferencesDB.getInstance(this).getDevice_ID(), 1, 0, -1, baseHandler);
            }else{
                final String[] resultMsg = {"正常", "系统异常", "手机与openId不匹配", "密码太短", "密码太长"};
                normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.tanhao, baseHandler);
                normalDialog.setLoadingText(resultMsg[result]);
                normalDialog.show();
            }
    }

    /*******************************************************************
     *                                                                 *
     *                          密码登陆                                *
     *                                                                 *
     *******************************************************************/
    private Intent intent;
    /**
     * Set by onAuthenticaitionCode and read by onQuickLoignCode. Quick login is only requested
     * after a successful authentication, so the flag is set before it is read in this chain.
     */
    private boolean hasRole;

    private void onLoginficationCode(MoeHttpProtocol.X10804 protocol) {
        // 0 stores the returned OpenId before authentication is requested with it, so request10107
        // uses the new value. 1 shows the generic error and 2 the wrong-password prompt; other
        // codes do nothing.
        int result = protocol.outParam.resultCode;
        switch (result) {

            case 0:

                SystemData.getInstance().setOpenId(protocol.outParam.openId);
                MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SharedPreferencesDB.getInstance(this).getDevice_ID(), SharedPreferencesDB.getInstance(this).getDevice_ID(), 1, 0, -1, baseHandler);
                break;
            case 1:
                    normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                break;
            case 2:
                final SpecialDialog specialDialog1 = new SpecialDialog(SetPassWordActivity.this,1);
                specialDialog1.setLoadingText(getString(R.string.moe_alert_view_prompt),getString(R.string.alert_password_error),null);
                specialDialog1.show();
                specialDialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog1.close();
                    }
                });
                break;
        }

    }
    private void onAuthenticaitionCode(MoeHttpProtocol.X10107 protocol) {
        // On success it keeps hasRole for the next step and takes the session token from the raw
        // JSON key "_sessionToken_". A missing key only prints the JSONException, and the chain
        // continues without updating the token.
        int result = protocol.outParam.resultCode;

        switch (result) {
            case 0:
                hasRole = protocol.outParam.hasRole;
                try {
                    SystemData.getInstance().setSessionToken(protocol.outParam.rawJson.getString("_sessionToken_"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The socket client is started before quick login is requested; the request sends
                // the current time as a string, "outer" twice and the device ID.
                com.md.wee.netty.NettyClient.start(this);
                MoeHttpTools.request10102("" + System.currentTimeMillis(), "outer", "outer", SharedPreferencesDB.getInstance(this).getDevice_ID(), 1, null, -1, baseHandler);
                break;
            // Result codes other than 0 and 1 show nothing, and the login chain stops here.
            case 1:
                    normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                break;
        }

    }

    private void onQuickLoignCode(MoeHttpProtocol.X10102 protocol) {
        // When the account has a role, a per-user database named from userId plus DB_USR_NAME is
        // created first. The user id is recorded, the options and timestamps are initialised, and
        // the item list is requested. Without a role the role-creation screen opens and this
        // screen finishes.
        int result = protocol.outParam.resultCode;
        switch (result) {

            case 0:
                if (hasRole == true) {
                    //创建数据库
                    DataBaseHelper myDbHelper = new DataBaseHelper(this);
                    try {
                        myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, protocol.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
                        // setUserId runs only after createDataBase returns. An IOException is
                        // rethrown as an unchecked Error, so nothing after it in this chain runs.
                        SystemData.getInstance().setUserId(protocol.outParam.userId);
                    } catch (IOException e) {
                        throw new Error("Unable to create database");
                    }
                    // 初始化用户配置
                    initPlayerOptionByServer(protocol.outParam);

                    // initUpdateTimes must run before request10203 so that the item request
                    // carries the stored row "0" time and not whatever SystemData held before.
                    initUpdateTimes();
                    MoeHttpTools.request10203("" + SystemData.getInstance().getUpdateTime_item(), baseHandler);
                } else {
                    intent = new Intent(SetPassWordActivity.this, CreateRolesActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case 1:
                    normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                break;
        }
    }
    private void onGetAddItemCode(MoeHttpProtocol.X10203 protocol) {

        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0:
                // Applies the server's item changes by updateFlag: "0" inserts, "1" replaces
                // (delete by itemId, then insert) and "2" deletes; any other flag is ignored.
                // Items whose ItemBean id comes back as "-1" are skipped.
                JSONArray itemList = protocol.outParam.itemList;

                try {
                    PlayerHaveItemService svc = new PlayerHaveItemService();
                    for (int i = 0; i < itemList.length(); i++) {
                        JSONObject userinfo = itemList.getJSONObject(i);
                        String itemId = userinfo.getString("itemId");
                        String num = "" + userinfo.getInt("num");
                        String isWear = "";
                        // The boolean is stored as "1" or "0" because initPlayerHaveItem compares
                        // isWear against the string "1".
                        if (userinfo.getBoolean("isWear")) {
                            isWear = "1";
                        } else {
                            isWear = "0";
                        }
                        String createTime = "" + userinfo.getLong("createTime");
                        String updateFlag = "" + userinfo.getInt("updateFlag");
                        ItemBean item = new ItemBean(itemId);
                        if (item.getID().equals("-1")) {
                            // 对应资源文件没有该物品
                            System.out.println("对应资源文件没有该物品");
                        } else {
                            if (updateFlag.equals("0")) {
                                PlayerHaveItem pitem = new PlayerHaveItem();
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                // wearType comes from the item's slot data and is stored as text,
                                // later compared with "1", "2" and "3".
                                pitem.setWearType("" + item.getSlotClassifyData().getWearType());
                                pitem.setCreateTime(createTime);
                                // Adding the loop index keeps ids apart for items written within
                                // the same millisecond of one pass.
                                pitem.setId(System.currentTimeMillis() + i);
                                svc.create(pitem);
                            } else if (updateFlag.equals("1")) {
                                svc.deleteItemByItemId(itemId);
                                PlayerHaveItem pitem = new PlayerHaveItem();
                                pitem.setNum(num);
                                pitem.setItemId(itemId);
                                pitem.setIsWear(isWear);
                                pitem.setUid(SystemData.getInstance().getOpenId());
                                pitem.setWearType("" + item.getSlotClassifyData().getWearType());
                                pitem.setCreateTime(createTime);
                                pitem.setId(System.currentTimeMillis() + i);
                                svc.create(pitem);
                            } else if (updateFlag.equals("2")) {
                                svc.deleteItemByItemId(itemId);
                            }
                        }
                    }
                    // After the loop, timestamp row "0" is replaced with the server's updateTime,
                    // so the next item request starts from this sync. A JSONException anywhere
                    // above skips this step and the screen change, while rows already written stay
                    // in the database.
                    UserTimestampService timeSvc = new UserTimestampService();
                    timeSvc.deleteItemByItemId("0");
                    UserTimestamp tamp = new UserTimestamp();
                    tamp.setId("0");
                    tamp.setTime("" + protocol.outParam.updateTime);
                    timeSvc.create(tamp);
                    // The collections are built from the database after the sync, so they include
                    // the rows just written before the main screen opens.
                    initPlayerHaveItem();

                    intent = new Intent(SetPassWordActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                    normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                break;
        }
    }
    /*******************************************************************
     *                                                                 *
     *                          设置密码                                *
     *                                                                 *
     *******************************************************************/
    private void onSetPasswordCode(MoeHttpProtocol.X10803 protocol) {

        // 0 logs in with the phone number and the new password through request10804, whose reply
        // is handled by onLoginficationCode. 1 to 4 show error dialogs, and other codes do
        // nothing.
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0:
                MoeHttpTools.request10804(phoneNumber.toString(), newPasswordNumber.getText().toString(), baseHandler);
                break;
            case 1:
                    normalDialog = new NormalDialog(SetPassWordActivity.this, R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                break;
            case 2:

                final SpecialDialog specialDialog1 = new SpecialDialog(SetPassWordActivity.this, 1);
                specialDialog1.show();
                specialDialog1.setLoadingText("提示","手机与openId不匹配",null);
                specialDialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog1.close();
                    }
                });
                break;
            case 3:
                // Code 3 shows two dialogs with the same text: a system AlertDialog through
                // dialog() and a type 1 SpecialDialog.
                dialog(this,"密码太长");
                final SpecialDialog specialDialog2 = new SpecialDialog(SetPassWordActivity.this, 1);
                specialDialog2.show();
                specialDialog2.setLoadingText("提示","密码太长",null);
                specialDialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog2.close();
                    }
                });
                break;
            case 4:
                final SpecialDialog specialDialog3 = new SpecialDialog(SetPassWordActivity.this, 1);
                specialDialog3.show();
                specialDialog3.setLoadingText("提示","密码太短",null);

                specialDialog3.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog3.close();
                    }
                });
                break;
        }
    }
}
