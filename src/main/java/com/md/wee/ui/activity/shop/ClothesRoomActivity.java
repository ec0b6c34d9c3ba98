/*
 * Hosts the dressing-room screen: a Spine avatar drawn in a translucent libGDX GL view above a
 * tabbed, paged grid of the player's owned items. Tapping a grid cell wears or removes that item
 * on the avatar. Every change is compared with the outfit saved when the avatar was built, and
 * that comparison enables or disables the save button. Avatar callbacks, upload replies, network
 * broadcasts and the save reply all arrive as message codes on baseHandler, which updates the grid
 * and the dialogs. Saving snaps the avatar and uploads two images; when both uploads have replied,
 * the outfit is sent to the server with request10202.
 */
package com.md.wee.ui.activity.shop;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.MyClothesAdapter;
import com.md.wee.content.ClotheTypes;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.http.ChatService;
import com.md.wee.model.ItemData;
import com.md.wee.model.MoeItemData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.ResetClothesDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ItemCompareByTime;
import com.md.wee.utils.RoleScreenbgUtil;
import com.md.wee.utils.SpineUtils;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleTransformListener;
import com.md.wee.widget.Spine.CustomRoleView;
import com.md.wee.widget.recycler.PageRecyclerView;
import com.umeng.analytics.MobclickAgent;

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

import utils.ScreenSizeUtil;
import com.md.wee.utils.SystemConst;


public class ClothesRoomActivity extends MoeBaseAvatarActivity
        implements View.OnTouchListener, OnPositionListener,
        RadioGroup.OnCheckedChangeListener {

    private GLSurfaceView glSurfaceView;
    private CommonTipsBroadcast commonTipsBroadcast;

    private RelativeLayout clothesRoom_Layout;
    private ImageView back_icon;

    private ImageView shuaxin_button;
    private TextView save_button, into_shangcheng;
    private TextView choosed_item_name;
    private Intent intent;
    private NormalDialog normalDialog;
    private LoadingDialog loadingDialog;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private Timer timerCloseDialog;
    /**
     * Counts upload replies (code 329) during a save; the request is sent only when this reaches
     * 2, then it goes back to 0.
     */
    private int saveCount = 0;
    private View smallCatBack, smallCatView, loadingAnimView;
    private RelativeLayout small_cat_canvas;

    private RelativeLayout layout, choose_huanzhuang_rela;
    private CustomRoleView custom_role;
    private View custom_view;

    private ImageView avatarRoleView;
    Map<String, ItemBean> getListItembeen;
    @BindView(R.id.rg_clothes)
    RadioGroup rgClothes;
    @BindView(R.id.viewPager)
    PageRecyclerView viewPager;


    private MyClothesAdapter mAdapter;
    /**
     * Owned items of the current tab after the sex filter and time sort, padded with nulls to a
     * multiple of 8 so every page is full.
     */
    private List<MoeItemData> itemDataList = new ArrayList<>();
    /**
     * Same items as itemDataList, reordered per page for the two-row grid; adapter positions and
     * onPosition both index this list.
     */
    private List<MoeItemData> finalList = new ArrayList<>();
    /**
     * When true, the next role-update callback (code 311) refreshes the grid selection once and
     * then clears the flag.
     */
    private boolean needRefresh = true;
    /**
     * Outfit the save button is compared against; taken when the avatar is first created and again
     * after a successful save.
     */
    private List<String> baseWearList = new ArrayList<>();

    @Override
    public void ProcessRecveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.clothes_room_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the setVisible(false) done when the shop button opens the shop.
        custom_role.setVisible(true);
        // If another screen changed the stored outfit, code 310 re-wears it on the avatar, but
        // only once the model exists.
        if (SystemData.getInstance().isChangeRole() && custom_role.model != null) {
            Message message = Message.obtain();
            message.what = 310;
            baseHandler.sendMessage(message);
        }

        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangeBroadcastReceiver, filter);

        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter commonTipsFilter = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, commonTipsFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog a save may have left open when the screen goes away.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }


    @Override
    protected void processLogic() {
        getListItembeen = new HashMap<>();
        // Two-row paged grid, matching the 8-per-page interleaving in setTabData.
        viewPager.setLayoutManager(2, 0, false, 2);
        mAdapter = new MyClothesAdapter(this);
        mAdapter.setListener(this);
        viewPager.setAdapter(mAdapter);

        // Builds the tab radios before the handler exists; tab ids are their indexes 0..6.
        getRadios();
        // Created with no looper argument, so messages run on the thread that created it; avatar
        // callbacks and uploads post here, and the UI work happens on that thread rather than on
        // the caller's.
        baseHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // The three system alerts each replace normalDialog, so CODE_CLOSE_DIALOG
                    // closes only the most recent one.
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        normalDialog = new NormalDialog(ClothesRoomActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(ClothesRoomActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(ClothesRoomActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;

                    // Avatar created: hides the loading cat, dim backdrop, spinner and placeholder
                    // figure, records the current outfit as the baseline, then syncs the grid and
                    // the save button.
                    case 300:
                        smallCatView.setVisibility(View.GONE);
                        smallCatBack.setVisibility(View.GONE);
                        loadingAnimView.setVisibility(View.GONE);
                        avatarRoleView.setVisibility(View.GONE);
                        baseWearList = custom_role.model.getNowWearList();
                        changeSelectState();
                        checkDifference();
                        break;

                    // Avatar redrawn: the selection refresh runs only after a reset or a return
                    // from the shop set needRefresh.
                    case 311:
                        if (needRefresh) {
                            changeSelectState();
                            needRefresh = false;
                        }
                        break;

                    // Outfit changed elsewhere: wears every stored clothes id and then every face
                    // id on the current model, redraws, and syncs the grid.
                    case 310:
                        List<ItemBean> myClothes = SystemData.getInstance().getMyClothes();
                        List<ItemBean> myFace = SystemData.getInstance().getMyFace();
                        for (ItemBean b : myClothes) {
                            String id = b.getID();
                            System.out.println("id=" + id);
                            custom_role.model.wear(id);
                        }
                        for (ItemBean b : myFace) {
                            custom_role.model.wear(b.getID());
                        }
                        SpineUtils.preDownloadUpdate(ClothesRoomActivity.this, custom_role, glSurfaceView, false);
                        needRefresh = false;
                        changeSelectState();
                        break;

                    case 328:
                        // Uploads bodyImg.png again with the same arguments the save uses.
                        ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                        break;

                    // Each upload reply increments saveCount. The request goes out only after two
                    // replies and only if both resource strings are non-empty again; the save
                    // click cleared them.
                    case 329:
                        saveCount++;
                        if (!SystemData.getInstance().getIconRes().equals("") && !SystemData.getInstance()
                                .getMsgFullLengthRes().equals("") && saveCount == 2) {
                            saveCount = 0;
                            // The body map is a ';'-separated id list; each entry becomes an
                            // ItemBean for the stored outfit and an {"itemId": id} object for the
                            // request array.
                            String wearlist = custom_role.model.getBodyMap();
                            List<ItemBean> clotheslist = new ArrayList<>();
                            JSONObject jsonob;
                            JSONArray jsonArray = new JSONArray();
                            // The string is split again on every pass; for "a;b;c" the loop runs 3
                            // times and builds 3 beans and 3 JSON objects.
                            for (int i = 0; i < wearlist.split(";").length; i++) {
                                jsonob = new JSONObject();
                                ItemBean item = new ItemBean(wearlist.split(";")[i]);
                                try {
                                    jsonob.put("itemId", item.getID());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                clotheslist.add(item);
                                jsonArray.put(jsonob);
                            }
                            SystemData.getInstance().setMyClothes(clotheslist);
                            // Marks the outfit as changed so other screens (and code 310 here on
                            // resume) re-apply it.
                            SystemData.getInstance().setChangeRole(true);
                            MoeHttpTools.request10202(SystemData.getInstance().getIconRes(), SystemData.getInstance()
                                    .getFullLengthRes(), SystemData.getInstance().getMsgFullLengthRes(), 2, jsonArray,
                                    baseHandler);

                        }

                        break;

                    // Reply to request10202: result code 0 shows the success dialog and makes the
                    // current outfit the new baseline; any other code shows the error dialog. The
                    // loading dialog closes in both cases.
                    case 66050:
                        MoeHttpProtocol.X10202 res = (MoeHttpProtocol.X10202) msg.obj;
                        if (res.outParam.resultCode.intValue() == 0) {
                            loadingDialog.close();
                            normalDialog = new NormalDialog(ClothesRoomActivity.this, R.mipmap.duihao, baseHandler);
                            normalDialog.show();
                            normalDialog.setLoadingText("更换成功");
                            baseWearList = custom_role.model.getNowWearList();
                            break;
                        }
                        loadingDialog.close();
                        normalDialog = new NormalDialog(ClothesRoomActivity.this, R.mipmap.chahao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText("系统异常");
                        break;

                    // Posted by onPosition after each wear/take-off so the model change is
                    // downloaded and drawn.
                    case SystemConst.REFRESH_ROLE:
                        SpineUtils.preDownloadUpdate(ClothesRoomActivity.this, custom_role, glSurfaceView, false);
                        break;

                    case SystemConst.CODE_CLOSE_DIALOG:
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
    protected void setListener() {
        rgClothes.setOnCheckedChangeListener(this);
    }

    @Override
    protected void findViews() {
        setupSystemBar(R.color.transparent);
        small_cat_canvas = (RelativeLayout) findViewById(R.id.small_cat_canvas);
        into_shangcheng = (TextView) findViewById(R.id.into_shangcheng);
        choosed_item_name = (TextView) findViewById(R.id.choosed_item_name);
        back_icon = (ImageView) findViewById(R.id.back_icon);
        shuaxin_button = (ImageView) findViewById(R.id.shuaxin_button);
        save_button = (TextView) findViewById(R.id.save_button);
        clothesRoom_Layout = (RelativeLayout) findViewById(R.id.clothesRoom_Layout);
        smallCatBack = new ImageView(ClothesRoomActivity.this);
        // Sizes come from a fixed 720-wide design scaled to the screen; with a width scale of 1.5
        // the dim backdrop is 1080 x 972 px.
        int backWidth = (int) (720 * SystemData.getInstance().getWindow_width_scale());
        int backHeight = (int) (648 * SystemData.getInstance().getWindow_width_scale());
        smallCatBack.setLayoutParams(new RelativeLayout.LayoutParams(backWidth, backHeight));
        RelativeLayout.LayoutParams ti_back = (RelativeLayout.LayoutParams) smallCatBack.getLayoutParams();
        ti_back.setMargins(0, 0, 0, 0);
        // Black with alpha 0x89, so the content underneath stays partly visible while loading.
        smallCatBack.setBackgroundColor(Color.parseColor("#89000000"));
        small_cat_canvas.addView(smallCatBack);

        smallCatView = new ImageView(ClothesRoomActivity.this);
        smallCatView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti_cat = (RelativeLayout.LayoutParams) smallCatView.getLayoutParams();
        ti_cat.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ti_cat.addRule(RelativeLayout.CENTER_VERTICAL);
        AnimationDrawable ad_cat = (AnimationDrawable) getResources().getDrawable(R.drawable.small_cat_anim);
        smallCatView.setBackgroundDrawable(ad_cat);
        small_cat_canvas.addView(smallCatView);
        // Started after the view is added; all three loading views are hidden by code 300.
        ad_cat.start();

        loadingAnimView = new ImageView(ClothesRoomActivity.this);
        loadingAnimView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti_load = (RelativeLayout.LayoutParams) loadingAnimView.getLayoutParams();
        ti_load.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ti_load.setMargins(0, (int) (450 * SystemData.getInstance().getWindow_width_scale()), 0, 0);
        AnimationDrawable ad_loading = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_anim);
        loadingAnimView.setBackgroundDrawable(ad_loading);
        small_cat_canvas.addView(loadingAnimView);
        ad_loading.start();


        // RGBA 8888 with a 16-bit depth buffer; the alpha channel is what lets the translucent
        // surface format below show the layout behind the avatar.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        layout = (RelativeLayout) findViewById(R.id.kongtong);
        // Static placeholder figure shown until the real avatar is created (code 300).
        avatarRoleView = new ImageView(ClothesRoomActivity.this);
        avatarRoleView.setImageResource(R.mipmap.avatar_soul);
        avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams ti = (RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
        ti.height = (int) (322 * SystemData.getInstance().getWindow_height_scale());
        ti.width = (int) (175 * SystemData.getInstance().getWindow_width_scale());
        ti.setMargins(
                (int) (275 * SystemData.getInstance().getWindow_width_scale()),
                (int) (200 * SystemData.getInstance().getWindow_height_scale()),
                0, 0);
        avatarRoleView.setLayoutParams(ti);
        clothesRoom_Layout.addView(avatarRoleView);

        // The initial outfit is the stored clothes ids followed by the face ids, the same order
        // code 310 uses.
        ArrayList<String> dresslist = new ArrayList<>();
        for (ItemBean b : SystemData.getInstance().getMyClothes()) {
            dresslist.add(b.getID());
        }
        for (ItemBean b : SystemData.getInstance().getMyFace()) {
            dresslist.add(b.getID());
        }
        // Sex "0" builds a girl avatar and any other value a boy. The avatar is centered at half
        // the screen width, 780 design pixels down, at 0.7 of the width scale.
        if (SystemData.getInstance().getSex().equals("0")) {
            custom_role = new CustomRoleView(
                    getWindowManager().getDefaultDisplay().getWidth() / 2,
                    (int) (780 * SystemData.getInstance().getWindow_height_scale()), dresslist,
                    AvatarSex.GIRL, 0.7f * SystemData.getInstance().getWindow_width_scale(), this,
                    false);
        } else {
            custom_role = new CustomRoleView(
                    getWindowManager().getDefaultDisplay().getWidth() / 2,
                    (int) (780 * SystemData.getInstance().getWindow_height_scale()), dresslist,
                    AvatarSex.BOY, 0.7f * SystemData.getInstance().getWindow_width_scale(), this,
                    false);
        }

        // Of these callbacks only finishGLViewCreate does anything: it sets the wardrobe
        // background once the GL view exists.
        custom_role.setTransformListener(new CustomRoleTransformListener() {
            @Override
            public void finishGLViewCreate() {
                RoleScreenbgUtil.getInstance().setBackground(ClothesRoomActivity.this,
                        "BackGroundRes/yichu_beijing.png", custom_role);
            }

            @Override
            public void onScaleChanged(Point newLocation, float scale, float velocity) {

            }

            @Override
            public void onLocationChanged(Point localCenter, float scale, Point globalCenter,
                                          Point globalLastfinal) {

            }

            @Override
            public void onRotationChanged(Point localCenter, float scale, float globalLastLocation, float globalLastfinal) {

            }

            @Override
            public void onFling() {

            }

            @Override
            public void isInRoleRect(boolean isInRect) {

            }

            @Override
            public void onSelectedChanged(Point localCenter, float scale, boolean selected) {

            }

            @Override
            public void onClickReset() {

            }

            @Override
            public void onClickFlip() {

            }

            @Override
            public void onClickAction(String actionTitle) {

            }

        });

        // Both callbacks just post codes 300 and 311, so the model and grid are touched on the
        // handler's thread.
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

        custom_view = initializeForView(custom_role, config);
        // The libGDX graphics view backing custom_view; save uses it to queue snap() onto the
        // render thread.
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Puts the GL surface above the window's other views, and the translucent format lets its
        // clear pixels show them.
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        layout.addView(custom_view);
        choosed_item_name.setText(getString(R.string.clothes_room_text_tips));
        setOnclickEvent();
    }

    /**
     * Fills the grid for tab checkedId (0 = all, then hair, suit, jacket, trousers, shoes, other).
     * Owned items are looked up in the item data map and kept if their sex is 2 or equals the
     * player's sex. They are then sorted by ItemCompareByTime, padded and interleaved.
     */
    public void setTabData(int checkedId) {
        List<PlayerHaveItem> list = null;
        switch (checkedId) {
            case 0:
                list = SystemData.getInstance().getMyAllist();
                break;
            case 1:
                list = SystemData.getInstance().getMyHairlist();
                break;
            case 2:
                list = SystemData.getInstance().getMySuitlist();
                break;
            case 3:
                list = SystemData.getInstance().getMyJacketlist();
                break;
            case 4:
                list = SystemData.getInstance().getMyTrouserslist();
                break;
            case 5:
                list = SystemData.getInstance().getMyShoeslist();
                break;
            case 6:
                list = SystemData.getInstance().getMyOtherClotheslist();
                break;
        }
        itemDataList.clear();
        finalList.clear();

        for (PlayerHaveItem bean : list) {
            ItemData itemData = (ItemData) SystemData.getInstance().getItemDataMap().get(bean.getItemId());
            if ((itemData.getSex() == 2) || (itemData.getSex() == Integer.valueOf(SystemData.getInstance().getSex()))) {
                itemDataList.add(new MoeItemData(bean));
            }
        }

        ItemCompareByTime comparator = new ItemCompareByTime();
        Collections.sort(itemDataList, comparator);

        // Pads to whole pages of 8: 10 items give 10 % 8 = 2, so 6 nulls make 16 items and 2
        // pages. 16 items give i = 8 and no padding. An empty owned list gets 8 nulls, one blank
        // page. A non-empty list whose items all fail the filter gets none, so no page is built.
        int i = 8 - itemDataList.size() % 8;
        if (list.size() == 0 || i != 8) {
            for (int j = 0; j < i; j++) {
                itemDataList.add(null);
            }
        }
        System.out.println("page=" + (itemDataList.size() / 8) + "itemDataList=" + itemDataList.size());
        // the grid fills column by column over two rows, so each page of 8 is interleaved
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

        mAdapter.update(finalList, true);

        // Setting the adapter again resets the pager to the new list; changeSelectState then marks
        // the worn items.
        viewPager.setAdapter(mAdapter);

        changeSelectState();
    }

    /**
     * Marks each non-null grid item as selected if its id is a key of the model's fake wear map.
     * The adapter is notified even before the model exists, so the grid redraws with its current
     * flags.
     */
    private void changeSelectState() {
        if (custom_role != null && custom_role.model != null) {
            for (MoeItemData d : finalList) {
                if (d != null) {
                    String itemId = d.getData().getID();
                    Boolean exist = custom_role.model.getFakeWearMap().containsKey(itemId);
                    if (exist) {
                    }
                    d.setSelected(exist);
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Enables the save button with the active background when isChangeFace reports a difference
     * between the baseline and the current outfit, and otherwise disables it with the grey
     * background. It does nothing before the model exists.
     */
    private void checkDifference() {
        if (custom_role != null && custom_role.model != null) {
            Boolean isDiff = SystemData.getInstance().isChangeFace(baseWearList, custom_role.model.getNowWearList());
            System.out.println("isDiff=" + isDiff);
            if (isDiff) {
                save_button.setEnabled(true);
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_01);
            } else {
                save_button.setEnabled(false);
                save_button.setBackgroundResource(R.mipmap.beijing_anniu_03);
            }
        }
    }

    private void setOnclickEvent() {
        into_shangcheng.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the avatar while the shop is open; onResume shows it again, and
                // needRefresh lets the next redraw resync the grid with purchases.
                custom_role.setVisible(false);
                MobclickAgent.onEvent(ClothesRoomActivity.this, "PAGE_CLOTHES_ENTER_SHOP");
                intent = new Intent(ClothesRoomActivity.this, ClothesShopActivity.class);
                needRefresh = true;
                startActivity(intent);
            }

        });

        back_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ClothesRoomActivity.this, "PAGE_CLOTHES_BACK");
                finish();
            }
        });

        save_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logs one analytics event per entry of the body map. snap() and the two uploads
                // are then queued onto the GL thread, so the capture happens where the render
                // context lives.
                if (custom_role != null && custom_role.model != null) {
                    String bodymaps[] = custom_role.model.getBodyMap().split(";");
                    for (int j = 0; j < bodymaps.length; j++) {
                        System.out.println("bodymaps[j]=" + bodymaps[j]);
                        MobclickAgent.onEvent(ClothesRoomActivity.this, "PAGE_CLOTHES_ENTER_SAVE", bodymaps[j]);
                    }
                    glSurfaceView.queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            custom_role.snap();
                            // Clearing these first means the non-empty check in code 329 cannot
                            // pass on values left from an earlier save.
                            SystemData.getInstance().setIconRes("");
                            SystemData.getInstance().setMsgFullLengthRes("");
                            ChatService.uploadFile("bodyImg.png", baseHandler, 1);
                            ChatService.uploadFile("faceImg.png", baseHandler, 0);
                        }
                    });
                    // Stays open until the 66050 reply or onDestroy closes it.
                    loadingDialog = new LoadingDialog(ClothesRoomActivity.this);
                    loadingDialog.setLoadingText("保存中");
                    loadingDialog.show();
                }
            }

        });

        shuaxin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button restores the stored clothes list (face items are not re-worn).
                // The second strips everything. Cancel does nothing. Both active choices redraw
                // and set needRefresh so the next 311 resyncs the grid.
                ResetClothesDialog resetClothesDialog = new ResetClothesDialog(ClothesRoomActivity.this)
                        .builder()
                        .setTitle(getString(R.string.common_text_return_save), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(ClothesRoomActivity.this, "PAGE_CLOTHES_ENTER_RETURN");
                        custom_role.model.takeOffAllClothes();
                        for (ItemBean item : SystemData.getInstance().getMyClothes()) {
                            custom_role.model.wear(item.getID());
                        }
                        SpineUtils.preDownloadUpdate(ClothesRoomActivity.this, custom_role, glSurfaceView, false);
                        needRefresh = true;
                    }
                });
                resetClothesDialog.setPositionButton(getString(R.string.common_text_takeoff), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(ClothesRoomActivity.this, "PAGE_CLOTHES_ENTER_TAKEOFF");
                        custom_role.model.takeOffAllClothes();
                        SpineUtils.preDownloadUpdate(ClothesRoomActivity.this, custom_role, glSurfaceView, false);
                        needRefresh = true;
                    }
                });
                resetClothesDialog.setNegativeButton(getString(R.string.common_text_canel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                resetClothesDialog.show();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();

        return true;
    }

    /**
     * Adds one radio per ClotheTypes.clothes entry, each an equal share of the screen width, with
     * its id set to its index. That index is what onCheckedChanged passes to setTabData, and the
     * first radio starts checked.
     */
    private void getRadios() {

        int saveCount = ClotheTypes.clothes.length;
        int viewWidth = ScreenSizeUtil.getScreenWidth(this) / saveCount;
        for (int i = 0; i < saveCount; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_shop_radio_style,
                    null);
            radioButton.setId(i);
            radioButton.setWidth(viewWidth);
            radioButton.setButtonDrawable(ClotheTypes.clothes[i]);

            if (i == 0) {
                radioButton.setChecked(true);
            }
            rgClothes.addView(radioButton);
        }
    }

    @Override
    public void onPosition(Object position) {
        if (custom_role == null || custom_role.model == null || custom_role.model.getWearMap() == null) {
            return;
        } else {
            MoeItemData data = finalList.get((Integer) position);
            if (data != null) {
                String itemId = data.getData().getID();
                Boolean exist = custom_role.model.getWearMap().containsKey(itemId);
                Log.d("moe_clothes", "开始穿戴");
                if (exist) {
                    choosed_item_name.setText("");
                    custom_role.model.takeOff(itemId);
                } else {
                    choosed_item_name.setText(data.getData().getData().getName());
                    custom_role.model.wear(itemId);
                }
                Log.d("moe_clothes", "开始结束穿戴");

                changeSelectState();
                Log.d("moe_clothes", "结束通知");
                checkDifference();
                Message msg = Message.obtain();
                msg.what = SystemConst.REFRESH_ROLE;
                baseHandler.sendMessage(msg);
            }
        }


    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        setTabData(i);
    }


}
