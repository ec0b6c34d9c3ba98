/*
 * Shows the user's friends as a sectioned list, with a letter sidebar, a name search overlay,
 * profile opening, friend deletion and a row that opens friend applications. On each onResume the
 * activity sends request 10305 with the last friend update time. The reply reaches baseHandler as
 * what 66309 and goes to getFriendList, which applies each entry's add, replace or delete flag to
 * the local friend store and SystemData's list. It then runs sortListMethod to fill friends and
 * fakeListData and binds a new SortAdapter. Search filters the friends array from the last sort
 * and rebuilds searchListData through searchSortMethod. Deleting goes from an adapter message to a
 * confirm dialog, request 10304, deleteFriend, and a fresh 10305 request.
 */
package com.md.wee.ui.activity.friend;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Friend.SortAdapter;
import com.md.wee.bean.FriendModelBeen;
import com.md.wee.content.Content;
import com.md.wee.db.model.Friend;
import com.md.wee.db.model.FriendApply;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.model.PlayerOption;
import com.md.wee.db.model.UserTimestamp;
import com.md.wee.db.service.FriendApplyService;
import com.md.wee.db.service.FriendService;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.db.service.MessageService;
import com.md.wee.db.service.PlayerOptionService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.FriendCompareByAuth;
import com.md.wee.utils.Utils;
import com.md.wee.widget.CharacterParser;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.md.wee.widget.SideBar;
import com.md.wee.widget.SideSlipListView;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * One onTouch switch handles the add-friend icon, the search bar, the cancel button and the
 * application row, and acts only on ACTION_UP.
 */
public class FriendActivity extends MoeBaseActivity implements View.OnTouchListener
{
	// 好友申请未处理的消息
	private TextView not_handle_message;
	// 好友申请消息视图
	private RelativeLayout wee_friend_shenqing_rela;
	// 查询视图
	private RelativeLayout search_Rela;
	// 搜索框
	private ClearEditText search_condition;
	// 显示好友查询的listview
	private SideSlipListView search_wee_friend_listView;
	// 显示搜索显示界面的布局
	private RelativeLayout search_input_show_layout;
	// 更改所有好友列表的视图的布局
	private RelativeLayout list_relative;
	// 取消按钮
	private TextView cancel_button;
	// 显示所有好友列表的listview
	private SideSlipListView sideSlipListView;
	// 查询好友listview
	private RelativeLayout search_wee_friend_listView_relative;
	// listview中查询好友头布局视图
	private RelativeLayout hearderViewLayout;
	// 显示联系人的listView
	private ListView sort_list;
	// 好友申请文字提示
	private TextView haoyou_shenqing_text;
	// 好友排序布局
	private RelativeLayout haoyou_sort;

	// 汉字转换成拼音的类
	private CharacterParser characterParser;

	/**
	 * Adapter of the full list; it stays null until the first friend-list reply, which is why the
	 * sidebar listener checks it.
	 */
	private SortAdapter sortAdapter;
	// 字母索引侧边栏
	private SideBar slideBar;
	// 显示字母dialog
	private TextView float_letter;
	/**
	 * Both receivers are created and registered in onResume and unregistered in onPause, so each
	 * resume uses fresh instances.
	 */
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;

	private ImageView imgAddFriend;

	/**
	 * Local store services: applications, friends and player options.
	 */
	FriendApplyService fasvc = new FriendApplyService();
	FriendService fsvc = new FriendService();
	
	PlayerOptionService psvc = new PlayerOptionService();//玩家设置服务

	/**
	 * Holds the most recent notice dialog, so CODE_CLOSE_DIALOG closes whichever notice was shown
	 * last.
	 */
	private NormalDialog normalDialog;

	/**
	 * Points at SystemData's friend list; getFriendList sets it just before sorting.
	 */
	private List<Friend> friendList;
	/**
	 * Badge on the application row that shows the unhandled application count; onResume decides
	 * whether it shows.
	 */
	private BadgeView applayBadge;

	/**
	 * Rows of the full list, built by sortListMethod and given to sortAdapter.
	 */
	private List<FriendModelBeen> fakeListData;


	/**
	 * Rows for the current search; afterTextChanged clears and refills it, and the search click
	 * listener indexes it directly.
	 */
	private List<FriendModelBeen> searchListData = new ArrayList<>();


	//汉子-拼音转换
	private Map<String,String> letterMap = new HashMap<String, String>();

	@Override
	protected boolean isTranparent()
	{
		return false;
	}

	@Override
	public int getResLayoutId()
	{
		return R.layout.friend_activity;
	}

	@Override
	protected void findViews()
	{
		setTitleBar("WEE友");

		// The title bar's notice_close view is reused as the add-friend button; onTouch opens
		// SearchWEEFriendActivity from it.
		imgAddFriend = (ImageView) findViewById(R.id.notice_close);
		imgAddFriend.setImageResource(R.mipmap.add1);
		imgAddFriend.setVisibility(View.VISIBLE);
		imgAddFriend.setOnTouchListener(this);

		// The header holds the search bar and the application row, and is added as a list header
		// so it scrolls with the friends. It occupies adapter position 0, which is why full-list
		// clicks subtract one.
		hearderViewLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.listview_head_linear, null);
		// wee友申请文字提示
		haoyou_shenqing_text = (TextView) hearderViewLayout.findViewById(R.id.haoyou_shenqing_text);
		haoyou_shenqing_text.getPaint().setFakeBoldText(true);

		search_Rela = (RelativeLayout) hearderViewLayout.findViewById(R.id.search_Rela);
		wee_friend_shenqing_rela = (RelativeLayout) hearderViewLayout.findViewById(R.id.wee_friend_shenqing_rela);
		// The badge is attached to the application row and starts hidden.
		applayBadge = new BadgeView(FriendActivity.this, wee_friend_shenqing_rela);
		applayBadge.setBackgroundResource(R.mipmap.gouwutishi);
		applayBadge.setGravity(Gravity.CENTER);
		applayBadge.hide();

		not_handle_message = (TextView) hearderViewLayout.findViewById(R.id.not_handle_message);
		// INVISIBLE rather than GONE keeps the hint's space in the header layout.
		not_handle_message.setVisibility(View.INVISIBLE);
		search_input_show_layout = (RelativeLayout) findViewById(R.id.search_input_show_layout);

		search_wee_friend_listView_relative = (RelativeLayout) findViewById(R.id.search_wee_friend_listView_relative);

		list_relative = (RelativeLayout) findViewById(R.id.list_relative);
		haoyou_sort = (RelativeLayout) findViewById(R.id.haoyou_sort);
		search_condition = (ClearEditText) findViewById(R.id.search_condition);

		// The full list is created in code and fills list_relative; both lists use slide mode 2
		// and no dividers.
		sideSlipListView = new SideSlipListView(FriendActivity.this);
		sideSlipListView.initSlideMode(2);

		sideSlipListView.addHeaderView(hearderViewLayout);
		sideSlipListView.setDividerHeight(0);
		list_relative.addView(sideSlipListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// The search list has no header, so its click positions map straight onto searchListData.
		search_wee_friend_listView = new SideSlipListView(FriendActivity.this);

		search_wee_friend_listView.setDividerHeight(0);
		search_wee_friend_listView.initSlideMode(2);

		search_wee_friend_listView_relative.addView(search_wee_friend_listView);

		slideBar = (SideBar) findViewById(R.id.slideBar);
		float_letter = (TextView) findViewById(R.id.float_letter);
		cancel_button = (TextView) findViewById(R.id.cancel_button);
		// While a letter is touched, the sidebar shows it in float_letter.
		slideBar.setTextView(float_letter);

		// 滑动监听
		slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
		{

			@Override
			@TargetApi(21)
			public void onTouchingLetterChanged(String s)
			{
				// Touches before the first friend-list reply are ignored, because no adapter
				// exists yet.
				if (sortAdapter == null)
				{
					return;
				}
				// 该字母首次出现的位置
				int position = sortAdapter.getPositionForSection(s.charAt(0));

				// A result of -1 means no section starts with that letter, so the list stays where
				// it is.
				if (position != -1)
				{
					sideSlipListView.setSelectionFromTop(position + 1, 0); // 跳过头布局，将该项滚动至顶部显示
				}

			}
		});

		// 根据输入框输入的值的改变来过滤搜索
		search_condition.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// An empty query only clears the result data and tells the adapter already shown
				// that its data changed.
				if (s.equals("") || s == null || s.toString().equals(""))
				{
					searchListData.clear();
					// The search list has no adapter until the first non-empty query.
					if (search_wee_friend_listView.getAdapter() != null)
					{
						((SortAdapter) search_wee_friend_listView.getAdapter()).notifyDataSetChanged();
					}
				}
				else
				{
					// A non-empty query matches any friend whose lower-cased name contains the
					// lower-cased query. For example, "dr" matches a friend named "Dr".
					searchListData.clear();

					// Sized to the whole friend array so every possible match fits; searchCount
					// counts the matches and indexes them as they are stored.
					friendsSearch2 = new Friend[friends.length];

					for (int ii = 0; ii < friends.length; ii++)
					{
						if ((friends[ii].getName().toLowerCase() + "").contains(s.toString().toLowerCase()))
						{
							friendsSearch2[searchCount] = friends[ii];
							searchCount++;
						}

					}

					// Copies the matches into an array of exact length, because searchSortMethod
					// walks friendsSearch by its length.
					friendsSearch = new Friend[searchCount];

					for (int jj = 0; jj < searchCount; jj++)
					{
						friendsSearch[jj] = friendsSearch2[jj];
					}

					// Sorts friendsSearch and appends its rows to searchListData, which was
					// cleared above.
					searchSortMethod();

					// searchCount is a field, so it has to go back to 0 or the next query would
					// start storing after the old matches.
					searchCount = 0;

					// Each query binds a new adapter over the refilled searchListData.
					SortAdapter searchAdapter = new SortAdapter(FriendActivity.this, searchListData, baseHandler, 0);
					search_wee_friend_listView.setAdapter(searchAdapter);
					search_wee_friend_listView.setVisibility(View.VISIBLE);
				}

			}
		});

		// 注册监听器单项点击事件
		sideSlipListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// position - 1 removes the header row and indexes the friends array from the last
				// sort.
				Intent intent = new Intent(FriendActivity.this, PersonalSpaceActivity.class);
				intent.putExtra("USERID", friends[position - 1].getUid());
				intent.putExtra("NAME", friends[position - 1].getName());
				intent.putExtra("ISSTAR", friends[position - 1].getIsStar());
				startActivity(intent);
			}
		});

		search_wee_friend_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Search hits pass only the user id, while the full list also passes the name and
				// star flag.
				Intent intent = new Intent(FriendActivity.this, PersonalSpaceActivity.class);
				// 搜索列表没有头布局，直接取搜索结果
				intent.putExtra("USERID", searchListData.get(position).getUserId());
				startActivity(intent);
			}
		});

		search_condition.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// The search key rebinds the current searchListData without filtering again;
				// returning false leaves the editor's default handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					SortAdapter searchAdapter = new SortAdapter(FriendActivity.this, searchListData, baseHandler, 0);
					search_wee_friend_listView.setAdapter(searchAdapter);
					search_wee_friend_listView.setVisibility(View.VISIBLE);

				}
				return false;
			}
		});
	}

	/**
	 * Mixes Chinese, Latin, digit and symbol first characters, which are the cases the sorting and
	 * section-letter code tells apart.
	 */
	private String[] test_name =
	{ "1a林小雨", "白超", "a曹操", "德高望重", "恶人", "飞龙", "歌曲", "胡歌", "济公", "b李小龙", "马永贞", "奶奶", "哦", "骗子", "j钱百万", "闰土", "f施琅", "无名",
			"徐树", "友人", "郑克爽", "j小蔡", "射雕英雄传", "神雕侠侣", "回来吧大叔", "浪漫满屋", "{", "565", "$$$", "%%", "&&", "!!", ",", "d4", "见", "DD", "Dr", "AA",
			"a12", "A7", "哎", "啊" };

	@Override
	protected void setListener()
	{
		search_Rela.setOnTouchListener(this);
		cancel_button.setOnTouchListener(this);
		wee_friend_shenqing_rela.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (v.getId())
		{
			case R.id.cancel_button:
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// Hides the keyboard, the overlay and the result list. Setting empty text
					// triggers afterTextChanged's empty branch, which clears searchListData.
					InputMethodManager inputManager = (InputMethodManager) search_condition.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(search_condition.getWindowToken(), 0);
					search_input_show_layout.setVisibility(View.GONE);
					search_wee_friend_listView.setVisibility(View.GONE);

					search_condition.setText("");

				}
				break;
			case R.id.search_Rela:
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// The editor is made focusable and focused before showSoftInput, because the
					// keyboard only opens for a focused view.
					search_input_show_layout.setVisibility(View.VISIBLE);
					search_condition.setFocusable(true);
					search_condition.setFocusableInTouchMode(true);
					search_condition.requestFocus();

					InputMethodManager inputManager = (InputMethodManager) search_condition.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.showSoftInput(search_condition, 0);

				}
				break;

			case R.id.notice_close:
				if (event.getAction() == MotionEvent.ACTION_UP)
					startIntent(SearchWEEFriendActivity.class);
				break;

			case R.id.wee_friend_shenqing_rela:
			{
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					// Resets the unhandled count in memory and in the stored option row with id
					// 16. That row is deleted and recreated holding "0", so onResume hides the
					// badge afterwards.
					SystemData.getInstance().setNewfriendapply("0");
					
					PlayerOption option = new PlayerOption();
					psvc.deleteById(16L);
					option.setId(16L);
					option.setKey("newfriendapply");
					option.setValue("0");
					option.setUid(SystemData.getInstance().getOpenId());
			
					psvc.create(option);
					
					Intent intent;
					intent = new Intent(this,FriendApplyActivity.class);
					this.startActivity(intent);
				}
				break;
			}

			default:
				break;
		}
		// Returning true consumes every event for all four views, so each one receives the whole
		// gesture, up to and including ACTION_UP.
		return true;
	}

	@Override
	protected void processLogic()
	{

		// HTTP requests, adapters, dialogs and receivers all report back through this handler, on
		// the looper of the thread that runs processLogic.
		baseHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
					// The message code is the protocol number read as hex: 0x10304 is 66308, and
					// 0x10305 is 66309.
					case 66308:// +（10304）删除WEE友
					{
						MoeHttpProtocol.X10304 mx = (MoeHttpProtocol.X10304) msg.obj;
						deleteFriend(mx);
						break;
					}
					case 66309:// +（10305）获取好友列表
					{
						MoeHttpProtocol.X10305 mx = (MoeHttpProtocol.X10305) msg.obj;
						getFriendList(mx);
						break;
					}
					case SystemConst.CODE_CLOSE_DIALOG:// 关闭提示对话框
					{
						// Null when no notice has been shown yet.
						if (normalDialog != null)
						{
							System.out.println("关闭");
							normalDialog.close();
						}
						break;
					}
					case SystemConst.CODE_DELETE_FRIEND:// 删除好友的确认对话框
					{
						// Kept in a field so the confirm click, which runs later, knows which user
						// to delete.
						deleteModelBeen = (FriendModelBeen) msg.obj;
						SpecialDialog specialDialog = new SpecialDialog(FriendActivity.this, 4);
						specialDialog.show();
						specialDialog.setLoadingText("提示", "将WEE友" + deleteModelBeen.getName() + "删除，", "同时将删除与该WEE友的聊天记录");
						specialDialog.sureDialog("", new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								// Sends delete request 10304 for that user; the reply comes back
								// as 66308 and goes to deleteFriend.
								MoeHttpTools.request10304(deleteModelBeen.getUserId(), baseHandler);
							}
						});
						break;
					}
					case SystemConst.CODE_ONLINE_HOT_UPDATE:// 系统热更新提示
					{
						// Each notice replaces normalDialog, so a later close message reaches the
						// newest one.
						normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.tanhao, baseHandler);
						normalDialog.show();
						normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
						break;
					}
					case SystemConst.CODE_NET_CLOSE:// 网络关闭提示
					{
						normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.tanhao, baseHandler);
						normalDialog.show();
						normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
						break;
					}
					case SystemConst.CODE_OFFLINE:// 掉线提示
					{
						normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.tanhao, baseHandler);
						normalDialog.show();
						normalDialog.setLoadingText(getString(R.string.alert_system_offline));
						break;
					}
					default:
						break;
				}
			}
		};

		// Applications are loaded from the local store only when the in-memory list is empty, and
		// are kept only if the store had rows.
		if (SystemData.getInstance().getFriendApplyList().size() == 0)
		{
			List<FriendApply> friendApplys = fasvc.loadAll();

			if (friendApplys.size() > 0)
			{
				SystemData.getInstance().setFriendApplyList(friendApplys);
			}
		}

		// Fills the in-memory friend list from the store when it is empty, before the network
		// reply arrives.
		if (SystemData.getInstance().getFriendList().size() == 0)
		{
			SystemData.getInstance().initFriendList();
		}

	}

	@Override
	protected void getSaveData(Bundle savedInstanceState)
	{

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Matches the registrations made in onResume; unregistering a receiver that was never
		// registered throws.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Connectivity changes and the app's ACTION_COMMON_TIPS broadcasts both feed baseHandler,
		// which shows the offline and update notices.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		this.registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);

		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter intentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
		registerReceiver(commonTipsBroadcast, intentFilter2);

		// Asks for friend changes since the stored update time. The reply re-sorts the list and
		// rebinds it on every resume.
		MoeHttpTools.request10305("" + SystemData.getInstance().getUpdateTime_friend(), baseHandler);

		// Clears the shared star marker left by another screen.
		if (!Content.otherPeopleIsStar.equals("")){
			Content.otherPeopleIsStar="";
		}

		// Any value other than "0" is shown as the badge text. The margins scale with the window
		// width: a scale of 1.5 gives 81 and 75 pixels.
		if (!SystemData.getInstance().getNewfriendapply().equals("0"))
		{
			not_handle_message.setVisibility(View.VISIBLE);
			applayBadge.setText(SystemData.getInstance().getNewfriendapply());
			applayBadge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
			applayBadge.setBadgeMargin((int) (54 * SystemData.getInstance().getWindow_width_scale()), (int) (50 * SystemData.getInstance().getWindow_width_scale()));
			applayBadge.show();

		}
		else
		{
			not_handle_message.setVisibility(View.INVISIBLE);
			applayBadge.hide();

		}
	}

	@Override
	public void ProcessReceiveBroad(Intent intent)
	{

	}


	// 声明Sort数组,按开头字母排序
	private Friend[] friends;
	// 存放查询结果
	private Friend[] friendsSearch;

	/**
	 * Scratch buffer that holds one query's matches before they are trimmed into friendsSearch.
	 */
	private Friend[] friendsSearch2;

	// 排序字段
	private String zifu = "xue";
	private String[] c =
	{ "0" };
	private String[] after = new String[0];
	// 用来记录每一次循环时前一名字母
	private String sortA = "0";
	/**
	 * sortA and sortB hold the upper-cased first-character keys of the pair being compared, or the
	 * pinyin for a Chinese character. Both sort methods share them, so a value only means
	 * something within one comparison.
	 */
	private String sortB = "0";
	/**
	 * Section letter of the row being built.
	 */
	private String sortstring = null;

	/**
	 * sortC and sortD keep the original case of a Latin first character, or the pinyin of a
	 * Chinese one, for the same-letter ordering passes.
	 */
	private String sortC = "0";
	private String sortD = "0";

	/**
	 * One-element holder used for every swap.
	 */
	private Friend[] friendsTemp = new Friend[1];
	
	/**
	 * Number of matches for the current query; afterTextChanged resets it after each query.
	 */
	private int searchCount = 0;
	
	/**
	 * Copies friendList into friends and runs four compare-and-swap passes, each comparing every i
	 * with each later j by first character only. It then builds fakeListData rows and applies a
	 * final FriendCompareByAuth sort. Each pass converts names to pinyin inside the double loop.
	 * Names must be non-empty, and auth and star must be integer strings, or charAt and
	 * Integer.valueOf throw.
	 */
	private void sortListMethod()
	{
		// 给Sort数组分配内存空间
		friends = new Friend[friendList.size()];
		// 将当前sortModelList转为数组
		for (int i = 0; i < friendList.size(); i++)
		{
			friends[i] = friendList.get(i);
		}

		// 按首字母、星标、auth排序
		long time1 = System.currentTimeMillis();
		// The three checks run in order on the same pair, so auth overrides star and star
		// overrides letter. Example: i is "Amy" with auth 0 and j is "Bob" with auth 4. There is
		// no letter swap, but 0 < 4 swaps them, so Bob ends up first.
		for (int i = 0; i < friends.length; i++)
		{
			for (int j = i + 1; j < friends.length; j++)
			{
				String name1 = "" + friends[i].getName().charAt(0);
				String name2 = "" + friends[j].getName().charAt(0);

				try
				{
					// A Chinese first character becomes its upper-case pinyin; anything else is
					// just upper-cased.
					if (Utils.isChinese(name1.charAt(0)))
					{
						sortA = converterEname(name1);
					}
					else
					{
						sortA = name1.toUpperCase();
					}

					if (Utils.isChinese(name2.charAt(0)))
					{
						System.out.println("name2=" + name2);
						sortB = converterEname(name2);
					}
					else
					{
						sortB = name2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}

				if (sortA.charAt(0) > sortB.charAt(0))
				{
					friendsTemp[0] = friends[i];
					friends[i] = friends[j];
					friends[j] = friendsTemp[0];
				}
				if (Integer.valueOf(friends[i].getIsStar()) < Integer.valueOf(friends[j].getIsStar()))
				{
					friendsTemp[0] = friends[i];
					friends[i] = friends[j];
					friends[j] = friendsTemp[0];
				}

				if (Integer.valueOf(friends[i].getAuth()) < Integer.valueOf(friends[j].getAuth()))
				{

					friendsTemp[0] = friends[i];
					friends[i] = friends[j];
					friends[j] = friendsTemp[0];

				}

			}
		}

		// 将含有字母的移到数组的上方
		long time2 = System.currentTimeMillis();
		// For an entry at i that is neither official nor starred, a key that does not start with a
		// Latin letter is swapped with j. This moves digits and symbols down: i "565" and j "Amy"
		// swap, so Amy rises. The [A-z] test is an ASCII range, so it also accepts the characters
		// between Z and a.
		for (int i = 0; i < friends.length; i++)
		{
			for (int j = i + 1; j < friends.length; j++)
			{

				String a = "" + friends[i].getName().charAt(0);
				String a2 = "" + friends[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);
					}
					else if (a.matches("[A-z]"))
					{
						sortA = a.toUpperCase();
					}
					else
					{
						sortA = a;
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
					}

					else if (a2.matches("[A-z]"))
					{
						sortB = a2.toUpperCase();
					}
					else
					{
						sortB = a2;
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}

				if (!friends[i].getAuth().equals("4") && !friends[i].getIsStar().equals("1"))
				{
					if ((sortA.charAt(0) < 'A' || sortA.charAt(0) > 'Z') && (sortA.charAt(0) < 'a' || sortA.charAt(0) > 'z'))
					{
						friendsTemp[0] = friends[i];
						friends[i] = friends[j];
						friends[j] = friendsTemp[0];
					}
				}
			}
		}

		// 将相同字母的移到上面方
		long time3 = System.currentTimeMillis();
		// Within one first letter, the smaller original character is swapped down, which puts
		// lower case before upper case: i "Amy" and j "alan" swap because 'A' (65) is less than
		// 'a' (97). A different letter ends the inner loop for this i, which depends on pass one
		// having grouped letters together.
		for (int i = 0; i < friends.length; i++)
		{
			for (int j = i + 1; j < friends.length; j++)
			{
				String a = "" + friends[i].getName().charAt(0);
				String a2 = "" + friends[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);
						sortC = sortA;
					}
					else
					{
						sortC = a;
						sortA = a.toUpperCase();
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
						sortD = sortB;
					}
					else
					{
						sortD = a2;
						sortB = a2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
				if (!friends[i].getAuth().equals("4") && !friends[i].getIsStar().equals("1"))
				{
					if (sortA.toUpperCase().charAt(0) == sortB.toUpperCase().charAt(0))
					{
						if (sortC.charAt(0) < sortD.charAt(0))
						{
							friendsTemp[0] = friends[i];
							friends[i] = friends[j];
							friends[j] = friendsTemp[0];
						}
					}
					else
					{
						break;
					}
				}

			}
		}
		
		// 首字母相同时按拼音长度排序
		long time4 = System.currentTimeMillis();
		// Within one first letter, the shorter key comes first. A Latin key has length one and a
		// Chinese key is a whole pinyin syllable, so a Latin name moves ahead of a Chinese name
		// with the same initial.
		for (int i = 0; i < friends.length; i++)
		{
			for (int j = i + 1; j < friends.length; j++)
			{
				String a = "" + friends[i].getName().charAt(0);
				String a2 = "" + friends[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);
						sortC = sortA;
					}
					else
					{
						sortC = a;
						sortA = a.toUpperCase();
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
						sortD = sortB;
					}
					else
					{
						sortD = a2;
						sortB = a2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
				if (!friends[i].getAuth().equals("4") && !friends[i].getIsStar().equals("1"))
				{
					if (sortA.toUpperCase().charAt(0) == sortB.toUpperCase().charAt(0))
					{
						if (sortA.length() > sortB.length())
						{
							friendsTemp[0] = friends[i];
							friends[i] = friends[j];
							friends[j] = friendsTemp[0];
						}
					}
					else
					{
						break;
					}
				}

			}
		}
		long time5 = System.currentTimeMillis();

		// Builds one row per sorted friend, in the same order as friends.
		fakeListData = new ArrayList<FriendModelBeen>();

		FriendModelBeen friendModelBeen;

		for (int i = 0; i < friends.length; i++)
		{
			friendModelBeen = new FriendModelBeen();
			friendModelBeen.setName(friends[i].getName());
			friendModelBeen.setUserId(friends[i].getUid());
			friendModelBeen.setUserPicture(friends[i].getIconRes());
			zifu = "" + friends[i].getName().charAt(0);

			try
			{
				if (Utils.isChinese(zifu.charAt(0)))
				{

					// The section letter of a Chinese name is the first letter of its pinyin.
					sortstring = converterEname(zifu).substring(0, 1);
				}
				else
				{
					sortstring = zifu.substring(0, 1);
				}
			}
			catch (BadHanyuPinyinOutputFormatCombination e)
			{
				e.printStackTrace();
			}
			// Sections: auth "4" gives "官", a star gives "星标", an upper-case letter is kept, a
			// lower-case letter is upper-cased, and anything else gives "#". For example, "d4"
			// gives "D" and "565" gives "#".
			if (sortstring.matches("[A-Z]"))
			{
				if (friends[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friends[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
				else
				{
					friendModelBeen.setSortLetters(sortstring);
				}
			}
			else if (sortstring.matches("[a-z]"))
			{
				if (friends[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friends[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
				else
				{
					friendModelBeen.setSortLetters(sortstring.toUpperCase());
				}
			}
			else
			{
				friendModelBeen.setSortLetters("#");
				if (friends[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friends[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
			}
			// The parsed auth is what FriendCompareByAuth compares.
			friendModelBeen.setAuth(Integer.valueOf(friends[i].getAuth()));
			fakeListData.add(friendModelBeen);

		}
		FriendCompareByAuth comparator = new FriendCompareByAuth();
		// 根据auth排序

		Collections.sort(fakeListData, comparator);

		// Prints how long each of the four passes took.
		System.out.println("time1=" + (time2 - time1) + "time2=" + (time3 - time2) + "time3=" + (time4 - time3) + "time4=" + (time5 - time4));
	}

	/**
	 * Runs the same four passes as sortListMethod on friendsSearch, then appends rows to
	 * searchListData with the same section rules but no comparator sort. The caller must clear
	 * searchListData and fill friendsSearch first.
	 */
	private void searchSortMethod()
	{
		// 按首字母、星标、auth排序
		for (int i = 0; i < friendsSearch.length; i++)
		{
			for (int j = i + 1; j < friendsSearch.length; j++)
			{
				String name1 = "" + friendsSearch[i].getName().charAt(0);
				String name2 = "" + friendsSearch[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(name1.charAt(0)))
					{
						sortA = converterEname(name1);
					}
					else
					{
						sortA = name1.toUpperCase();
					}

					if (Utils.isChinese(name2.charAt(0)))
					{
						sortB = converterEname(name2);
					}
					else
					{
						sortB = name2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
				if (sortA.charAt(0) > sortB.charAt(0))
				{

					friendsTemp[0] = friendsSearch[i];
					friendsSearch[i] = friendsSearch[j];
					friendsSearch[j] = friendsTemp[0];
				}

				if (Integer.valueOf(friendsSearch[i].getIsStar()) < Integer.valueOf(friendsSearch[j].getIsStar()))
				{
					friendsTemp[0] = friendsSearch[i];
					friendsSearch[i] = friendsSearch[j];
					friendsSearch[j] = friendsTemp[0];
				}

				if (Integer.valueOf(friendsSearch[i].getAuth()) < Integer.valueOf(friendsSearch[j].getAuth()))
				{

					friendsTemp[0] = friendsSearch[i];
					friendsSearch[i] = friendsSearch[j];
					friendsSearch[j] = friendsTemp[0];

				}

			}
		}

		// 将含有字母的移到数组的上方
		for (int i = 0; i < friendsSearch.length; i++)
		{
			for (int j = i + 1; j < friendsSearch.length; j++)
			{

				String a = "" + friendsSearch[i].getName().charAt(0);
				String a2 = "" + friendsSearch[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);

					}
					else if (a.matches("[A-z]"))
					{
						sortA = a.toUpperCase();
					}
					else
					{
						sortA = a;
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
					}
					else if (a2.matches("[A-z]"))
					{
						sortB = a2.toUpperCase();
					}
					else
					{
						sortB = a2;
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}

				if (!friendsSearch[i].getAuth().equals("4") && !friendsSearch[i].getIsStar().equals("1"))
					if ((sortA.charAt(0) < 'A' || sortA.charAt(0) > 'Z') && (sortA.charAt(0) < 'a' || sortA.charAt(0) > 'z'))
					{
						friendsTemp[0] = friendsSearch[i];
						friendsSearch[i] = friendsSearch[j];
						friendsSearch[j] = friendsTemp[0];
					}
			}
		}

		// 将相同字母的移到上面方
		for (int i = 0; i < friendsSearch.length; i++)
		{
			for (int j = i + 1; j < friendsSearch.length; j++)
			{
				String a = "" + friendsSearch[i].getName().charAt(0);
				String a2 = "" + friendsSearch[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);
						sortC = sortA;
					}
					else
					{
						sortC = a;
						sortA = a.toUpperCase();
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
						sortD = sortB;
					}
					else
					{
						sortD = a2;
						sortB = a2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
				if (!friendsSearch[i].getAuth().equals("4") && !friendsSearch[i].getIsStar().equals("1"))
				{
					if (sortA.toUpperCase().charAt(0) == sortB.toUpperCase().charAt(0))
					{
						if (sortC.charAt(0) < sortD.charAt(0))
						{
							friendsTemp[0] = friendsSearch[i];
							friendsSearch[i] = friendsSearch[j];
							friendsSearch[j] = friendsTemp[0];
						}
					}
					else
					{
						break;
					}
				}

			}
		}
		
		// 首字母相同时按拼音长度排序
		for (int i = 0; i < friendsSearch.length; i++)
		{
			for (int j = i + 1; j < friendsSearch.length; j++)
			{
				String a = "" + friendsSearch[i].getName().charAt(0);
				String a2 = "" + friendsSearch[j].getName().charAt(0);

				try
				{
					if (Utils.isChinese(a.charAt(0)))
					{
						sortA = converterEname(a);
						sortC = sortA;
					}
					else
					{
						sortC = a;
						sortA = a.toUpperCase();
					}

					if (Utils.isChinese(a2.charAt(0)))
					{
						sortB = converterEname(a2);
						sortD = sortB;
					}
					else
					{
						sortD = a2;
						sortB = a2.toUpperCase();
					}
				}
				catch (BadHanyuPinyinOutputFormatCombination e)
				{
					e.printStackTrace();
				}
				if (!friendsSearch[i].getAuth().equals("4") && !friendsSearch[i].getIsStar().equals("1"))
				{
					if (sortA.toUpperCase().charAt(0) == sortB.toUpperCase().charAt(0))
					{
						if (sortA.length() > sortB.length())
						{
							friendsTemp[0] = friendsSearch[i];
							friendsSearch[i] = friendsSearch[j];
							friendsSearch[j] = friendsTemp[0];
						}
					}
					else
					{
						break;
					}
				}

			}
		}

		// 组装数据
		FriendModelBeen friendModelBeen;

		// Rows are appended, not replaced, so searchListData follows friendsSearch order after a
		// clear.
		for (int i = 0; i < friendsSearch.length; i++)
		{
			friendModelBeen = new FriendModelBeen();
			friendModelBeen.setName(friendsSearch[i].getName());
			friendModelBeen.setUserId(friendsSearch[i].getUid());
			friendModelBeen.setUserPicture(friendsSearch[i].getIconRes());
			zifu = "" + friendsSearch[i].getName().charAt(0);

			try
			{
				if (Utils.isChinese(zifu.charAt(0)))
				{

					sortstring = converterEname(zifu).substring(0, 1);
				}
				else
				{
					sortstring = zifu.substring(0, 1);
				}
			}
			catch (BadHanyuPinyinOutputFormatCombination e)
			{
				e.printStackTrace();
			}
			// Starred entries are labelled "星标" in every branch, as in the full list, so the
			// adapter sees them as one section.
			if (sortstring.matches("[A-Z]"))
			{
				if (friendsSearch[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friendsSearch[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
				else
				{
					friendModelBeen.setSortLetters(sortstring);
				}
			}
			else if (sortstring.matches("[a-z]"))
			{
				if (friendsSearch[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friendsSearch[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
				else
				{
					friendModelBeen.setSortLetters(sortstring.toUpperCase());
				}
			}
			else
			{
				friendModelBeen.setSortLetters("#");
				if (friendsSearch[i].getAuth().equals("4"))
				{
					friendModelBeen.setSortLetters("官");
				}
				else if (friendsSearch[i].getIsStar().equals("1"))
				{
					friendModelBeen.setSortLetters("星标");
				}
			}
			// Search click positions index this list directly.
			searchListData.add(friendModelBeen);
		}

	}

	
	/**
	 * Converts each character using the format object SystemData shares, set to upper case. It
	 * takes the first reading of a character with several, and appends a character with no pinyin
	 * unchanged, so mixed text keeps its non-Chinese characters.
	 */
	private String converterEname(String name) throws BadHanyuPinyinOutputFormatCombination
	{
		String succeedPinyin;
		// This changes the shared format object, so any other user of getPin also gets upper-case
		// output afterwards.
		SystemData.getInstance().getPin().setCaseType(HanyuPinyinCaseType.UPPERCASE);
		char[] ar = name.toCharArray();

		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < ar.length; i++)
		{
			String[] a = PinyinHelper.toHanyuPinyinStringArray(ar[i], SystemData.getInstance().getPin());
			if (a != null && a.length > 0)
			{

				sb.append(a[0]);

			}
			else
			{
				sb.append(ar[i]);
			}

		}
		// 可保留无法转换的首字母
		succeedPinyin = sb.toString();

		return succeedPinyin;
	}



	/**
	 * 10305 获取好友列表
	 * @param msg
	 */
	private void getFriendList(MoeHttpProtocol.X10305 msg)
	{
		// Saves the reply's update time in SystemData and in timestamp row "1", so the next 10305
		// request asks only for later changes.
		UserTimestampService utsvc = new UserTimestampService();
		UserTimestamp tamp = new UserTimestamp();
		SystemData.getInstance().setUpdateTime_friend(msg.outParam.updateTime);
		// The row is deleted first and then written with the same id, so only one timestamp row
		// exists.
		utsvc.deleteItemByItemId("1");
		tamp.setId("1");
		tamp.setTime("" + msg.outParam.updateTime);
		utsvc.update(tamp);

		JSONObject obj;
		boolean friend_needRefresh = false;
		// updateFlag 0 stores a new friend and appends it to memory, 1 replaces the stored row,
		// and 2 deletes it. Any other flag is ignored, and a JSON error skips only that entry.
		for (int i = 0; i < msg.outParam.userList.length(); i++)
		{
			try
			{
				obj = msg.outParam.userList.getJSONObject(i);
				int updateFlag = obj.getInt("updateFlag");
				Friend friend = new Friend();
				friend.setVip("0");
				// Current millis plus the index keeps ids distinct within one reply.
				friend.setId(System.currentTimeMillis() + i);
				friend.setSex("" + obj.getInt("sex"));
				friend.setUid(obj.getString("userId"));
				friend.setName(obj.getString("nickName"));

				// The alias falls back to the nickname when it is missing or empty.
				if(obj.has("alias")){
					if(!obj.getString("alias").equals("")){
						friend.setAlias(obj.getString("alias"));
					}else{
						friend.setAlias(obj.getString("nickName"));
					}

				}else{
					friend.setAlias(obj.getString("nickName"));
				}


				friend.setAuth(obj.getString("auth"));
				friend.setFullLengthRes(obj.getString("msgFullLengthRes"));
				friend.setIconRes(obj.getString("iconRes"));
				friend.setIntroduce(obj.getString("introduce"));

				// Booleans are stored as "1" or "0", which the sort code reads with
				// Integer.valueOf and equals("1").
				friend.setIsStar(obj.getBoolean("isStar") ? "1" : "0");
				friend.setIsOnline(obj.getBoolean("isOnline") ? "1" : "0");

				if (updateFlag == 0)
				{
					fsvc.create(friend);
					SystemData.getInstance().getFriendList().add(friend);

				}
				else if (updateFlag == 1)
				{
					friend_needRefresh = true;
					fsvc.deleteItemByItemId(friend.getUid());
					fsvc.create(friend);

				}
				else if (updateFlag == 2)
				{
					friend_needRefresh = true;
					fsvc.deleteItemByItemId(friend.getUid());
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		if (friend_needRefresh)
		{
			// Only replacements and deletions need a reload from the store, because flag-0 adds
			// were already appended to the in-memory list.
			SystemData.getInstance().initFriendList();
		}

		friendList = SystemData.getInstance().getFriendList();// 获取好友列表
		long tt1 = System.currentTimeMillis();
		sortListMethod();// 先将列表排序
		System.out.println("排序用时="+(System.currentTimeMillis()-tt1));
		// A new adapter is built on every reply, which gives the sidebar fresh section positions.
		sortAdapter = new SortAdapter(this, fakeListData, baseHandler,0);
		sideSlipListView.setAdapter(sortAdapter);
	}

	private FriendModelBeen deleteModelBeen;//删除的好友

	/**
	 * 删除好友
	 * @param msg
	 */
	private void deleteFriend(MoeHttpProtocol.X10304 msg)
	{
		// Only resultCode 0 changes data: it removes the friend's first message box's messages and
		// cached map entry, then asks for friend changes again to refresh the list. Codes 1 to 3
		// show notices, and any other code does nothing.
		if (msg.outParam.resultCode == 0)
		{
			// 删除对应的框信息
			MessageBoxService mbSvc = new MessageBoxService();
			// The user id comes from the request parameters echoed back with the reply.
			List<MessageBox> list = mbSvc.queryByUserId(msg.inParam.userId);
			if (list.size() > 0)
			{
				MessageService mgSvc = new MessageService();
				// Only the first box found for this user is cleared.
				MessageBox messageBox = list.get(0);
				mgSvc.deleteItemByMsgboxId(messageBox.getBoxId());
				SystemData.getInstance().getEveryBoxMessageMap().remove(messageBox.getBoxId());
			}

			LoadingDialog loadingDialog = new LoadingDialog(FriendActivity.this);
			loadingDialog.show();

			MoeHttpTools.request10305("" + SystemData.getInstance().getUpdateTime_friend(), baseHandler);

			loadingDialog.close();
		}
		else if (msg.outParam.resultCode == 1)
		{
			normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("系统异常");
			normalDialog.show();

		}
		else if (msg.outParam.resultCode == 2)
		{
			normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.tanhao, baseHandler);
			normalDialog.setLoadingText("不是好友");
			normalDialog.show();

		}
		else if (msg.outParam.resultCode == 3)
		{
			normalDialog = new NormalDialog(FriendActivity.this, R.mipmap.tanhao, baseHandler);
			normalDialog.setLoadingText("无法删除官方好友");
			normalDialog.show();

		}
	}

}
