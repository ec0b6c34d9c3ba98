/*
 * Runs a face shop screen where the player tries face items on an animated avatar drawn in a
 * translucent GL view, then pays coins to keep the new face set. findViews builds the avatar and
 * its callbacks, and processLogic builds the paged item grid, the category radio buttons and
 * baseHandler, which receives the network replies, avatar events and broadcast notices. Choosing a
 * category requests its items, and the reply is sorted, padded and reordered into finalList;
 * tapping an entry toggles it on the avatar and in ShoppingCart. Saving snaps the avatar, waits
 * for two 329 messages, sends the face list to the server and, on success, rewrites the stored
 * face items.
 */
package com.md.wee.ui.activity.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.FacesAdapter;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.content.ClotheTypes;
import com.md.wee.content.ShoppingCart;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.http.ChatService;
import com.md.wee.model.MoeItemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ItemCompareByShopId;
import com.md.wee.utils.RoleScreenbgUtil;
import com.md.wee.utils.SpineUtils;
import com.md.wee.utils.Utils;
import com.md.wee.widget.MoeMoneyView.MoeMoneyView;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleTransformListener;
import com.md.wee.widget.Spine.CustomRoleView;
import com.md.wee.widget.recycler.PageRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.OnPositionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ScreenSizeUtil;
import com.md.wee.utils.SystemConst;

/**
 * Serves as the touch listener for its buttons, the change listener for the category RadioGroup
 * and the grid's position listener, so each interaction is routed back into the methods below.
 */
public class FaceShopActivity extends MoeBaseAvatarActivity implements View.OnTouchListener, RadioGroup.OnCheckedChangeListener, OnPositionListener {
    private TextView text1_meirongyuan;
    private TextView text2_meirongyuan;
    private ImageView houtui_shuaxin;
    private TextView begin_button;
    private TextView sure_button;
    private TextView save_button;
    private TextView backstep_button;
    private TextView chenge_renwu_text;
    private RadioGroup radioGroup;
    private ImageView scrollBar;
    private ImageView avatarRoleView;
    private RelativeLayout begin_rela;
    private LinearLayout choose_mode_rela;
    private RelativeLayout choose_renwu_zhuangban_rela;
    private RelativeLayout qian_rela;
    private RelativeLayout layout;
    private View custom_view;
    private CustomRoleView custom_role;
    private GLSurfaceView glSurfaceView;
    private FacesAdapter mAdapter;
    /**
     * Counts 329 messages and is reset to zero only when the face-change request is sent.
     */
    private int saveCount = 0;
    private MoeMoneyView moneyWidget;
    private RelativeLayout faceShop_main_layout;

    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;
    private NormalDialog normalDialog;
    private LoadingDialog loadingDialog;
    /**
     * Sorted items of the current category, padded with nulls to a multiple of eight by
     * setGridData; after any successful load it holds at least eight entries, so the size() > 0
     * checks in actionBack and on the confirm button pass once a category has loaded, even if it
     * had no items.
     */
    private List<MoeItemData> itemDataList = new ArrayList<>();
    /**
     * Display order of itemDataList, one page of eight after another; adapter positions passed to
     * onPosition index into this list.
     */
    private List<MoeItemData> finalList = new ArrayList<>();
    private int costPrice;//换脸价格，单位为萌币

    /**
     * 当前选中的套装ID，未选中套装时为空
     */
    private String currentSuitId = "";
    /**
     * Set by the reset button and consumed by the next 311 message, so selection marks and the
     * confirm button are refreshed only after the avatar has finished re-dressing.
     */
    private boolean needRefresh = false;
    /**
     * Face IDs the avatar wore when it was first created, set by message 300; checkDifference
     * compares the current faces against this baseline, which stays empty until then.
     */
    private List<String> baseFaceList = new ArrayList<>();

    @Override
    public void ProcessRecveBroad(Intent data) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.face_shop_activity;
    }

    @BindView(R.id.viewPager)
    PageRecyclerView viewPager; // 分页控件

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    /**
     * Unregisters the two receivers that onResume registers; the pair must stay balanced because
     * unregistering a receiver that is not registered throws.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(FaceShopActivity.this);
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    /**
     * Creates fresh receivers on each resume, both posting to baseHandler: one listens for
     * connectivity changes and one for the "ACTION_COMMON_TIPS" broadcast.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(FaceShopActivity.this);
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(
                baseHandler);
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter commonTipsFilter = new IntentFilter(
                "ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, commonTipsFilter);
    }

    /**
     * Sets up the grid adapter with this activity as its position listener, adds one radio button
     * per face category and replaces baseHandler with the handler that drives the rest of the
     * screen.
     */
    @Override
    protected void processLogic() {
        viewPager.setLayoutManager(2, 0, false, 2);
        mAdapter = new FacesAdapter(FaceShopActivity.this);
        mAdapter.setListener(this);
        viewPager.setAdapter(mAdapter);
        getRadios();
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Sent by roleHasUpdate after the avatar re-dresses; it acts only after a
                    // reset, re-marking the grid and re-checking the confirm button.
                    case 311:
                        if (needRefresh) {
                            changeSelectState();
                            checkDifference();
                            needRefresh = false;
                        }
                        break;
                    // Reply to the face-change request sent in case 329.
                    case 67331:
                        onChangeFaceCode((MoeHttpProtocol.X10703) msg.obj);
                        break;
                    // Posted by onPosition after each toggle, so the avatar redraws with its new
                    // wear state.
                    case SystemConst.REFRESH_ROLE:
                        SpineUtils.preDownloadUpdate(FaceShopActivity.this, custom_role, glSurfaceView, true);
                        break;
                    // Reply to requestShopData; fills the grid for the chosen category.
                    case 67329://获取服饰
                        onGetShopitemCode((MoeHttpProtocol.X10701) msg.obj);
                        break;
                    // Closes the dialog and returns to MainActivity; CLEAR_TOP with SINGLE_TOP
                    // reuses an existing MainActivity and removes the activities above it, and
                    // then this one finishes. Nothing happens if no NormalDialog was ever shown.
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                            //Intent是从一个Activity跳转到另一个Activity的“媒介”
                            Intent intent = new Intent(FaceShopActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();

                        }
                        break;
                    // Each of the three notice cases replaces normalDialog with a new warning
                    // dialog given baseHandler, so CODE_CLOSE_DIALOG later closes the latest one.
                    case SystemConst.CODE_ONLINE_HOT_UPDATE: // 热更新
                        normalDialog = new NormalDialog(
                                FaceShopActivity.this, R.mipmap.tanhao,
                                baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE: // 停止网络连接
                        normalDialog = new NormalDialog(
                                FaceShopActivity.this, R.mipmap.tanhao,
                                baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_OFFLINE://系统离线
                        normalDialog = new NormalDialog(
                                FaceShopActivity.this, R.mipmap.tanhao,
                                baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    // Uploads both snapshots again, with the same two calls the save button makes.
                    case 328:
                        ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                        ChatService.uploadFile("faceImg.png", baseHandler, 0);
                        break;
                    // The face list is sent only when the icon and full-length message resources
                    // are both non-empty and this is the second message; the save button clears
                    // both beforehand, so values left from an earlier save do not pass the check.
                    case 329:
                        saveCount++;
                        if (!SystemData.getInstance().getIconRes().equals("") && !SystemData.getInstance().getMsgFullLengthRes().equals(""))
                            if (saveCount == 2) {
                                saveCount = 0;
                                JSONArray jsonArray = new JSONArray();
                                // The face map is a ";"-separated ID string; for example "a;b"
                                // becomes [{"itemId":"a"},{"itemId":"b"}].
                                String str[] = custom_role.model.getFaceMap().split(";");
                                for (int i = 0; i < str.length; i++) {
                                    JSONObject jsonObj = new JSONObject();
                                    try {
                                        jsonObj.put("itemId", str[i]);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObj);
                                }
                                MoeHttpTools.request10703(SystemData.getInstance().getIconRes(), SystemData.getInstance().getFullLengthRes(), SystemData.getInstance().getMsgFullLengthRes(),
                                        jsonArray, baseHandler);
                                // The loading dialog closes as soon as the request is sent; the
                                // reply arrives later as message 67331.
                                loadingDialog.close();
                            }
                        break;
                    // Sent once by roleHasCreate: hides the placeholder image, shows the current
                    // coin balance and captures baseFaceList as the baseline for change detection.
                    // This case has no break and falls into default, which does nothing.
                    case 300:
                        avatarRoleView.setVisibility(View.GONE);
                        moneyWidget.setMoney(SystemData.getInstance().getMcoin(),false);
                        baseFaceList = custom_role.model.getFaceList();
                        checkDifference();
                    default:
                        break;
                }
            }
        };

    }

    /**
     * 向服务器发送请求，获取商店中服装数据
     *
     * @param itemType 分类下标
     */
    private void requestShopData(int itemType) {
        // The first argument is always "1" and the second is the category index as a string, so
        // index 2 becomes "2"; the reply arrives as message 67329.
        MoeHttpTools.request10701("1", "" + itemType, baseHandler);
    }

    /**
     * Every listener here is this activity, and onTouch consumes each event it receives by
     * returning true.
     */
    @Override
    protected void setListener() {
        begin_button.setOnTouchListener(this);
        choose_mode_rela.setOnTouchListener(this);
        text2_meirongyuan.setOnTouchListener(this);
        text1_meirongyuan.setOnTouchListener(this);
        sure_button.setOnTouchListener(this);
        backstep_button.setOnTouchListener(this);
        save_button.setOnTouchListener(this);
        qian_rela.setOnTouchListener(this);
        houtui_shuaxin.setOnTouchListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        moneyWidget.setOnTouchListener(this);
    }

    /**
     * Besides binding views, builds the avatar: it dresses the role in all owned clothes and
     * faces, shows a placeholder image until the role is created, and adds the GL view to the
     * layout.
     */
    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();
        setupSystemBar(R.color.transparent);
        // Only the width is used, to centre the avatar horizontally at w / 2; the result of the
        // height call is discarded.
        int w = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        radioGroup = (RadioGroup) findViewById(R.id.rg_clothes);
        begin_button = (TextView) findViewById(R.id.begin_button);
        save_button = (TextView) findViewById(R.id.save_button);
        Utils.moneyCount = SystemData.getInstance().getMcoin();
        backstep_button = (TextView) findViewById(R.id.backstep_button);

        chenge_renwu_text = (TextView) findViewById(R.id.chenge_renwu_text);
        text1_meirongyuan = (TextView) findViewById(R.id.text1_meirongyuan);
        text2_meirongyuan = (TextView) findViewById(R.id.text2_meirongyuan);
        houtui_shuaxin = (ImageView) findViewById(R.id.houtui_shuaxin);
        sure_button = (TextView) findViewById(R.id.sure_button);
        choose_mode_rela = (LinearLayout) findViewById(R.id.choose_mode_rela);
        qian_rela = (RelativeLayout) findViewById(R.id.qian_rela);
        moneyWidget = (MoeMoneyView) findViewById(R.id.moneyView);
        faceShop_main_layout = (RelativeLayout) findViewById(R.id.faceShop_main_layout);

        layout = (RelativeLayout) findViewById(R.id.kongtong);
        begin_rela = (RelativeLayout) findViewById(R.id.begin_rela);
        choose_renwu_zhuangban_rela = (RelativeLayout) findViewById(R.id.rl_leaf);
        // Requests an 8-bit RGBA surface with a 16-bit depth buffer; the alpha channel is what
        // lets the translucent format set below show the layout behind the avatar.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        //先加载模型
        ArrayList<String> dresslist = new ArrayList<>();
        // The initial outfit is the owned clothes followed by the owned faces, by ID.
        for (ItemBean item : SystemData.getInstance().getMyClothes()) {
            dresslist.add(item.getID());
        }
        for (ItemBean item : SystemData.getInstance().getMyFace()) {
            dresslist.add(item.getID());
        }

        // Placeholder shown until message 300 hides it; its size and margins are design pixels
        // multiplied by the window scale factors, so 175 wide becomes 350 at a width scale of 2.
        avatarRoleView = new ImageView(this);
        avatarRoleView.setImageResource(R.mipmap.avatar_soul);
        avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti = (RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
        ti.height = (int) (322 * SystemData.getInstance().getWindow_height_scale());
        ti.width = (int) (175 * SystemData.getInstance().getWindow_width_scale());
        ti.setMargins((int) (275 * SystemData.getInstance().getWindow_width_scale()), (int) (200 * SystemData.getInstance().getWindow_height_scale()), 0, 0);
        avatarRoleView.setLayoutParams(ti);
        faceShop_main_layout.addView(avatarRoleView);

        // Sex "0" selects the girl model and any other value the boy model; the two calls differ
        // only in that argument. The vertical position is 780 design pixels scaled, and the model
        // scale is 0.7 times the width scale.
        if (SystemData.getInstance().getSex().equals("0")) {
            custom_role = new CustomRoleView(w / 2, (int) (780 * SystemData.getInstance().getWindow_height_scale()), dresslist, AvatarSex.GIRL, SystemData.getInstance().getWindow_width_scale() * 0.7f, this, false);
        } else {
            custom_role = new CustomRoleView(w / 2, (int) (780 * SystemData.getInstance().getWindow_height_scale()), dresslist, AvatarSex.BOY, SystemData.getInstance().getWindow_width_scale() * 0.7f, this, false);
        }
        // initializeForView starts libGDX rendering with custom_role as its listener;
        // graphics.getView() is the GLSurfaceView it created, kept so that work can be queued on
        // its thread.
        custom_view = initializeForView(custom_role,config);
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Putting the surface on top with a translucent format makes it draw over the window, with
        // transparent pixels showing the views beneath.
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        layout.addView(custom_view);
        // Only finishGLViewCreate does anything here, setting the shop background once the GL view
        // exists; the other transform callbacks are ignored.
        custom_role.setTransformListener(new CustomRoleTransformListener() {
            @Override
            public void onLocationChanged(Point center, float scale, Point current, Point delta) {

            }

            @Override
            public void onRotationChanged(Point center, float scale, float current, float delta) {

            }

            @Override
            public void onScaleChanged(Point center, float scale, float delta) {

            }

            @Override
            public void onSelectedChanged(Point center, float scale, boolean hidden) {

            }

            @Override
            public void isInRoleRect(boolean inRect) {

            }

            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickFlip() {

            }

            @Override
            public void onClickAction(String action) {

            }

            @Override
            public void onFling() {

            }
            @Override
            public void finishGLViewCreate() {
                RoleScreenbgUtil.getInstance().setBackground(FaceShopActivity.this, "BackGroundRes/yichu_beijing.png", custom_role);
            }
        });
        // The callbacks post codes 300 and 311 to baseHandler instead of touching views, so the
        // follow-up work runs on the thread that owns baseHandler.
        custom_role.setCallBack(new CustomRoleInterface() {
            @Override
            public void roleHasCreate() {
                Log.d("spine", "new角色创建完成");
                Message msg = Message.obtain();
                msg.what = 300;
                baseHandler.sendMessage(msg);
            }

            @Override
            public void roleHasUpdate() {
                Log.d("spine", "new角色更新完成");
                Message msg = Message.obtain();
                msg.what = 311;
                baseHandler.sendMessage(msg);
            }
        });
        scrollBar = (ImageView) findViewById(R.id.scrollBar);
        // Runs before message 300, so it compares against a still-empty baseFaceList, and it
        // returns early while the model is not yet set.
        checkDifference();
    }

    @Override
    public void actionBack(View view) {
        // Warns before leaving when itemDataList is non-empty, which holds after any category has
        // loaded because loaded lists are padded; the activity finishes only when the dialog is
        // confirmed.
        if (itemDataList.size() > 0) {
            SpecialDialog specialDialog = new SpecialDialog(FaceShopActivity.this, 2);
            specialDialog.show();
            specialDialog.setLoadingText(getString(R.string.shop_face_text_backstep_tip1), getString(R.string.shop_common_text_backstep_tip2), null);
            specialDialog.sureDialog("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BEGIN_BACK");
                    finish();
                }
            });
        } else {
            MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BACK");
            finish();
        }
    }

    /**
     * Acts mostly on ACTION_DOWN rather than on a completed click, and returns true for every
     * event, so the views never run their own click handling. Android does not call this for a
     * disabled view, which is how checkDifference blocks the confirm button.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.moneyView:
                if (event.getAction() == MotionEvent.ACTION_DOWN ) {
                    SpecialDialog specialDialog = new SpecialDialog(FaceShopActivity.this, -1);
                    specialDialog.setLoadingText("萌币说明", "※萌币是WEE中的货币。", "※萌币可以在逛街-服装店，美容院，背景商场中购买虚拟物品。");
                    specialDialog.setLoadingText4("※每日登陆会获得萌币礼包。");
                    specialDialog.show();
                }
                break;
            case R.id.save_button:
                // 保存
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The qian_rela background swap gives the pressed look; taps within the window
                    // of Utils.isFastDoubleClick are dropped after it.
                    qian_rela.setBackgroundResource(R.mipmap.qian_anniu_02);
                    System.out.println("我点点");
                    if (Utils.isFastDoubleClick()) {
                        System.out.println("快速点击了");
                        return true;
                    }
                    // Compares the balance with costPrice from the last item-list reply; before
                    // any reply costPrice is 0, so the check passes unless the balance is
                    // negative.
                    if (SystemData.getInstance().getMcoin() < costPrice) {
                        dialog(FaceShopActivity.this, "你的萌币不足哦~");
                    } else {
                        // queueEvent runs the snapshot and both uploads on the GL rendering
                        // thread. The two resources are cleared first, so case 329 waits for fresh
                        // values.
                        glSurfaceView.queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                custom_role.snap();
                                SystemData.getInstance().setIconRes("");
                                SystemData.getInstance().setMsgFullLengthRes("");
                                ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                                ChatService.uploadFile("faceImg.png", baseHandler, 0);
                            }
                        });
                        // Closed in case 329 when the face list is sent.
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.setLoadingText("保存中");
                        loadingDialog.show();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    qian_rela.setBackgroundResource(R.mipmap.qian_anniu);
                }
                break;
            case R.id.begin_button:
                // 开始，显示分类选项卡
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Checking the first radio button fires onCheckedChanged with id 0, which loads
                // the first category; if it is already checked, setChecked(true) changes nothing
                // and no new request is made.
                MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BEGIN");
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
                radioButton.setChecked(true);
                begin_rela.setVisibility(View.GONE);
                choose_renwu_zhuangban_rela.setVisibility(View.VISIBLE);
                chenge_renwu_text.setText("");
                SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, true);
                }
                break;

            case R.id.backstep_button:
                // Leaves the confirm view and returns to item selection, keeping the faces the
                // avatar currently wears.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    backstep_button.setBackgroundResource(R.mipmap.shangyibu_anniu_02);
                    MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BEGIN_FINISH_LASTSTEP");
                    choose_renwu_zhuangban_rela.setVisibility(View.VISIBLE);
                    begin_rela.setVisibility(View.GONE);
                    chenge_renwu_text.setText("");
                    SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, false);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    backstep_button.setBackgroundResource(R.mipmap.shangyibu_anniu);
                }
                break;

            case R.id.qian_rela:
                // Only changes the pressed look of the save area.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    qian_rela.setBackgroundResource(R.mipmap.qian_anniu_02);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    qian_rela.setBackgroundResource(R.mipmap.qian_anniu);
                }
                break;

            case R.id.sure_button:
                // Acts only while itemDataList is non-empty: it shows costPrice on the save button
                // and swaps the category panel for the confirmation texts.
                if (itemDataList.size() > 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        sure_button.setBackgroundResource(R.mipmap.beijing_anniu_02);
                        MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BEGIN_FINISH");
                        save_button.setText("" + costPrice);
                        choose_renwu_zhuangban_rela.setVisibility(View.GONE);
                        begin_button.setVisibility(View.INVISIBLE);
                        begin_rela.setVisibility(View.VISIBLE);
                        choose_mode_rela.setVisibility(View.VISIBLE);
                        chenge_renwu_text.setText(getString(R.string.shop_face_text_are_sure));
                        text1_meirongyuan.setText(getString(R.string.shop_face_text_after_face));
                        text2_meirongyuan.setText(getString(R.string.shop_face_text_will_save));
                        SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, false);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        sure_button.setBackgroundResource(R.mipmap.beijing_anniu_02);
                    }
                }
                break;
            case R.id.houtui_shuaxin:
                // Puts the saved faces back on: takes all faces off, re-wears each face stored in
                // SystemData and clears the suit. needRefresh makes the next 311 message refresh
                // the grid and the confirm button once re-dressing completes.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MobclickAgent.onEvent(FaceShopActivity.this, "PAGE_SHOP_FACE_BEGIN_RETURN");
                    custom_role.model.takeOffAllFace();
                    currentSuitId = "";
                    for (ItemBean item : SystemData.getInstance().getMyFace()) {
                        custom_role.model.wear(item.getID());
                    }
                    SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, false);
                    needRefresh = true;
                }
                break;

        }
        return true;
    }



    /**
     * Enables the confirm button with its normal background only when SystemData.isChangeFace
     * reports a difference between baseFaceList and the faces now worn; otherwise disables it with
     * the other background.
     */
    private void checkDifference() {
        if (custom_role == null || custom_role.model == null) {
            return;
        }
        Boolean isDiff = SystemData.getInstance().isChangeFace(baseFaceList, custom_role.model.getFaceList());
        System.out.println("isDiff="+isDiff);
        if (isDiff) {
            sure_button.setEnabled(true);
            sure_button.setBackgroundResource(R.mipmap.beijing_anniu_02);
        } else {
            sure_button.setEnabled(false);
            sure_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
        }
    }

    //将获取的服饰适配组合填入列表
    private void setGridData() {
        // Pads itemDataList to a multiple of eight with nulls: 5 items give offset 3 and 8
        // entries, 8 items give offset 8 and no padding, and an empty list gets eight nulls so one
        // empty page still shows.
        int offset = 8 - itemDataList.size() % 8;
        if (itemDataList.size() == 0 || offset != 8) {                        // 为保证分页完美显示
            for (int i = 0; i < offset; i++) {
                itemDataList.add(null);
            }
        }
        // Each page of eight is written as 0,4,1,5,2,6,3,7, pairing item k with item k+4; with 10
        // items, the 16 padded entries become two such pages. finalList is not cleared here, so
        // the caller clears it first, as onGetShopitemCode does.
        for (int page = 0; page < itemDataList.size() / 8; page++) {
            finalList.add(itemDataList.get(page * 8 + 0));
            finalList.add(itemDataList.get(page * 8 + 4));
            finalList.add(itemDataList.get(page * 8 + 1));
            finalList.add(itemDataList.get(page * 8 + 5));
            finalList.add(itemDataList.get(page * 8 + 2));
            finalList.add(itemDataList.get(page * 8 + 6));
            finalList.add(itemDataList.get(page * 8 + 3));
            finalList.add(itemDataList.get(page * 8 + 7));
        }
        mAdapter.update(finalList,true);
        viewPager.setAdapter(mAdapter);
    }
    /**
     * 根据当前穿戴刷新列表中物品的选中状态
     */
    private void changeSelectState() {
        // Null entries are padding cells and are skipped.
        Log.d("shop", "changeSelectState start");
        for (MoeItemData d : finalList) {
            if (d != null) {
                String itemId = d.getData().getID();

                if (custom_role != null && custom_role.model != null) {
                    Boolean exist = false;
                    // IDs containing "L" are compared with currentSuitId; all other IDs are
                    // selected when the model's wear map holds them.
                    if (itemId.contains("L") && itemId == currentSuitId) {
                        exist = true;
                    } else {
                        exist = custom_role.model.getWearMap().containsKey(itemId);
                    }
                    d.setSelected(exist);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * On result 0, stores the face-change price, rebuilds both lists from the reply and sorts them
     * by shop ID before paging; a non-zero result leaves the current grid as it is.
     */
    @SuppressWarnings("deprecation")
    private void onGetShopitemCode(MoeHttpProtocol.X10701 outParam) {
        int code = outParam.outParam.resultCode;
        if (code == 0) {
            costPrice = outParam.outParam.faceliftPrice;
            itemDataList.clear();
            finalList.clear();
            for (int i = 0; i < outParam.outParam.itemList.length();
                 i++) {
                try {
                    JSONObject item = (JSONObject) outParam.outParam.itemList
                            .getJSONObject(i);
                    ItemShopBeen itemShopBeen = new ItemShopBeen(
                            item);
                    ItemBean bean = itemShopBeen.getItem();
                    MoeItemData data = new MoeItemData(
                            itemShopBeen);
                    // Entries whose item ID is "-1" are dropped; an entry that fails JSON parsing
                    // is logged and skipped, and the rest still load.
                    if (!bean.getID().equals("-1")) {
                        itemDataList.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ItemCompareByShopId comparator = new ItemCompareByShopId();
            Collections.sort(itemDataList, comparator);
            setGridData();
        }
    }

    /**
     * Result 0 means the save succeeded; 1 and 2 show the system-error and not-enough-coins
     * alerts, and any other code is ignored.
     */
    private void onChangeFaceCode(MoeHttpProtocol.X10703 outParam) {
        int code = outParam.outParam.resultCode;
        switch (code) {
            case 0:
                // Reports the cost once as an event value keyed by openid, then one commit event
                // per face ID.
                Map<String, String> map = new HashMap<String, String>();
                map.put("openid", SystemData.getInstance().getOpenId());
                MobclickAgent.onEventValue(this, "COUNT_SHOP_FACE", map, costPrice);
                String[] bodymaps = custom_role.model.getFaceMap().split(";");
                for (int j = 0; j < bodymaps.length; j++) {
                    System.out.println("facemaps[j]=" + bodymaps[j]);
                    MobclickAgent.onEvent(this, "PAGE_SHOP_FACE_BEGIN_FINISH_COMMIT", bodymaps[j]);
                }
                PlayerHaveItemService psvc = new PlayerHaveItemService();
                // Replaces the stored face items: deletes every row of wear type "1", then inserts
                // one worn row per face ID with quantity 1.
                psvc.deleteItemByWeartype("1");
                List<ItemBean> myFace = new ArrayList<ItemBean>();
                String str[] = custom_role.model.getFaceMap().split(";");
                for (int i = 0; i < str.length; i++) {
                    ItemBean item = new ItemBean(str[i]);
                    PlayerHaveItem pitem = new PlayerHaveItem();
                    pitem.setItemId(item.getID());
                    pitem.setCreateTime(System.currentTimeMillis() + "");
                    // The row ID is the current time in milliseconds plus the loop index, which
                    // keeps the IDs within one save apart even when the clock reads the same
                    // value.
                    pitem.setId(System.currentTimeMillis() + i);
                    pitem.setIsWear("1");
                    pitem.setNum("1");
                    pitem.setUid(SystemData.getInstance().getOpenId());
                    pitem.setWearType("1");
                    psvc.create(pitem);
                    myFace.add(item);
                }

                // Updates the in-memory faces to match the database and flags the role as changed;
                // the success dialog is given baseHandler, whose CODE_CLOSE_DIALOG case returns to
                // MainActivity.
                SystemData.getInstance().setMyFace(myFace);
                SystemData.getInstance().setChangeRole(true);
                normalDialog = new NormalDialog(this, R.mipmap.duihao,
                        baseHandler);
                normalDialog.show();
                normalDialog.setLoadingText("购买成功");
                break;
            case 1:
                dialog(this, "系统异常");
                break;
            case 2:
                dialog(this, "你的萌币不足哦~");
                break;
        }


    }

    /**
     * Shows a plain alert with the given text and a single confirm button that only dismisses it.
     */
    public void dialog(Context context, String wenzi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.moe_alert_view_notice));
        builder.setMessage(wenzi);
        builder.setPositiveButton(getString(R.string.moe_alert_view_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public final Activity getActivity() {
        return this;
    }

    /**
     * 按脸部分类生成单选按钮
     */
    private void getRadios() {
        // Adds one button per entry of ClotheTypes.faces; each gets that entry's drawable and an
        // equal share of the screen width by integer division, so 1080 px over 5 categories gives
        // 216 px each.
        int count = ClotheTypes.faces.length;
        RadioButton radioButton;
        int screenWidth = ScreenSizeUtil.getScreenWidth(FaceShopActivity.this);
        int viewWidth = screenWidth / count;
        for (int i = 0; i < count; i++) {
            radioButton = (RadioButton) LayoutInflater.from(this).inflate(
                    R.layout.item_shop_radio_style, null);
            // The button ID is the category index, which onCheckedChanged passes straight to
            // requestShopData.
            radioButton.setId(i);
            radioButton.setWidth(viewWidth);
            radioButton.setButtonDrawable(ClotheTypes.faces[i]);
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Also fires when the begin button checks the first category; each change logs the index and
     * requests that category's items.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MobclickAgent.onEvent(this, "PAGE_SHOP_FACE_BEGIN_CHOOSE", "" + checkedId);
        requestShopData(checkedId);
    }

    @Override
    public void onPosition(Object object) {
        // The object is an Integer position into finalList; taps before the avatar exists and taps
        // on padding cells (null) are ignored.
        if (custom_role == null) {
            return;
        }
        MoeItemData d = finalList.get((Integer) object);
        if (d != null) {
            String itemId = d.getData().getID();
            Boolean exist = ShoppingCart.isExist(itemId);
            // Tapping an item toggles it. It is removed from the cart and taken off the model if
            // it was already there, and otherwise added and worn. Worn IDs containing "L" are
            // tracked as the current suit, and any other worn item clears it. Taking off the
            // current suit also clears it.
            if (exist) {
                ShoppingCart.removeFromShopCart(itemId);
                custom_role.model.takeOff(itemId);
                if (itemId.equals(currentSuitId)) {
                    currentSuitId = "";
                }
            } else {
                ShoppingCart.addToShopCart(itemId, d.getShopData());
                custom_role.model.wear(itemId);
                if (itemId.contains("L")) {
                    currentSuitId = itemId;
                } else {
                    currentSuitId = "";
                }
            }
            // Refreshes the selection marks and the confirm button, then posts REFRESH_ROLE so the
            // avatar is redrawn with the new outfit.
            changeSelectState();
            checkDifference();
            mAdapter.notifyDataSetChanged();
            Message msg = Message.obtain();
            msg.what = SystemConst.REFRESH_ROLE;
            baseHandler.sendMessage(msg);
        }
    }
}
