/*
 * Shows the user's gifts one per page in a ViewPager, with left and right arrows that step through
 * the pages. `onCreate` installs `baseHandler` and then requests the list with request 10204.
 * Message 66052 (X10204) rebuilds `giftList` and the pager. Message 66053 (X10205) handles a
 * claimed gift: it credits an item or reports gold, removes the gift and rebuilds the pager at
 * `currentPage`. The page-change listener keeps `currentPage` and the arrow icons in step with the
 * visible page. As on other screens, `onResume` registers connectivity and tips receivers bound to
 * `baseHandler`, and `onPause` unregisters them.
 */
package com.md.wee.ui.activity.homepage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Gift.GiftAdapter;
import com.md.wee.bean.GiftBean;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.shop.ClothesRoomActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class GiftActivity extends MoeBaseActivity implements View.OnTouchListener {

    ViewPager viewPager;
    /**
     * Shared with every GiftAdapter built here; it is cleared and refilled on each successful list
     * reply and shrinks by one on each successful claim.
     */
    ArrayList<GiftBean> giftList = new ArrayList();
    /**
     * Updated by the page listener and used to restore the visible page after a claim rebuilds the
     * adapter.
     */
    int currentPage = 0;
    ImageView arrowLeft;
    ImageView arrowRight;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;

    @Override
    public int getResLayoutId() {
        return R.layout.gift_activity;
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void findViews() {
        setTitleBar("我的礼物盒");
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        arrowLeft = (ImageView)findViewById(R.id.arrow_left);
        arrowRight = (ImageView)findViewById(R.id.arrow_right);
        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // arrowScroll moves one page backward or forward from the current page and does
                // nothing past either end.
                viewPager.arrowScroll(View.FOCUS_BACKWARD);
            }
        });

        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.arrowScroll(View.FOCUS_FORWARD);
            }
        });
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged on destroy, so it counts leaving the gift screen rather than pausing it.
        MobclickAgent.onEvent(this, "PAGE_GIFT_BACK");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter localIntentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, localIntentFilter);
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter localIntentFilter1 = new IntentFilter(
                "ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, localIntentFilter1);
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    private NormalDialog normalDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PushAgent.getInstance(this).onAppStart();
        super.onCreate(savedInstanceState);

        // The handler is assigned before requestGiftList runs, so the list reply is handled by
        // this switch.
        baseHandler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch(msg.what)
                {
                    // The payloads of 66052 and 66053 are cast to X10204 and X10205, so each code
                    // must carry the matching reply object.
                    case 66052:
                        onGiftList((MoeHttpProtocol.X10204)msg.obj);
                        break;
                    case 66053:
                        onGetGift((MoeHttpProtocol.X10205)msg.obj);
                        break;
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        // Each status code builds a new dialog and overwrites `normalDialog`, so
                        // CODE_CLOSE_DIALOG closes only the latest one.
                        normalDialog = new NormalDialog(GiftActivity.this,R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(GiftActivity.this,R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;
                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(GiftActivity.this,R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog!=null){
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;
                    default:
                        break;
                }
            }

        };

        requestGiftList();

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    private void onGetGift(MoeHttpProtocol.X10205 msg)
    {
        MobclickAgent.onEvent(this, "COUNT_GIFT_GET");
        // resultCode indexes `resultMsg` below: 0 is success, 1 and 2 have messages.
        int result = msg.outParam.resultCode;
        if(result == 0)
        {
            // The claimed gift is identified by the giftId in the request parameters carried in
            // the reply, matched with TextUtils.equals, which also treats two nulls as equal.
            final String giftId = msg.inParam.giftId;
            int target = -1;
            for(int i = 0; i<giftList.size(); i++)
            {
                if(TextUtils.equals(giftList.get(i).getGiftId(), giftId))
                {
                    target = i;
                    break;
                }
            }
            // A claim for a gift that is not in the current list closes the screen instead of
            // updating it.
            if(target ==-1) {
                finish();
                return;
            }
            // Gift type 0 credits an item into SystemData and offers a trip to
            // ClothesRoomActivity. Every other type is reported as gold, using `getNum` in the
            // formatted hint; a num of 50, for example, is substituted into `gift_alert_gold`
            // through String.format.
            if(giftList.get(target).getGiftType()==0)
            {
                SystemData.getInstance().giveItem(giftList.get(target).getItemId(), giftList.get(target).getNum());
                final SpecialDialog specialDialog = new SpecialDialog(GiftActivity.this,4);
                specialDialog.setLoadingText(getString(R.string.gift_alert_title), getString(R.string.gift_alert_hint), "要去确认吗?");
                specialDialog.show();
                // The confirm action starts ClothesRoomActivity without finishing this screen, so
                // back returns to the gift pager.
                specialDialog.sureDialog("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GiftActivity.this,ClothesRoomActivity.class);
                        startActivity(intent);
                    }
                });
                specialDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        specialDialog.close();
                    }
                });
                Map<String,String> map1 = new HashMap<>();
                map1.put("itemId",giftList.get(target).getItemId());
                // The gift's num is passed as the event's numeric value, with the itemId as an
                // attribute.
                MobclickAgent.onEventValue(this, "PAGE_GIFT_GET",map1, giftList.get(target).getNum());
            }else{
                Map<String,String> map = new HashMap<>();
                map.put("openid",SystemData.getInstance().getOpenId());
                MobclickAgent.onEventValue(this, "COUNT_GIFT_GET",map, giftList.get(target).getNum());
                Map<String,String> map1 = new HashMap<>();
                map1.put("itemId",giftList.get(target).getItemId());
                MobclickAgent.onEventValue(this, "PAGE_GIFT_GET",map1, giftList.get(target).getNum());
                Map<String,String> map2 = new HashMap<>();
                map2.put("from","gift");
                MobclickAgent.onEventValue(this, "COUNT_MAIN_MONEY",map2, giftList.get(target).getNum());
                String hint = getString(R.string.gift_alert_gold);
                hint = String.format(hint, giftList.get(target).getNum());
                SpecialDialog specialDialog = new SpecialDialog(GiftActivity.this,1);
                specialDialog.setLoadingText(getString(R.string.gift_alert_title), hint, null);
                specialDialog.show();
            }
            // Removing the claimed gift before the adapter is rebuilt keeps it off the new pages.
            if(target!=-1) giftList.remove(target);
            // A fresh adapter starts at page 0, so setCurrentItem restores the previous page.
            // ViewPager clamps an out-of-range index: with 3 gifts and currentPage 2, claiming the
            // last gift leaves 2, and the pager lands on page 1.
            viewPager.setAdapter(new GiftAdapter(GiftActivity.this, giftList, baseHandler));
            viewPager.setCurrentItem(currentPage);
            return;
        }
        else
        {
            String[] resultMsg = new String[]{
                    "正常","系统异常","没有这个礼物"

            };
            NormalDialog dialog = new NormalDialog(GiftActivity.this, R.mipmap.chahao, baseHandler);
            // The message shown is chosen by resultCode: 1 and 2 select the second and third
            // strings.
            dialog.setLoadingText(resultMsg[result]);
            dialog.show();
        }
    }

    private void requestGiftList()
    {
        MoeHttpTools.request10204("-1", baseHandler);
    }

    private void onGiftList(MoeHttpProtocol.X10204 msg)
    {
        int result = msg.outParam.resultCode;
        if(result == 0)
        {
            // Clearing first keeps repeated list replies from duplicating gifts.
            giftList.clear();
            JSONObject data;
            try {
                // A JSONException skips everything left in this block, so the arrows, adapter and
                // listener are not updated, while gifts parsed before the error stay in
                // `giftList`.
                for(int i = 0; i<msg.outParam.giftList.length(); i++)
                {
                    data = msg.outParam.giftList.getJSONObject(i);
                    GiftBean gift = new GiftBean(data);
                    giftList.add(gift);
                }
                // With no gifts both arrows are hidden, because there is no page to move to.
                if(giftList.size() == 0)
                {
                    arrowLeft.setVisibility(View.GONE);
                    arrowRight.setVisibility(View.GONE);
                }
                else{
                    arrowLeft.setVisibility(View.VISIBLE);
                    arrowRight.setVisibility(View.VISIBLE);
                }
                viewPager.setAdapter(new GiftAdapter(GiftActivity.this,giftList, baseHandler));
                // A new adapter shows page 0, so the icons are reset for the first page.
                resetArrowIcon(0);
                // setOnPageChangeListener replaces any earlier listener, so registering again on
                // every reply does not stack callbacks.
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        resetArrowIcon(i);
                        currentPage = i;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } catch (JSONException e) {

            }
        }
        else
        {
            String[] resultMsg = new String[]{
                    "正常","系统异常"

            };
            NormalDialog dialog = new NormalDialog(GiftActivity.this, R.mipmap.chahao, baseHandler);
            dialog.setLoadingText(resultMsg[result]);
            dialog.show();
        }
    }


    /**
     * Both arrows are first set to their `_xian` images, then an arrow switches to its `_yin`
     * image at its end. With one gift and p = 0, both arrows switch. With an empty list, size - 1
     * is -1, so only the left arrow changes, and both are hidden anyway.
     */
    private void resetArrowIcon(int p)
    {
        arrowLeft.setBackgroundResource(R.mipmap.liwu_0001_xian);
        arrowRight.setBackgroundResource(R.mipmap.liwu_0002_xian);
        if(p==0) arrowLeft.setBackgroundResource(R.mipmap.liwu_0001_yin);
        if(p==(giftList.size()-1)) arrowRight.setBackgroundResource(R.mipmap.liwu_0002_yin);
    }
}
