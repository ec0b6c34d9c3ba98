/*
 * Runs the clothes shop screen: it requests the item catalogue for the chosen category, shows it
 * in a paged grid, and lets the user toggle items, which dresses or undresses a rendered avatar
 * and adds or removes the item in the shared ShoppingCart. Asynchronous results come back through
 * baseHandler as numbered messages: catalogue and purchase replies, avatar create and update
 * callbacks, and system notices. A purchase runs as a chain. The buy button queues an avatar
 * snapshot on the GL thread and uploads two images. Message 329 counts arrivals and, on the second
 * with both image resources set, sends the 10702 request. onBuyCode then updates coins, owned
 * items and worn clothes and sends a 10202 request. The fields buying, saveCount and needRefresh
 * carry state between these steps.
 */
package com.md.wee.ui.activity.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.ClothesAdapter;
import com.md.wee.adapter.Shop.ShopCarAdapter;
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
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.ResetClothesDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ItemCompareByShopId;
import com.md.wee.utils.RoleScreenbgUtil;
import com.md.wee.utils.SpineUtils;
import com.md.wee.widget.MoeMoneyView.MoeMoneyView;
import com.md.wee.widget.NotifcationButton.NotificationButton;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleTransformListener;
import com.md.wee.widget.Spine.CustomRoleView;
import com.md.wee.widget.recycler.PageRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ScreenSizeUtil;
import com.md.wee.utils.SystemConst;

/**
 * Acts as the touch listener for every button, the listener for the category tabs and the grid
 * adapter's position listener, so onTouch, onCheckedChanged and onPosition are where all user
 * input enters.
 */
public class ClothesShopActivity extends MoeBaseAvatarActivity implements View.OnTouchListener, RadioGroup.OnCheckedChangeListener, ClothesAdapter.OnPositionListener {
    private RelativeLayout clothesShop_main_layout;
    private RadioGroup rgClothes;
    private ListView shop_listview;
    private CustomRoleView custom_role;
    private GLSurfaceView glSurfaceView;
    private ImageView reset_button, scrollBar;
    private MoeMoneyView moneyWidgetForShopCar, moneyWidget;
    private ClothesAdapter mAdapter;
    private ImageView back_icon;
    private ImageView back_icon2;
    private TextView choose_item_name, price_count;
    private NotificationButton gouwu;
    private NotificationButton shop_wupin_button;
    private View custom_view, smallCatView, smallCatBack, loadingAnimView;
    private AnimationDrawable ad_cat, ad_loading;
    private RelativeLayout layout;
    private Timer timerCloseDialog;
    private NormalDialog normalDialog;
    /**
     * Set true after the reset dialog restores or strips clothes; message 311 (avatar updated)
     * then recomputes grid selection once and clears it. onPosition clears it because it
     * recomputes selection itself.
     */
    private boolean needRefresh = false;
    private CommonTipsBroadcast commonTipsBroadcast;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private ImageView avatarRoleView;
    private MoeMoneyView play_huobi_count_shopCar;
    /**
     * Counts 329 messages; it is reset to 0 only when it reaches 2 while both the icon and the
     * message full-length resources are non-empty.
     */
    private int saveCount = 0;
    private LinearLayout shopCar_RelativeLayout;
    /**
     * True from the moment a purchase starts until the 10702 request is sent or a successful reply
     * arrives; message 329 only sends a purchase while this is true.
     */
    private boolean buying = false;
    //显示动画
    @BindView(R.id.rl_leaf)
    RelativeLayout llLeaf;
    /**
     * Opened when a purchase starts and closed by a successful purchase reply.
     */
    private LoadingDialog loadingDialog;
    /**
     * Catalogue items for the current category in shop-id order, padded by setGridData with nulls
     * to a multiple of 8.
     */
    private List<MoeItemData> itemDataList = new ArrayList<MoeItemData>();
    /**
     * The same items reordered block by block for display; adapter positions index into this list,
     * so onPosition and changeSelectState read it rather than itemDataList.
     */
    private List<MoeItemData> finalList = new ArrayList<MoeItemData>();
    @BindView(R.id.viewPager)
    PageRecyclerView viewPager;

    @Override
    public int getResLayoutId() {
        return R.layout.clothes_shop_activity;
    }

    /**
     * Binds the view fields. The cart panel's money widget gets the current coin count here and
     * again each time the cart button is pressed.
     */
    @Override
    protected void findViews() {
        PushAgent.getInstance(this).onAppStart();
        setupSystemBar(R.color.transparent);


        rgClothes = (RadioGroup) findViewById(R.id.rg_clothes);
        scrollBar = (ImageView) this.findViewById(R.id.scrollBar);
        gouwu = (NotificationButton) this.findViewById(R.id.gouwu);
        choose_item_name = (TextView) this.findViewById(R.id.choose_item_name);
        moneyWidget = (MoeMoneyView) this.findViewById(R.id.moneyView);
        moneyWidgetForShopCar = (MoeMoneyView) this.findViewById(R.id.moneyView2);
        reset_button = (ImageView) this.findViewById(R.id.reset_button);
        back_icon2 = (ImageView) this.findViewById(R.id.back_icon2);
        back_icon = (ImageView) this.findViewById(R.id.back_icon);
        shop_wupin_button = (NotificationButton) this.findViewById(R.id.shop_wupin_button);
        moneyWidgetForShopCar.setMoney(SystemData.getInstance().getMcoin(), false);
        price_count = (TextView) this.findViewById(R.id.price_count);
        shop_listview = (ListView) this.findViewById(R.id.shop_listview);
        shop_listview = (ListView) this.findViewById(R.id.shop_listview);
        clothesShop_main_layout = (RelativeLayout) this.findViewById(R.id.clothesShop_main_layout);
        layout = (RelativeLayout) this.findViewById(R.id.kongtong);
        shopCar_RelativeLayout = (LinearLayout) this.findViewById(R.id.shopCar_RelativeLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The resume and pause calls are paired, with onPause reporting the matching pause to the
        // analytics agent.
        MobclickAgent.onResume(this);
        // 将网络变化广播注册到Activity中
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        // Both receivers are created fresh on every resume and given baseHandler; onPause
        // unregisters both, so registrations stay paired across resume and pause cycles.
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, mFilter);
        // 系统广播
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter mFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, mFilter2);
    }

    @Override
    public void ProcessRecveBroad(Intent intent) {

    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // All of these views share the single onTouch dispatcher, which switches on the view id.
        back_icon.setOnTouchListener(this);
        back_icon2.setOnTouchListener(this);
        gouwu.setOnTouchListener(this);
        reset_button.setOnTouchListener(this);
        shop_wupin_button.setOnTouchListener(this);
        rgClothes.setOnCheckedChangeListener(this);
        moneyWidget.setOnTouchListener(this);
    }

    @Override
    protected void processLogic() {
        // The order matters: the loading overlay and then custom_role and glSurfaceView must exist
        // before any handler message touches them, and the adapter must be attached before the
        // first catalogue request so setGridData has something to update.
        initLeafView();
        initCartoon();
        getRadios();
        //初始化显示内容
        viewPager.setLayoutManager(2, 0, false, 2);
        //设置adapter
        mAdapter = new ClothesAdapter(this);
        mAdapter.setListener(this);
        viewPager.setAdapter(mAdapter);

        // 初始化Handler
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Add from the cart panel: the ItemShopBeen in msg.obj is keyed by its item
                    // ID, the badges and total are refreshed, the buy button is re-enabled, and
                    // the item is worn before the avatar re-renders.
                    case 53: {
                        System.out.println("535353535353");
                        // 从购物车区域选择
                        ItemShopBeen itemShopBeen = (ItemShopBeen) msg.obj;
                        ShoppingCart.addToShopCart(itemShopBeen.getItem().getID(), itemShopBeen);
                        changeShopCartEnabeld();
                        //设置总价格
                        price_count.setText("" + ShoppingCart.getTotalPrice());
                        //使购物车按钮可用
                        shop_wupin_button.setClickable(true);
                        shop_wupin_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
                        shop_wupin_button.setNotificationNumber(ShoppingCart.getShoppingCartItemList().size());
                        custom_role.model.wear(itemShopBeen.getItem().getID());
                        SpineUtils.preDownloadUpdate(ClothesShopActivity.this, custom_role, glSurfaceView, false);
                        break;
                    }
                    // Removal from the cart panel, the mirror of 53. The buy button is disabled
                    // based on the total price, so this also happens when the remaining items all
                    // cost 0.
                    case 52: {
                        System.out.println("5252525252");
                        ItemShopBeen itemShopBeen = (ItemShopBeen) msg.obj;
                        ShoppingCart.removeFromShopCart(itemShopBeen.getItem().getID());
                        changeShopCartEnabeld();
                        //设置总价格
                        price_count.setText("" + ShoppingCart.getTotalPrice());
                        //设置购物车数量
                        shop_wupin_button.setNotificationNumber(ShoppingCart.getShoppingCartItemList().size());
                        if (ShoppingCart.getTotalPrice() == 0) {
                            shop_wupin_button.setClickable(false);
                            shop_wupin_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
                            shop_wupin_button.setNotificationNumber(0);
                        }
                        custom_role.model.takeOff(itemShopBeen.getItem().getID());
                        SpineUtils.preDownloadUpdate(ClothesShopActivity.this, custom_role, glSurfaceView, false);
                        break;
                    }
                    case 328: {
                        // Uploads the two snapshot images with the same names and trailing
                        // arguments the purchase flow uses.
                        ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                        ChatService.uploadFile("faceImg.png", baseHandler, 0);
                        break;
                    }
                    case 311: {
                        //角色更新后刷新商品选择状态
                        if (needRefresh) {
                            changeSelectState();
                            needRefresh = false;
                        }
                        break;
                    }
                    case 67330: {
                        // Purchase reply (X10702), settled by onBuyCode.
                        onBuyCode((MoeHttpProtocol.X10702) msg.obj);
                        break;
                    }
                    case 67329: {
                        // Catalogue reply (X10701), turned into grid data by onGetShopitemCode.
                        onGetShopitemCode((MoeHttpProtocol.X10701) msg.obj);
                        break;
                    }
                    case 66050: {
                        // X10202 reply. Result 0 makes the avatar visible again; any other code
                        // shows an error dialog instead.
                        MoeHttpProtocol.X10202 res = (MoeHttpProtocol.X10202) msg.obj;
                        if (res.outParam.resultCode == 0) {
                            custom_role.setVisible(true);
                        } else {
                            normalDialog = new NormalDialog(ClothesShopActivity.this, R.mipmap.chahao, baseHandler);
                            normalDialog.show();
                            normalDialog.setLoadingText("系统异常");
                        }
                        break;
                    }
                    case SystemConst.CODE_OFFLINE: {
                        // The offline, hot-update and network-closed notices each replace
                        // normalDialog with a new warning dialog; CODE_CLOSE_DIALOG closes
                        // whichever one is current.
                        normalDialog = new NormalDialog(ClothesShopActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    }
                    case SystemConst.CODE_ONLINE_HOT_UPDATE: {
                        normalDialog = new NormalDialog(ClothesShopActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    }
                    case SystemConst.CODE_NET_CLOSE: {
                        normalDialog = new NormalDialog(ClothesShopActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    }
                    case 329: {
                        // The counter rises on every 329 message, but the purchase only goes out
                        // when it equals exactly 2 and both image resources are non-empty. A 329
                        // that arrives while either resource is empty is counted but sends
                        // nothing.
                        saveCount++;
                        if (!SystemData.getInstance().getIconRes().equals("") && !SystemData.getInstance().getMsgFullLengthRes().equals("")) {
                            // 保存快照完成
                            if (saveCount == 2) {
                                System.out.println("上传成功了");
                                saveCount = 0;
                                //此处应该上传购物车中的内容
                                Map<String, Integer> param = new HashMap<>();

                                //存储购物车中的数据
                                JSONArray jsonArray = new JSONArray();
                                JSONObject jsonObject = null;
                                // Each cart entry becomes an object with its shopId and num 1, so
                                // each line always buys a single unit.
                                for (ItemShopBeen bean : ShoppingCart.getShoppingCartItemList()) {
                                    jsonObject = new JSONObject();
                                    param.put(bean.getShopId() + "", 1);
                                    try {
                                        jsonObject.put("shopId", bean.getShopId());
                                        jsonObject.put("num", 1);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArray.put(jsonObject);
                                }
                                // Sends only when the cart still has items and a purchase is in
                                // progress, then clears buying so a later pair of uploads cannot
                                // send it again.
                                if ((ShoppingCart.getShoppingCartItemList().size() > 0) && buying) {
                                    MoeHttpTools.request10702("2", jsonArray, baseHandler);
                                    buying = false;
                                }
                            }
                        }
                        break;
                    }
                    case SystemConst.REFRESH_ROLE: {
                        // Posted by onPosition after a toggle, so the avatar redraw runs through
                        // the handler.
                        SpineUtils.preDownloadUpdate(ClothesShopActivity.this, custom_role, glSurfaceView, false);
                        break;
                    }
                    case 777: {
                        // Posted at the end of a successful purchase. It queues a fresh snapshot
                        // on the GL thread and re-uploads both images. Emptying the two resources
                        // first keeps the 329 check failing until they are set again.
                        glSurfaceView.queueEvent(new Runnable() {
                            public void run() {
                                System.out.println("又进行一次截图");
                                custom_role.snap();
                                SystemData.getInstance().setIconRes("");
                                SystemData.getInstance().setMsgFullLengthRes("");
                                ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                                ChatService.uploadFile("faceImg.png", baseHandler, 0);
                            }
                        });
                        break;
                    }
                    case 300: {
                        // Posted by roleHasCreate: it hides the placeholder avatar image and the
                        // three loading overlay views once the real avatar exists.
                        avatarRoleView.setVisibility(View.GONE);
                        smallCatView.setVisibility(View.GONE);
                        loadingAnimView.setVisibility(View.GONE);
                        smallCatBack.setVisibility(View.GONE);
                        break;
                    }
                    case SystemConst.CODE_CLOSE_DIALOG: {
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        //请求数据
        requestShopData(1);
    }

    /**
     * Posts its work to the UI thread, so callers on any thread may use it. An empty cart gets the
     * inactive background and a badge of 0; otherwise the active background shows the item count,
     * so 3 items shows 3.
     */
    private void changeShopCartEnabeld() {
        this.runOnUiThread(new Runnable() {
            public void run() {
                Boolean b = ShoppingCart.getShoppingCartItemList().size() != 0;
                if (!b) {
                    gouwu.setBackgroundResource(R.mipmap.beijing_anniu_03);
                    gouwu.setNotificationNumber(0);
                } else {
                    gouwu.setBackgroundResource(R.mipmap.beijing_anniu_01);
                    gouwu.setNotificationNumber(ShoppingCart.getShoppingCartItemList().size());
                }
            }
        });
    }

    /**
     * Marks each non-null grid cell as selected exactly when its item ID is in the cart, and skips
     * the null padding cells. While custom_role or its model is null no cell changes, but the
     * adapter is still notified.
     */
    private void changeSelectState() {
        Log.d("shop", "changeSelectState start");
        //改变商品选择状态
        for (MoeItemData d1 : finalList) {
            if (d1 != null) {
                String itemId = d1.getData().getID();
                if (custom_role != null) {
                    if (custom_role.model != null) {
                        Boolean exist = ShoppingCart.isExist(itemId);
                        d1.setSelected(exist);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        Log.d("shop", "changeSelectState end");


    }

    private void initCartoon() {
        //动画配置
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        // 初始化立绘
        ArrayList<String> dresslist = new ArrayList<String>();
        for (ItemBean bodyItem : SystemData.getInstance().getMyClothes()) {
            dresslist.add(bodyItem.getID());
        }
        for (ItemBean faceItem : SystemData.getInstance().getMyFace()) {
            dresslist.add(faceItem.getID());
        }
        // Placeholder image shown until the avatar is created. Sizes are design pixels times the
        // window scale; with a width scale of 1.5 the width is 175 × 1.5 = 262 px.
        avatarRoleView = new ImageView(this);
        avatarRoleView.setImageResource(R.mipmap.avatar_soul);
        avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti = (RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
        ti.height = (int) (322 * SystemData.getInstance().getWindow_height_scale());
        ti.width = (int) (175 * SystemData.getInstance().getWindow_width_scale());
        ti.setMargins((int) (275 * SystemData.getInstance().getWindow_width_scale()), (int) (200 * SystemData.getInstance().getWindow_height_scale()), 0, 0);
        avatarRoleView.setLayoutParams(ti);
        clothesShop_main_layout.addView(avatarRoleView);

        // A sex value of "0" selects the girl model and any other value selects the boy model. The
        // avatar is centred horizontally, placed 780 scaled design pixels down, and drawn at 0.7
        // times the width scale.
        if (SystemData.getInstance().getSex().equals("0")) {
            custom_role = new CustomRoleView((getWindowManager().getDefaultDisplay().getWidth()) / 2,
                    (int) (780 * SystemData.getInstance().getWindow_height_scale()),
                    dresslist, AvatarSex.GIRL,
                    0.7f * SystemData.getInstance().getWindow_width_scale(),
                    this, false);
        } else {
            custom_role = new CustomRoleView((getWindowManager().getDefaultDisplay().getWidth()) / 2,
                    (int) (780 * SystemData.getInstance().getWindow_height_scale()),
                    dresslist, AvatarSex.BOY,
                    0.7f * SystemData.getInstance().getWindow_width_scale(),
                    this, false);
        }
        custom_view = initializeForView(custom_role, config);
        // graphics is filled in by initializeForView, so this cast must come after that call.
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //GL视图置顶并使用透明背景
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        layout.addView(custom_view);

        //角色点击监听
        custom_role.setTransformListener(new CustomRoleTransformListener() {
            @Override
            public void onLocationChanged(Point center, float scale, Point current, Point delta) {
            }

            @Override
            public void onScaleChanged(Point center, float scale, float delta) {
            }

            @Override
            public void onRotationChanged(Point center, float scale, float current, float delta) {
            }

            @Override
            public void onSelectedChanged(Point center, float scale, boolean hidden) {
            }

            @Override
            public void isInRoleRect(boolean in) {
            }

            @Override
            public void finishGLViewCreate() {
                RoleScreenbgUtil.getInstance().setBackground(ClothesShopActivity.this, "BackGroundRes/fuzhuangdian_beijing.png", custom_role);
            }

            @Override
            public void onFling() {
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
        });
        // roleHasCreate posts 300 to remove the loading overlays and fills the coin widget.
        // roleHasUpdate posts 311 so that a pending needRefresh is applied.
        custom_role.setCallBack(new CustomRoleInterface() {
            @Override
            public void roleHasCreate() {
                Log.d("spine", "new角色创建完成");
                Message msg = Message.obtain();
                msg.what = 300;
                baseHandler.sendMessage(msg);
                //mCoin设置
                moneyWidget.setMoney(SystemData.getInstance().getMcoin(), true);
            }

            @Override
            public void roleHasUpdate() {
                Message msg = Message.obtain();
                msg.what = 311;
                baseHandler.sendMessage(msg);
            }
        });
        // ShoppingCart is reached through static calls, so it outlives this screen; emptying it on
        // entry drops items left from an earlier visit.
        ShoppingCart.clearShopCart();
        custom_role.setVisible(true);
        choose_item_name.setText(this.getString(R.string.clothes_room_text_tips));
        ShoppingCart.clearShopCart();
    }

    /**
     * Loading overlay inside llLeaf: a translucent dark box, a centred cat animation and a loading
     * animation below it, all hidden by message 300. Both box dimensions use the width scale, so
     * the box keeps its 720:658 ratio on any screen.
     */
    private void initLeafView() {
        //背景
        smallCatBack = new ImageView(this);
        int m_BackWidth = (int) (720 * SystemData.getInstance().getWindow_width_scale());
        int m_BackHeight = (int) (658 * SystemData.getInstance().getWindow_width_scale());
        smallCatBack.setLayoutParams(new RelativeLayout.LayoutParams(m_BackWidth, m_BackHeight));
        RelativeLayout.LayoutParams ti_back = (RelativeLayout.LayoutParams) smallCatBack.getLayoutParams();
        ti_back.setMargins(0, 0, 0, 0);
        smallCatBack.setBackgroundColor(Color.parseColor("#89000000"));
        llLeaf.addView(smallCatBack);
        //小猫
        smallCatView = new ImageView(this);
        smallCatView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams ti_cat = (RelativeLayout.LayoutParams) smallCatView.getLayoutParams();
        ti_cat.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ti_cat.addRule(RelativeLayout.CENTER_VERTICAL);
        ad_cat = (AnimationDrawable) getResources().getDrawable(R.drawable.small_cat_anim);
        smallCatView.setBackgroundDrawable(ad_cat);
        llLeaf.addView(smallCatView);
        // Both animations start at once and are stopped in onPause if they are still running.
        ad_cat.start();
        //加载图标
        loadingAnimView = new ImageView(this);
        loadingAnimView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti_load = (RelativeLayout.LayoutParams) loadingAnimView.getLayoutParams();
        ti_load.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ti_load.setMargins(0, (int) (450 * SystemData.getInstance().getWindow_width_scale()), 0, 0);
        ad_loading = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_anim);
        loadingAnimView.setBackgroundDrawable(ad_loading);
        llLeaf.addView(loadingAnimView);
        ad_loading.start();
    }

    private void requestShopData(int i) {
        // Asks for the catalogue of category i, sent as a string; the reply arrives as the X10701
        // message handled by onGetShopitemCode.
        MoeHttpTools.request10701("2", i + "", baseHandler);
    }

    /**
     * Pads the list and reorders it. With 11 items, 11 % 8 = 3, so j = 5 nulls are appended to
     * reach 16. With 16 items j = 8 and nothing is added. An empty list gets 8 nulls, so one empty
     * page still shows. Each block of 8 [a,b,c,d,e,f,g,h] is written as [a,e,b,f,c,g,d,h], pairing
     * the first four with the last four. finalList must be empty on entry, which onGetShopitemCode
     * ensures.
     */
    private void setGridData() {
        //补齐数据为8的整数倍，至少8项
        int j = 8 - itemDataList.size() % 8;
        if (itemDataList.size() == 0 || j != 8) {
            for (int i = 0; i < j; i++) {
                itemDataList.add(null);
            }
        }
        int count = itemDataList.size() / 8;
        //数据重新排列
        for (int i = 0; i < itemDataList.size() / 8; i++) {
            finalList.add(itemDataList.get(i * 8 + 0));
            finalList.add(itemDataList.get(i * 8 + 4));
            finalList.add(itemDataList.get(i * 8 + 1));
            finalList.add(itemDataList.get(i * 8 + 5));
            finalList.add(itemDataList.get(i * 8 + 2));
            finalList.add(itemDataList.get(i * 8 + 6));
            finalList.add(itemDataList.get(i * 8 + 3));
            finalList.add(itemDataList.get(i * 8 + 7));
        }
        mAdapter.update(finalList, true);
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.moneyView: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SpecialDialog specialDialog = new SpecialDialog(this, -1);
                    specialDialog.setLoadingText("萌币说明", "※萌币是WEE中的货币。",
                            "※萌币可以在逛街-服装店，美容院，背景商场中购买虚拟物品。");
                    specialDialog.setLoadingText4("※每日登陆会获得萌币礼包。");
                    specialDialog.show();
                }
                break;
            }
            case R.id.back_icon: {
                // With items in the cart, leaving needs confirmation in a dialog; otherwise the
                // screen finishes on touch-down. The pressed image is restored on UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    back_icon.setImageResource(R.mipmap.back_icon_new_press);
                    if (ShoppingCart.getShoppingCartItemList().size() > 0) {
                        final SpecialDialog specialDialog = new SpecialDialog(this, 2);
                        specialDialog.show();
                        specialDialog.setLoadingText(
                                getString(R.string.shop_clothes_text_backstep_tip1),
                                getString(R.string.shop_common_text_backstep_tip2), null);
                        specialDialog.sureDialog(
                                "",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(ClothesShopActivity.this, "PAGE_SHOP_FACE_BEGIN_FINISH_BACK");
                                        finish();
                                    }
                                }
                        );
                    } else {
                        MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES_BACK");
                        finish();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    back_icon.setImageResource(R.mipmap.back_icon_new);
                }
                break;
            }
            case R.id.gouwu: {
                // Ignored while the cart is empty. The analytics event and hiding back_icon run on
                // every event of the gesture, while the panel opens only on ACTION_UP, with the
                // avatar hidden behind the cart list.
                if (ShoppingCart.getShoppingCartItemList().size() != 0) {
                    MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES_BUY");
                    back_icon.setVisibility(View.INVISIBLE);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        moneyWidgetForShopCar.setMoney(SystemData.getInstance().getMcoin(), false);
                        gouwu.setBackgroundResource(R.mipmap.beijing_anniu_03);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        gouwu.setBackgroundResource(R.mipmap.beijing_anniu_01);
                        //购物车界面处理
                        shopCar_RelativeLayout.setVisibility(View.VISIBLE);

                        custom_role.setVisible(false);
                        Collection<ItemShopBeen> list = ShoppingCart.getShoppingCartItemList();
                        //设置总价格
                        price_count.setText("" + ShoppingCart.getTotalPrice());
                        // The cart collection is copied into a list for the adapter, which also
                        // receives the owned-item list and baseHandler.
                        List<ItemShopBeen> adpList = new ArrayList<ItemShopBeen>();
                        for (ItemShopBeen item : list) {
                            adpList.add(item);
                        }
                        ShopCarAdapter shopCarAdapter = new ShopCarAdapter(this, adpList, SystemData.getInstance().getMyAllist(), baseHandler);
                        shop_listview.setAdapter(shopCarAdapter);
                        moneyWidget.setMoney(SystemData.getInstance().getMcoin(), true);
                        shop_wupin_button.setNotificationNumber(ShoppingCart.getShoppingCartItemList().size());
                        break;
                    }
                }
                break;
            }
            case R.id.reset_button: {
                // A three-way dialog: restore the saved clothes, take everything off, or cancel.
                // Both actions empty the cart and set needRefresh, so message 311 marks the grid
                // again after the avatar updates.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ResetClothesDialog resetClothesDialog = new ResetClothesDialog(this).builder().setTitle(this.getString(R.string.common_text_return_save), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(ClothesShopActivity.this, "PAGE_SHOP_CLOTHES_RETRUN");
                            // Stripping all clothes and then wearing each saved clothing ID
                            // rebuilds the saved outfit from scratch.
                            custom_role.model.takeOffAllClothes();
                            for (ItemBean item : SystemData.getInstance().getMyClothes()) {
                                custom_role.model.wear(item.getID());
                            }
                            SpineUtils.preDownloadUpdate(ClothesShopActivity.this, custom_role, glSurfaceView, false);
                            gouwu.setNotificationNumber(0);
                            ShoppingCart.clearShopCart();
                            changeShopCartEnabeld();
                            needRefresh = true;
                        }
                    });
                    resetClothesDialog.setPositionButton(getString(R.string.common_text_takeoff), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(ClothesShopActivity.this, "PAGE_SHOP_CLOTHES_TAKEOFF");
                                    custom_role.model.takeOffAllClothes();
                                    SpineUtils.preDownloadUpdate(ClothesShopActivity.this, custom_role, glSurfaceView, false);
                                    gouwu.setNotificationNumber(0);
                                    ShoppingCart.clearShopCart();
                                    changeShopCartEnabeld();
                                    needRefresh = true;
                                }
                            }
                    );
                    resetClothesDialog.setNegativeButton(
                            getString(R.string.common_text_canel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }
                    );
                    resetClothesDialog.show();
                }
                break;
            }
            case R.id.back_icon2: {
                // Closes the cart panel and recomputes grid selection, because items may have been
                // added or removed from inside the panel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shopCar_RelativeLayout.setVisibility(View.GONE);
                    custom_role.setVisible(true);
                    changeSelectState();
                    MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES_SHOPCAR_BACK");
                    back_icon.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.shop_wupin_button: {
                // Starts a purchase. It totals the cart prices and flags whether any cart item ID
                // is already among the owned items. The inner break only stops the owned-item
                // scan, so the price still sums every item. A coin shortage wins over the
                // duplicate warning, a duplicate asks for confirmation, and otherwise buying
                // starts at once.
                if (ShoppingCart.getShoppingCartItemList().size() != 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        shop_wupin_button.setBackgroundResource(R.mipmap.beijing_anniu_02);
                        //判断是否有重复的选项
                        boolean same = false;
                        int price = 0;
                        for (ItemShopBeen bean : ShoppingCart.getShoppingCartItemList()) {
                            for (PlayerHaveItem pitem : SystemData.getInstance().getMyAllist()) {
                                if ((bean.getItem().getID()).equals(pitem.getItemId())) {
                                    same = true;
                                    break;
                                }
                            }
                            price += bean.getPrice();
                        }
                        // For example, items priced 30 and 50 against 70 coins give 80 > 70, so
                        // the shortage dialog appears and nothing is sent.
                        if (price > SystemData.getInstance().getMcoin()) {
                            SpecialDialog specialDialog = new SpecialDialog(this, 1);
                            specialDialog.show();
                            specialDialog.setLoadingText("提示", "你的萌币不足哦~", null);
                        } else if (same) {
                            SpecialDialog specialDialog = new SpecialDialog(this, 4);
                            specialDialog.show();
                            specialDialog.setLoadingText(
                                    getString(R.string.moe_alert_view_prompt),
                                    getString(R.string.shop_clothes_text_buy_tip1),
                                    "确定购买吗？"
                            );
                            // An effectively final copy of price, so the click listener can report
                            // it.
                            int finalPrice = price;
                            specialDialog.sureDialog("", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("openid", SystemData.getInstance().getOpenId());
                                    MobclickAgent.onEventValue(ClothesShopActivity.this, "COUNT_SHOP_CLOTHES", map, finalPrice);
                                    buying = true;
                                    // custom_role.snap() is queued onto the GL thread instead of
                                    // being called here. The two resources are emptied first, and
                                    // message 329 holds back the purchase while either of them is
                                    // empty.
                                    glSurfaceView.queueEvent(new Runnable() {
                                        public void run() {
                                            custom_role.snap();
                                            SystemData.getInstance().setIconRes("");
                                            SystemData.getInstance().setMsgFullLengthRes("");
                                            ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                                            ChatService.uploadFile("faceImg.png", baseHandler, 0);
                                        }
                                    });

                                    loadingDialog = new LoadingDialog(ClothesShopActivity.this);
                                    loadingDialog.setLoadingText("保存中");
                                    loadingDialog.show();
                                }
                            });
                        } else {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("openid", SystemData.getInstance().getOpenId());
                            MobclickAgent.onEventValue(ClothesShopActivity.this, "COUNT_SHOP_CLOTHES", map, price);
                            buying = true;
                            glSurfaceView.queueEvent(new Runnable() {
                                public void run() {
                                    custom_role.snap();
                                    SystemData.getInstance().setIconRes("");
                                    SystemData.getInstance().setMsgFullLengthRes("");
                                    ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                                    ChatService.uploadFile("faceImg.png", baseHandler, 0);
                                }
                            });

                            loadingDialog = new LoadingDialog(ClothesShopActivity.this);
                            loadingDialog.setLoadingText("保存中");
                            loadingDialog.show();
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        shop_wupin_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
                    }
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * 请求店铺服饰商品返回
     *
     * @param protocol
     */
    private void onGetShopitemCode(MoeHttpProtocol.X10701 protocol) {
        // Result 0 rebuilds both lists from scratch, while any other code leaves the current grid
        // as it is. Items whose ID is "-1" and entries that fail to parse are skipped; the rest
        // are sorted by ItemCompareByShopId before setGridData lays them out.
        int result = protocol.outParam.resultCode;
        if (result == 0) {
            //清空数据
            itemDataList.clear();
            finalList.clear();
            for (int i = 0; i < protocol.outParam.itemList.length(); i++) {
                try {
                    JSONObject item = protocol.outParam.itemList.getJSONObject(i);
                    //解析数据为对象
                    ItemShopBeen itemShopBeen = new ItemShopBeen(item);
                    if (!"-1".equals(itemShopBeen.getItem().getID())) {
                        MoeItemData data = new MoeItemData(itemShopBeen);
                        itemDataList.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ItemCompareByShopId pa = new ItemCompareByShopId();
            //排序数据，按照店铺id进行排序
            Collections.sort(itemDataList, pa);
            setGridData();
        }
    }

    /**
     * 购买返回
     *
     * @param protocol
     */
    private void onBuyCode(MoeHttpProtocol.X10702 protocol) {
        // Result 0 settles the purchase locally. Codes 1 and 3 show a plain alert, 2 shows the
        // coin-shortage dialog, and any other code does nothing. buying is cleared here only on 0.
        int result = protocol.outParam.resultCode;
        switch (result) {
            case 0: {
                buying = false;
                //更新mcoin
                SystemData.getInstance().setMcoin(SystemData.getInstance().getMcoin() - protocol.outParam.totalPrice);
                //更新数据库
                Collection<ItemShopBeen> choselist = ShoppingCart.getShoppingCartItemList();
                // Each cart item adds one to an owned count. A stored record is looked up first,
                // then the in-memory hasBuyMap, and failing both a new record with num 1 is
                // created. Counts are strings, so "2" becomes "3" through Integer.valueOf, and
                // matching entries in the owned-item list get the same count.
                PlayerHaveItemService psvc = new PlayerHaveItemService();
                for (ItemShopBeen item : choselist) {
                    //做统计
                    MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES_SHOPCAR_BUY", item.getItem().getID());
                    //查找数据库
                    PlayerHaveItem pitem = psvc.queryItemById(item.getItem().getID());
                    if (pitem != null) {
                        pitem.setNum("" + (Integer.valueOf(pitem.getNum()) + 1));
                        //系统数据中更新数据
                        for (PlayerHaveItem p2 : SystemData.getInstance().getMyAllist()) {
                            if (p2.getItemId().equals(pitem.getItemId())) {
                                p2.setNum(pitem.getNum());
                            }
                        }
                    } else if (SystemData.getInstance().getHasBuyMap().get(item.getItem().getID()) != null) {
                        PlayerHaveItem pitem1 = (PlayerHaveItem) SystemData.getInstance().getHasBuyMap().get(item.getItem().getID());
                        pitem1.setNum("" + (Integer.valueOf(pitem1.getNum()) + 1));
                        for (PlayerHaveItem p2 : SystemData.getInstance().getMyAllist()) {
                            if (p2.getItemId().equals(pitem1.getItemId())) {
                                p2.setNum(pitem1.getNum());
                            }
                        }
                    } else {
                        // A new ownership record: the current time serves as both its creation
                        // time and its id. It is registered in hasBuyMap and the owned list, so
                        // buying the same item again takes the hasBuyMap branch.
                        PlayerHaveItem pitem1 = new PlayerHaveItem();
                        pitem1.setItemId(item.getItem().getID());
                        pitem1.setCreateTime("" + System.currentTimeMillis());
                        pitem1.setId(System.currentTimeMillis());
                        pitem1.setIsWear("1");
                        pitem1.setNum("1");
                        pitem1.setUid(SystemData.getInstance().getOpenId());
                        pitem1.setWearType("2");
                        SystemData.getInstance().getHasBuyMap().put(pitem1.getItemId(), pitem1);
                        SystemData.getInstance().getMyAllist().add(pitem1);
                        // The record is also filed into a per-category list by showType; a
                        // showType not listed here leaves it only in the general lists.
                        switch (item.getItem().getData().getShowType()) {
                            // 头发
                            case "7": {
                                SystemData.getInstance().setMyHairlist(pitem1);
                                break;
                            }
                            // 上衣
                            case "10": {
                                SystemData.getInstance().setMyJacketlist(pitem1);
                                break;
                            }
                            // 裤装
                            case "15": {
                                SystemData.getInstance().setMyTrouserslist(pitem1);
                                break;
                            }
                            // 连衣裙
                            case "20": {
                                SystemData.getInstance().setMySuitlist(pitem1);
                                break;
                            }
                            // 鞋子
                            case "25": {
                                SystemData.getInstance().setMyShoeslist(pitem1);
                                break;
                            }
                            case "30": {
                                SystemData.getInstance().setMyOtherClotheslist(pitem1);
                                break;
                            }
                        }
                    }
                }
                //更新选中
                JSONArray jsonArray = new JSONArray();
                List<ItemBean> myClothes = new ArrayList<ItemBean>();
                // The worn set is read back from the avatar's body map, a ';'-separated list of
                // item strings. It becomes both the 10202 payload of itemId objects and the new
                // saved clothes list.
                String[] clothes = custom_role.model.getBodyMap().split(";");
                for (int i = 0; i < clothes.length; i++) {
                    JSONObject obj = new JSONObject();
                    ItemBean item = new ItemBean(clothes[i]);
                    myClothes.add(item);
                    try {
                        obj.put("itemId", item.getID());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(obj);
                }
                // Sent with the current image resources; the X10202 reply is handled by case 66050
                // of the handler.
                MoeHttpTools.request10202(SystemData.getInstance().getIconRes(),
                        SystemData.getInstance().getFullLengthRes(),
                        SystemData.getInstance().getMsgFullLengthRes(),
                        2, jsonArray, baseHandler);
                SystemData.getInstance().setMyClothes(myClothes);
                //通知刷新主界面
                SystemData.getInstance().setChangeRole(true);
                // 显示
                int mcoin = SystemData.getInstance().getMcoin();
                moneyWidget.setMoney(mcoin, true);
                Log.d("wee cloth shop", "finish");
                normalDialog = new NormalDialog(this, R.mipmap.duihao, baseHandler);
                normalDialog.show();
                normalDialog.setLoadingText("购买成功");
                //界面变化
                moneyWidget.setMoney(SystemData.getInstance().getMcoin(), true);
                shopCar_RelativeLayout.setVisibility(View.GONE);
                back_icon.setVisibility(View.VISIBLE);
                //清除购物车
                ShoppingCart.clearShopCart();
                changeShopCartEnabeld();
                changeSelectState();
                // Closes the dialog opened when the purchase started.
                loadingDialog.close();
                // Message 777 takes a fresh avatar snapshot now that the cart is empty. buying is
                // already false, so the 329 messages that follow cannot send another purchase.
                Message message = Message.obtain();
                message.what = 777;
                baseHandler.sendMessage(message);
                break;
            }
            case 1: {
                dialog(this, "系统异常");
                break;
            }
            case 2: {
                SpecialDialog specialDialog = new SpecialDialog(this, 1);
                specialDialog.show();
                specialDialog.setLoadingText("提示", "你的萌币不足哦!!!", null);
                break;
            }
            case 3: {
                dialog(this, "商店没有这样物品");
                break;
            }
            default:
                break;

        }
    }

    /**
     * A plain alert showing the given text, with a confirm button that only dismisses it; purchase
     * error codes 1 and 3 use it.
     */
    public void dialog(Context context, String wenzi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.moe_alert_view_notice));
        builder.setMessage(wenzi);
        builder.setPositiveButton(getString(R.string.moe_alert_view_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 初始化单选按钮
     */
    private void getRadios() {
        // Creates one tab per ClotheTypes.clothes entry, each screen width / count wide (720 px
        // over 6 entries gives 120 px each), with its index as the view id. onCheckedChanged
        // passes that id on as the category, and index 1 starts checked to match the initial
        // requestShopData(1).
        int size = ClotheTypes.clothes.length;
        int width = ScreenSizeUtil.getScreenWidth(this) / size;
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).
                    inflate(R.layout.item_shop_radio_style, null);
            radioButton.setId(i);
            radioButton.setWidth(width);
            radioButton.setButtonDrawable(ClotheTypes.clothes[i]);
            if (i == 1) {
                radioButton.setChecked(true);
            }
            rgClothes.addView(radioButton);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab switch requests the catalogue again; the reply replaces both lists and the
        // grid.
        MobclickAgent.onEvent(this, "PAGE_SHOP_CLOTHES_CHOOSE", "" + checkedId);
        requestShopData(checkedId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // These undo the two registrations made in onResume.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
        // An animation is stopped and its reference dropped only if it is still running; one that
        // has already stopped keeps its reference.
        if (ad_loading != null) {
            if (ad_loading.isRunning()) {
                ad_loading.stop();
                ad_loading = null;
            }
        }
        if (ad_cat != null) {
            if (ad_cat.isRunning()) {
                ad_cat.stop();
                ad_cat = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPosition(int position) {
        // Toggle for a grid tap. position indexes finalList; padding cells are null and ignored,
        // and nothing happens until the avatar's model and wear map exist. needRefresh is cleared
        // because selection is recomputed here, so the next 311 will not repeat it.
        if (custom_role != null) {
            if (custom_role.model != null) {
                if (custom_role.model.getWearMap() != null) {
                    MoeItemData data = finalList.get(position);
                    if (data != null) {
                        String itemId = data.getData().getID();
                        Boolean exist = ShoppingCart.isExist(itemId);
                        if (exist) {
                            //弹出，脱掉
                            ShoppingCart.removeFromShopCart(itemId);
                            custom_role.model.takeOff(itemId);
                            choose_item_name.setText("");
                        } else {
                            //选择，增加
                            ShoppingCart.addToShopCart(itemId, data.getShopData());
                            custom_role.model.wear(itemId);
                            choose_item_name.setText(data.getData().getData().getName());
                        }
                        //更新界面
                        changeSelectState();
                        changeShopCartEnabeld();
                        mAdapter.notifyDataSetChanged();
                        // Posting REFRESH_ROLE redraws the avatar through the handler after its
                        // wear state changed.
                        Message msg = Message.obtain();
                        msg.what = SystemConst.REFRESH_ROLE;
                        baseHandler.sendMessage(msg);
                        needRefresh = false;
                    }
                }
            }
        }
    }
}
