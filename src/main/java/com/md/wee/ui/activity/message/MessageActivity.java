/*
 * Shows the user's message boxes (conversations), keeps them in sync with the server, and searches
 * them by name and by message content. On resume it sends a 10403 request with the stored update
 * time; getMessageBoxList applies the returned adds, updates and deletes to the database and the
 * SystemData cache, rebuilds and sorts messageBoxList, then sends a 10404 request whose reply
 * getMessageList stores and folds into the box rows. All server replies, broadcast events and
 * delete confirmations arrive on baseHandler, the Handler built in processLogic. The three
 * broadcast receivers are registered in onResume and unregistered in onPause, so each resume must
 * be paired with a pause.
 */
package com.md.wee.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.MessageBoxAdapter;
import com.md.wee.adapter.MessageBoxSearchAdapter;
import com.md.wee.bean.MessageBoxShow;
import com.md.wee.db.model.Message;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.db.service.MessageService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.MessageReceiver;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.MessageBoxCompareByTopAndTime;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.md.wee.widget.SideSlipListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 消息盒子
 *
 */
public class MessageActivity extends MoeBaseActivity implements View.OnTouchListener {

    //close 左上角 x  search_Rela 搜索框部分 ，list_relative 盒子部分 list_res_relative 搜索后的结果 search_condition 搜索框
    //,message_search_listview搜索结果的部分
    private ImageView close;
    /**
     * afterTextChanged toggles list_relative and list_res_relative, so only one of the box list
     * and the search results is visible at a time.
     */
    private RelativeLayout search_Rela, list_relative, list_res_relative;
    private ClearEditText search_condition;
    // mesboxListView 消息盒子的部分
    private SideSlipListView mesboxListView;
    private ListView message_search_listview;
    /**
     * Created in processLogic rather than findViews; it receives messageBoxList only through
     * update() at the end of getMessageBoxList.
     */
    private MessageBoxAdapter messageBoxAdapter;//消息盒子的adapter
    private MessageBoxSearchAdapter messageBoxSearchAdapter;//消息盒子搜索的adapter
    private MessageBoxSearchAdapter messageBoxSearchAdapter2;//消息盒子搜索的adapter
    MessageBoxService mbSvc = new MessageBoxService();//消息盒子数据库服务
    MessageService mgSvc = new MessageService();//消息数据库服务
    /**
     * Rows shown in the main list: only boxes whose isShowInList is "1", sorted. The item click
     * handler indexes this list by row position, so it must stay in the same order the adapter
     * shows.
     */
    private List<MessageBox> messageBoxList = new ArrayList<MessageBox>();//消息盒子的集合
    /**
     * Shared by reference with messageBoxSearchAdapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged instead of being replaced.
     */
    private List<MessageBoxShow> searchBoxList = new ArrayList<MessageBoxShow>();//消息盒子搜索的集合
    /**
     * Holds only the most recently created dialog, so CODE_CLOSE_DIALOG closes that one and no
     * earlier one.
     */
    private NormalDialog normalDialog;
    private MessageReceiver messageReceiver;
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;

    @Override
    protected void findViews() {
        close = (ImageView) findViewById(R.id.close);
        search_Rela = (RelativeLayout) findViewById(R.id.search_Rela);
        list_relative = (RelativeLayout) findViewById(R.id.list_relative);
        // Built in code rather than from the layout, then added to list_relative below.
        mesboxListView = new SideSlipListView(this);
        mesboxListView.initSlideMode(2);
        mesboxListView.setDividerHeight(0);
        mesboxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                // Position indexes messageBoxList directly, which holds because the adapter was
                // given this same sorted list.
                MessageBox messageBox = messageBoxList.get(position);
                intent.putExtra("boxId", messageBox.getBoxId());
                // The friend name keyed by targetId takes precedence over the box name stored with
                // the box.
                if (SystemData.getInstance().getFriendNameMap().containsKey(messageBox.getTargetId())) {
                    intent.putExtra("name", SystemData.getInstance().getFriendNameMap().get(messageBox.getTargetId()));
                } else {
                    intent.putExtra("name", messageBox.getBoxName());
                }
                intent.putExtra("isTop", messageBox.getIsTop());
                intent.putExtra("donotDisturb", messageBox.getDonotDisturb());
                intent.putExtra("targetId", messageBox.getTargetId());
                intent.putExtra("shield", messageBox.getShield());
                startActivity(intent);
            }
        });
        // -1 is MATCH_PARENT, so the list fills list_relative in both dimensions.
        list_relative.addView(mesboxListView, -1, -1);
        list_res_relative = (RelativeLayout) findViewById(R.id.list_res_relative);
        message_search_listview = (ListView) findViewById(R.id.message_search_listview);
        messageBoxSearchAdapter = new MessageBoxSearchAdapter(this, searchBoxList, baseHandler);
        message_search_listview.setAdapter(messageBoxSearchAdapter);
        message_search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                // 搜索结果对应的消息盒子
                MessageBoxShow messageBoxShow = searchBoxList.get(position);
                // A search row carries only the boxId, so the box is reloaded from the database;
                // get(0) throws IndexOutOfBoundsException if no row has that boxId. Unlike the
                // main list, the name sent here is always the box name.
                MessageBox messageBox = mbSvc.queryByBoxId(messageBoxShow.getBoxId()).get(0);
                intent.putExtra("boxId", messageBox.getBoxId());
                intent.putExtra("name", messageBox.getBoxName());
                intent.putExtra("isTop", messageBox.getIsTop());
                intent.putExtra("donotDisturb", messageBox.getDonotDisturb());
                intent.putExtra("targetId", messageBox.getTargetId());
                intent.putExtra("shield", messageBox.getShield());
                startActivity(intent);
            }
        });
        message_search_listview.setDividerHeight(0);
        search_condition = (ClearEditText) findViewById(R.id.search_condition);
        search_condition.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text runs a two-pass search; empty text clears the results and shows
                // the box list again.
                if (!editable.equals("") && editable != null && !editable.toString().equals("")) {
                    searchBoxList.clear();
                    boolean searchResultNameFlag = true;
                    int i;
                    // First pass: boxes whose name contains the query, as type 1 rows. Only the
                    // first hit of each pass gets firstElement set.
                    for (i = 0; i < messageBoxList.size(); i++) {
                        MessageBox messageBox = messageBoxList.get(i);
                        // The match ignores case. For box name "Alice" and query "LI", indexof is
                        // 1 and count is 2, and both are stored on the row.
                        int indexof = ("" + messageBox.getBoxName().toLowerCase()).indexOf(editable.toString().toLowerCase());
                        if (indexof != -1) {
                            MessageBoxShow messageBoxShow = new MessageBoxShow();
                            messageBoxShow.setBoxIcon(messageBox.getBoxIcon());
                            messageBoxShow.setBoxId(messageBox.getBoxId());
                            messageBoxShow.setBoxName(messageBox.getBoxName());
                            messageBoxShow.setContent(messageBox.getLastMessageContent());
                            messageBoxShow.setIndex(indexof);
                            messageBoxShow.setCount(editable.toString().length());
                            messageBoxShow.setType(1);
                            if (searchResultNameFlag) {
                                //若是第一个元素将它的firstElement设置为true
                                messageBoxShow.setFirstElement(true);
                                searchResultNameFlag = false;
                            }
                            searchBoxList.add(messageBoxShow);
                        }
                    }
                    // Second pass: messages returned by the content query, as type 2 rows. Each is
                    // checked again with a case-insensitive indexOf, so a row is added only when
                    // the lowercased content contains the lowercased query.
                    List<Message> messages = mgSvc.queryMessageByContent(editable.toString());
                    // Reset so the first message hit is also marked as the first element of its
                    // group.
                    searchResultNameFlag = true;
                    System.out.println("messages=" + messages.size());
                    for (Message message : messages) {
                        i = 0;
                        // Looked up once per message; get(0) throws if the message's box is not in
                        // the database.
                        MessageBox box = mbSvc.queryByBoxId(message.getMsgBoxId()).get(0);
                        int indexof = ("" + message.getContent().toLowerCase()).indexOf(editable.toString().toLowerCase());
                        if (indexof != -1) {
                            MessageBoxShow messageBoxShow = new MessageBoxShow();
                            messageBoxShow.setBoxIcon(box.getBoxIcon());
                            messageBoxShow.setBoxId(box.getBoxId());
                            messageBoxShow.setBoxName(box.getBoxName());
                            messageBoxShow.setContent(message.getContent());
                            messageBoxShow.setIndex(indexof);
                            messageBoxShow.setCount(editable.toString().length());
                            messageBoxShow.setType(2);
                            if (searchResultNameFlag) {
                                //若是第一个元素将它的firstElement设置为true
                                messageBoxShow.setFirstElement(true);
                                searchResultNameFlag = false;
                            }
                            searchBoxList.add(messageBoxShow);
                            i++;
                        }
                    }
                    // Results are shown only after both passes have filled searchBoxList.
                    list_res_relative.setVisibility(View.VISIBLE);
                    list_relative.setVisibility(View.GONE);
                    messageBoxSearchAdapter.notifyDataSetChanged();
                    System.out.println("通知更新");
                } else {
                    searchBoxList.clear();
                    list_relative.setVisibility(View.VISIBLE);
                    list_res_relative.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void setListener() {
        // Both views go through onTouch, which tells them apart by view id.
        close.setOnTouchListener(this);
        list_res_relative.setOnTouchListener(this);
    }

    @Override
    protected void processLogic() {
        messageBoxAdapter = new MessageBoxAdapter(this);
        mesboxListView.setAdapter(messageBoxAdapter);
        // Every server reply, broadcast and dialog action handled by this screen arrives here
        // through the baseHandler field. onResume passes this field to the requests and receivers.
        baseHandler = new Handler() {

            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    //====================全局提示信息
                    case SystemConst.CODE_OFFLINE: {   //用户掉线
                        // The offline, hot update and network closed cases each build a new dialog
                        // and overwrite normalDialog.
                        normalDialog = new NormalDialog(MessageActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(MessageActivity.this.getString(R.string.alert_system_offline));
                    }
                    break;
                    case SystemConst.CODE_CLOSE_DIALOG: {   //消除系统掉线信息
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                    }
                    break;
                    case SystemConst.CODE_ONLINE_HOT_UPDATE: {   //热更新
                        normalDialog = new NormalDialog(MessageActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(MessageActivity.this.getString(R.string.alert_system_hot_update));
                    }
                    break;
                    case SystemConst.CODE_NET_CLOSE: {   //关闭网络
                        normalDialog = new NormalDialog(MessageActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(MessageActivity.this.getString(R.string.alert_system_net_close));
                    }
                    break;
                    //=======
                    case 66563:
                        // Carries the X10403 reply to the request sent in onResume, getMessageList
                        // and deleteMessageBox.
                        getMessageBoxList((MoeHttpProtocol.X10403) msg.obj);
                        break;
                    //获取消息列表信息
                    case 66564:
                        // Carries the X10404 reply to the request10404 call at the end of
                        // getMessageBoxList.
                        getMessageList((MoeHttpProtocol.X10404) msg.obj);
                        break;
                    //删除消息盒子
                    case 66565:
                        deleteMessageBox((MoeHttpProtocol.X10405) msg.obj);
                        break;
                    case SystemConst.CODE_DELETE_MESSAGEBOX: {
                        // The MessageBox to delete arrives as msg.obj. The 10405 request is sent
                        // only when the user confirms the dialog, and its reply comes back as
                        // 66565.
                        final MessageBox messageBox = (MessageBox) msg.obj;
                        final SpecialDialog specialDialog = new SpecialDialog(MessageActivity.this, 4);
                        specialDialog.show();
                        specialDialog.setLoadingText("提示", "你确定删除与" + messageBox.getBoxName() + "的聊天记录么？", null);
                        specialDialog.sureDialog("", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                MoeHttpTools.request10405(messageBox.getBoxId(), baseHandler);
                            }
                        });
                    }
                    break;
                }
            }
        };

        // Seeds the SystemData box cache from the database only when the cache is empty. If the
        // database is empty too, the cache stays empty until a 10403 reply adds boxes.
        if (SystemData.getInstance().getMessageBoxList().size() == 0) {
            List<MessageBox> messageBoxes = mbSvc.loadAll();
            if (messageBoxes.size() > 0) {
                SystemData.getInstance().setMessageBoxList(messageBoxes);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检查是否更新消息盒子
        MoeHttpTools.request10403(SystemData.getInstance().getUpdateTime_messageBox() + "", baseHandler);

        //收到消息
        messageReceiver = new MessageReceiver(baseHandler, null);
        IntentFilter intentFilter = new IntentFilter("ACTION_GET_NEW_MESSAGE");
        // Registered on each resume and unregistered in onPause. Registering without the matching
        // unregister, or the reverse, breaks this pairing; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        registerReceiver(messageReceiver, intentFilter);

        //网络状态改变
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter intentFilter3 = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangeBroadcastReceiver, intentFilter3);

        //====================全局提示信息
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter intentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilter2);
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The three calls mirror the three registrations in onResume.
        unregisterReceiver(messageReceiver);
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.close: {
                // Returning true for ACTION_DOWN, even though that branch does nothing, lets the
                // view receive the ACTION_UP that closes the screen.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    finish();
                }
            }
            break;
            case R.id.list_res_relative: {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touching the results area hides the soft keyboard opened by the search
                    // field.
                    InputMethodManager inputManager = (InputMethodManager) search_condition.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(search_condition.getWindowToken(), 0);
                }
            }
            break;
        }
        // Every touch on either view is consumed.
        return true;
    }

    // 10404 返回消息列表
    private void getMessageList(MoeHttpProtocol.X10404 protocol) {
        System.out.println("盒子列表--拉取到了消息");
        // Any JSONException skips only the current entry, including its box update, and the loop
        // continues with the next one.
        for (int i = 0; i < protocol.outParam.msgList.length(); i++) {
            try {
                JSONObject messageData = protocol.outParam.msgList.getJSONObject(i);

                Message message = new Message();
                message.setMsgBoxId(messageData.getString("msgBoxId"));
                message.setMsgId(messageData.getString("msgId"));
                message.setContent(messageData.getString("content"));
                message.setSendTime(messageData.getLong("sendTime") + "");
                // Each received message is stored once, by msgId; the rebuilt list and the chat
                // read it back.
                if (mgSvc.queryMessageByMsgId(message.getMsgId()).isEmpty()) {
                    // Local ids are the current millis plus the index. If both reads give T, the
                    // entries get T, T+1 and so on, which keeps them distinct within one batch.
                    message.setId(System.currentTimeMillis() + i);
                    message.setShowContent(message.getContent());
                    // img is optional and checked with isNull. The other keys are required, and a
                    // missing one throws JSONException for this entry.
                    if (!messageData.isNull("img")) {
                        message.setImg(messageData.getString("img"));
                    }
                    message.setChannel(messageData.getInt("channel") + "");
                    message.setLocalSendTime(System.currentTimeMillis() + "");
                    message.setSenderId(messageData.getString("senderId"));
                    message.setMsgFullLengthRes(messageData.getString("msgFullLengthRes"));
                    message.setSenderName(messageData.getString("senderName"));
                    // New messages are stored as unread and with send state "0".
                    message.setIsRead("0");
                    message.setSendState("0");
                    mgSvc.create(message);
                }

                boolean hasMessageBox = false;
                for (MessageBox messageBox : messageBoxList) {
                    if (messageBox.getBoxId().equals(message.getMsgBoxId())) {
                        hasMessageBox = true;
                        // Counts and times are stored as strings and converted here. For count
                        // "2", last time 100 and a message sent at 150, the box becomes count "3"
                        // and last time 150. A message at the same or an earlier time changes
                        // nothing.
                        if (Long.valueOf(messageBox.getLastMessageTime()) < Long.valueOf(message.getSendTime())) {
                            messageBox.setMsgCount((Integer.valueOf(messageBox.getMsgCount()) + 1 + ""));
                            messageBox.setLastMessageContent(message.getContent());
                            messageBox.setLastMessageTime(message.getSendTime());
                        }
                        break;
                    }
                }
                // Notifies once per message, whether or not a box changed.
                messageBoxAdapter.notifyDataSetChanged();

                if (!hasMessageBox) {
                    // A message for a box that is not in the list asks for the box list again.
                    // That reply rebuilds the list and sends 10404 again.
                    MoeHttpTools.request10403(SystemData.getInstance().getUpdateTime_messageBox() + "", baseHandler);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 10403 返回消息盒子列表更新
    private void getMessageBoxList(MoeHttpProtocol.X10403 protocol) {
        UserTimestampService utsvc = new UserTimestampService();
        UserTimestamp tamp = new UserTimestamp();

        // The update time is kept in memory and persisted in the UserTimestamp row with id "3",
        // which is deleted and then written again.
        SystemData.getInstance().setUpdateTime_messageBox(protocol.outParam.updateTime);
        utsvc.deleteItemByItemId("3");
        tamp.setId("3");
        tamp.setTime(protocol.outParam.updateTime + "");
        utsvc.update(tamp);

        boolean messageboc_needRefresh = false;
        for (int i = 0; i < protocol.outParam.msgBoxList.length(); i++) {
            try {

                JSONObject messageBoxData = protocol.outParam.msgBoxList.getJSONObject(i);
                // Flag 0 adds, 1 replaces and 2 deletes; any other value builds the box and then
                // ignores it. For a delete, only boxId is used.
                int updateFlag = messageBoxData.getInt("updateFlag");

                MessageBox messageBox = new MessageBox();
                messageBox.setId(System.currentTimeMillis() + i);
                messageBox.setBoxId(messageBoxData.getString("boxId"));
                messageBox.setBoxIcon(messageBoxData.getString("boxIcon"));
                messageBox.setBoxName(messageBoxData.getString("boxName"));
                messageBox.setDonotDisturb(messageBoxData.getBoolean("donotDisturb") ? "1" : "0");
                messageBox.setIsShowInList(messageBoxData.getBoolean("isShowInList") ? "1" : "0");
                messageBox.setIsTop(messageBoxData.getBoolean("isTop") ? "1" : "0");
                messageBox.setLastMessageContent(messageBoxData.getString("lastMessageContent"));
                messageBox.setLastMessageTime(messageBoxData.getString("lastMessageTime"));
                messageBox.setMsgCount(messageBoxData.getString("newMsgCount"));
                messageBox.setTargetId(messageBoxData.getString("targetId"));
                messageBox.setShield(messageBoxData.getBoolean("shield") ? "1" : "0");

                // Adds update the SystemData list and map directly. Updates and deletes change
                // only the database and set the refresh flag, so initMessageBox reloads the cache
                // afterwards.
                if (updateFlag == 0) {//代表添加
                    mbSvc.create(messageBox);
                    SystemData.getInstance().getMessageBoxList().add(messageBox);
                    SystemData.getInstance().getMessageBoxMap().put(messageBox.getBoxId(), messageBox);
                } else if (updateFlag == 1) {//代表更新（新插数据）
                    messageboc_needRefresh = true;
                    mbSvc.deleteItemByBoxId(messageBox.getBoxId());
                    mbSvc.create(messageBox);
                } else if (updateFlag == 2) {//代表删除
                    messageboc_needRefresh = true;
                    mbSvc.deleteItemByBoxId(messageBox.getBoxId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (messageboc_needRefresh) {
            SystemData.getInstance().initMessageBox();
        }

        // These boxes are the same objects held by SystemData, so the fields set below also change
        // the cache.
        List<MessageBox> allMessageBoxList = SystemData.getInstance().getMessageBoxList();

        messageBoxList.clear();
        for (MessageBox box : allMessageBoxList) {
            if (box.getIsShowInList().equals("1")) {
                List<Message> list = mgSvc.queryMessageByBox(box.getBoxId());
                if (list.size() > 0) {
                    // The last element returned for the box is taken as its latest message. The
                    // unread count is then computed locally and overrides the server's
                    // newMsgCount.
                    Message message = list.get(list.size() - 1);
                    box.setLastMessageTime(message.getSendTime());
                    box.setLastMessageContent(message.getContent());
                    box.setMsgCount(mgSvc.queryMessageUnreadByBox(box.getBoxId()).size() + "");
                } else {
                    // A box with no stored messages keeps the server's lastMessageTime but shows
                    // empty content and a zero count.
                    box.setLastMessageContent("");
                    box.setMsgCount("0");
                }
                messageBoxList.add(box);
            }
        }

        // MessageBoxCompareByTopAndTime decides the order, and the item click handler depends on
        // that same order.
        MessageBoxCompareByTopAndTime comparator = new MessageBoxCompareByTopAndTime();
        //根据置顶和日期进行排序
        Collections.sort(messageBoxList, comparator);
        messageBoxAdapter.update(messageBoxList);
        // Every box refresh is followed by a message fetch, answered as 66564.
        MoeHttpTools.request10404(null, null, null, baseHandler);
    }

    // 10405 删除盒子
    private void deleteMessageBox(MoeHttpProtocol.X10405 protocol) {
        // Result 0 refreshes the list through a new 10403 request. Result 1 shows a system error
        // and result 2 reports that the box does not exist; any other code shows nothing.
        if (protocol.outParam.resultCode == 0) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            MoeHttpTools.request10403(SystemData.getInstance().getUpdateTime_messageBox() + "", baseHandler);
            loadingDialog.close();
        } else if (protocol.outParam.resultCode == 1) {
            normalDialog = new NormalDialog(MessageActivity.this, R.mipmap.chahao, baseHandler);
            normalDialog.setLoadingText("系统异常");
            normalDialog.show();
        } else if (protocol.outParam.resultCode == 2) {
            normalDialog = new NormalDialog(MessageActivity.this, R.mipmap.tanhao, baseHandler);
            normalDialog.setLoadingText("没有这个消息盒子");
            normalDialog.show();
        }

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
