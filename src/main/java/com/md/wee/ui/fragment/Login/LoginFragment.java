/*
 * Runs the phone-and-password login screen and the chain of server requests that follows a tap on
 * the login area. onClick checks the input, shows a loading dialog and sends the first request.
 * Each reply reaches baseHandler, which routes it by message code to a method that sends the next
 * request: credential check, then authorization, then authentication, then the item list. Steps
 * share state through the SystemData singleton, the local database services and the hasRole and
 * loadingDialog fields, so the replies must be handled in that order. The chain ends on the
 * role-creation screen, the main screen or an error dialog.
 */
package com.md.wee.ui.fragment.Login;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateNewActivity;
import com.md.wee.ui.activity.login.ForgetPasswordActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.ui.fragment.BaseFragment;
import com.md.wee.utils.DateTimeUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/***
 * 登入页面
 *
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    private EditText loginPhone, loginPassword;// 电话号码 密码
    private RelativeLayout loginLayout;// 登入布局
    private FragmentManager fragmentManager;// 碎片管理器
    private FragmentTransaction fragmentTransaction;// 碎片业务
    private TextView forgetPassword;
    private TextView loginButtonText;
    /**
     * The fragment most recently shown by changeFragment, hidden when the next one is shown.
     */
    private BaseFragment currentFragment;
    /**
     * Created anew on each login attempt that passes validation; whichever reply ends the chain
     * closes it, and onDestroy closes it if the fragment goes away first.
     */
    private LoadingDialog loadingDialog;// 模态等待等待框
    /**
     * Holds only the most recently created NormalDialog, which is the one the handler's
     * close-dialog case closes.
     */
    private NormalDialog normalDialog;
    /**
     * Written by the authorization reply and read by the authentication reply. The authentication
     * request is sent only from the authorization handler, so the value is set before it is read.
     */
    private boolean hasRole; // 帐号是否已经拥有角色
    private Intent intent; // 跳转页面

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // changeFragment uses this manager, so it may only be called after the view has been
        // created here.
        fragmentManager = this.getFragmentManager();
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void processLogic() {
        // Every request below is passed baseHandler as its callback, so replies come here only if
        // this handler is in place before the request is sent.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after the fragment has left its activity are dropped,
                // because getString and getActivity need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                // Each numbered case casts msg.obj to the reply type of the request whose result
                // it handles; a code with no case is ignored.
                switch (msg.what) {
                    case SystemConst.CODE_CLOSE_DIALOG:   //关闭 NormalDialog 信息
                        if (normalDialog != null) {
                            normalDialog.close();
                        }
                        break;
                    case 67588: // 登陆验证的返回
                        onLoginficationCode((MoeHttpProtocol.X10804) msg.obj);
                        break;
                    case 65799: // 快速第三方授权后的返回
                        onAuthenticaitionCode((MoeHttpProtocol.X10107) msg.obj);
                        break;
                    case 65794: // 第三方认证的返回
                        onQuickLoignCode((MoeHttpProtocol.X10102) msg.obj);
                        break;
                    // Reply to the item-list request sent at the end of a successful
                    // authentication with an existing role.
                    case 66051:
                        onGetAddItemCode((MoeHttpProtocol.X10203) msg.obj);
                        break;
                }
            }
        };

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing when the fragment is destroyed in the middle of a login.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    protected void setListener() {
        // The phone and password fields are registered too, but onClick has no case for them, so
        // tapping them does nothing extra.
        loginPhone.setOnClickListener(this);
        loginPassword.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        loginButtonText.setOnClickListener(this);

    }


    @Override
    protected void findViews(View view) {
        loginPhone = (EditText) view.findViewById(R.id.login_phone_number); // 电话号码
        loginPassword = (EditText) view.findViewById(R.id.login_password);// 密码
        loginLayout = (RelativeLayout) view.findViewById(R.id.Rela_four_login);// 登入按钮
        forgetPassword = (TextView) view.findViewById(R.id.forget_password);// 忘记密码
        loginButtonText = (TextView) view.findViewById(R.id.login_button_Text);// 登入说明

    }

    /**
     * Hides the current fragment, then either places the new one in the container or shows it
     * again if it is already added, and records it as current.
     */
    void changeFragment(BaseFragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            // replace removes whatever the container holds, so the earlier hide only matters when
            // the target fragment was already added.
            fragmentTransaction.replace(R.id.login_fragmengt_Rela, fragment);
        } else {
            fragmentTransaction.show(fragment);
        }
        currentFragment = fragment;
        // Allowing state loss lets the commit run after the activity has saved its state instead
        // of throwing, but such a change is not restored if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Shows a simple alert with a fixed title, the given message and one button that only
     * dismisses it.
     */
    public void dialog(Context context, String wenzi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("注意");
        builder.setMessage(wenzi);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rela_four_login:
                // Checks run in this order and stop at the first failure: empty phone, phone
                // length other than 11, empty password. For example, a 5-character phone shows the
                // phone error even when the password is empty.
                if (loginPhone.getText().toString().equals("")) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.show();
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_input_phone_number), null);

                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });

                } else if (loginPhone.getText().length() != 11) {
                    final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                    specialDialog.show();
                    specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_phone_error), null);

                    specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            specialDialog.close();
                        }
                    });

                } else if (loginPassword.getText().toString().equals("")) {
                    // Unlike the phone errors, this dialog is kept in normalDialog and given
                    // baseHandler, so the handler's close-dialog case can close it.
                    normalDialog = new NormalDialog(getActivity(), R.mipmap.tanhao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.alert_input_password));
                    normalDialog.show();
                } else {
                    // The loading dialog stays open across all four requests until a reply handler
                    // closes it.
                    loadingDialog = new LoadingDialog(getActivity());
                    loadingDialog.setLoadingText(getString(R.string.alert_on_login));
                    loadingDialog.show();
                    // The result comes back in the handler case that casts to X10804 and goes to
                    // onLoginficationCode.
                    MoeHttpTools.request10804(loginPhone.getText().toString(), loginPassword.getText().toString(), baseHandler);// 登陆验证，id,//密码
                }
                break;
            case R.id.forget_password:
                // Opens the same activity as the agreement link below; only the TYPE extra
                // differs.
                Intent intentForget = new Intent(getActivity(), ForgetPasswordActivity.class);
                intentForget.putExtra("TYPE", getString(R.string.login_text_forget));
                startActivity(intentForget);
                break;
            case R.id.login_button_Text:
                // Same target as forget password, with the agreement text as the TYPE value.
                Intent intentGongZe = new Intent(getActivity(), ForgetPasswordActivity.class);
                intentGongZe.putExtra("TYPE", getString(R.string.login_text_agreement));
                startActivity(intentGongZe);
                break;
        }
    }

    /**
     * Loads saved update times into SystemData by row id. Ids outside "0" to "11" are ignored. A
     * time that is not a decimal long throws NumberFormatException.
     */
    public void initUpdateTimes() {
        UserTimestampService svc = new UserTimestampService();
        List<UserTimestamp> tamps = svc.loadAll();
        for (UserTimestamp tamp : tamps) {
            // Ids are matched as exact strings, so "00" or " 1" is ignored. If two rows share an
            // id, the later row in the list wins. For example, a row with id "0" and time "1500"
            // sets the item update time to 1500, which onQuickLoignCode later sends with the item
            // request.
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

    /**
     * Restores or seeds the player's option rows, then fills SystemData with the profile from the
     * authentication reply. The reply's values are applied last, whichever branch ran.
     */
    private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res) {
        PlayerOptionService pusv = new PlayerOptionService();
        // Any existing row means the table was seeded earlier. Then only rows 16, 17 and 18 are
        // read back, because the profile fields come from the reply at the end.
        if (pusv.loadAll().size() > 0) {
            List<PlayerOption> list = pusv.queryById(16L);
            if (list.size() > 0) {
                PlayerOption playerOption = list.get(0);
                SystemData.getInstance().setNewfriendapply(playerOption.getValue());
            } else {
                SystemData.getInstance().setNewfriendapply("0");
            }

            List<PlayerOption> unlookheartlist = pusv.queryById(17L);
            if (unlookheartlist.size() > 0) {
                PlayerOption playerOption = unlookheartlist.get(0);
                // Integer.valueOf throws NumberFormatException if the stored value is not a
                // decimal integer.
                SystemData.getInstance().setUnLookHeart(Integer.valueOf(playerOption.getValue()));
            }else
            {
                SystemData.getInstance().setUnLookHeart(0);
            }

            List<PlayerOption> heartlist = pusv.queryById(18L);
            if (heartlist.size() > 0) {
                PlayerOption playerOption = heartlist.get(0);
                // Row 18 keeps a millisecond time as its key, so the stored count is used only if
                // that time falls on the same day as now. For example, a key written yesterday
                // resets the count to 0. A key that is not a decimal long throws
                // NumberFormatException.
                if (DateTimeUtils.getMidnight(System.currentTimeMillis())==DateTimeUtils.getMidnight(Long.valueOf(playerOption.getKey()))) {
                    SystemData.getInstance().setGetHeart(Long.valueOf(playerOption.getValue()));

                }else
                {
                    SystemData.getInstance().setGetHeart(0L);
                }
            } else
            {
                SystemData.getInstance().setGetHeart(0L);
            }
        } else {
            // First login on this database: rows get fixed ids 1 to 18, and ids 16, 17 and 18 are
            // the ones the other branch reads back.
            PlayerOption option = new PlayerOption();
            option.setId(1L);
            // Every row is tagged with the openId stored by onLoginficationCode, so that step must
            // have run first.
            option.setUid(SystemData.getInstance().getOpenId());
            option.setKey("dbVersion");
            option.setValue("1");
            pusv.create(option);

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
            option5.setValue(res.msgFullLengthRes);
            pusv.create(option5);

            PlayerOption option6 = new PlayerOption();
            option6.setId(6L);
            SystemData.getInstance().setFullLengthRes(res.fullLengthRes);
            option6.setUid(SystemData.getInstance().getOpenId());
            option6.setKey("fullLengthRes");
            option6.setValue(res.fullLengthRes);
            pusv.create(option6);

            PlayerOption option7 = new PlayerOption();
            option7.setId(7L);
            SystemData.getInstance().setIntroduce(res.introduce);
            option7.setUid(SystemData.getInstance().getOpenId());
            option7.setKey("introduce");
            option7.setValue(res.introduce);
            pusv.create(option7);

            PlayerOption option8 = new PlayerOption();
            option8.setId(8L);
            SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
            option8.setUid(SystemData.getInstance().getOpenId());
            option8.setKey("addFriendNeedAskMe");
            option8.setValue(res.addFriendNeedAskMe + "");
            pusv.create(option8);

            PlayerOption option9 = new PlayerOption();
            option9.setId(9L);
            SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
            option9.setUid(SystemData.getInstance().getOpenId());
            option9.setKey("canFindMeByName");
            option9.setValue(res.canFindMeByName + "");
            pusv.create(option9);

            PlayerOption option10 = new PlayerOption();
            option10.setId(10L);
            SystemData.getInstance().setStrangerVisible(res.strangerVisible);
            option10.setUid(SystemData.getInstance().getOpenId());
            option10.setKey("strangerVisible");
            option10.setValue(res.strangerVisible + "");
            pusv.create(option10);

            PlayerOption option11 = new PlayerOption();
            option11.setId(11L);
            SystemData.getInstance().setSex(res.sex + "");
            option11.setUid(SystemData.getInstance().getOpenId());
            option11.setKey("sex");
            option11.setValue(res.sex + "");
            pusv.create(option11);

            PlayerOption option12 = new PlayerOption();
            option12.setId(12L);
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
            // The device id from SharedPreferencesDB is used as the novelId.
            SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(getActivity()).getDevice_ID());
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
            // The key stores the creation time in milliseconds rather than a name. Row 18 is
            // written the same way, and the same-day check above reads it back.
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
        // These run after both branches, so the reply's profile overrides stored values. musicOn,
        // soundOn and mdno are set only here and, apart from mdno in the seeding branch, are not
        // written to the table.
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
        SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(getActivity()).getDevice_ID());
        SystemData.getInstance().setMdno(res.mdno);
    }

    // 初始化服装信息
    public void initPlayerHaveItem() {
        // Builds the wardrobe lists in SystemData from every stored item row. The wearType strings
        // are produced by onGetAddItemCode from each item's slot classification.
        PlayerHaveItemService svc = new PlayerHaveItemService();
        List<PlayerHaveItem> pitems = svc.loadAll();
        Map<String, PlayerHaveItem> hasClothes = new HashMap<String, PlayerHaveItem>();
        for (PlayerHaveItem pitem : pitems) {
            ItemBean item = new ItemBean(pitem.getItemId());
            // wearType "3" rows all go to the background list; a row that is also worn becomes the
            // current background, so if several are worn the last one read wins.
            if (pitem.getWearType().equals("3")) {
                SystemData.getInstance().setMyBacklist(pitem);
                if (pitem.getIsWear().equals("1"))
                    SystemData.getInstance().setMyBackGround(
                            new ItemBean(pitem.getItemId()));
            }
            // wearType "1" rows are added to the face list only while worn.
            if (pitem.getWearType().equals("1") && pitem.getIsWear().equals("1")) {
                SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
            }
            if (pitem.getWearType().equals("2")) {
                if (pitem.getIsWear().equals("1"))
                    SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
                // The map keeps the first row for each itemId, so an item stored in several rows
                // is passed to the category lists once; the worn list above is not filtered this
                // way.
                if (!hasClothes.containsKey(pitem.getItemId())) {
                    hasClothes.put(pitem.getItemId(), pitem);
                    // Only the six showType values listed reach setMyAllist and a category list;
                    // an item with any other value is left out of all of them.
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
    }

    // 登录验证
    private void onLoginficationCode(MoeHttpProtocol.X10804 protocol) {
        // Handles the credential check reply. Code 0 keeps the login going, codes 1 and 2 close
        // the loading dialog and show an error, and any other code matches no case, so the loading
        // dialog stays open.
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0: // 登陆验证通过
                // The openId must be stored before the next call, which reads it back from
                // SystemData.
                SystemData.getInstance().setOpenId(protocol.outParam.openId); // 获取登陆验证的openId
                // The device id from SharedPreferencesDB is passed in two argument positions. The
                // reply goes to onAuthenticaitionCode.
                MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SharedPreferencesDB.getInstance(getActivity()).getDevice_ID(), SharedPreferencesDB.getInstance(getActivity()).getDevice_ID(), 1,
                        0, -1, baseHandler);// 快速第三方授权
                break;
            case 1:    // 登陆验证未通过
                loadingDialog.close();
                normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
            case 2: // 密码错误
                loadingDialog.close();
                // The wrong-password prompt uses a SpecialDialog that closes itself when
                // cancelled, like the phone checks in onClick.
                final SpecialDialog specialDialog = new SpecialDialog(getActivity(), 1);
                specialDialog.setLoadingText(getString(R.string.moe_alert_view_prompt), getString(R.string.alert_password_error), null);
                specialDialog.show();
                specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog.close();
                    }
                });


        }
    }

    // 快速第三方授权后的返回
    private void onAuthenticaitionCode(MoeHttpProtocol.X10107 protocol) {
        // Handles the authorization reply. Code 0 stores the role flag and session token and sends
        // the authentication request; code 1 ends the chain with an error; other codes do nothing.
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0:// 快速第三方授权后的返回
                hasRole = protocol.outParam.hasRole;
                try {
                    // If the raw JSON has no _sessionToken_ key, the exception is printed and the
                    // login continues without updating the token.
                    SystemData.getInstance().setSessionToken(
                            protocol.outParam.rawJson.getString("_sessionToken_"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The network client is started with the host activity before the authentication
                // request below is sent.
                com.md.wee.netty.NettyClient.start(getActivity());
                // 用sessionToken第三方认证
                MoeHttpTools.request10102(System.currentTimeMillis() + "", "outer", "outer", SharedPreferencesDB.getInstance(getActivity()).getDevice_ID(), 1, null, -1, baseHandler);

                break;
            case 1:// 快速第三方授权后的返回
                loadingDialog.close();
                normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;

        }
    }

    /**
     * Handles the authentication reply. With a role, it prepares local data and requests the item
     * list; without one, it ends the chain on the role-creation screen.
     */
    private void onQuickLoignCode(MoeHttpProtocol.X10102 protocol) {
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0://登录验证成功
                if (hasRole) {

                    DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
                    try {
                        // The user database file is named from the userId plus DB_USR_NAME, so
                        // each account gets its own file. An IOException is rethrown as an Error,
                        // which nothing here catches, so the login does not continue.
                        myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, protocol.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
                        SystemData.getInstance().setUserId(
                                protocol.outParam.userId);
                        System.out.println("------------userId="
                                + SystemData.getInstance().getUserId());
                    } catch (IOException ioe) {
                        throw new Error("Unable to create database");
                    }

                    // The old loginOpenId row is deleted before the current openId is written
                    // under the same key.
                    SysAppOptionService svc = new SysAppOptionService();

                    // 保存登录 openId 到 system_appoption 表
                    svc.deleteItemByItemId("loginOpenId"); // 在数据库中，  数据表 system_appoption 中的 openId

                    SysAppOption option = new SysAppOption();
                    option.setKey("loginOpenId");
                    option.setValue(SystemData.getInstance().getOpenId());
                    svc.update(option);

                    // Order matters: options come first, then initUpdateTimes loads the stored
                    // item time, and only then does the request read it. For example, a stored row
                    // "0" holding 1500 sends "1500".
                    initPlayerOptionByServer(protocol.outParam); // 初始化角色信息，更新 PlayerOption
                    initUpdateTimes(); // 读取本地保存的各项更新时间
                    MoeHttpTools.request10203(SystemData.getInstance().getUpdateTime_item() + "", baseHandler);
                } else //跳转到输入昵称界面
                {
                    // A new account without a role goes to the role-creation screen, and the login
                    // activity is finished so Back does not return to it.
                    loadingDialog.close();
                    intent = new Intent(getActivity(), CreateNewActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case 1:// 登录验证接口的异常处理
                loadingDialog.close();
                normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;

        }
    }

    /**
     * Applies the item-list reply to the local table, saves the new item time, rebuilds the
     * wardrobe lists and opens the main screen.
     */
    private void onGetAddItemCode(MoeHttpProtocol.X10203 protocol) {
        int result = protocol.outParam.resultCode;

        switch (result) {
            case 0:
                JSONArray itemList = protocol.outParam.itemList;
                try {
                    PlayerHaveItemService svc = new PlayerHaveItemService();
                    // updateFlag 0 inserts a row, 1 replaces every row with that itemId, and 2
                    // deletes them; any other flag leaves the table unchanged.
                    for (int i = 0; i < itemList.length(); i++) {
                        JSONObject userinfo = itemList.getJSONObject(i);
                        String itemId = userinfo
                                .getString("itemId");
                        String num = "" + userinfo.getInt("num");
                        String isWear;
                        // isWear is stored as "1" or "0" because initPlayerHaveItem compares those
                        // strings.
                        if (userinfo.getBoolean("isWear"))
                            isWear = "1";
                        else
                            isWear = "0";
                        String createTime = ""
                                + userinfo.getLong("createTime");
                        String updateFlag = ""
                                + userinfo
                                .getInt("updateFlag");
                        ItemBean item = new ItemBean(itemId);
                        // An ItemBean id of "-1" means the item has no local resource data, so the
                        // entry is skipped.
                        if (item.getID().equals("-1"))// 对应资源文件没有该物品
                            System.out.println("对应资源文件没有该物品");
                        else if (updateFlag.equals("0")) {
                            PlayerHaveItem pitem = new PlayerHaveItem();// 构建数据库对象
                            pitem.setNum(num);
                            pitem.setItemId(itemId);
                            pitem.setIsWear(isWear);
                            pitem.setUid(SystemData.getInstance()
                                    .getOpenId());
                            pitem.setWearType(""
                                    + item.getSlotClassifyData().getWearType());
                            pitem.setCreateTime(createTime);
                            // Row ids are the current milliseconds plus the loop index, so ids
                            // stay distinct even when the clock does not advance. For example, at
                            // time 1000 the entries with index 0 to 2 get 1000, 1001 and 1002.
                            pitem.setId(System.currentTimeMillis() + i);
                            svc.create(pitem);
                        } else if (updateFlag.equals("1")) {
                            svc.deleteItemByItemId(itemId);
                            PlayerHaveItem pitem = new PlayerHaveItem();// 构建数据库对象
                            pitem.setNum(num);
                            pitem.setItemId(itemId);
                            pitem.setIsWear(isWear);
                            pitem.setUid(SystemData.getInstance()
                                    .getOpenId());
                            pitem.setWearType(""
                                    + item.getSlotClassifyData().getWearType());
                            pitem.setCreateTime(createTime);
                            pitem.setId(System.currentTimeMillis() + i);
                            svc.create(pitem);
                        } else if (updateFlag.equals("2"))
                            svc.deleteItemByItemId(itemId);
                    }
                    // The new time is written only after every entry has been applied. A
                    // JSONException in the loop skips this step. Rows already written stay, the
                    // old time remains for the next login, and the loading dialog closes with an
                    // error shown.
                    UserTimestampService timeSvc = new UserTimestampService();
                    // Row "0" is the one initUpdateTimes reads as the item time, so the next login
                    // requests only changes made after this updateTime.
                    timeSvc.deleteItemByItemId("0");
                    UserTimestamp tamp = new UserTimestamp();
                    tamp.setId("0");
                    tamp.setTime("" + protocol.outParam.updateTime);
                    timeSvc.create(tamp);
                    // Runs after the table is updated, so the wardrobe lists include this reply's
                    // changes.
                    initPlayerHaveItem();
                    loadingDialog.close();
                    // The main screen replaces the login activity, which is finished so Back does
                    // not return to it.
                    intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.close();
                    normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                    normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                    normalDialog.show();
                }
                break;
            case 1:// 获取物品接口的异常处理
                // A failed item request ends the chain here. The stored item time is not changed,
                // so the next login asks again from the old time.
                loadingDialog.close();
                normalDialog = new NormalDialog(getActivity(), R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
                normalDialog.show();
                break;
        }
    }
}
