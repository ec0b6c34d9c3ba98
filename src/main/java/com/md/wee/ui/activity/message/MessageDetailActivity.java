/*
 * Runs the conversation screen of one message box, showing its messages in a pull-to-refresh grid
 * with a text box and a paged panel of face expressions. Stored messages come from MessageService
 * and are cached per box id in SystemData's box message map. showMessageList feeds the grid
 * adapter and is padded with placeholder messages whose msgId is "0"; nextIndex points at the slot
 * the next message will fill. Each send is stored under a provisional id that doubles as its send
 * state, queued in needSendList and sent with request10401, and a five-second timer resends the
 * queue until sendMessageSuccess gets a reply with a matching send sign. Network replies,
 * broadcasts, timer ticks and overlay events reach the screen through baseHandler, which
 * processLogic creates before its first call to initMessageShowList.
 */
package com.md.wee.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.GridViewAdapterForMessage;
import com.md.wee.adapter.Message.GridViewAdapterForFaceExpression;
import com.md.wee.db.model.Message;
import com.md.wee.db.service.MessageService;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.MessageReceiver;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.DisplayUtils;
import com.md.wee.utils.Tools;
import com.md.wee.widget.MessageShow.FontFitTextView;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewOnPageChangedListener;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPager;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPagerDataAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

public class MessageDetailActivity extends MoeBaseActivity implements View.OnTouchListener{
	private RelativeLayout mainLayout;//主布局
	private ImageView back_icon;//返回按钮
	private ImageView setup;//人物信息详情
	private EditText message_content;//输入框
	private ImageView message_face;//表态按钮
	/**
	 * Pull-to-refresh wrapper around the message grid; only pulling from the start is enabled, and
	 * that loads older messages through pullToMoreMessage.
	 */
	private PullToRefreshGridView message_gridview;
	/**
	 * Tab views of the face panel in tab order; it stays null until the panel is first opened, and
	 * setFaceTabBar uses that null to build the tabs only once.
	 */
	private ArrayList<ImageView> faceTabList;
	
	private GridView mlist;
	private RelativeLayout.LayoutParams gridviewLayoutParams;
	private RelativeLayout message_input_rela;//输入层
	private RelativeLayout message_face_rela;//表态层
	private LinearLayout face_tab_bar;
	private ImageView face_scrollBar;
	private MoeGridViewPager face_viewPager;
	
	private TextView message_title;//消息title

	private LinearLayout randomGiftView;
	private ImageView random_gift_img;
	private TextView little_information;//随机礼物信息
	private TextView little_title;//随机礼物信息提示
	private GridViewAdapterForMessage adapterForMessage;

	private String targetId;
	private String boxId;
	
	MessageService mgSvc = new MessageService();
	/**
	 * Copy of the outgoing message text view that is not added to any layout; it is used only to
	 * split long content into chunks that fit its maximum width.
	 */
	private FontFitTextView testView;
	/**
	 * Coin amount of the current random gift; set by the CODE_RANDOM_PRIZE handler, shown when the
	 * overlay is tapped and reset to 0 when it closes.
	 */
	private int addMoney = 0;
	/**
	 * False while the gift overlay shows the closed gift; the first tap reveals the coin amount
	 * and sets it, so a second tap closes the overlay at once.
	 */
	private boolean prize_second_step = false;
	private List<ImageView> tabButtonList = new ArrayList<ImageView>();
	private List<FaceExpressionData> itemDataList = new ArrayList<FaceExpressionData>();
	
	/**
	 * Entries bound to the message grid, oldest first; one Message may fill several entries when
	 * its text is split, and entries whose msgId is "0" are empty placeholders that later messages
	 * overwrite.
	 */
	private List<Message> showMessageList = new ArrayList<Message>();
	/**
	 * Outgoing messages not yet confirmed by the server; each timer tick resends every entry, and
	 * sendMessageSuccess removes the one whose send state matches a reply.
	 */
	private List<Message> needSendList = new ArrayList<Message>();
	/**
	 * Index in the box's cached message list of the oldest message shown, or -1 when nothing older
	 * is left to pull in.
	 */
	private int lastShowIndex = -1;
	/**
	 * Upper bound on the messages shown when the list is built; pullToMoreMessage uses its own
	 * literal 20 per pull.
	 */
	private int maxLength = 20;
	/**
	 * Number of grid entries used when the box holds this many messages or fewer; the rest are
	 * filled with placeholders.
	 */
	private int minlength = 8;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private MessageReceiver messageReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	private NormalDialog normalDialog;
	/**
	 * Index in showMessageList of the placeholder that the next sent or received message
	 * overwrites, or -1 when a new entry must be appended.
	 */
	private int nextIndex = -1;
	/**
	 * Posts CODE_MESSAGE_RESENT to baseHandler every five seconds once processLogic starts it,
	 * until onDestroy cancels it.
	 */
	private Timer reSentTimer;
	/**
	 * 1 while the soft keyboard text input is active, 2 while the face panel takes its place; the
	 * touch, click and layout listeners pick their layout changes by this value.
	 */
	private int inputType = 1;//默认情况下是输入框
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the visible list only when the box has no cached list, for example when storage
		// returned no messages and initMessageShowList left the map without an entry.
		if (SystemData.getInstance().getEveryBoxMessageMap().get(boxId) == null) {
			initMessageShowList();
		}
		// Receivers are created and registered on every resume and unregistered in onPause, so
		// each registration is paired; all three report to baseHandler.
		messageReceiver = new MessageReceiver(baseHandler, null);
		IntentFilter messageFilter = new IntentFilter("ACTION_GET_NEW_MESSAGE");
		registerReceiver(messageReceiver, messageFilter);
		
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeBroadcastReceiver, networkFilter);
		
		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter commonTipsFilter = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, commonTipsFilter);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(messageReceiver);
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}

	@Override
	protected void onDestroy() {
		// Stops the five-second resend ticks so no further CODE_MESSAGE_RESENT messages are
		// scheduled after the screen is gone.
		if (reSentTimer != null) {
			reSentTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 获取要恢复的存储数据
	 * @param savedInstanceState
	 */
	@Override
	protected void getSaveData(Bundle savedInstanceState) {}

	/**
	 * 初始化页面控件
	 */
	@Override
	protected void findViews() {
		mainLayout = (RelativeLayout) findViewById(R.id.main_Rela);
		/************************************************************
		 * 初始化中奖遮罩层
		 ************************************************************/
		addRandomEvent(mainLayout);
		back_icon = (ImageView) findViewById(R.id.back_icon);
		setup = (ImageView) findViewById(R.id.setup);
		message_content = (EditText) findViewById(R.id.message_content);
		message_face = (ImageView) findViewById(R.id.message_face);
		message_gridview = (PullToRefreshGridView) findViewById(R.id.message_gridview);
		// mlist is the grid inside the pull-to-refresh wrapper; stacking from the bottom is set
		// again after every height or data change below.
		mlist = message_gridview.getRefreshableView();
		mlist.setStackFromBottom(true);//滚动到最下面
		// This one LayoutParams object is kept and mutated by every height change, which lets the
		// face panel code subtract from the grid's current height.
		gridviewLayoutParams = (RelativeLayout.LayoutParams)message_gridview.getLayoutParams();
		message_input_rela = (RelativeLayout) findViewById(R.id.message_input_rela);
		message_face_rela = (RelativeLayout) findViewById(R.id.message_face_rela);
		face_tab_bar = (LinearLayout) findViewById(R.id.face_tab_bar);
		face_scrollBar = (ImageView) findViewById(R.id.face_scrollBar);
		face_viewPager = (MoeGridViewPager) findViewById(R.id.face_viewPager);

		message_title = (TextView) findViewById(R.id.message_title);
		
		// Only PULL_FROM_START is set, so the pull-up callback is not expected to fire; pulling
		// down calls pullToMoreMessage.
		message_gridview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);// 上啦不刷新
		message_gridview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {//下拉
				System.out.println("pull down");
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("正在加载更多数据");
				pullToMoreMessage();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {//上拉
				System.out.println("pull up");
			}
		});
		message_content.requestFocus();
		
		// Tapping the text box while the face panel is open returns to text mode: the keyboard is
		// shown, the input bar drops back to the bottom, the panel is hidden and the grid gets its
		// full height again.
		message_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**
				 * 满足条件类型为表态输入，并点击文本输入框时候将整个界面高度恢复为原样
				 */
				if (inputType == 2) {
					message_face.setBackgroundResource(R.mipmap.xiaoxi_biaoqing);
					// 得到InputMethodManager的实例
					InputMethodManager imm = (InputMethodManager) message_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(message_content, 0);
					//隐藏表态层
					RelativeLayout.LayoutParams sl = (RelativeLayout.LayoutParams) message_input_rela.getLayoutParams();
					sl.bottomMargin = (int) (0 * SystemData.getInstance().getWindow_height_scale());
					message_input_rela.setLayoutParams(sl);
					message_face_rela.setVisibility(View.GONE);
					//恢复中间列表高度
					gridviewLayoutParams.height = (int) (1044 * SystemData.getInstance().getWindow_height_scale());
					message_gridview.setLayoutParams(gridviewLayoutParams);
					mlist.setStackFromBottom(true);
					inputType = 1;
				}
			}
		});
		message_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				System.out.println("actionId="+actionId);
				// Only the keyboard's Send action sends; returning false leaves the event
				// unconsumed for the default editor handling.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					System.out.println("发送发送发送发送发送发送发送");
                    sendMessage(1, "", "");
                }
				return false;
			}
		});
		mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	@Override
        	public void onGlobalLayout() {
        	    /**
        	     * 当软键盘弹出时会改变整个界面高度，但是表态层高度是固定的
        	     * 当软键盘迅速隐藏时，当判断到只剩表态层的时候更改中间体列表的高度
        	     */
        	    int heightDiff = mainLayout.getRootView().getHeight() - mainLayout.getHeight();
        	    // The root view height minus the main layout height is taken as the keyboard
        	    // height; 100 px or less in text mode means the keyboard has closed, so the grid
        	    // returns to full height. In face mode the panel holds the space and nothing
        	    // changes.
        	    if(heightDiff <= 100 && inputType == 1){
        	    	gridviewLayoutParams.height = (int) (1044 * SystemData.getInstance().getWindow_height_scale());
    				message_gridview.setLayoutParams(gridviewLayoutParams);
    				mlist.setStackFromBottom(true);
        	    }
        	}
		});
		
		// Inflated without a parent only to obtain a FontFitTextView for measuring and splitting
		// text.
		View viewTest  = LayoutInflater.from(this).inflate(R.layout.gridview_item_message_mine, null);
		testView = (FontFitTextView) viewTest.findViewById(R.id.message_content);
		
		// Tapping any message closes both the keyboard and the face panel and returns to text mode
		// with a full-height grid.
		message_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 得到InputMethodManager的实例
				InputMethodManager imm = (InputMethodManager) message_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(message_content.getWindowToken(), 0);
				
				message_face.setBackgroundResource(R.mipmap.xiaoxi_biaoqing);
				//隐藏表态层
				RelativeLayout.LayoutParams sl = (RelativeLayout.LayoutParams) message_input_rela.getLayoutParams();
				sl.bottomMargin = (int) (0 * SystemData.getInstance().getWindow_height_scale());
				message_input_rela.setLayoutParams(sl);
				message_face_rela.setVisibility(View.GONE);
				inputType = 1;
				//恢复中间列表高度
				gridviewLayoutParams.height = (int) (1044 * SystemData.getInstance().getWindow_height_scale());
				message_gridview.setLayoutParams(gridviewLayoutParams);
				mlist.setStackFromBottom(true);
			}
		});
	}

	/**
	 * 设置控件监听
	 */
	@Override
	protected void setListener() {
		// All three views share onTouch, which acts only when the finger lifts.
		back_icon.setOnTouchListener(this);
		setup.setOnTouchListener(this);
		message_face.setOnTouchListener(this);
	}
	
	/**
	 * Dispatches by view id and acts on ACTION_UP; returning true consumes every touch event of
	 * these views, ACTION_DOWN included.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.back_icon:
			if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
				finish();
			}
			break;
		case R.id.message_face:
			if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
				// sl is the input bar's LayoutParams; its bottomMargin lifts the bar above the
				// face panel while face mode is on.
				RelativeLayout.LayoutParams sl = (RelativeLayout.LayoutParams) message_input_rela.getLayoutParams();
				// 如果是输入文字状态变为表态
				if (inputType == 1) {
					// 得到InputMethodManager的实例
					InputMethodManager imm = (InputMethodManager) message_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(message_content.getWindowToken(), 0);
					
					message_face.setBackgroundResource(R.mipmap.jianpan);
					// The panel's layout height both raises the input bar and shrinks the grid: a
					// 300 px panel gives a 300 px bottom margin and a grid 300 px shorter than
					// before. setFaceTabBar then builds the tabs on the first opening and shows
					// tab 0's expressions.
					int add_height = message_face_rela.getLayoutParams().height;
					sl.bottomMargin = add_height;
					message_input_rela.setLayoutParams(sl);
					// 把表态遮罩层显示出来
					message_face_rela.setVisibility(View.VISIBLE);
					// 如果还未初始化
					setFaceTabBar();
					// 设置消息列表高度
					gridviewLayoutParams.height -= add_height;
					message_gridview.setLayoutParams(gridviewLayoutParams);
					mlist.setStackFromBottom(true);
					
					inputType = 2;
					
				} 
				// 如果是表态显示状态变为文字输入
				else if (inputType == 2) {
					message_face.setBackgroundResource(R.mipmap.xiaoxi_biaoqing);
					// 得到InputMethodManager的实例
					InputMethodManager imm = (InputMethodManager) message_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(message_content, 0);
					sl.bottomMargin = (int) (0 * SystemData.getInstance().getWindow_height_scale());
					message_input_rela.setLayoutParams(sl);
					// 隐藏表态层
					message_face_rela.setVisibility(View.GONE);
					gridviewLayoutParams.height = (int) (1044 * SystemData.getInstance().getWindow_height_scale());
					message_gridview.setLayoutParams(gridviewLayoutParams);
					mlist.setStackFromBottom(true);
					inputType = 1;
				}
			}
			break;
		case R.id.setup:
			if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
				Intent intent = new Intent(this, MessageSetupActivity.class);
				// Forwards the extras of the launching intent, so a boxId that sendMessageSuccess
				// adopted later for a new conversation is not among them.
				intent.putExtra("boxId", getIntent().getStringExtra("boxId"));
				intent.putExtra("isTop", getIntent().getStringExtra("isTop"));
				intent.putExtra("donotDisturb", getIntent().getStringExtra("donotDisturb"));
				intent.putExtra("targetId", getIntent().getStringExtra("targetId"));
				intent.putExtra("shield", getIntent().getStringExtra("shield"));
				startActivity(intent);
			}
			break;
		}
		return true;
	}

	@Override
	public int getResLayoutId() {
		return R.layout.message_detail_activity;
	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {}

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	protected void processLogic() {
		// Created before initMessageShowList below, which hands it to the message adapter and to
		// request10401; replies, broadcasts and timer ticks for this screen arrive here.
		baseHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// 66561 carries the X10401 send reply and 66564 the X10404 message list.
				case 66561:
					sendMessageSuccess((MoeHttpProtocol.X10401) msg.obj);
					break;
				case 66564:
					getMessageList((MoeHttpProtocol.X10404)msg.obj);
					break;
				case SystemConst.CODE_RANDOM_PRIZE:
					System.out.println("收到随机礼物");
				    String g_code = (String) msg.obj;
				    // Only for this code value is arg1 taken as the coin amount and added to the
				    // balance; otherwise addMoney is left as it is and the overlay still opens.
				    if(g_code.equals("6666")){
				    	addMoney  = msg.arg1;
				    	SystemData.getInstance().setMcoin(SystemData.getInstance().getMcoin() + addMoney);
				    }
				    random_gift_img.setImageResource(R.mipmap.random_gift);
					randomGiftView.setVisibility(View.VISIBLE);
					break;
				case SystemConst.CODE_RANDOM_PRIZE_CLOSE:
					// Resets the overlay texts, amount and step flag so the next gift starts from
					// the closed-gift state.
					randomGiftView.setVisibility(View.GONE);
					little_information.setText(getString(R.string.setup_campaign_activity_info1));
					little_title.setVisibility(View.VISIBLE);
					little_title.setText(getString(R.string.setup_campaign_activity_info2));
					addMoney = 0;
					prize_second_step = false;
					break;
				case SystemConst.CODE_MESSAGE_RESENT:
					// Timer tick: every queued message is sent again with its send state as the
					// sign, so a lost request or reply is retried every five seconds until
					// sendMessageSuccess removes the message.
					if (needSendList.size() > 0) {
						System.out.println("有需要重复的消息数量为 "+needSendList.size());
						message_gridview.onRefreshComplete();
						adapterForMessage.notifyDataSetChanged();
						mlist.setStackFromBottom(true);
						for (Message message : needSendList) {
							MoeHttpTools.request10401(0, targetId, boxId, message.getContent(), message.getImg(), message.getSendState(), message.getSendState(), baseHandler);
						}
					}
					break;
				case SystemConst.CODE_RESEND_MESSAGE:
					// A Message handed in through msg.obj is queued again with a fresh local send
					// time; the next timer tick sends it.
					Message message = (Message) msg.obj;
					message.setLocalSendTime(System.currentTimeMillis()+"");
					needSendList.add(message);
					message_gridview.onRefreshComplete();
					adapterForMessage.notifyDataSetChanged();
					mlist.setStackFromBottom(true);
					break;
				case SystemConst.CODE_ONLINE_HOT_UPDATE:
					// Each of these alerts replaces normalDialog, so CODE_CLOSE_DIALOG closes only
					// the most recent one.
					normalDialog = new NormalDialog(MessageDetailActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
					break;
				case SystemConst.CODE_OFFLINE:
					normalDialog = new NormalDialog(MessageDetailActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_offline));
					break;
				case SystemConst.CODE_CLOSE_DIALOG:
					if (normalDialog != null) {
						System.out.println("关闭");
						normalDialog.close();
					}
					break;
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(MessageDetailActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				}
			}
		};
		// Cleared before the list is rebuilt, because initMessageShowList adds pending messages to
		// needSendList without clearing it.
		needSendList.clear();
		initMessageShowList();
		
		//定时重发检测
		TimerTask task = new TimerTask() {
	        // Runs on the Timer's own thread, so it only posts CODE_MESSAGE_RESENT and leaves all
	        // view work to baseHandler.
	        public void run() {  
	        	android.os.Message message  = android.os.Message.obtain();
	    	    message.what = SystemConst.CODE_MESSAGE_RESENT; 
	    	    baseHandler.sendMessage(message);
	        }  
	    };  
	    // Cancelling an earlier timer first means repeated processLogic calls never leave two
	    // resend loops running.
	    if (reSentTimer != null) {
	    	reSentTimer.cancel();
		}
	    reSentTimer = new Timer();  
	    reSentTimer.schedule(task, 10, 1000 *5);  // 10ms后开始，5s的间隔执行  
	}
	
	/**设置面板的标签*/
	public void setTabPicture(int tabIndex){
		// Walks one index per entry of faceTabList, which holds every tab, including those whose
		// icon failed to load.
		for(int i=0 ; i < faceTabList.size() ;i ++ ){
			ImageView tab = faceTabList.get(i);
			if(null == tab ){
				continue;
			}
			// The selected tab gets the dark tint and stops taking clicks, so tapping it again
			// does not reload its page; every other tab is reset to white and clickable.
			if(tabIndex != i){
				tab.setClickable(true);
				tab.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}else{
				tab.setClickable(false);
				tab.setBackgroundColor(Color.parseColor("#69000000"));
			}
		}
				
	}
	
	/**
	 * Builds one tab per entry of the face map on the first call, reading keys 1 to tabCount, so
	 * the keys are expected to run from 1 without gaps. A tab whose icon fails to load is still
	 * added to the bar and faceTabList but gets no image, no click listener and no place in
	 * tabButtonList. Every call ends by loading tab 0's expressions.
	 */
	private  void setFaceTabBar(){
		if(null == faceTabList){
			faceTabList = new ArrayList<ImageView>();
			Map<Integer, List<FaceExpressionData>> faceMap = SystemData.getInstance().getFaceForMessageMap();
			int tabCount = faceMap.size();
			for (int i = 1; i <= tabCount; i++) {
				ImageView tab = new ImageView(this);
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DisplayUtils.dip2px(this, 68), DisplayUtils.dip2px(this, 42));
				tab.setLayoutParams(lp);
				//读取标签小图片
				String path = faceMap.get(i).get(0).getIcon();
				// The tab icon is the icon of the tab's first expression, opened from the app's
				// assets, so each tab's list must hold at least one expression.
				try {
					InputStream in = this.getAssets().open(path);
					Drawable d;
					try {
						d = Drawable.createFromStream(in, null);
					} finally {
						// The stream is closed whether or not decoding succeeds.
						in.close();
					}
					// Map keys start at 1 while tab indexes start at 0, so tab key i becomes index
					// i-1; setGridData adds the 1 back.
					final int tabIndex = i - 1;
					tab.setImageDrawable(d);
					if(tabIndex ==0){//第一张设置背景
						tab.setBackgroundColor(Color.parseColor("#69000000"));
					}
					tab.setOnClickListener(new View.OnClickListener() {//切换至某页情况
						@Override
						public void onClick(View view) {
							setTabPicture(tabIndex);
							setGridData(tabIndex);
						}
					});
					tabButtonList.add(tab);
				} catch (IOException e) {
					Log.e("face", e.getMessage());
				}
				face_tab_bar.addView(tab);
				faceTabList.add(tab);
			}
		}
		
		setGridData(0);
	}
	
	private void setGridData(final int index) {
		Map<Integer, List<FaceExpressionData>> faceMap = SystemData.getInstance().getFaceForMessageMap();
		itemDataList = faceMap.get(index + 1);
		if (itemDataList == null) {
			itemDataList = new ArrayList<FaceExpressionData>();
		}
		//添加空隙
		int offset = 8 - (itemDataList.size() % 8);
		// Pads with null cells to whole 8-cell pages: 13 items give offset 3 and 16 cells (2
		// pages); 16 items give offset 8 and no padding; 0 items get 8 nulls so one empty page
		// exists. If the map hands back the same list on a later call, it is already a multiple of
		// 8 and gains nothing.
		if (itemDataList.size() == 0 || offset != 8) {
			for (int i = 0; i < offset; i++) {
				itemDataList.add(null);
			}
		}
		// Always a whole number because of the padding; the page listener moves face_scrollBar
		// across this many pages.
		int totalPage = itemDataList.size() / 8;
		face_viewPager.setOnPageChangeListener(new MoeGridViewOnPageChangedListener(this, face_scrollBar, totalPage));
		// 2 and 4 are passed as the page layout and clicks are mapped as pageIndex*8+position, so
		// each page covers eight consecutive cells of itemDataList.
		face_viewPager.setGridViewPagerDataAdapter(new MoeGridViewPagerDataAdapter<FaceExpressionData>(itemDataList, 2, 4) {
			@Override
			public BaseAdapter getGridViewAdapter(List<FaceExpressionData> currentList, final int pageIndex) {//重载
				return new GridViewAdapterForFaceExpression(MessageDetailActivity.this, currentList);
			}
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id, int pageIndex) {//重载
				// Padding cells are null and ignored; a real expression is sent as type 2 with its
				// id and its description in brackets as the text.
				FaceExpressionData data = itemDataList.get(pageIndex*8+position);
				if (data != null) {
					Log.d("face", "onItemClick start");
					sendMessage(2, data.getId(), "["+data.getDesc()+"]");
				}
			}
		});
	}
	//消息发送完毕后的状态变更
	private void sendMessageSuccess(MoeHttpProtocol.X10401 protocol) {
		// Only a zero resultCode is handled; any other reply leaves the message queued, so the
		// timer keeps resending it.
		if(protocol.outParam.resultCode == 0){//成功
			// The reply echoes the send state given to request10401, which for a local send is the
			// provisional MD5 msgId.
			String sendSign = protocol.outParam.sendSign;
			for (int i = 0; i < needSendList.size(); i++) {
				Message message = needSendList.get(i);
				// Placeholders are skipped and only the first match is updated; the loop stops
				// right after the removal, so shifted indexes are never read. A reply whose sign
				// matches nothing left, such as a second reply to a resend, only refreshes the
				// grid.
				if (message.getMsgId().equals("0") == false && message.getSendState().equals(sendSign) ) {
					message.setMsgId(protocol.outParam.msgId);
					message.setSendTime(protocol.outParam.sendTime+"");
					message.setMsgBoxId(protocol.outParam.boxId);
					message.setMsgFullLengthRes(protocol.outParam.msgFullLengthRes);//全长资源
					// Send state "0" marks the message as delivered; initMessageShowList requeues
					// only messages with another state.
					message.setSendState("0");
					// A new conversation starts without a boxId; the first confirmed send adopts
					// the box id returned by the server.
					if (boxId == null) {
						boxId = message.getMsgBoxId();
					}
					//更换存储
					mgSvc.deleteItemByMsgId(sendSign);//删除绑定的
					// The stored row was created under the provisional id, which equals sendSign,
					// and is deleted just above; storing again records the message under the
					// server id.
					mgSvc.create(message);
					needSendList.remove(message);
					break;
				}
			}
			message_gridview.onRefreshComplete();
			adapterForMessage.notifyDataSetChanged();
			mlist.setStackFromBottom(true);
		}
	}
	// 获取消息只展示一页的数据源
	private void getMessageList(MoeHttpProtocol.X10404 protocol){
		System.out.println("盒子拉取到了相关消息");
		// Each entry of msgList is parsed on its own; a JSONException skips that entry and the
		// loop goes on with the next.
		for (int i = 0; i < protocol.outParam.msgList.length(); i++) {
			try {
				JSONObject messageData = (JSONObject) protocol.outParam.msgList.getJSONObject(i);
				Message message = new Message();
				// Adding i to the current time keeps local ids distinct within one batch.
				message.setId(System.currentTimeMillis() + i);
				message.setMsgId(messageData.getString("msgId"));
				boolean hasShow = false;
				// Messages already in showMessageList, matched by msgId, are skipped entirely,
				// storage included.
				for (Message message2 : showMessageList) {
					if (message.getMsgId().equals(message2.getMsgId())) {
						hasShow = true;
					}
				}
				
				if (!hasShow) {
					message.setMsgBoxId(messageData.getString("msgBoxId"));
					message.setContent(messageData.getString("content"));
					message.setShowContent(message.getContent());
					if(messageData.isNull("img") == false) {
						message.setImg(messageData.getString("img"));
					}
				   
					message.setChannel(messageData.getInt("channel")+"");
					message.setLocalSendTime(System.currentTimeMillis()+"");//与本地网络可能存在误差
					message.setSenderId(messageData.getString("senderId"));
					message.setMsgFullLengthRes(messageData.getString("msgFullLengthRes"));
					message.setSenderName(messageData.getString("senderName"));
					message.setSendTime(messageData.getLong("sendTime")+"");
					// Messages of this box are stored as read because they are displayed at once;
					// messages of other boxes stay unread.
					message.setIsRead(message.getMsgBoxId().equals(boxId) ? "1" : "0");
					message.setSendState("0");
					// Stored only when no row with this msgId exists yet.
					if (mgSvc.queryMessageByMsgId(message.getMsgId()).isEmpty()) mgSvc.create(message);
					
					// Only this box's messages are displayed; others are just stored.
					if (message.getMsgBoxId().equals(boxId)) {
						int m_type = 1;//默认文字消息
						// Any message with an image becomes type 2, which showOneMessageDetial
						// never splits.
						if (message.getImg() != null) {
							m_type = 2;
						}
						boolean needOpenNew =  false;
						Message addMessage = null;
						// With a placeholder at nextIndex the incoming fields are copied into that
						// entry, after clearing its show content, and the message is displayed in
						// place; otherwise a new entry is appended.
						if (nextIndex != -1 && nextIndex < showMessageList.size()) {//有位置
							addMessage = showMessageList.get(nextIndex);
							addMessage.setShowContent("");//防止数据干扰
							addMessage.setMsgId(message.getMsgId());
							addMessage.setChannel(message.getChannel());
							addMessage.setMsgBoxId(message.getMsgBoxId());
							addMessage.setContent(message.getContent());
							addMessage.setId(message.getId());
							addMessage.setImg(message.getImg());
							addMessage.setIsRead("1");
							addMessage.setSenderId(message.getSenderId());
							addMessage.setMsgFullLengthRes(message.getMsgFullLengthRes());
							addMessage.setLocalSendTime(message.getLocalSendTime());
							addMessage.setSendState(message.getSendState());
							addMessage.setSendTime(message.getSendTime());
						}else {
							needOpenNew = true;
						}
						if(!needOpenNew){//更新
							message = addMessage;
						}
						showOneMessageDetial(m_type,needOpenNew,message);
						// The unread counter drops by one for each message displayed here.
						SystemData.getInstance().setUnReadMessageCount(SystemData.getInstance().getUnReadMessageCount()-1);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The whole received array goes to request10407, including entries skipped above as
		// already shown or unparsable.
		MoeHttpTools.request10407(protocol.outParam.msgList, baseHandler);
		// Any message of this box still unread in storage is marked read and its count subtracted
		// from the unread counter.
		List<Message> unreadList = mgSvc.queryMessageUnreadByBox(boxId);
		if (unreadList.size() > 0) {//列表有不为0时，将未读数值更新
			for (Message message : unreadList) {
				message.setIsRead("1");
			}
			mgSvc.updateList(unreadList);
			/** 重置通告 */
			SystemData.getInstance().setUnReadMessageCount(SystemData.getInstance().getUnReadMessageCount()-unreadList.size());
		}
	}
	//下拉更多数据
	private void pullToMoreMessage(){
		// -1 means the oldest cached message is already shown, so the spinner is stopped and a
		// dialog is shown instead.
		if (lastShowIndex == -1) {
			System.out.println("没有更多的数据了");
			message_gridview.onRefreshComplete();
			normalDialog = new NormalDialog(this, R.mipmap.tanhao, baseHandler);
			normalDialog.show();
			normalDialog.setLoadingText("这里已经是顶部了");
		}else {
			// Takes up to 20 older messages just before lastShowIndex from the box's cached list.
			// With lastShowIndex 45, indexes 44 down to 25 are each inserted at position 0,
			// leaving 25..44 in order at the top, and lastShowIndex becomes 25; the next pull adds
			// 5..24 and sets 5, and the last adds 0..4 and sets -1.
			List<Message> messageList = SystemData.getInstance().getEveryBoxMessageMap().get(boxId);
			int showCount;
			if (lastShowIndex > 20) {
				showCount = 20;
			}else {
				showCount = lastShowIndex;
			}
			System.out.println("showCount="+showCount+" lastShowIndex="+lastShowIndex);
			System.out.println("showMessageList="+showMessageList.size());
			// Entries added here are whole messages, without the splitting of long content done in
			// initMessageShowList.
			if (lastShowIndex <= 20) {
				for (int i = lastShowIndex-1; i >= 0; i--) {
					Message message = messageList.get(i);
					showMessageList.add(0, message);
				}
			}else {
				for (int i = lastShowIndex-1; i >= lastShowIndex-showCount; i--) {
					Message message = messageList.get(i);
					showMessageList.add(0, message);
				}
			}
			System.out.println("showMessageList22="+showMessageList.size());
			// Prepending shifts the placeholder that nextIndex points at down by showCount.
			if (nextIndex != -1) {
				nextIndex += showCount;
			}
			if (lastShowIndex-showCount > 0) {
				lastShowIndex = lastShowIndex-showCount;
			}else {
				lastShowIndex = -1;
			}
			// An odd count gets one trailing placeholder, which becomes nextIndex.
			if (showMessageList.size()%2 != 0) {
				Message message = new Message();
				message.setMsgId("0");
				message.setSenderId(SystemData.getInstance().getUserId());
				showMessageList.add(message);
				nextIndex = showMessageList.size() -1;
			}
			message_gridview.onRefreshComplete();
			adapterForMessage.notifyDataSetChanged();
		}
	}
	//获取本地数据进行展示，并重发未完成的消息
	public void initMessageShowList(){
		// Rebuilds showMessageList from storage; it uses views from findViews and baseHandler from
		// processLogic, so both must be set before it runs.
		showMessageList.clear();
		// boxId, targetId and the title are read again from the launching intent on every rebuild.
		boxId = getIntent().getStringExtra("boxId");
		targetId = getIntent().getStringExtra("targetId");
		message_title.setText(getIntent().getStringExtra("name"));
		List<Message> list = SystemData.getInstance().getEveryBoxMessageMap().get(boxId);
			List<Message> messageList;
			// No boxId means a new conversation with nothing stored; the cache gets an entry only
			// when storage returned messages.
			if (boxId == null) {
				messageList = new ArrayList<Message>();
			}else {
				messageList = mgSvc.queryMessageByBox(boxId);
				if (messageList.size() >0) {
					SystemData.getInstance().getEveryBoxMessageMap().put(boxId, messageList);
				}
				System.out.println("messageList="+messageList.size());
			}
			if (messageList.size() > 0) {
				/**
				 * 将未读列表清空
				 */
				List<Message> unreadList = mgSvc.queryMessageUnreadByBox(boxId);
				if (unreadList.size() > 0) {//列表有不为0时，将未读数值更新
					for (Message message : unreadList) {
						message.setIsRead("1");
					}
					mgSvc.updateList(unreadList);
					/** 重置通告 */
					SystemData.getInstance().setUnReadMessageCount(SystemData.getInstance().getUnReadMessageCount()-unreadList.size());
				}
			}
			// Entries to show: 9 to 20 messages are all shown, more than 20 shows the newest 20,
			// and 8 or fewer gives 8 entries with placeholders after the messages. For example 3
			// messages give 3 entries plus 5 placeholders, and if nextIndex was -1 it becomes 3.
			int showCount = 0;
			if (messageList.size() > minlength) {
				if (messageList.size() < maxLength) {
					showCount = messageList.size();
				}else {
					showCount = maxLength;
				}
			}else {
				showCount = minlength;
			}
			for (int i = 0; i < showCount; i++) {
				if (messageList.size() <= i) {//不足部分需要占位
					Message message = new Message();
					message.setMsgId("0");
					message.setSenderId(SystemData.getInstance().getUserId());
					showMessageList.add(message);
					if (nextIndex < 0) {
						nextIndex = showMessageList.size()-1;
					}
				}else {
					// With more messages than slots the newest showCount are taken from the end:
					// 30 messages take indexes 10 to 29 and set lastShowIndex to 10, so a pull can
					// reach the older ones.
					if (messageList.size() > showCount) {
						Message message = messageList.get(messageList.size() + i-showCount);
						showMessageList.add(message);
						// A pending message, one whose send state is not "0", is requeued only if
						// its local send time is less than 60 000 ms old; older ones stay as they
						// are.
						if (message.getSendState().equals("0") == false && System.currentTimeMillis() - Long.valueOf(message.getLocalSendTime()) < 1*60*1000) {
							needSendList.add(message);
						}
						if (i == 0) {
							lastShowIndex = messageList.size()+ i-showCount;
						}
					}else {
						// All messages fit, so nothing older remains to pull.
						lastShowIndex = -1;
						Message message = messageList.get(i);
						//预处理其中的发送未知
						if (message.getSendState().equals("0")== false && System.currentTimeMillis() - Long.valueOf(message.getLocalSendTime()) < 1*60*1000) {
							needSendList.add(message);
						}
						//一个消息拆分成多个 展示
						if (message.getContent().length() > 50) {
							// Only contents over 50 characters are measured; each chunk after the
							// first gets its own entry, a copy of the message showing that chunk.
							List<String> contentList = testView.splitLongContent(message.getContent(), testView.getMaxWidth(), 5, new ArrayList<String>());
							int useCount = contentList.size();
							if (useCount ==1) {//无需拆分
								 showMessageList.add(message);
							}else if (useCount > 1) {//需要拆分
								message.setShowContent(contentList.get(0));
								showMessageList.add( message);
								for (int j = 1; j < useCount; j++) {
									Message addMessage = new Message(message);
									addMessage.setShowContent(contentList.get(j));
									showMessageList.add( addMessage);
								}
							}
						}else {
							showMessageList.add(messageList.get(i));
						}
					}
				}
			}
			//占位
			if (showMessageList.size()%2 != 0) {
				// An odd count gets one trailing placeholder, which becomes nextIndex.
				Message message = new Message();
				message.setMsgId("0");
				message.setSenderId(SystemData.getInstance().getUserId());
				showMessageList.add(message);
				nextIndex = showMessageList.size()-1;
			}
			if (showCount >8) {
				mlist.setStackFromBottom(true);
			}
			// Pending messages found above are sent again right away, and the timer keeps
			// resending them after that.
			if (needSendList.size() >0) {//对已经发出去的部分开始重新发起请求
				for (Message message : needSendList) {
					MoeHttpTools.request10401(0, targetId, boxId, message.getContent(), message.getImg(), message.getSendState(), message.getSendState(), baseHandler);
				}
			}
		// Each rebuild binds a new adapter over showMessageList; later changes to that list are
		// shown through the notify calls.
		adapterForMessage = new GridViewAdapterForMessage(this,showMessageList,baseHandler);
		message_gridview.setAdapter(adapterForMessage);
		mlist.setSelector(new ColorDrawable(Color.TRANSPARENT));//设置透明
	}
	
	/**
	 * 本地发送消息 包含文本与图片
	 */
	public void sendMessage(int type,String faceId,String faceName){
		// Input over 2000 characters is dropped without any notice; the check reads the input box
		// for face sends too.
		if (message_content.getText().toString().length() > 2000) {
			return;
		}
		// Type 1 rejects an empty box or one holding exactly one or two spaces; other
		// whitespace-only text passes.
		if (type == 1 && (message_content.getText().toString().length() == 0 || message_content.getText().toString().equals(" ") || message_content.getText().toString().equals("  "))) {//不能为空
			normalDialog = new NormalDialog(MessageDetailActivity.this, R.mipmap.tanhao, baseHandler);
			normalDialog.show();
			normalDialog.setLoadingText("不能发空消息");
		}else {
			Message message;
			boolean needOpenNew =  false;
			// Reuses the placeholder at nextIndex when there is one, so the message appears in
			// place; otherwise showOneMessageDetial appends a new entry.
			if (nextIndex != -1 && nextIndex < showMessageList.size()) {
				message = showMessageList.get(nextIndex);
				System.out.println("last nextIndex="+nextIndex+"content="+message.getContent());
			}else {
				message = new Message();
				needOpenNew = true;
			}
			
			if (type == 1) {
				message.setImg(null);//需要设置为空
				message.setContent(message_content.getText().toString());
				message.setShowContent(message.getContent());
			}else if (type == 2) {
				// A face send is stored as an image reference "face|" plus the expression id, with
				// the bracketed description as content and no show text.
				message.setImg("face|"+faceId);
				message.setContent(faceName);
				message.setShowContent("");
			}
			
			message.setChannel("0");
			// Provisional id from the MD5 of the current time and targetId; it is copied into the
			// send state below, which marks the message pending and is the sign sendMessageSuccess
			// matches.
			message.setMsgId(Tools.getMD5(System.currentTimeMillis()+targetId));//特殊id
			message.setSendTime(System.currentTimeMillis()+"");
			message.setSenderName(SystemData.getInstance().getNickName());
			message.setId(System.currentTimeMillis());
			message.setIsRead("1");
			message.setLocalSendTime(System.currentTimeMillis()+"");
			message.setMsgBoxId(boxId);
			message.setMsgFullLengthRes(SystemData.getInstance().getMsgFullLengthRes());
			message.setSendState(message.getMsgId());//发送状态
			message.setSenderId(SystemData.getInstance().getUserId());
			//更换存储
			mgSvc.create(message);
			List<Message> messages = new ArrayList<Message>();
			// Appends to the box's cached list, or starts one when the box has none, so
			// pullToMoreMessage and onResume see the new message.
			if (SystemData.getInstance().getEveryBoxMessageMap().containsKey(message.getMsgBoxId())) {
				messages = SystemData.getInstance().getEveryBoxMessageMap().get(message.getMsgBoxId());
				messages.add(message);
			}else {
				messages.add(message);
			}
			SystemData.getInstance().getEveryBoxMessageMap().put(message.getMsgBoxId(), messages);
			/**将发送消息加入到重发队列*/
			needSendList.add(message);
			// Sent right away; if no successful reply arrives, the next five-second tick sends it
			// again.
			MoeHttpTools.request10401(0, targetId, boxId, message.getContent(), message.getImg(), message.getSendState(), message.getSendState(), baseHandler);
			
			showOneMessageDetial(type, needOpenNew, message);
			// The input box is cleared after every accepted send, face sends included.
			message_content.setText("");
		}
	}
	/**
	 * 显示展示数据
	 */
	private void showOneMessageDetial(int type,boolean needOpenNew,Message message){
		// Places a message into showMessageList; when needOpenNew is false the message already
		// sits in a placeholder slot and is not added again.
		int useCount = 1;
		List<String> contentList = new ArrayList<String>();
		// Only type 1 text over 40 characters is split, using testView's measured width; images
		// and faces stay one entry.
		if (type ==1&&message.getContent().length() >40) {
			contentList = testView.splitLongContent(message.getContent(), testView.getMaxWidth(), 5, new ArrayList<String>());
			 useCount = contentList.size();
		}
		if (useCount ==1) {//无需拆分
			if (needOpenNew) {
				 showMessageList.add(message);
			}
		}else if (useCount > 1) {//需要拆分
			message.setShowContent(contentList.get(0));
			if (needOpenNew) {
				showMessageList.add(message);
			}
			for (int i = 1; i < useCount; i++) {
				// Each further chunk fills the next trailing placeholder if one exists, copying
				// the message's fields into it, and is otherwise appended as a copy.
				int next = getNextIndes(showMessageList);
				if (next != -1 && next < showMessageList.size()) {
					Message addMessage = showMessageList.get(next);
					addMessage.setShowContent(contentList.get(i));
					addMessage.setMsgId(message.getMsgId());
					addMessage.setChannel(message.getChannel());
					addMessage.setMsgBoxId(message.getMsgBoxId());
					addMessage.setContent(message.getContent());
					addMessage.setId(message.getId());
					addMessage.setImg(message.getImg());
					addMessage.setIsRead(message.getIsRead());
					addMessage.setSenderId(message.getSenderId());
					addMessage.setMsgFullLengthRes(message.getMsgFullLengthRes());
					addMessage.setLocalSendTime(message.getLocalSendTime());
					addMessage.setSendState(message.getSendState());
					addMessage.setSendTime(message.getSendTime());
				}else{
					Message addMessage = new Message(message);
					addMessage.setShowContent(contentList.get(i));
					 showMessageList.add(addMessage);
				}
			}
		}
		// nextIndex becomes the first of the trailing placeholders, or -1 when the list ends with
		// a real message.
		nextIndex = getNextIndes(showMessageList);
		//占位
		if (showMessageList.size() % 2 != 0) {
			Message addMessage = new Message();
			addMessage.setMsgId("0");
			addMessage.setSenderId(SystemData.getInstance().getUserId());
			showMessageList.add(addMessage);
			nextIndex = showMessageList.size()-1;
		}
		// Invalidating makes the grid rebuild its views from the changed list.
		adapterForMessage.notifyDataSetInvalidated();
		if (nextIndex >= 8 ) {
			mlist.setStackFromBottom(true);
		}
	}
    /************************************************************
	 * 中奖遮罩层
	 ************************************************************/
	private void addRandomEvent(RelativeLayout mainLayout) {
		// The overlay fills the whole main layout and starts hidden; the CODE_RANDOM_PRIZE handler
		// shows it.
		randomGiftView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.random_gift,null);
		randomGiftView.setGravity(Gravity.CENTER);
		randomGiftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		
		random_gift_img = (ImageView) randomGiftView.findViewById(R.id.random_gift_img);
		little_information = (TextView) randomGiftView.findViewById(R.id.little_information);
		little_title = (TextView) randomGiftView.findViewById(R.id.little_title);
		
		// The first tap shows the coin image and amount and schedules the close 1.5 s later from a
		// background thread that only posts to baseHandler; a tap after that closes the overlay at
		// once.
		randomGiftView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//打开抽奖箱
				if (prize_second_step == false) {
					little_title.setVisibility(View.GONE);
					//设置显示奖励金额
					random_gift_img.setImageResource(R.mipmap.random_coin);
					little_information.setText(getString(R.string.setup_campaign_activity_info3) + addMoney);
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							try {
								Thread.sleep(1500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							android.os.Message message = android.os.Message.obtain();
							message.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
							baseHandler.sendMessage(message);
						}
					}).start();
					prize_second_step = true;
				}else{
					android.os.Message message = android.os.Message.obtain();
					message.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
					baseHandler.sendMessage(message);
				}
				
			}
		});
		randomGiftView.setVisibility(View.GONE);
		mainLayout.addView(randomGiftView);//将视窗加入布局
	}
	/**
	 * Scans backwards from the last entry while entries have msgId "0" and returns the lowest
	 * index of that trailing run: [A, B, P, P] gives 2, and a list ending with a real message
	 * gives -1. The loop stops before index 0, so [P, P] gives 1 and an empty or one-entry list
	 * gives -1.
	 */
	private int getNextIndes(List<Message> list){
		int index = -1;
		for (int i = list.size()-1; i>0; i--) {
			Message message = list.get(i);
			if (message.getMsgId().equals("0")) {
				index = i;
			}else {
				break;
			}
		}
		return index;
	}
}
