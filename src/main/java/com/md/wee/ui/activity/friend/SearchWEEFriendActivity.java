/*
 * Searches for users and lists the results, ten per page. Pressing the keyboard's search action
 * resets the shared paging state and requests page 1 through request10104. Pulling up the list
 * requests the next page with the current query text. Replies reach baseHandler, where
 * getSearchWeeFriend parses the JSON user list into SearchFriendBeen rows appended to
 * searchFriendBeenList. Page 1 builds a new adapter over that list, and later pages only refresh
 * it. The handler also takes X10307 add-friend replies, which parseAddFriend turns into either the
 * verification screen or a result dialog. pageNum, isfirst, countlimit and searchFriendBeenList
 * persist across these calls.
 */
package com.md.wee.ui.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.md.wee.R;
import com.md.wee.adapter.Friend.SearchNewWEEFriendAdapter;
import com.md.wee.bean.SearchFriendBeen;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 搜索微忧好友
 */
public class SearchWEEFriendActivity extends MoeBaseActivity implements View.OnTouchListener {

    //搜索输入面板
    private RelativeLayout search_input_show_layout;

    //点击输入名字搜索
    private EditText search_condition;

    //输入文本框
    private LinearLayout search_text;

    //取消按钮
    private TextView cancel_button;

    //搜索结果显示
    private RelativeLayout search_name_text;

    //搜索结果条数
    private TextView search_result_count;

    //搜索结果类型
    private TextView search_type;

    //搜索的微友listView
    private PullToRefreshListView search_wee_friend_listView;

    //搜索微友的适配器
    private SearchNewWEEFriendAdapter searchWeeFriendAdapter;

    //根据条件查询好友
    private List<SearchFriendBeen> searchFriendBeenList = new ArrayList<SearchFriendBeen>();

    //根据条件更多查询好友
    private List<SearchFriendBeen> searchFriendBeenListMore = new ArrayList<SearchFriendBeen>();

    //页数最大值,向刷新
    private int countlimit;

    //页数,向上加载
    private int pageNum = 1;

    //微友查询列表
    private List<SearchFriendBeen> weesearchlist = new ArrayList<SearchFriendBeen>();

    // 弹出框
    private NormalDialog normalDialog;

    private RelativeLayout guangfang_Rela;
    private RelativeLayout search_result_count_rela;
    private RelativeLayout wee_guangfang_Rela;
    private RelativeLayout wee_search_name_text;
    private TextView wee_search_result_count;
    private RelativeLayout wee_search_result_count_rela;
    private TextView wee_search_type;
    private ListView wee_search_wee_friend_listView;

    private SearchNewWEEFriendAdapter wee_searchWeeFriendAdapter;

    // 网络监听广播
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;

    /**
     * Listens for "ACTION_COMMON_TIPS" broadcasts and is recreated in every onResume.
     */
    private CommonTipsBroadcast commonTipsBroadcast;
    //是否是第一列搜索结果
    private boolean isfirst = true;

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay balanced with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both receivers capture the current baseHandler, so it must be assigned before this runs.
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
        IntentFilter netIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangeBroadcastReceiver, netIntentFilter);
        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter intentFilter = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilter);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.searchweefriend_activity;
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic() {
        // Search replies, add-friend replies, dialog-close requests and tip broadcasts all arrive
        // here, and msg.what selects the case.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 65796:
                        // msg.obj holds the parsed search reply, and its inParam is read later to
                        // tell page 1 from later pages.
                        getSearchWeeFriend((MoeHttpProtocol.X10104) msg.obj);
                        break;

                    case 66311:
                        parseAddFriend((MoeHttpProtocol.X10307) msg.obj);
                        break;

                    case 517:
                        normalDialog =  new NormalDialog(SearchWEEFriendActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.setLoadingText("不可跳转至自己的个人主页");
                        normalDialog.show();
                        break;

                    // Closes only the dialog currently held in the field, because every other case
                    // replaces it. The null check covers the case where no dialog has been created
                    // yet.
                    case SystemConst.CODE_CLOSE_DIALOG:
                    if (normalDialog != null) {
                        System.out.println("关闭");
                        normalDialog.close();
                    }
                    break;


                    // 用户在别处登录
                    case SystemConst.CODE_OFFLINE:
                        // Shows the dialog before setting its text, while the add-friend and
                        // search paths set the text first.
                        normalDialog = new NormalDialog(SearchWEEFriendActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_offline));
                        break;

                    // 判定需要热更新tips
                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        normalDialog = new NormalDialog(SearchWEEFriendActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
                        break;

                    // 断网tips
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(SearchWEEFriendActivity.this, R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
                        break;

                default:
                        break;
                }
            }
        };
    }






    @Override
    protected void setListener() {
        // These views get touch listeners rather than click listeners, and onTouch consumes every
        // event for them.
        search_text.setOnTouchListener(this);
        cancel_button.setOnTouchListener(this);
    }

    @Override
    protected void findViews() {
        //获取输入框的实例
        search_condition = (EditText) findViewById(R.id.search_condition);

        //搜索输入面板的实例
        search_input_show_layout = (RelativeLayout) findViewById(R.id.search_input_show_layout);

        //点击出现文本框的实例
        search_text = (LinearLayout) findViewById(R.id.search_text);

        //获取取消按钮
        cancel_button = (TextView) findViewById(R.id.cancel_button);

        //获取搜索结果定位的布局
        search_name_text = (RelativeLayout) findViewById(R.id.search_name_text);

        //搜索结果条数
        search_result_count = (TextView) findViewById(R.id.search_result_count);

        //搜索结果类型显示
        search_type = (TextView) findViewById(R.id.search_type);

        //搜索的微友listView
        search_wee_friend_listView = (PullToRefreshListView) findViewById(R.id.search_wee_friend_listView);

        /***********************************
         * 上拉加载更多
         ******************************************/
        search_wee_friend_listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // getLoadingLayoutProxy(false, true) addresses only the end (footer) loading layout, which
        // is the only one in use under PULL_FROM_END mode.
        search_wee_friend_listView.getLoadingLayoutProxy(false, true).setPullLabel("加载更多");// 刚下拉时，显示的提示
        search_wee_friend_listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
        search_wee_friend_listView.getLoadingLayoutProxy(false, true).setReleaseLabel("加载成功");// 下来达到一定距离时，显示的提示
        // With PULL_FROM_END only the pull-up callback is triggered by the user, so the pull-down
        // callback just logs.
        search_wee_friend_listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                System.out.println("pull down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The label goes to the loading layout that the no-argument proxy returns.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("正在加载更多数据");
                System.out.println("pull up");
                // pageNum is incremented before the request. After a fresh search it is 1, so the
                // first pull asks for page 2 with size 10. The query text is read again at this
                // point, so text edited without pressing search is paged under the new text.
                pageNum = pageNum + 1;
                MoeHttpTools.request10104(search_condition.getText().toString(), pageNum, 10, baseHandler);
            }
        });

        //官方指南的布局
        guangfang_Rela = (RelativeLayout) findViewById(R.id.guangfang_Rela);

        //搜索结果显示布局
        search_result_count_rela = (RelativeLayout) findViewById(R.id.search_result_count_rela);

        //输入搜索条件监听
        search_condition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A new search clears the collected rows and re-arms isfirst so the first
                // searchType 1 row of the new result carries the server total. It then restarts
                // paging at page 1.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchFriendBeenList.clear();
                    isfirst = true;
                    MoeHttpTools.request10104(search_condition.getText().toString(),1,10,baseHandler);
                    pageNum = 1;
                    weesearchlist.clear();
                }
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling.
                return false;
            }
        });
    }

    //触摸事件
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Only ACTION_UP acts, but true is returned for every event and view, so down and move
        // events are consumed as well.
        switch (view.getId()) {
            case R.id.search_text:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //弹出输入框

                        search_input_show_layout.setVisibility(View.VISIBLE);
                        // The field is made focusable first so that requestFocus succeeds and
                        // showSoftInput has a focused target.
                        search_condition.setFocusable(true);
                        search_condition.setFocusableInTouchMode(true);
                        search_condition.requestFocus();

                        InputMethodManager inputManager = (InputMethodManager) search_condition.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(search_condition, 0);

                        break;
                }
                break;

            case R.id.cancel_button:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:

                        //收起输入面板和键盘
                        search_input_show_layout.setVisibility(View.GONE);

                        // Hiding uses the field's window token, so the keyboard closes even though
                        // the field keeps its focus.
                        InputMethodManager imm = (InputMethodManager) search_condition.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(search_condition.getWindowToken(), 0);

                        break;
                }
                break;


        }
        return true;
    }


    /**
     * Result 0 with addFriendCode 1 opens the verification screen for inParam.userId. Any other
     * addFriendCode counts as added at once. Codes 1 to 4 show a dialog each, and other codes do
     * nothing.
     */
    private void parseAddFriend(MoeHttpProtocol.X10307 x10307) {

        switch (x10307.outParam.resultCode) {
            //成功响应报文
            case 0:
              if(x10307.outParam.addFriendCode==1){
                  // The id is passed as the "userId" extra, which the verification screen reads
                  // when sending.
                  Intent intent = new Intent(this,FriendVerificationActivity.class);
                  intent.putExtra("userId",x10307.inParam.userId);
                  startActivity(intent);
              }else {
                  normalDialog = new NormalDialog(this, R.mipmap.duihao, baseHandler);
                  normalDialog.setLoadingText("添加成功");
                  normalDialog.show();
                  // Refreshes rows from the shared list and ends any footer loading. It relies on
                  // the adapter created by an earlier page-1 reply.
                  searchWeeFriendAdapter.notifyDataSetChanged();
                  search_wee_friend_listView.onRefreshComplete();
              }

                break;
            //系统异常
            case 1:
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("系统异常");
                normalDialog.show();
                break;
            //未找到这个用户
            case 2:
                normalDialog = new NormalDialog(this, R.mipmap.tanhao, baseHandler);
                normalDialog.setLoadingText("未找到这个用户");
                normalDialog.show();
                break;
            //已经是你的好友
            case 3:
                normalDialog = new NormalDialog(this, R.mipmap.tanhao, baseHandler);
                normalDialog.setLoadingText("已经是你的好友");
                normalDialog.show();
                break;

            case 4:
                normalDialog = new NormalDialog(this, R.mipmap.tanhao, baseHandler);
                normalDialog.setLoadingText("不能像自己发送请求");
                normalDialog.show();
                break;
        }

    }

    private void getSearchWeeFriend(MoeHttpProtocol.X10104 x10104) {
        switch (x10104.outParam.resultCode) {
            case 0:
                // This is the server's total match count, not the number of rows in this page.
                long lon_total_wee_count = x10104.outParam.totalCount;
                JSONArray jaArray = x10104.outParam.userList;
                int i = 0;
                // One try covers the whole loop. A missing key or wrong type throws, stops
                // parsing, and keeps the rows already added, and the adapter step below still
                // runs.
                try {
                for (i = 0; i < jaArray.length(); i++) {
                    SearchFriendBeen sfb = new SearchFriendBeen();
                    JSONObject jao = jaArray.getJSONObject(i);
                    // Both branches parse the same fields and differ only in the picture: rows
                    // with "iconRes" use it, and the others get a fixed default image path.
                    if (jao.has("iconRes")) {
                        String userId = jao.getString("userId");
                        String nickName = jao.getString("nickName");
                        int sex = jao.getInt("sex");
                        String iconRes = jao.getString("iconRes");
                        int applicationType = jao.getInt("applicationType");
                        int searchType = jao.getInt("searchType");
                        sfb.setUserId(userId);
                        sfb.setUserName(nickName);
                        sfb.setHeadPictrue(iconRes);
                        sfb.setSex(sex);
                        sfb.setApplicationType(applicationType);
                        sfb.setSearchType(searchType);
                        // searchType 0 rows get a total of 1. The first searchType 1 row parsed
                        // since the last new search gets the server total, and later ones get
                        // 0. Other searchType values keep the bean's default total.
                        if (sfb.getSearchType() == 0){
                            sfb.setTotal(1);
                        }else if (sfb.getSearchType() == 1){
                            if (isfirst){
                                sfb.setTotal(lon_total_wee_count);
                                isfirst = false;
                            }else {
                                sfb.setTotal(0);
                            }
                        }
                        searchFriendBeenList.add(sfb);

                    }else {
                        String userId = jao.getString("userId");
                        String nickName = jao.getString("nickName");
                        int sex = jao.getInt("sex");
                        String iconRes = "http://203.0.113.10:8149/moefile/upload/CA/E5/CAE546F2A2BF43F4B21ECB97825EC76A_body.png";
                        int applicationType = jao.getInt("applicationType");
                        int searchType = jao.getInt("searchType");
                        sfb.setUserId(userId);
                        sfb.setUserName(nickName);
                        sfb.setHeadPictrue(iconRes);
                        sfb.setSex(sex);
                        sfb.setApplicationType(applicationType);
                        sfb.setSearchType(searchType);
                        // Same total rule as the branch above.
                        if (sfb.getSearchType() == 0){
                            sfb.setTotal(1);
                        }else if (sfb.getSearchType() == 1){
                            if (isfirst){
                                sfb.setTotal(lon_total_wee_count);
                                isfirst = false;
                            }else {
                                sfb.setTotal(0);
                            }
                        }
                        searchFriendBeenList.add(sfb);
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The page is taken from the request echoed in the reply, not from the pageNum
                // field.
                if (x10104.inParam.pageNum==1){
                    if (searchFriendBeenList.size() != 0) {
                        // countlimit is ceil(total / 10), taken from the first row's total. A
                        // total of 23 gives 2 + 1 = 3 pages, and a total of 20 gives 2. A first
                        // row of searchType 0 has total 1, giving 1. With no rows, countlimit
                        // keeps its previous value.
                        long alls = searchFriendBeenList.get(0).getTotal();
                        countlimit = (int) (alls / 10 + (alls % 10 > 0 ? 1 : 0));
                    }
                    //搜索改变适配器
                    searchWeeFriendAdapter = new SearchNewWEEFriendAdapter(SearchWEEFriendActivity.this, searchFriendBeenList, baseHandler);
                    search_wee_friend_listView.setAdapter(searchWeeFriendAdapter);
                }else {
                    //到达列表底部再次发送数据，刷新
                    searchWeeFriendAdapter.notifyDataSetChanged();
                    // Ends the footer loading indicator started by the pull-up.
                    search_wee_friend_listView.onRefreshComplete();
                }
                break;
            // Result 1 means a system error and 2 means no search condition. Both show a dialog
            // and end the footer loading, while pageNum keeps its incremented value. Other codes
            // do nothing here.
            case 1:
                normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("系统异常");
                normalDialog.show();
                search_wee_friend_listView.onRefreshComplete();
                break;
            case 2:
                normalDialog = new NormalDialog(this, R.mipmap.tanhao, baseHandler);
                normalDialog.setLoadingText("无搜索条件");
                normalDialog.show();
                search_wee_friend_listView.onRefreshComplete();
                break;
        }
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
