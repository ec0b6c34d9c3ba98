/*
 * Runs the background shop screen, where the player browses purchasable backgrounds or the ones
 * they own, previews a choice behind an animated avatar, and buys it or saves it as their
 * background. A grid adapter reports taps to onPosition. That sets currentBgData (the previewed
 * item) and the shared ShoppingCart, and setSaveEnabled turns the pair of tabIndex and save_status
 * into the bottom button's look and action. Network replies and avatar events arrive as messages
 * on baseHandler and are routed to onGetShopitemCode and onBuyCode. A successful buy or save
 * updates the SystemData singleton before asking the server to wear the background.
 */
package com.md.wee.ui.activity.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.BgsAdapter;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.content.ShoppingCart;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.model.MoeItemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.ItemCompareByShopId;
import com.md.wee.utils.ItemCompareByTime;
import com.md.wee.utils.SpineUtils;
import com.md.wee.widget.MoeMoneyView.MoeMoneyView;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;
import com.md.wee.widget.recycler.PageRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import listener.OnPositionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class BgShopActivity extends MoeBaseAvatarActivity implements View.OnTouchListener, OnPositionListener {
    /**
     * Root layout that also receives the placeholder avatar image created in findViews.
     */
    private RelativeLayout bgshop_main_layout;
    private View custom_view;
    private CustomRoleView custom_role;
    private GLSurfaceView glSurfaceView;
    /**
     * The two tab labels: the shop tab (tabIndex 1) and the owned-backgrounds tab (tabIndex 0).
     */
    private TextView shangdian_backgroud_shop, shangdian_backgroud_my;
    private TextView save_button;
    private CommonTipsBroadcast commonTipsBroadcast;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private ImageView zhuye_back;
    /**
     * imgs1 shows the full-screen background preview; shangdian_shang and shangdian_xia are the
     * arrows that show and hide the item grid.
     */
    private ImageView imgs1, shangdian_shang, shangdian_xia;
    @Override
    protected void onPause() {
        super.onPause();
        // Each receiver registered in onResume is unregistered here, so the two calls must stay
        // paired with the two registrations there. Unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // New receivers are built on every resume and post their events to baseHandler, which
        // processLogic assigns.
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter intentFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);

        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter intentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilter2);
    }

    private Timer timerCloseDialog ;// 计时器
    /**
     * Stays false until the first onStart, so later onStart calls can tell a return to the screen
     * from the first launch.
     */
    private boolean isInto = false;
    private NormalDialog normalDialog;
    private RelativeLayout layout;
    private int save_status = 0;  //1表示是购买按钮 2表示的是保存按钮
    private MoeMoneyView moneyView;
    /**
     * Set only by setSaveEnabled while on the owned tab; the save branch of onTouch checks it when
     * save_status is 2.
     */
    private boolean allowSave = false;
    @Override
    public void ProcessRecveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.bg_shop_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    /**
     * Rows shown in the grid, either shop items or owned items, padded with null cells by
     * setGridData.
     */
    private List<MoeItemData> itemDataList = new ArrayList<>();
    @BindView(R.id.viewPager)
    PageRecyclerView viewPager;
    /**
     * 1 means the shop tab and 0 means the owned-backgrounds tab; the screen starts on the shop
     * tab.
     */
    private int tabIndex = 1;
    /**
     * Background currently previewed, or null for none (which means the default background on the
     * owned tab).
     */
    private MoeItemData currentBgData = null;

    @Override
    protected void processLogic() {
        // The grid adapter calls back into onPosition when a cell is tapped, because this activity
        // is its listener.
        viewPager.setLayoutManager(2, 0, false, 1);
        mAdapter = new BgsAdapter(this);
        mAdapter.setListener(this);
        viewPager.setAdapter(mAdapter);

        // Every visit starts with an empty cart, so a purchase can only include an item picked on
        // this screen.
        ShoppingCart.clearShopCart();

        // currentBgData begins as the saved background, so the button state and selection marks
        // start from what the player already wears.
        if(SystemData.getInstance().getMyBackGround()!=null){
            currentBgData = new MoeItemData(SystemData.getInstance().getMyBackGround());
        }
        setSaveEnabled();

        // 业务主处理器
        baseHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Re-dresses the avatar for the current sex with every owned clothing and face
                    // item, then starts a Spine preload on the GL surface.
                    case 88:
                        // A sex of "0" selects the girl model, and any other value selects the boy
                        // model.
                        if (SystemData.getInstance().getSex().equals("0")) {
                            custom_role
                                    .changeSex(AvatarSex.GIRL);
                        } else {
                            custom_role
                                    .changeSex(AvatarSex.BOY);
                        }

                        // 查询并显示玩家信息

                        List<ItemBean> clothes = SystemData.getInstance()
                                .getMyClothes();
                        List<ItemBean> face = SystemData.getInstance().getMyFace();
                        for (ItemBean it : clothes) {
                            custom_role.model.wear(it.getID());
                        }
                        for (ItemBean it : face) {
                            custom_role.model.wear(it.getID());
                        }
                        SpineUtils.preDownloadUpdate(BgShopActivity.this,
                                custom_role, glSurfaceView, false);
                        break;
                    // These three system notices open a NormalDialog bound to baseHandler, and
                    // that dialog is stored in normalDialog so CODE_CLOSE_DIALOG can close it
                    // later.
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        normalDialog = new NormalDialog(BgShopActivity.this, R.mipmap.tanhao,
                                baseHandler);
                        normalDialog.show();
                        normalDialog
                                .setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(BgShopActivity.this, R.mipmap.tanhao,
                                baseHandler);
                        normalDialog.show();
                        normalDialog
                                .setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(BgShopActivity.this,
                                R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog
                                .setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    // Posted by the avatar's roleHasCreate callback: once the Spine role exists,
                    // the static placeholder image is hidden and the coin balance is shown.
                    case 300:
                        avatarRoleView.setVisibility(View.GONE);
                        moneyView.setMoney(SystemData.getInstance()
                                .getMcoin(), false);
                        break;
                    // Asks for shop category "3" with "0" as the second argument. The reply comes
                    // back as message 67329.
                    case 301:
                        MoeHttpTools.request10701("3", "0",
                                baseHandler);
                        break;
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    case 55:
                        normalDialog.close();
                        break;
                    // Carries the X10701 item-list reply to onGetShopitemCode.
                    case 67329:
                        onGetShopitemCode((MoeHttpProtocol.X10701) msg.obj);
                        break;
                    // Carries the X10702 purchase reply to onBuyCode.
                    case 67330:
                        onBuyCode((MoeHttpProtocol.X10702) msg.obj);
                        break;
                    default:
                        break;
                }

            }
        };
        // 请求商品列表
        Message msg = Message.obtain();
        // The first item-list load goes through the handler instead of a direct call, so it runs
        // on the next loop pass after this method returns.
        msg.what = 301;
        baseHandler.sendMessage(msg);
        // When a background is saved, currentBgData was set from it above, so it is not null here
        // and its full path drives the preview.
        if (SystemData.getInstance().getMyBackGround() != null) {
            ImageUtils.loadImageForView(this,
                    currentBgData.getBgFullpath(),
                    imgs1, 0);
        }
    }

    /**
     * Simple notice dialog with a single confirm button that just dismisses it; onBuyCode uses it
     * for error results.
     */
    public void dialog(Context context, String wenzi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.moe_alert_view_notice));
        builder.setMessage(wenzi);

        builder.setPositiveButton(getString(R.string.moe_alert_view_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    public final Activity getActivity() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the list comes from processLogic's message 301. On later starts
        // (returning from another screen) the shop list is refreshed only when the shop tab is
        // active, because owned items come from local data.
        if (isInto && tabIndex == 1) {
            MoeHttpTools.request10701("3", "0", baseHandler);
        }
        isInto = true;
    }

    @Override
    protected void setListener() {
        // Every control is driven through onTouch instead of click listeners, so each control's
        // branch there must check the event action itself.
        zhuye_back.setOnTouchListener(this);
        shangdian_shang.setOnTouchListener(this);
        shangdian_xia.setOnTouchListener(this);
        save_button.setOnTouchListener(this);
        shangdian_backgroud_my.setOnTouchListener(this);
        shangdian_backgroud_shop.setOnTouchListener(this);
        moneyView.setOnTouchListener(this);

    }

    private ImageView scrollBar;
    private ImageView avatarRoleView;
    /**
     * Raw display size in pixels; only screenWidth is used, to center the avatar.
     */
    int screenWidth;
    int screenHeight;
    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();
        setupSystemBar(R.color.transparent);

        // Display.getWidth and getHeight are deprecated platform calls but still return the size
        // in pixels.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // 初始化UI
        moneyView = (MoeMoneyView) findViewById(R.id.moneyView);
        zhuye_back = (ImageView) findViewById(R.id.btn_back);
        shangdian_backgroud_my = (TextView) findViewById(R.id.shangdian_backgroud_my);
        shangdian_backgroud_shop = (TextView) findViewById(R.id.shangdian_backgroud_shop);
        save_button = (TextView) findViewById(R.id.save_button);
        imgs1 = (ImageView) findViewById(R.id.imgs1);
        // The saved background is loaded from its path plus "bg.png". With none saved, a built-in
        // image is chosen by sex: "1" gets the man image and anything else gets the women image.
        if(SystemData.getInstance().getMyBackGround()!=null){
            ImageUtils.loadImageForView(this, SystemData.getInstance().getMyBackGround().getPath()+"bg.png",
                    imgs1, 0);
        }else{
            if(SystemData.getInstance().getSex().equals("1")){
                imgs1.setImageResource(R.mipmap.zhuye_backgroud_man);
            }else{
                imgs1.setImageResource(R.mipmap.zhuye_backgroud_women);
            }
        }
        shangdian_shang = (ImageView) findViewById(R.id.shangdian_shang);
        shangdian_xia = (ImageView) findViewById(R.id.shangdian_xia);
        layout = (RelativeLayout) findViewById(R.id.kongtong);
        bgshop_main_layout = (RelativeLayout) findViewById(R.id.bgshop_main_layout);
        scrollBar = (ImageView) findViewById(R.id.scrollBar);
        // GL config for the avatar surface: 8 bits per color channel including alpha, plus a
        // 16-bit depth buffer. The alpha channel is what lets the avatar draw over the background
        // image.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;

        // 初始化角色控件
        ArrayList<String> dresslist = new ArrayList<String>();
        for (ItemBean i : SystemData.getInstance()
                .getMyClothes()) {
            dresslist.add(i.getID());
        }
        for (ItemBean i : SystemData.getInstance()
                .getMyFace()) {
            dresslist.add(i.getID());
        }
        // Placeholder image shown in the avatar's place until the Spine role reports it has been
        // created (message 300 hides it).
        avatarRoleView = new ImageView(this);
        avatarRoleView.setImageResource(R.mipmap.avatar_soul);
        avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti = (RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
        // Size and offsets are design pixels multiplied by the window scale factors. The margins
        // are also divided by 0.92. With both scales at 1.0, the placeholder is 225 by 414, with a
        // left margin of about 260 and a top margin of about 565.
        ti.height =  (int)(414f * SystemData.getInstance().getWindow_height_scale());
        ti.width = (int)(225f*SystemData.getInstance().getWindow_width_scale());
        ti.setMargins((int)(240f*SystemData.getInstance().getWindow_width_scale()/0.92), (int)(520f* SystemData.getInstance()
                .getWindow_height_scale()/0.92), 0, 0);
        avatarRoleView.setLayoutParams(ti);
        bgshop_main_layout.addView(avatarRoleView);
        if (SystemData.getInstance().getSex().equals("0")) {
            // The role is centered horizontally at screenWidth / 2, its vertical anchor is 340
            // design pixels scaled by height, and its scale is 90% of the width scale. The two
            // branches differ only in the sex.
            custom_role = new CustomRoleView(
                    screenWidth / 2,
                    (int)(340f* SystemData
                            .getInstance().getWindow_height_scale()), dresslist,
                    AvatarSex.GIRL, SystemData
                    .getInstance().getWindow_width_scale() * 0.9f, this, false);

        } else {
            custom_role = new CustomRoleView(
                    screenWidth / 2,
                    (int)(340f * SystemData
                            .getInstance().getWindow_height_scale()), dresslist,
                    AvatarSex.BOY,
                    SystemData.getInstance()
                            .getWindow_width_scale() * 0.9f, this, false);

        }
        // initializeForView and graphics come from the base class. The returned view wraps the GL
        // surface, which is then cast so its format and Z-order can be changed.
        custom_view = initializeForView(custom_role, config);
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A translucent surface placed on top of the window lets the background image show through
        // the avatar's transparent pixels.
        glSurfaceView.getHolder()
                .setFormat(PixelFormat.TRANSLUCENT);
        glSurfaceView.setZOrderOnTop(true);

        layout.addView(custom_view);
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
            }
        });

        // 默认停在商城上
        shangdian_backgroud_shop
                .setTextColor(-13648396);
    }

    /**
     * 设置保存和购买按钮
     */
    public void setSaveEnabled(){
        // On the owned tab the button means "save". It is enabled only when the previewed
        // background differs from the saved one, where null on either side means the default
        // background.
        if(tabIndex==0){
            save_button.setText(getString(R.string.moe_alert_view_save));

            //背景商场没有，我的背景没有进入时
            if(SystemData.getInstance().getMyBackGround()==null&&currentBgData==null){
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
                allowSave = false;
            }//背景商场没有，我的背景有时
            // A saved background with no preview means switching back to the default, so saving is
            // allowed.
            if (SystemData.getInstance().getMyBackGround()!=null&&currentBgData == null) {
                save_status = 2;
                allowSave= true;
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
            }//背景商场有背景，我的背景没有时
            if (SystemData.getInstance().getMyBackGround()==null&&currentBgData != null) {
                save_status = 2;
                allowSave= true;
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
            }
            // Both sides exist, so they are compared by item ID. For example, a saved ID and a
            // preview ID that are both "5" give a disabled button, while "5" and "7" enable save.
            if(SystemData.getInstance().getMyBackGround()!=null&&currentBgData!=null){
                String curid = currentBgData.getData().getID();
                String myId = SystemData.getInstance().getMyBackGround().getID();
                if(myId.equals(curid)){
                    allowSave = false;
                    save_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
                }else {
                    save_status = 2;
                    allowSave = true;
                    save_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
                }
            }
        }else{
            // On the shop tab the button means "buy". It is lit only when an item is previewed and
            // the cart is not empty. This branch neither sets the button text nor touches
            // allowSave.
            if (currentBgData == null) {
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
            } else {
                if(ShoppingCart.getShoppingCartItemList().size()==0){
                    save_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
                }else{
                    save_status = 1;
                    save_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every branch acts on ACTION_DOWN, and some restore pressed images on ACTION_UP.
        // Returning true at the end consumes every event, so the later events of each touch keep
        // coming to this view.
        switch (v.getId()) {
            case R.id.moneyView:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SpecialDialog specialDialog = new SpecialDialog(BgShopActivity.this,-1);
                    specialDialog.setLoadingText("萌币说明", "※萌币是WEE中的货币。",
                            "※萌币可以在逛街-服装店，美容院，背景商场中购买虚拟物品。");
                    specialDialog.setLoadingText4("※每日登陆会获得萌币礼包。");
                    specialDialog.show();

                }
                break;
            case R.id.btn_back:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // With an item in the cart, leaving asks for confirmation first. With an empty
                    // cart it finishes at once. Both paths log the same analytics event before
                    // finishing.
                    if(ShoppingCart.getShoppingCartItemList().size()>0){
                        SpecialDialog specialDialog = new SpecialDialog(BgShopActivity.this,2);
                        specialDialog.show();
                        specialDialog.setLoadingText(getString(R.string.shop_bg_text_backstep_tip2), getString(R.string.shop_common_text_backstep_tip2), null);
                        specialDialog.sureDialog("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(BgShopActivity.this, "PAGE_SHOP_BACKGROUND_BACK");
                                finish();
                            }
                        });
                    }else{
                        MobclickAgent.onEvent(BgShopActivity.this, "PAGE_SHOP_BACKGROUND_BACK");
                        finish();
                    }
                }
                break;
            case R.id.save_button:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // save_status 1 is the buy flow and 2 is the save flow. Any other value, such
                    // as the initial 0, does nothing.
                    if(save_status==1){
                        if(ShoppingCart.getShoppingCartItemList().size()==0){
                            System.out.println("没有可以买的");
                        }else{
                            SpecialDialog specialDialog =new SpecialDialog(BgShopActivity.this, 4);
                            specialDialog.show();
                            // The confirmation text is built around the price of the first cart
                            // item, which is the only item onPosition leaves there.
                            specialDialog.setLoadingText(getString(R.string.moe_alert_view_buy_notice), getString(R.string.shop_bg_text_buy_tip1)+ShoppingCart.getFirstItem().getPrice()+getString(R.string.shop_bg_text_buy_tip2), getString(R.string.shop_bg_text_buy_tip3));
                            specialDialog.sureDialog("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String,Integer> buyMap=new HashMap<>();
                                    // buyMap is filled here but only shopList is sent.
                                    buyMap.put(ShoppingCart.getFirstItem().getShopId(),1);
                                    // The purchase body is a one-element array such as [{"shopId":
                                    // id, "num": 1}]. The reply arrives as message 67330.
                                    JSONArray shopList=new JSONArray();
                                    JSONObject obj=new JSONObject();
                                    try {
                                        obj.put("shopId",ShoppingCart.getFirstItem().getShopId());
                                        obj.put("num",1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    shopList.put(obj);
                                    // 发送购买请求
                                    MoeHttpTools.request10702("3", shopList, baseHandler);
                                }
                            });
                        }

                    }else if(save_status==2){
                        if(!allowSave){
                            System.out.println("不需要保存");
                        }else{
                            System.out.println("进入更换背景");
                            JSONArray jsonArray = new JSONArray();
                            JSONObject obj = new JSONObject();
                            try {
                                // With a previewed item, its ID goes into the request and becomes
                                // the saved background. With none, the array stays empty and the
                                // saved background is cleared, which selects the default.
                                if(currentBgData!=null) {
                                    obj.put("itemId", currentBgData.getData().getID());
                                    SystemData
                                            .getInstance()
                                            .setMyBackGround(
                                                    currentBgData.getData());
                                    jsonArray.put(obj);
                                    MobclickAgent.onEvent(BgShopActivity.this,
                                            "PAGE_SHOP_BACKGROUND_SAVE",currentBgData.getData().getID());
                                }else{
                                    MobclickAgent.onEvent(BgShopActivity.this,
                                            "PAGE_SHOP_BACKGROUND_SAVE","默认背景");
                                    System.out.println("设置默认背景");
                                    SystemData
                                            .getInstance()
                                            .setMyBackGround(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // SystemData is updated before this request, and the UI reports
                            // success without waiting for the reply.
                            MoeHttpTools.request10202(SystemData
                                            .getInstance().getIconRes(),
                                    SystemData
                                            .getInstance().getFullLengthRes(),
                                    SystemData.getInstance()
                                            .getMsgFullLengthRes(), 3,
                                    jsonArray, baseHandler);
                            // Recomputed right after the change: the saved and previewed IDs now
                            // match (or both are null), so the button turns off and a second tap
                            // does nothing.
                            setSaveEnabled();
                            normalDialog = new NormalDialog(
                                    BgShopActivity.this, R.mipmap.duihao,
                                    baseHandler);
                            normalDialog.show();
                            normalDialog.setLoadingText(getString(R.string.moe_alert_view_savesuccess));
                        }
                    }
                }
                break;
            // The up arrow reveals the item grid and swaps itself for the down arrow. The down
            // arrow below does the reverse.
            case R.id.shangdian_shang:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shangdian_shang
                            .setBackgroundResource(R.mipmap.jiantou_shang02);
                    MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND_SHOW");
                    shangdian_shang.setVisibility(View.GONE);
                    shangdian_xia.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shangdian_shang.setBackgroundResource(R.mipmap.jiantou);
                }
                break;
            case R.id.shangdian_xia:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shangdian_shang.setBackgroundResource(R.mipmap.jiantou02);
                    MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND_CLOSE");
                    viewPager.setVisibility(View.GONE);
                    shangdian_xia.setVisibility(View.GONE);
                    shangdian_shang.setVisibility(View.VISIBLE);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shangdian_shang.setBackgroundResource(R.mipmap.jiantou_shang);
                }
                break;
            case R.id.shangdian_backgroud_my:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shangdian_backgroud_my
                            .setBackgroundResource(R.mipmap.shop_backgroud_beijing_beijing02);
                    MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND_CHOOSE","我的背景");
                    shangdian_backgroud_my
                            .setTextColor(-13648396);
                    shangdian_backgroud_shop
                            .setTextColor(-1);
                    // The owned tab lists items from the local background list instead of the
                    // server, sorted by the time comparator. setGridData pads the list and
                    // refreshes the selection marks.
                    itemDataList.clear();
                    List<PlayerHaveItem> list = SystemData.getInstance().getMyBacklist();
                    for (int i = 0; i < list.size(); i++) {
                        PlayerHaveItem bean = list.get(i);
                        MoeItemData data = new MoeItemData(bean);
                        itemDataList.add(data);
                    }
                    ItemCompareByTime comparator = new ItemCompareByTime();
                    Collections.sort(itemDataList, comparator);
                    setGridData();
                    // tabIndex changes only after setGridData. changeSelectState does not read
                    // tabIndex, so the order has no effect there. This branch leaves the button as
                    // it was until the next setSaveEnabled call.
                    tabIndex=0;

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shangdian_backgroud_my
                            .setBackgroundResource(R.mipmap.shop_backgroud_beijing_beijing);
                }
                break;
            case R.id.shangdian_backgroud_shop:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    shangdian_backgroud_shop
                            .setBackgroundResource(R.mipmap.shop_backgroud_shangcheng_beijing02);
                    // Switching to the shop tab sets the buy mode directly instead of calling
                    // setSaveEnabled. It only checks whether the cart is empty, then asks the
                    // server for a fresh list.
                    if(ShoppingCart.getShoppingCartItemList().size()==0){
                        save_button
                                .setBackgroundResource(R.mipmap.beijing_anniu_03);
                    }else{
                        save_button
                                .setBackgroundResource(R.mipmap.beijing_anniu_01);
                    }

                    save_button.setText(getString(R.string.moe_alert_view_buy));
                    save_status = 1;
                    MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND_CHOOSE","背景购买");
                    shangdian_backgroud_my
                            .setTextColor(-1);
                    shangdian_backgroud_shop
                            .setTextColor(-13648396);
                    MoeHttpTools.request10701("3", "0", baseHandler);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shangdian_backgroud_shop
                            .setBackgroundResource(R.mipmap.shop_backgroud_shangcheng_beijing);

                }
                // This sits outside the action checks, so every touch event on the shop tab label
                // sets tabIndex to 1.
                tabIndex=1;
                break;
        }
        return true;
    }

    BgsAdapter mAdapter;

    private void setGridData() {
        // Pads the list to a multiple of 4 with null cells. 5 items give an offset of 3, for 8
        // cells. 8 items give an offset of 4, so nothing is added. An empty list also gives 4, and
        // the explicit size check adds four nulls so one empty row of cells is still shown.
        int offset = 4 - (itemDataList.size() % 4);
        if (itemDataList.size() == 0 || offset != 4) {
            for (int i = 0; i < offset; i++) {
                itemDataList.add(null);
            }
        }
        mAdapter.update(itemDataList, true);
        changeSelectState();
    }

    /**
     * Marks the cell whose item ID matches currentBgData as selected and clears every other mark.
     * With no preview, every mark is cleared. Null padding cells are skipped, and no mark changes
     * until the avatar model exists.
     */
    private void changeSelectState() {

        Log.d("shop", "changeSelectState start");

        if (currentBgData != null) {
            for (MoeItemData d : itemDataList) {
                if (d != null) {
                    if (custom_role != null
                            && custom_role.model != null) {
                        String curId = currentBgData.getData().getID();
                        Boolean exist = curId.equals(d.getData().getID());
                        d.setSelected(exist);
                    }
                }
            }

        } else {
            for (MoeItemData d : itemDataList) {
                if (d != null) {
                    if (custom_role != null
                            && custom_role.model != null) {
                        d.setSelected(false);
                    }
                }
            }
        }
        // The adapter is refreshed whether or not any mark changed.
        mAdapter.notifyDataSetChanged();
        Log.d("shop", "changeSelectState end");
    }


    /**
     * 获取商品信息（商城用）
     *
     * @param protocol
     */
    private void onGetShopitemCode(MoeHttpProtocol.X10701 protocol) {
        int result = protocol.outParam.resultCode;
        // Any nonzero result leaves the current grid untouched.
        if (result == 0) {
            itemDataList.clear();
            for (int i = 0; i < protocol.outParam.itemList.length(); i++) {
                JSONObject item;
                try {
                    item = protocol.outParam.itemList.getJSONObject(i);
                    ItemShopBeen itemShopBeen = new ItemShopBeen(item);
                    MoeItemData data = new MoeItemData(itemShopBeen);
                    ItemBean bean = itemShopBeen.getItem();
                    // The entry with ID "-1" and any ID already in the owned map are left out.
                    // That is how a just-bought background disappears after onBuyCode asks for the
                    // list again.
                    if (bean.getID().equals("-1")) {
                        continue;
                    } // 不显示默认背景
                    if (SystemData.getInstance().getMyBackMap()
                            .containsKey(bean.getID())) {
                        continue;
                    } // 不显示已经拥有的背景
                    itemDataList.add(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Shop items are ordered by the shop-ID comparator, while owned items use the time
            // comparator.
            ItemCompareByShopId comparator = new ItemCompareByShopId();
            Collections.sort(itemDataList, comparator);
            setGridData();
        }
    }

    private void onBuyCode(MoeHttpProtocol.X10702 protocol) {
        int result = protocol.outParam.resultCode;
        // The button gets the grey image for every result, including failures.
        save_button
                .setBackgroundResource(R.mipmap.shangdian_anniu_hui);
        switch (result) {
            case 0:
                //服务器数据结果处理成功
                Map<String, String> map = new HashMap<String, String>();
                map.put("openid", SystemData.getInstance().getOpenId());
                MobclickAgent.onEventValue(this, "COUNT_SHOP_BACKGROUND", map, protocol.outParam.totalPrice);
                MobclickAgent.onEvent(this, "PAGE_SHOP_BACKGROUND_BUY", currentBgData.getData().getID());
                // The balance is lowered locally by the server-reported total price, then shown
                // through setMoney with its flag set to true, unlike the false used for the
                // initial display.
                SystemData.getInstance().setMcoin(
                        SystemData.getInstance().getMcoin() - protocol.outParam.totalPrice.intValue());
                ShoppingCart.clearShopCart();
                moneyView.setMoney(
                        SystemData.getInstance().getMcoin(), true);
                //成功后刷新背包
                new PlayerHaveItemService();
                // Builds a local ownership record for the bought background, using the current
                // time in milliseconds as both its creation time and its ID. It is stored as worn
                // with type "3", which matches the category used in the shop requests.
                PlayerHaveItem pitem = new PlayerHaveItem();
                pitem.setItemId(currentBgData.getData().getID());
                pitem.setCreateTime("" + System.currentTimeMillis());
                pitem.setId(System.currentTimeMillis());
                pitem.setIsWear("1");
                pitem.setNum("1");
                pitem.setUid(SystemData.getInstance()
                        .getOpenId());
                pitem.setWearType("3");
                SystemData.getInstance().setMyBacklist(
                        pitem);
                // The purchase also becomes the saved background, so it is shown in the preview
                // and sent to the server to be worn below.
                SystemData.getInstance().setMyBackGround(
                        new ItemBean(pitem.getItemId()));
                SpecialDialog specialDialog1 = new SpecialDialog(BgShopActivity.this, 0);
                specialDialog1.show();
                specialDialog1.setLoadingText("购物通知", "购买成功", "您的背景已成功更换。");
                ImageUtils.loadImageForView(BgShopActivity.this, currentBgData.getBgFullpath(),
                        imgs1, 0);
                JSONArray jsonArray = new JSONArray();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("itemId", currentBgData.getData().getID());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(obj);
                MoeHttpTools.request10202(SystemData
                                .getInstance().getIconRes(),
                        SystemData.getInstance()
                                .getFullLengthRes(),
                        SystemData.getInstance()
                                .getMsgFullLengthRes(), 3, jsonArray,
                        baseHandler);
                // Refreshes the shop list, and onGetShopitemCode then filters out IDs found in the
                // owned map.
                MoeHttpTools
                        .request10701(
                                "3",
                                "0",
                                baseHandler);
                break;
            // Any result other than 0 through 3 is ignored, apart from the grey button set above.
            case 1:
                //服务器数据结果处理失败
                dialog(getActivity(), "系统异常");
                break;
            case 2:
                //萌币不足
                SpecialDialog specialDialog = new SpecialDialog(BgShopActivity.this, 1);
                specialDialog.show();
                specialDialog.setLoadingText("提示", "你的萌币不足哦~", null);
                break;
            case 3:
                //商店没有对应物品
                dialog(getActivity(), "商店没有这样物品");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, such as viewPager, and the @OnClick handler below to the
        // inflated layout.
        ButterKnife.bind(this);
    }
    @OnClick(R.id.move)
    public void onClick() {
    }

    @Override
    public void onPosition(Object position) {
        Log.d("shop", "onItemClick start");
        MoeItemData data = (MoeItemData) position;
        if (data != null) {
            ShoppingCart.clearShopCart();

            // On the owned tab, tapping the item already previewed deselects it and shows the
            // built-in default image, not the saved background. A save in this state switches to
            // the default background.
            if (tabIndex == 0) {
                if (currentBgData != null) {
                    if (currentBgData.getData().getID().equals(
                            data.getData().getID())) {
                        System.out.println("是相同的背景ID");
                        if (SystemData.getInstance().getSex()
                                .equals("1")) {
                            imgs1.setImageResource(R.mipmap.zhuye_backgroud_man);
                        } else {
                            imgs1.setImageResource(R.mipmap.zhuye_backgroud_women);
                        }
                        currentBgData = null;
                    }else{
                        currentBgData = data;
                        ImageUtils.loadImageForView(BgShopActivity.this,
                                data.getBgFullpath(), imgs1, 0);
                    }
                } else {
                    currentBgData = data;
                    ImageUtils.loadImageForView(BgShopActivity.this,
                            data.getBgFullpath(), imgs1, 0);
                }
            } else {
                // On the shop tab, tapping the previewed item again deselects it and restores the
                // saved background (or the default by sex). Tapping a new item puts it in the cart
                // and previews it.
                if (currentBgData != null) {
                    if(currentBgData.getData().getID().equals(data.getData().getID())){
                        System.out.println("是相同的背景ID");
                        if (SystemData.getInstance().getMyBackGround() != null) {
                            ImageUtils.loadImageForView(this, SystemData.getInstance().getMyBackGround().getPath()+"bg.png",
                                    imgs1, 0);
                        } else if (SystemData.getInstance().getSex().equals("1")) {
                            imgs1.setImageResource(R.mipmap.zhuye_backgroud_man);
                        } else {
                            imgs1.setImageResource(R.mipmap.zhuye_backgroud_women);
                        }
                        currentBgData = null;
                    }else{
                        ShoppingCart.addToShopCart(data
                                .getData().getID(), data.getShopData());
                        currentBgData = data;
                        ImageUtils.loadImageForView(BgShopActivity.this,
                                data.getBgFullpath(), imgs1, 0);
                    }
                } else {
                    ShoppingCart.addToShopCart(data
                            .getData().getID(), data.getShopData());
                    currentBgData = data;
                    ImageUtils.loadImageForView(BgShopActivity.this,
                            data.getBgFullpath(), imgs1, 0);
                }
            }
            // The button state is recomputed before the selection marks are refreshed, both from
            // the new currentBgData and the new cart.
            setSaveEnabled();
            changeSelectState();
        }
    }
}
