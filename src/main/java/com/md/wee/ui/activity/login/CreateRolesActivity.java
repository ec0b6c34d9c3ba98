/*
 * Runs a three-step role-creation screen: choose a sex, dress an avatar from per-slot part grids,
 * then enter and confirm a nickname. onCreate first has initData sort the creation items into boy
 * and girl lists held in SystemData, then embeds a CustomRoleView on a translucent GL surface.
 * setTabData pages the current sex's list for the chosen tab into eight-cell grid pages, and
 * onClick moves createStep between 0 and 2 by toggling views. Every reply and internal event
 * arrives on baseHandler, which chains the create request, a login request and an item sync,
 * saving player options, timestamps and owned items before opening MainActivity.
 */
package com.md.wee.ui.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.GridViewAdapterForLocal;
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
import com.md.wee.http.ChatService;
import com.md.wee.model.CreateRoleItemData;
import com.md.wee.model.MoeItemData;
import com.md.wee.model.RandomFaceData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.ItemCompareById;
import com.md.wee.utils.SpineUtils;
import com.md.wee.utils.Utils;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewOnPageChangedListener;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPager;
import com.md.wee.widget.MoeGridViewPager.MoeGridViewPagerDataAdapter;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * One activity holds both the avatar editor and the server flow that follows it, so the same
 * fields (sexChoose, the name text, custom_role) feed the create request.
 */
public class CreateRolesActivity extends MoeBaseAvatarActivity implements View.OnClickListener {


	private ImageView scrollBar;
	/**
	 * Replaced on each setTabData call; the previous one is removed first, so the scroll bar is
	 * never driven by a listener built for an old page count.
	 */
	private MoeGridViewOnPageChangedListener pageChangedListener;
	/**
	 * Index of the random face preset used last; randomFace never returns the same index twice in
	 * a row. It starts at 0, so the first random pick is never preset 0.
	 */
	private int index_randomface;
	private Resources resources;
	private GLSurfaceView glSurfaceView;
	private ImageView avatarRoleView;
	private ImageView bt_tab_skin;
	private ImageView bt_tab_face;
	private ImageView bt_tab_hair;
	private ImageView bt_tab_brow;
	private ImageView bt_tab_eye;
	private ImageView bt_tab_nose;
	private ImageView bt_tab_mouth;
	private ImageView bt_tab_feature;
	private ImageView bt_tab_other;
	private ImageView man_head;
	private ImageView youyong;
	private ImageView woman_head;
	private ImageView reset_choose;
	private ImageView random_choose;
	private ImageView choose_picture_img;
	private TextView create_button;
	private TextView into_WEE_Button;
	private TextView create_next_step;
	private TextView create_head_picture_text;
	private TextView TextView_text;
	private RelativeLayout view_pager_container_create;
	private LinearLayout tab_container_create;
	private List<ImageView> tabButtonList;
	/**
	 * Indexed by the same tab number as tabButtonList and tabButtonNormalImage.
	 */
	private List<Integer> tabButtonSelectedImage;
	private List<Integer> tabButtonNormalImage;
	private RelativeLayout relative_Layout;
	private MoeGridViewPager viewPager;
	private ImageView back_icon;
	private CustomRoleView custom_role;
	private View custom_view;
	/**
	 * Ranges over 0 to 8 in the order of tabButtonList; the grid click handler reads this field to
	 * decide whether a click toggles an item.
	 */
	private int tabIndex = 0;//默认选中的是第几个页签
	/**
	 * Counts arrivals of message 329 and is reset to 0 when the create request is sent.
	 */
	private int saveCount = 0;
	/**
	 * Backing list of the part grid, padded with nulls to a multiple of eight; a cell at page p,
	 * position k is entry p*8+k.
	 */
	private List<MoeItemData> itemDataList;
	/**
	 * Both the back button and the next-step button read and change this value, one step at a
	 * time.
	 */
	private int createStep = 0;// 0 选择男女及服装，1输入名称，2确认名称
	private RelativeLayout layout;
	private RelativeLayout input_name_Relative;
	private RelativeLayout input_name_EditText_Rela;
	private ClearEditText input_name_EditText;
	/**
	 * Decides which SystemData lists setTabData reads, which random preset list is used and the
	 * sex value sent with the create request.
	 */
	private AvatarSex sexChoose = AvatarSex.GIRL;// 第一次进入默认选中女角色
	/**
	 * Shared by the name filter and the handler; CODE_CLOSE_DIALOG closes whichever dialog was
	 * assigned last.
	 */
	private NormalDialog normalDialog;
	/**
	 * Created when the create request succeeds and closed either on login failure or after the
	 * item sync finishes.
	 */
	private LoadingDialog loadingDialog;
	private boolean ttt = false;

    /**
     * The order of steps matters: tab images, then initData, then the item list, then the role
     * view, so that the first tab click finds both data and model ready.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources=getResources();
		//页签没选中的时候的资源文件
		tabButtonNormalImage = new ArrayList<Integer>();
		// The entries must stay in tab order, matching tabButtonList and tabButtonSelectedImage
		// index for index.
		tabButtonNormalImage.add(R.mipmap.bt_common_table_skincolor_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_face_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_hair2_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_brow_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_eye_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_nose_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_mouth_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_feature_normal);
		tabButtonNormalImage.add(R.mipmap.bt_common_table_other_normal);

		//页签选中的时候的资源文件
		tabButtonSelectedImage = new ArrayList<Integer>();
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_skincolor_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_face_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_hair2_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_brow_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_eye_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_nose_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_mouth_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_feature_select);
		tabButtonSelectedImage.add(R.mipmap.bt_common_table_other_select);
		scrollBar=(ImageView)findViewById(R.id.scrollBar);
		layout=(RelativeLayout)findViewById(R.id.katong);
		// libGDX configuration with 8 bits for each colour channel and alpha; the alpha channel,
		// together with the translucent surface format set below, lets the layout behind show
		// through wherever the avatar draws nothing.
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGLSurfaceView20API18 = true;
		config.r = 8;
		config.g = 8;
		config.b = 8;
		config.a = 8;
		config.depth = 16 ;      //深度缓冲位数
		// This must run before any setTabData call, because setTabData reads the SystemData lists
		// that initData fills.
		initData();

		// Created once here; setTabData clears and refills this same instance, which the grid
		// click handler indexes into.
		itemDataList = new ArrayList<MoeItemData>();
		// Placeholder image at the avatar position, shown until the role reports that it is built;
		// message 300 then hides it.
		avatarRoleView = new ImageView(this);
		avatarRoleView.setImageResource(R.mipmap.avatar_soul);
		avatarRoleView.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		RelativeLayout.LayoutParams ti=(RelativeLayout.LayoutParams) avatarRoleView.getLayoutParams();
		// The design size and offsets are multiplied by the window scale factors; for example, a
		// height scale of 2 turns 414 into 828 pixels and the top margin of 220 into 440.
		ti.height= (int) (414*SystemData.getInstance().getWindow_height_scale());
		ti.width= (int) (225*SystemData.getInstance().getWindow_width_scale());
		ti.setMargins( (int) (260*SystemData.getInstance().getWindow_width_scale()), (int) (220*SystemData.getInstance().getWindow_height_scale()),0, 0);
		avatarRoleView.setLayoutParams(ti);
		// relative_Layout is looked up in findViews, so it has to be non-null by this point.
		relative_Layout.addView(avatarRoleView);
		// The role is centred at half the display width and height and drawn at 0.8 times the
		// height scale.
		custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth()/2, getWindowManager().getDefaultDisplay().getHeight()/2, 0.8f*SystemData.getInstance().getWindow_height_scale(), this, false);
		custom_role.setCallBack(new CustomRoleInterface() {

			// The sex buttons and create button stay disabled (see findViews) until this callback
			// enables them, so the sex cannot change before the role exists.
			@Override
			public void roleHasCreate() {
				Log.d("spine", "角色创建完成");
				// Message 300 hides the placeholder image; the view change goes through
				// baseHandler instead of being made here directly.
				Message msg = Message.obtain();
				msg.what = 300;
				baseHandler.sendMessage(msg);
				setChangeSexEnabled(true);
			}
			@Override
			public void roleHasUpdate() {
				Log.d("spine", "角色更新完成");
			}

		});
		// initializeForView wraps the role in an Android view; the inherited graphics field is
		// used on the next line, after this call.
		custom_view = initializeForView(custom_role, config);
        glSurfaceView=(GLSurfaceView) graphics.getView();
		custom_view.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		// Placing the GL surface on top with a translucent pixel format draws the avatar above the
		// window while its transparent pixels show the layout beneath.
		glSurfaceView.setZOrderOnTop(true);
		glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		layout.addView(custom_view);
	}


	/**
	 * 根据页签加载对应的部件列表
	 */
	public void setTabData(int tabIndex) {
		// Stored so that the grid click handler and the message 311 refresh both work on the tab
		// that is showing.
		this.tabIndex=tabIndex;

		List<ItemBean> list = null;
		// Tabs 0 to 8 follow the order of tabButtonList; for each one, sexChoose picks the girl or
		// boy list that initData stored in SystemData.
		switch (tabIndex) {
		case 0:
			// 肤色皮肤
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_skinlist();
			} else {
				list = SystemData.getInstance().getMan_skinlist();
			}
			break;
		case 1:
			// 脸部
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_facelist();
			} else {
				list = SystemData.getInstance().getMan_facelist();
			}
			break;
		case 2:
			// 发型
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_hairlist();
			} else {
				list = SystemData.getInstance().getMan_hairlist();
			}
			break;
		case 3:
			// 眉毛
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWowen_browlist();
			} else {
				list = SystemData.getInstance().getMan_browlist();
			}
			break;
		case 4:
			// 眼睛
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_eyelist();
			} else {
				list = SystemData.getInstance().getMan_eyelist();
			}
			break;
		case 5:
			// 鼻子
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_noselist();
			} else {
				list = SystemData.getInstance().getMan_noselist();
			}
			break;
		case 6:
			// 嘴
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_mouthlist();
			} else {
				list = SystemData.getInstance().getMan_mouthlist();
			}
			break;
		case 7:
			// 脸颊
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_cheeklist();
			} else {
				list = SystemData.getInstance().getMan_cheeklist();
			}
			break;
		case 8:
			//其他
			if (sexChoose == AvatarSex.GIRL) {
				list = SystemData.getInstance().getWomen_otherlist();
			} else {
				list = SystemData.getInstance().getMan_otherlist();
			}
			break;

		default:
			break;
		}

		// Cleared and refilled in place rather than replaced, because the click handler below
		// reads this field by index.
		itemDataList.clear();
		for(ItemBean b : list){
			itemDataList.add(new MoeItemData(b));
		}
		// 每8个item一组 不足整组的补空
		int i = 8 - itemDataList.size() % 8;

		// Pads to a full page of eight. With 11 items, 11 % 8 = 3, so five nulls are added, giving
		// 16 entries and two pages. With 16 items the count is 8 and the list is non-empty, so
		// nothing is added. An empty list also gives 8 but fails the test, so eight nulls make one
		// blank page.
		if(!(list.size()>0&&i==8)){
			for(int n = 0; n < i; n++){
				itemDataList.add(null);
			}
		}

		// Exact, because padding has made the size a multiple of eight.
		int totalPage = itemDataList.size()/8;
		// Without this removal every tab switch would add one more listener to the pager.
		if (pageChangedListener != null) {
			viewPager.removeOnPageChangeListener(pageChangedListener);
		}
		// The new listener is given the scroll bar and the page count of the list just built.
		pageChangedListener = new MoeGridViewOnPageChangedListener(this, scrollBar, totalPage);
		viewPager.addOnPageChangeListener(pageChangedListener);
		// The adapter gets the padded list together with 2 and 4; the click handler below relies
		// on eight cells per page.
		viewPager.setGridViewPagerDataAdapter(new MoeGridViewPagerDataAdapter<MoeItemData>(itemDataList, 2, 4){

			// Each page receives a fresh GridViewAdapterForLocal filled only with that page's
			// slice of the list.
			@Override
			public BaseAdapter getGridViewAdapter(List<MoeItemData> currentList, int index) {
				GridViewAdapterForLocal gridViewAdapterForLocal = new GridViewAdapterForLocal(CreateRolesActivity.this);
				gridViewAdapterForLocal.update(currentList);
				return gridViewAdapterForLocal;
			}

			// Clicks carry the position within the page, so the page number is needed to find the
			// entry.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id, int currentPage) {

				// For example, page 1, position 3 gives entry 11; padding cells hold null and are
				// ignored.
				MoeItemData data = itemDataList.get(currentPage * 8 + position);
				if (data == null)
					return;
				String itemId = data.getData().getID();
				Boolean exist = custom_role.model.getWearMap().containsKey(itemId);

				// On the cheek and other tabs (7 and 8), clicking an item that is already worn
				// removes it; on every other tab the click always calls wear, even for an item
				// already worn.
				if (exist && (tabIndex == 7 || tabIndex == 8)) {
					custom_role.model.takeOff(itemId);
				} else {
					custom_role.model.wear(itemId);
				}
				// Selection flags are refreshed first, then the changed model is pushed to the GL
				// view.
				changeSelectState();
				SpineUtils.preDownloadUpdate(CreateRolesActivity.this, custom_role, glSurfaceView, false);

			}});
		changeSelectState();

	}
	/**
	 * Marks each non-null cell as selected when its item id is a key in the model's wear map, then
	 * redraws the pager; while custom_role or its model is null, no flags change.
	 */
	private void changeSelectState() {
		for(MoeItemData d : itemDataList) {
			if(d == null)
				continue;
			String itemId = d.getData().getID();
			if(custom_role == null || custom_role.model == null) {
				continue;
			}
			Boolean exist = custom_role.model.getWearMap().containsKey(itemId);
			d.setSelected(exist);
		}
		viewPager.notifyDataChanged();
	}
	/**
	 * Treats the selected page position as the tab index and logs it.
	 */
	class MyOnPageChanger implements ViewPager.OnPageChangeListener{



		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			tabIndex = position;
			Log.i("PageTag", "当前在第"+tabIndex+"页");

		}




	}
	/**
	 * Limits the nickname by width: one unit for each character plus one more for each character
	 * above 0xFF, so a wide character counts as two letters.
	 */
	class NameLengthFilter implements InputFilter {
        /**
         * Set to 20 by findViews, which allows 20 letters or digits, or 10 characters above 0xFF.
         */
        int MAX_EN = 0; // 最大英文/数字长度 一个汉字算两个字母
        /**
         * Matches any single character outside 0x00 to 0xFF.
         */
        String regEx = "[^\\x00-\\xff]";
        private static final String tip = "昵称超出长度限制";

        public NameLengthFilter(int mAX_EN) {
            MAX_EN = mAX_EN;
        }

		/**
		 * Called by the text view for each edit with the new text in source and the replaced range
		 * of dest; the returned text is what gets inserted.
		 */
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
            // Width is length plus the count of characters above 0xFF, so "ab中" counts 3 + 1 = 4
            // against MAX_EN.
            // The range dstart..dend that is being replaced is not counted.
            String destKept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
            int destCount = destKept.length()
                    + getChineseCount(destKept);
            int sourceCount = source.toString().length()
                    + getChineseCount(source.toString());

			// When the edit goes over budget, a dialog is shown and source is cut down. With
			// budget 20 and kept width 17, allow is 3: "abcd" becomes "abc" (total 20), while two
			// wide characters become one, since 3/2 = 1 (total 19). When allow is 1 or less, the
			// whole insertion is dropped.
			if ((destCount + sourceCount) > MAX_EN) {

				// The dialog is built with baseHandler, so CODE_CLOSE_DIALOG on that handler can
				// close it.
				normalDialog = new NormalDialog(CreateRolesActivity.this, R.mipmap.tanhao, baseHandler);
				normalDialog.setLoadingText("昵称超出长度限制");
				normalDialog.show();
                int allow = MAX_EN - destCount;
                if (allow > 1) {
                    if (getChineseCount(source.toString()) > 0) {
                        int num = allow / 2;
                        source = source.toString().substring(0, num);
                    } else {
                        source = source.toString().substring(0, allow);
                    }
                } else {
                    source = "";
                }
            }
            return source;
		}


        /**
         * 获取字符串里中文字符的个数
         *
         * @param str
         * @return
         */
        private int getChineseCount(String str) {
            // Counts regex matches. The pattern has no groups, so groupCount() is 0 and the inner
            // loop adds exactly one per match; "a中b文" gives 2.
            int count = 0;
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            while (m.find()) {
                for (int i = 0; i <= m.groupCount(); i++) {
                    count = count + 1;
                }
            }
            return count;
        }
    }


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void ProcessRecveBroad(Intent intent) {

	}

	/**
	 * The base activity inflates this layout.
	 */
	@Override
	public int getResLayoutId() {
		return R.layout.create_roles_activity;
	}

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

	/**
	 * Every button here goes through onClick; the two sex heads use touch listeners set in
	 * findViews instead.
	 */
	@Override
	protected void setListener() {
		bt_tab_skin.setOnClickListener(this);
		bt_tab_face.setOnClickListener(this);
		bt_tab_hair.setOnClickListener(this);
		bt_tab_brow.setOnClickListener(this);
		bt_tab_eye.setOnClickListener(this);
		bt_tab_nose.setOnClickListener(this);
		bt_tab_mouth.setOnClickListener(this);
		bt_tab_feature.setOnClickListener(this);
		bt_tab_other.setOnClickListener(this);
		create_button.setOnClickListener(this);
		back_icon.setOnClickListener(this);
		create_next_step.setOnClickListener(this);
		reset_choose.setOnClickListener(this);
		random_choose.setOnClickListener(this);
		into_WEE_Button.setOnClickListener(this);
	}

	/**
	 * Looks up all views, makes the title texts bold, installs the name filter and the sex touch
	 * handlers, and builds tabButtonList in tab order.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void findViews() {

		TextView_text = (TextView) findViewById(R.id.TextView_text);
		create_button = (TextView) findViewById(R.id.create_button);
		into_WEE_Button = (TextView) findViewById(R.id.into_WEE_Button);

		create_next_step = (TextView) findViewById(R.id.create_next_step);
		create_head_picture_text = (TextView) findViewById(R.id.create_head_picture_text);

		// 加粗
		TextPaint tv = create_head_picture_text.getPaint();
		tv.setFakeBoldText(true);

		bt_tab_skin = (ImageView)findViewById(R.id.tab_skin);
		bt_tab_face = (ImageView)findViewById(R.id.tab_face);
		bt_tab_hair = (ImageView)findViewById(R.id.tab_hair);
		bt_tab_brow = (ImageView)findViewById(R.id.tab_brow);
		bt_tab_eye = (ImageView)findViewById(R.id.tab_eye);
		bt_tab_nose = (ImageView)findViewById(R.id.tab_nose);
		bt_tab_mouth = (ImageView)findViewById(R.id.tab_mouth);
		bt_tab_feature = (ImageView)findViewById(R.id.tab_feature);
		bt_tab_other = (ImageView)findViewById(R.id.tab_other);

		man_head = (ImageView) findViewById(R.id.man_head);
		youyong = (ImageView) findViewById(R.id.youyong);

		choose_picture_img=(ImageView)findViewById(R.id.choose_picture_img);
		back_icon = (ImageView) findViewById(R.id.back_icon);
		reset_choose = (ImageView) findViewById(R.id.reset_choose);
		random_choose = (ImageView) findViewById(R.id.random_choose);
		input_name_EditText = (ClearEditText) findViewById(R.id.input_name_EditText);
        // 名字输入长度控制
        InputFilter[] filters = {new NameLengthFilter(20)};
        // The array replaces any filters the edit text already had.
        input_name_EditText.setFilters(filters);


		tab_container_create=(LinearLayout) findViewById(R.id.tab_container_create);
		view_pager_container_create = (RelativeLayout) findViewById(R.id.view_pager_container_create);
		input_name_Relative = (RelativeLayout) findViewById(R.id.input_name_Relative);
		relative_Layout = (RelativeLayout) findViewById(R.id.relative_Layout);

		// 输入角色名称的EditText外部相对布局RelativeLayout
		input_name_EditText_Rela = (RelativeLayout) findViewById(R.id.input_name_EditText_Rela);
		viewPager = (MoeGridViewPager)findViewById(R.id.myviewpager);
		//男孩头像
		man_head.setOnTouchListener(new View.OnTouchListener() {

			// Returning true consumes every touch, so the head images react only through this
			// handler.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
                // On press, the boy image shows its unselected state; on release, boy is selected
                // and girl marked unselected.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
					man_head.setBackgroundResource(R.mipmap.nan_weixuan);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    man_head.setBackgroundResource(R.mipmap.nan_xuanzhong);
					woman_head.setBackgroundResource(R.mipmap.nv_weixuan);
					// Computed before sexChoose is overwritten, so the role is only re-sexed when
					// the choice really changes.
					Boolean sexChange = sexChoose != AvatarSex.BOY;
					sexChoose = AvatarSex.BOY;
					// The grid reloads with the boy lists from tab 0 even when the sex is
					// unchanged.
					setTabData(0);
					if (sexChange) {
						custom_role.changeSex(AvatarSex.BOY);
						SpineUtils.preDownloadUpdate(CreateRolesActivity.this, custom_role, glSurfaceView, false);
					}
				}
                return true;
			}
		});
		// 女孩头像
		woman_head = (ImageView) findViewById(R.id.woman_head);
		// Girl is the default sex, so her image starts in the selected state, matching the initial
		// value of sexChoose.
		woman_head.setBackgroundResource(R.mipmap.nv_xuanzhong);
		woman_head.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
					woman_head.setBackgroundResource(R.mipmap.nv_weixuan);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    woman_head.setBackgroundResource(R.mipmap.nv_xuanzhong);
					man_head.setBackgroundResource(R.mipmap.nan_weixuan);
					// Same flow as the boy handler, with the sexes swapped.
					Boolean sexChange = sexChoose != AvatarSex.GIRL;
					sexChoose = AvatarSex.GIRL;
					setTabData(0);
					if (sexChange) {
						custom_role.changeSex(AvatarSex.GIRL);
						SpineUtils.preDownloadUpdate(CreateRolesActivity.this, custom_role, glSurfaceView, false);
					}
				}
				return true;
			}
		});

		// 加粗
		TextPaint tp = input_name_EditText.getPaint();
		TextPaint tp2 = TextView_text.getPaint();
		tp.setFakeBoldText(true);
		tp2.setFakeBoldText(true);

		// The order here defines tab indexes 0 to 8 and must match both image lists built in
		// onCreate.
		tabButtonList = new ArrayList<ImageView>();
		tabButtonList.add(bt_tab_skin);
		tabButtonList.add(bt_tab_face);
		tabButtonList.add(bt_tab_hair);
		tabButtonList.add(bt_tab_brow);
		tabButtonList.add(bt_tab_eye);
		tabButtonList.add(bt_tab_nose);
		tabButtonList.add(bt_tab_mouth);
		tabButtonList.add(bt_tab_feature);
		tabButtonList.add(bt_tab_other);

		// Disabled until roleHasCreate re-enables them once the role is built.
		setChangeSexEnabled(false);

		// On each layout pass, measures how far the visible display frame's bottom lies above the
		// root view's bottom; the soft keyboard raises that gap.
		relative_Layout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {


					@Override
					public void onGlobalLayout() {
						Rect rect = new Rect();
						relative_Layout.getWindowVisibleDisplayFrame(rect);
						int height = relative_Layout.getRootView().getHeight() - rect.bottom;
					}


				});
	}
	/**
	 * Handles every registered button; the back, next, reset, random, upload, create and tab cases
	 * are told apart by view id.
	 */
	@Override
	public void onClick(View v) {

		switch(v.getId()){
		//返回按钮
		case R.id.back_icon:
			// At step 0, back returns to sex selection. Calling onClick on the first tab button
			// reselects tab 0 before the editing views are hidden.
			if (createStep == 0) {
				onClick(tabButtonList.get(0));
				create_button.setVisibility(View.VISIBLE);
				man_head.setVisibility(View.VISIBLE);
				woman_head.setVisibility(View.VISIBLE);
				back_icon.setVisibility(View.INVISIBLE);
				create_head_picture_text.setText(getString(R.string.create_text_select_sex));
				view_pager_container_create.setVisibility(View.GONE);
				tab_container_create.setVisibility(View.GONE);
				create_next_step.setVisibility(View.INVISIBLE);
				reset_choose.setVisibility(View.GONE);
				random_choose.setVisibility(View.GONE);
				youyong.setVisibility(View.GONE);
			}
			// The checks run in the order 0, 1, 2, so a step that is decremented here is not
			// checked again in the same click; going from 2 to 1 or from 1 to 0 moves back exactly
			// one step.
			if (createStep == 1) {
				create_head_picture_text.setText(getString(R.string.create_text_change_dress));
				reset_choose.setVisibility(View.VISIBLE);
				random_choose.setVisibility(View.VISIBLE);
				view_pager_container_create.setVisibility(View.VISIBLE);
				tab_container_create.setVisibility(View.VISIBLE);
				TextView_text.setVisibility(View.GONE);
				input_name_EditText.setVisibility(View.GONE);
				input_name_EditText_Rela.setVisibility(View.GONE);
				create_next_step.setClickable(true);
				createStep -= 1;
				Utils.closekeyboard(CreateRolesActivity.this, input_name_EditText);
			}

			// From the confirm view, this restores the name input and goes back to step 1.
			if (createStep == 2) {
				create_next_step.setVisibility(View.VISIBLE);
				create_head_picture_text.setVisibility(View.VISIBLE);
				TextView_text.setVisibility(View.GONE);
				youyong.setVisibility(View.VISIBLE);
				input_name_Relative.setVisibility(View.GONE);
				input_name_EditText.setVisibility(View.VISIBLE);

				input_name_EditText_Rela.setVisibility(View.VISIBLE);
				createStep -= 1;
				

			}

			break;
		//选择下一步
		case R.id.create_next_step:
			// Step 0 moves to the name step. Since the step 2 check below is a separate if, going
			// from 1 to 2 also shows the confirm view in the same click, while going from 0 to 1
			// does not reach it.
			if (createStep == 0) {
				 input_name_EditText.setVisibility(View.VISIBLE);
				input_name_EditText_Rela.setVisibility(View.VISIBLE);
				youyong.setVisibility(View.VISIBLE);
				create_head_picture_text.setText(getString(R.string.create_text_what_name));
				view_pager_container_create.setVisibility(View.GONE);
				tab_container_create.setVisibility(View.GONE);
				reset_choose.setVisibility(View.GONE);
				random_choose.setVisibility(View.GONE);
				createStep += 1;

			}
			else if (createStep == 1) {
				// Any non-empty text passes, spaces included; an empty name gets a dialog and the
				// step stays at 1.
				if (input_name_EditText.getText().toString().length() > 0) {
					createStep += 1;
					Utils.closekeyboard(CreateRolesActivity.this, input_name_EditText);
				} else {
					normalDialog = new NormalDialog(CreateRolesActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.setLoadingText(getString(R.string.create_text_input_name));
					normalDialog.show();
				}
			}
			// The confirm view copies the entered name into TextView_text; initPlayOption reads
			// the nickname from there.
			if (createStep == 2) {
				TextView_text.setText(input_name_EditText.getText().toString());
				input_name_Relative.setVisibility(View.VISIBLE);
				create_head_picture_text.setVisibility(View.GONE);
				TextView_text.setVisibility(View.VISIBLE);
				input_name_EditText.setVisibility(View.GONE);
				 create_next_step.setVisibility(View.INVISIBLE);
				 input_name_EditText_Rela.setVisibility(View.GONE);

			}
			break;
			
		//重置
		case R.id.reset_choose:
			// Clears every worn item, pushes the change to the view and posts 311, which reloads
			// the current tab grid so the selection marks match.
			custom_role.model.takeOffAll();
			SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, false);
			Message msg = Message.obtain();
			msg.what = 311;
			baseHandler.sendMessage(msg);
			break;

		//随机
		case R.id.random_choose:

			// Wears a whole preset at once; sexChoose's value chooses between the boy and girl
			// preset lists.
			List<String> list = randomFace(sexChoose.getValue());
			custom_role.model.wear(list);
			SpineUtils.preDownloadUpdate(this, custom_role, glSurfaceView, false);
			Message msg2 = Message.obtain();
			msg2.what = 311;
			baseHandler.sendMessage(msg2);
			break;
		case R.id.into_WEE_Button:
			// queueEvent runs this block on the GL surface's rendering thread, so the snapshot is
			// taken there and the two uploads start after it.
			glSurfaceView.queueEvent(new Runnable() {
				
				@Override
				public void run() {
					custom_role.snap();

					ChatService.uploadFile("bodyImg.png", baseHandler, 1);
					ChatService.uploadFile("faceImg.png", baseHandler, 0);
				}

			});
			break;
		// Leaves sex selection for the dressing step: it shows the editing controls and hides the
		// sex heads.
		case R.id.create_button:
			back_icon.setVisibility(View.VISIBLE);
			reset_choose.setVisibility(View.VISIBLE);
			random_choose.setVisibility(View.VISIBLE);
			create_next_step.setVisibility(View.VISIBLE);
			view_pager_container_create.setVisibility(View.VISIBLE);
			tab_container_create.setVisibility(View.VISIBLE);
			create_button.setVisibility(View.GONE);
			create_head_picture_text.setText(getString(R.string.create_text_change_dress));
			create_button.setVisibility(View.GONE);
			man_head.setVisibility(View.GONE);
			woman_head.setVisibility(View.GONE);
			// Going through onClick loads tab 0's grid and tab images just as a tab press would.
			onClick(tabButtonList.get(0));

			break;
		// Each tab case sets the index, reloads the grid for it, then updates the tab images.
		case R.id.tab_skin:
			tabIndex=0;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_face:
			tabIndex=1;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_hair:
			tabIndex=2;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);

			break;
		case R.id.tab_brow:
			tabIndex=3;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_eye:
			tabIndex=4;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_nose:
			tabIndex=5;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_mouth:
			tabIndex=6;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_feature:
			tabIndex=7;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		case R.id.tab_other:
			tabIndex=8;
			setTabData(tabIndex);
			setTabPictrue(tabIndex);
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the selected background on tab tabIndex and the normal background on the other eight.
	 */
	public void setTabPictrue(int tabIndex) {
		for (int i=0;i<9;i++) {
			ImageView btn = tabButtonList.get(i);
			if (btn == null) {
				continue;
			}	
			// The selected tab is made unclickable, so pressing it again does nothing.
			if (tabIndex == i) {
				//如果等于tabIndex，就设置为选中的背景
				btn.setClickable(false);
				btn.setBackgroundResource(tabButtonSelectedImage.get(i));
			}
			else {
				// 否则就设置为未选中的背景 clickable需要设回true，否则按压效果不生效
				btn.setClickable(true);
				btn.setBackgroundResource(tabButtonNormalImage.get(i));
			}
		}

	}
	/**
	 * Sorts each creation item into a boy list (sex 1) and a girl list (sex 0) for its slot, and
	 * into both for sex 2; items with any other sex value are dropped.
	 */
	private void initData() {
		
		// Each entry's id is turned into an ItemBean, whose slot type and sex drive the sorting.
		List<CreateRoleItemData> createItems = SystemData.getInstance().getCreateRoleItemDataList();
		System.out.println("createItems="+createItems.size());
		List<ItemBean> fuselist=new ArrayList<ItemBean>();
		List<ItemBean> lianxinglist=new ArrayList<ItemBean>();
		List<ItemBean> faxinglist=new ArrayList<ItemBean>();
		List<ItemBean> meimaolist=new ArrayList<ItemBean>();
		List<ItemBean> yanjinglist=new ArrayList<ItemBean>();
		List<ItemBean> bizilist=new ArrayList<ItemBean>();
		List<ItemBean> zuilist=new ArrayList<ItemBean>();
		List<ItemBean> lianjialist=new ArrayList<ItemBean>();
		List<ItemBean> qitalist=new ArrayList<ItemBean>();
		
		List<ItemBean> fuselist2=new ArrayList<ItemBean>();
		List<ItemBean> lianxinglist2=new ArrayList<ItemBean>();
		List<ItemBean> faxinglist2=new ArrayList<ItemBean>();
		List<ItemBean> meimaolist2=new ArrayList<ItemBean>();
		List<ItemBean> yanjinglist2=new ArrayList<ItemBean>();
		List<ItemBean> bizilist2=new ArrayList<ItemBean>();
		List<ItemBean> zuilist2=new ArrayList<ItemBean>();
		List<ItemBean> lianjialist2=new ArrayList<ItemBean>();
		List<ItemBean> qitalist2=new ArrayList<ItemBean>();
		
		Map<String,ItemBean> women_hair=new HashMap<String,ItemBean>();
		for(CreateRoleItemData data:createItems){
			String id = data.getId();
			ItemBean item = new ItemBean(id);
			// The slot type string is parsed as an integer, so a non-numeric type throws
			// NumberFormatException. Types 1, 2, 7, 3, 4, 5, 6, 31 and 30 fill tabs 0 to 8 in that
			// order, and unknown types go to the "other" tab.
			switch (Integer.valueOf(item.getSlotClassifyData().getType())) {
				case 1:
					// 肤色
					if (item.getData().getSex() == 2) {
						fuselist.add(item);
						fuselist2.add(item);
					}else if (item.getData().getSex() == 0) {
						fuselist2.add(item);
					}else if (item.getData().getSex() == 1) {
						fuselist.add(item);
					}
					break;
				case 2:
					// 脸型
					if (item.getData().getSex() == 2) {
						lianxinglist.add(item);
						lianxinglist2.add(item);
					}else if (item.getData().getSex() == 0) {
						lianxinglist2.add(item);
					}else if (item.getData().getSex() == 1) {
						lianxinglist.add(item);
					}
					break;
				case 7:
					// 发型
					if (item.getData().getSex() == 2) {
						faxinglist.add(item);
						faxinglist2.add(item);
					}else if (item.getData().getSex() == 0) {
						// Girl-only hair goes into a map first, so entries with the same id
						// collapse to one before they are appended to the girl hair list.
						women_hair.put(item.getID(), item);
					}else if (item.getData().getSex() == 1) {
						faxinglist.add(item);
					}
						break;
				case 3:
					// 眉毛
					if (item.getData().getSex() == 2) {
						meimaolist.add(item);
						meimaolist2.add(item);
					}else if (item.getData().getSex() == 0) {
						meimaolist2.add(item);
					}else if (item.getData().getSex() == 1) {
						meimaolist.add(item);
					}
					break;
				case 4:
					// 眼睛
					if (item.getData().getSex() == 2) {
						yanjinglist.add(item);
						yanjinglist2.add(item);
					}else if (item.getData().getSex() == 0) {
						yanjinglist2.add(item);
					}else if (item.getData().getSex() == 1) {
						yanjinglist.add(item);
					}
					break;
				case 5:
					// 鼻子
					if (item.getData().getSex() == 2) {
						bizilist.add(item);
						bizilist2.add(item);
					}else if (item.getData().getSex() == 0) {
						bizilist2.add(item);
					}else if (item.getData().getSex() == 1) {
						bizilist.add(item);
					}
					break;
				case 6:
					// 嘴
					if (item.getData().getSex() == 2) {
						zuilist.add(item);
						zuilist2.add(item);
					}else if (item.getData().getSex() == 0) {
						zuilist2.add(item);
					}else if (item.getData().getSex() == 1) {
						zuilist.add(item);
					}
					break;
				case 31:
					// 脸颊
					if (item.getData().getSex() == 2) {
						lianjialist.add(item);
						lianjialist2.add(item);
					}else if (item.getData().getSex() == 0) {
						lianjialist2.add(item);
					}else if (item.getData().getSex() == 1) {
						lianjialist.add(item);
					}
					break;
				case 30:
					// 其他
					if (item.getData().getSex() == 2) {
						qitalist.add(item);
						qitalist2.add(item);
					}else if (item.getData().getSex() == 0) {
						qitalist2.add(item);
					}else if (item.getData().getSex() == 1) {
						qitalist.add(item);
					}
					break;
				default:
					if (item.getData().getSex() == 2) {
						qitalist.add(item);
						qitalist2.add(item);
					}else if (item.getData().getSex() == 0) {
						qitalist2.add(item);
					}else if (item.getData().getSex() == 1) {
						qitalist.add(item);
					}
					break;
			}

		}
		// HashMap iteration order is arbitrary; the sort below puts the appended hair in id order.
		for(String ke:women_hair.keySet()){
			faxinglist2.add(women_hair.get(ke));
		}
		// Every list is sorted with ItemCompareById, so grid order does not depend on the order of
		// the source data.
		ItemCompareById ic=new ItemCompareById();
		Collections.sort(fuselist, ic);
		Collections.sort(lianxinglist, ic);
		Collections.sort(faxinglist, ic);
		Collections.sort(meimaolist, ic);
		Collections.sort(yanjinglist, ic);
		Collections.sort(bizilist, ic);
		Collections.sort(zuilist, ic);
		Collections.sort(lianjialist, ic);
		Collections.sort(qitalist, ic);
		
		Collections.sort(fuselist2, ic);
		Collections.sort(lianxinglist2, ic);
		Collections.sort(faxinglist2, ic);
		Collections.sort(meimaolist2, ic);
		Collections.sort(yanjinglist2, ic);
		Collections.sort(bizilist2, ic);
		Collections.sort(zuilist2, ic);
		Collections.sort(lianjialist2, ic);
		Collections.sort(qitalist2, ic);

		
		// The boy lists built from sex 1 and 2 items are stored for setTabData to read.
		SystemData.getInstance().setMan_skinlist(fuselist);
		SystemData.getInstance().setMan_facelist(lianxinglist);
		SystemData.getInstance().setMan_hairlist(faxinglist);
		SystemData.getInstance().setMan_browlist(meimaolist);
		SystemData.getInstance().setMan_eyelist(yanjinglist);
		SystemData.getInstance().setMan_noselist(bizilist);
		SystemData.getInstance().setMan_mouthlist(zuilist);
		SystemData.getInstance().setMan_cheeklist(lianjialist);
		SystemData.getInstance().setMan_otherlist(qitalist);
		
		// The girl lists are stored here; the brow setter is spelt differently from the others.
		SystemData.getInstance().setWomen_skinlist(fuselist2);
		SystemData.getInstance().setWomen_facelist(lianxinglist2);
		SystemData.getInstance().setWomen_hairlist(faxinglist2);
		SystemData.getInstance().setWowen_browlist(meimaolist2);
		SystemData.getInstance().setWomen_eyelist(yanjinglist2);
		SystemData.getInstance().setWomen_noselist(bizilist2);
		SystemData.getInstance().setWomen_mouthlist(zuilist2);
		SystemData.getInstance().setWomen_cheeklist(lianjialist2);
		SystemData.getInstance().setWomen_otherlist(qitalist2);
		
		
	}


	/**
	 * This has to run before anything posts to baseHandler: the role callback, dialogs, uploads
	 * and HTTP requests all hand their results to it.
	 */
	@Override
	protected void processLogic() {
		// Replaces the inherited handler with one that dispatches on msg.what.
		baseHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {

					// Counts arrivals and sends the create request only on the second one while
					// the icon and message full-length resources in SystemData are both non-empty;
					// a third arrival without a reset would not fire it.
					case 329:
						saveCount += 1;
						if (!SystemData.getInstance().getIconRes().equals("")
								&& !SystemData.getInstance().getMsgFullLengthRes().equals("")
								&& saveCount == 2) {
							saveCount = 0;
							// "+" is replaced by "%2B" because a bare plus decodes to a space in
							// form encoding.
							String name = input_name_EditText.getText().toString().replace("+", "%2B");
							String finalnName = "";
							try {
								// Re-decodes the default-charset bytes as UTF-8; on Android, whose
								// default charset is UTF-8, the text is unchanged.
								finalnName = new String(name.getBytes(), "UTF-8");
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}

							// Builds an array of {"itemId": id} objects, one for each item
							// currently worn by the model.
							JSONArray jsonArray = new JSONArray();
							for(String str: custom_role.model.getNowWearList()) {
								JSONObject jsonob = new JSONObject();
								try {
									jsonob.put("itemId", str);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								jsonArray.put(jsonob);
							}

							// The full-length resource is sent as well, although the check above
							// does not look at it.
							MoeHttpTools.request10103(finalnName, sexChoose.getValue(),
									SystemData.getInstance().getIconRes(),
									SystemData.getInstance().getFullLengthRes(),
									SystemData.getInstance().getMsgFullLengthRes(), jsonArray, baseHandler);
						}
						break;
					// Closes the last NormalDialog, if one was created.
					case SystemConst.CODE_CLOSE_DIALOG:
						if (normalDialog != null) {
							System.out.println("关闭");
							normalDialog.close();
						}
						break;


					// Sent by roleHasCreate when the avatar is built; the placeholder image is no
					// longer needed.
					case 300:
						avatarRoleView.setVisibility(View.GONE);
						break;

					// Posted by reset and random; reloads the current tab so its selection flags
					// follow the new model state.
					case 311:
						viewPager.notifyDataChanged();
						setTabData(tabIndex);
						setTabPictrue(tabIndex);
						break;
					// These three cases cast msg.obj to the matching protocol result and pass it
					// to its handler method.
					case 65794:
						onQuickLoignCode((MoeHttpProtocol.X10102) msg.obj);
						break;
					case 65795:
						onCreateRoleCode((MoeHttpProtocol.X10103) msg.obj);
						break;
					case 66051:
						onGetAddItemCode((MoeHttpProtocol.X10203) msg.obj);
						break;
					// Starts both uploads again, using the images from the last snapshot.
					case 328:

						ChatService.uploadFile("bodyImg.png", baseHandler, 1);
						ChatService.uploadFile("faceImg.png", baseHandler, 0);
						break;


				default:
					break;
				}
			}
		};
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	/**
	 * 初始化playeroption表的数据
	 */
	private void initPlayOption() {
		// Writes sixteen option rows with fixed ids 1 to 16 for the current open id, mirroring
		// most of the values into SystemData; the nickname comes from the confirm view's text.
		PlayerOptionService pusv = new PlayerOptionService();

		PlayerOption option1 = new PlayerOption();
		option1.setId(1L);
		option1.setUid(SystemData.getInstance().getOpenId());
		option1.setKey("dbVersion");
		option1.setValue("1");
		pusv.create(option1);

		PlayerOption option2 = new PlayerOption();
		// TextView_text holds the confirmed name set at step 2 of onClick.
		SystemData.getInstance().setNickName(TextView_text.getText().toString());
		option2.setId(2L);
		option2.setUid(SystemData.getInstance().getOpenId());
		option2.setKey("nickName");
		option2.setValue(TextView_text.getText().toString());
		pusv.create(option2);

		PlayerOption option3 = new PlayerOption();
		option3.setId(3L);
		option3.setUid(SystemData.getInstance().getOpenId());
		option3.setKey("mdno");
		option3.setValue(SystemData.getInstance().getMdno());
		pusv.create(option3);

		PlayerOption option4 = new PlayerOption();
		option4.setId(4L);
		option4.setUid(SystemData.getInstance().getOpenId());
		option4.setKey("iconRes");
		option4.setValue(SystemData.getInstance().getIconRes());
		pusv.create(option4);

		PlayerOption option5 = new PlayerOption();
		option5.setId(5L);
		option5.setUid(SystemData.getInstance().getOpenId());
		option5.setKey("msgFullLengthRes");
		option5.setValue(SystemData.getInstance().getMsgFullLengthRes());
		pusv.create(option5);

		PlayerOption option6 = new PlayerOption();
		option6.setId(6L);
		option6.setUid(SystemData.getInstance().getOpenId());
		option6.setKey("fullLengthRes");
		option6.setValue(SystemData.getInstance().getFullLengthRes());
		pusv.create(option6);

		// 默认的个人简介
		PlayerOption option7 = new PlayerOption();
		// A default introduction is written to SystemData and then stored from there.
		SystemData.getInstance().setIntroduce("火锅是人生的缩影");
		option7.setId(7L);
		option7.setUid(SystemData.getInstance().getOpenId());
		option7.setKey("introduce");
		option7.setValue(SystemData.getInstance().getIntroduce());
		pusv.create(option7);
		// 默认加好友不需要验证
		PlayerOption option8 = new PlayerOption();
		SystemData.getInstance().setAddFriendNeedAskMe(false);
		option8.setId(8L);
		option8.setUid(SystemData.getInstance().getOpenId());
		option8.setKey("addFriendNeedAskMe");
		option8.setValue(SystemData.getInstance().isAddFriendNeedAskMe() + "");
		pusv.create(option8);
		// 默认允许通过名称找到
		PlayerOption option9 = new PlayerOption();
		SystemData.getInstance().setCanFindMeByName(true);
		option9.setId(9L);
		option9.setUid(SystemData.getInstance().getOpenId());
		option9.setKey("canFindMeByName");
		option9.setValue(SystemData.getInstance().isCanFindMeByName() + "");
		pusv.create(option9);

		//陌生人可见
		PlayerOption option10 = new PlayerOption();
		option10.setId(10L);
		SystemData.getInstance().setStrangerVisible(true);
		option10.setUid(SystemData.getInstance().getOpenId());
		option10.setKey("strangerVisible");
		option10.setValue(SystemData.getInstance().isStrangerVisible() + "");
		pusv.create(option10);

		PlayerOption option11 = new PlayerOption();
		SystemData.getInstance().setSex("" + sexChoose.getValue());
		option11.setId(11L);
		option11.setUid(SystemData.getInstance().getOpenId());
		option11.setKey("sex");
		option11.setValue(sexChoose.getValue() + "");
		pusv.create(option11);
		//进入社区 红点的显示
		PlayerOption option12 = new PlayerOption();
		SystemData.getInstance().setUnreadCommunity("1");

		option12.setId(12L);
		option12.setUid(SystemData.getInstance().getOpenId());
		option12.setKey("unreadCommunity");
		option12.setValue(SystemData.getInstance().getUnreadCommunity());
		pusv.create(option12);
		//进入动态 红点的显示

		PlayerOption option13 = new PlayerOption();
		SystemData.getInstance().setIlikeUpdateCount("1");

		option13.setId(13L);
		option13.setUid(SystemData.getInstance().getOpenId());
		option13.setKey("ilikeUpdateCount");
		option13.setValue(SystemData.getInstance().getIlikeUpdateCount());
		pusv.create(option13);
		//进入评论 红点的显示

		PlayerOption option14 = new PlayerOption();
		SystemData.getInstance().setCommentUpdateCoun("1");

		option14.setId(14L);
		option14.setUid(SystemData.getInstance().getOpenId());
		option14.setKey("commentUpdateCount");
		option14.setValue(SystemData.getInstance().getCommentUpdateCoun());
		pusv.create(option14);

		//小说版本号 红点的显示
		PlayerOption option15 = new PlayerOption();
		// The novel id is seeded from the stored device id.
		SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());

		option15.setId(15L);
		option15.setUid(SystemData.getInstance().getOpenId());
		option15.setKey("novelId");
		option15.setValue(SystemData.getInstance().getNovelId());
		pusv.create(option15);

		//朋友请求 角标数量
		PlayerOption option16 = new PlayerOption();
		SystemData.getInstance().setNewfriendapply("0");
		option16.setId(16L);
		option16.setUid(SystemData.getInstance().getOpenId());
		option16.setKey("newfriendapply");
		option16.setValue("0");
		pusv.create(option16);
	}

	/**
	 * Goes through runOnUiThread because it is also called from the role callback.
	 */
	private void setChangeSexEnabled(final Boolean b) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				man_head.setEnabled(b);
				woman_head.setEnabled(b);
				create_button.setEnabled(b);
			}
		});
	}

	/**
	 * 随机面部
	 */
	private List<String> randomFace(int sex) {
		// Draws 0 to 3; if that equals the previous index it moves down by one, or to 1 when the
		// draw was 0. With previous 2 a draw of 2 gives 1; with previous 0 a draw of 0 gives 1.
		Random random = new Random();
		List<RandomFaceData> randomList = null;
		int i = random.nextInt(4);
		if (i == index_randomface) {
			i --;
			if(i < 0) {
				i = 1;
			}
		}
		// Sex value 1 reads the boy presets and any other value the girl presets; each preset list
		// needs at least four entries for indexes 0 to 3.
		if (sex == 1) {
			randomList = SystemData.getInstance().getManRandomFace();
		} else {
			randomList = SystemData.getInstance().getWomenRandomFace();
		}
		// The chosen index is stored so the next call can avoid it.
		RandomFaceData randomFaceData = randomList.get(i);
		index_randomface = i;
		return randomFaceData.getFeature();
	}
	/**
	 * 创建角色协议
	 */
	private void onCreateRoleCode(MoeHttpProtocol.X10103 res) {
		// Result 0 means the role was created and login follows; codes 1 to 4 show fixed alert
		// texts, and other codes are ignored.
		int code = res.outParam.resultCode;
        switch (code) {
            case 0:

                // The loading dialog stays open through login and item sync; onQuickLoignCode or
                // onGetAddItemCode closes it.
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingText("载入中...");
				// The login request that follows sends the current time, the stored device id and
				// baseHandler, which receives its result.
				loadingDialog.show();
                // 2.发送10102 login
                MoeHttpTools.request10102(
                        System.currentTimeMillis() + "", "outer", "outer",
                        SharedPreferencesDB.getInstance(this).getDevice_ID(), 1,
                        null, -1, baseHandler);
                break;
            case 1:
                dialog(getActivity(), "系统异常");
                break;
            case 2:
                dialog(getActivity(), "角色已经创建过");
                break;
            case 3:
                dialog(getActivity(), "昵称不能为空");
                break;
            case 4:
                dialog(getActivity(), "昵称超出长度限制");
                break;

            default:
                break;
		}
	}
	/**
	 * On success, sets up the per-user database and local state, then requests the items changed
	 * since the stored item timestamp; on result 1, shows an error.
	 */
	private void onQuickLoignCode(MoeHttpProtocol.X10102 res) {
		int code = res.outParam.resultCode;
		switch (code) {
	    case 0:
	    	// Creates the user's database file, named from the returned user id, with version 2.
	    	DataBaseHelper myDbHelper = new DataBaseHelper(this);
			try {
				myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, res.outParam.userId
						+ DataBaseHelper.DB_USR_NAME, 2);
				SystemData.getInstance().setUserId(res.outParam.userId);
			} catch (IOException e) {
				// An IOException becomes an Error, which is not caught here and ends the flow.
				throw new Error("Unable to create database");
			}
			// The stored loginOpenId row is deleted and written again with the current open id.
			SysAppOptionService svc = new SysAppOptionService();
			svc.deleteItemByItemId("loginOpenId");
			SysAppOption option = new SysAppOption();
			option.setKey("loginOpenId");
			option.setValue(SystemData.getInstance().getOpenId());
			svc.update(option);
			//初始化用户playeroption表
			initPlayerOptionByServer(res.outParam);
			// Loads the stored timestamps; the item timestamp is sent with the next request.
			initUpdateTimes();
			MoeHttpTools.request10203(""+SystemData.getInstance().getUpdateTime_item(), baseHandler);
	        break;
	    // loadingDialog was created by onCreateRoleCode earlier in this flow.
	    case 1:
        	loadingDialog.close();
        	normalDialog = new NormalDialog(CreateRolesActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
	        break;
	 
        default:
        	break;
		}
	}
	
	/**
	 * Applies the server's item delta to the owned-item table, stores the new item timestamp,
	 * loads the items into SystemData and opens MainActivity.
	 */
	@SuppressWarnings("deprecation")
	private void onGetAddItemCode(MoeHttpProtocol.X10203 res) {
		int code = res.outParam.resultCode;
		switch (code) {
	    case 0:
	    	JSONArray  itemList=res.outParam.itemList;
	    	JSONObject userinfo;
	    	try {
	    		PlayerHaveItemService svc = new PlayerHaveItemService();
	    		// A JSONException on any entry stops the loop and skips the timestamp, navigation
	    		// and dialog close below.
	    		for(int i = 0; i < itemList.length(); i++){
	    			userinfo=itemList.getJSONObject(i);
	    			String itemId= userinfo.getString("itemId");
	    			String num = userinfo.getInt("num")+"";
	                String isWear = "";
	                if (userinfo.getBoolean("isWear")) {
	                	isWear = 1+"";
	                } else {
	                	isWear = 0+"";
	                }
	    			String createTime = userinfo.getLong("createTime")+"";
	    			String updateFlag = userinfo.getInt("updateFlag")+"";

	    			ItemBean item = new ItemBean(itemId); 
	    			// An id of "-1" marks an item unknown to local resource data; such entries are
	    			// skipped.
	    			if(item.getID().equals("-1")){
	    				System.out.println("对应资源文件没有该物品");
	    			}else{
	    				// Flag 0 inserts, flag 1 replaces (delete then insert) and flag 2 deletes;
	    				// other flags are ignored.
	    				if(updateFlag.equals("0")){			
	    					PlayerHaveItem pitem=new PlayerHaveItem();
	    					pitem.setNum(num);
	    					pitem.setItemId(itemId);
	    					pitem.setIsWear(isWear);
	    					pitem.setUid(SystemData.getInstance().getOpenId());
	    					pitem.setWearType(item.getSlotClassifyData().getWearType()+"");
	    					pitem.setCreateTime(createTime);
	    					// Adding the loop index to the current time keeps the row ids apart
	    					// within one batch.
	    					pitem.setId(System.currentTimeMillis() + i);
	    					svc.create(pitem);
	    				}else if(updateFlag.equals("1")){
	    					svc.deleteItemByItemId(itemId);
	    					PlayerHaveItem pitem=new PlayerHaveItem();
	    					pitem.setNum(num);
	    					pitem.setItemId(itemId);
	    					pitem.setIsWear(isWear);
	    					pitem.setUid(SystemData.getInstance().getOpenId());
	    					pitem.setWearType(item.getSlotClassifyData().getWearType()+"");
	    					pitem.setCreateTime(createTime);
	    					pitem.setId(System.currentTimeMillis() + i);
	    					svc.create(pitem);
	    				}else if(updateFlag.equals("2")){
	    					svc.deleteItemByItemId(itemId);
	    				}
	    			}
				}
	    	    // Row "0" holds the item timestamp; it is deleted and then written with the
	    	    // server's updateTime.
	    	    UserTimestampService timeSvc = new UserTimestampService();
	    	    timeSvc.deleteItemByItemId("0");
           	    UserTimestamp tamp = new UserTimestamp();
           	    tamp.setId("0");
           	    tamp.setTime(res.outParam.updateTime+"");
           	    timeSvc.create(tamp);
	    		// Loads the newly stored items into SystemData before the main screen opens.
	    		initPlayerHaveItem();
	    		loadingDialog.close();
	    		Intent intent = new Intent(this, MainActivity.class);
	    		startActivity(intent);
	    		finish();
			}catch (JSONException e) {
				e.printStackTrace();
			}
	        break;
	    case 1:
	    	normalDialog = new NormalDialog(CreateRolesActivity.this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
	        break;
	    
        default:
        	break;
		}
	}
	/*
	 * 初始化上次更新时间戳
	 */
	public void initUpdateTimes(){
		// Copies each stored timestamp into SystemData by row id "0" to "11"; unknown ids are
		// skipped, and a non-numeric time throws NumberFormatException.
		UserTimestampService svc= new UserTimestampService();
		List<UserTimestamp> tamps=svc.loadAll();
		for(UserTimestamp tamp:tamps){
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
			default:
				break;
			}
		}
	}
	
	/**
	 * 以服务器初始化playeroption表的数据
	 */
	private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res) {
		// If the table already has rows, only ids 16, 17 and 18 are read back; otherwise eighteen
		// rows are created from the server reply. Either way, SystemData is overwritten with
		// server values at the end.
		PlayerOptionService pusv = new PlayerOptionService();
		if(pusv.loadAll().size()>0){
			// Id 16 holds the friend-request badge count; without it the count is "0".
			List<PlayerOption> list=pusv.queryById(16l);
			if(list.size()>0){
				PlayerOption playerOption = list.get(0);
				SystemData.getInstance().setNewfriendapply(playerOption.getValue());
			}else{
				SystemData.getInstance().setNewfriendapply("0");
			}

			// Id 17 holds the count of unviewed hearts as an integer string.
			List<PlayerOption> unlookheartlist=pusv.queryById(17l);
			if(unlookheartlist.size()>0){
				PlayerOption playerOption = unlookheartlist.get(0);
				SystemData.getInstance().setUnLookHeart(Integer.valueOf(playerOption.getValue()));
			}else{
				SystemData.getInstance().setUnLookHeart(0);
			}

			// 收取爱心
			List<PlayerOption> heartlist=pusv.queryById(18l);
			if(heartlist.size()>0){
				PlayerOption playerOption = heartlist.get(0);
				// Row 18 keeps a millisecond time in its key and the collected heart count in its
				// value; the count is used only when that time falls on the same day as now,
				// otherwise it is 0.
				if(DateTimeUtils.getMidnight(System.currentTimeMillis())==DateTimeUtils.getMidnight(Long.valueOf(playerOption.getKey()))){
					SystemData.getInstance().setGetHeart(Long.valueOf(playerOption.getValue()));
				}else{
					SystemData.getInstance().setGetHeart(0L);
				}
			}else{
				SystemData.getInstance().setGetHeart(0L);
			}
		}else{
			// On a fresh table, each value is written both to its row and to SystemData.
			PlayerOption option1 = new PlayerOption();
			option1.setId(1L);
			option1.setUid(SystemData.getInstance().getOpenId());
			option1.setKey("dbVersion");
			option1.setValue("1");
			pusv.create(option1);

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

			/**
			 * 个人简介
			 */
			PlayerOption option7 = new PlayerOption();
			option7.setId(7L);
			SystemData.getInstance().setIntroduce(res.introduce);
			option7.setUid(SystemData.getInstance().getOpenId());
			option7.setKey("introduce");
			option7.setValue(res.introduce);
			pusv.create(option7);
			/**
			 * 加好友是否需要验证
			 */
			PlayerOption option8 = new PlayerOption();
			option8.setId(8L);
			SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
			option8.setUid(SystemData.getInstance().getOpenId());
			option8.setKey("addFriendNeedAskMe");
			option8.setValue(res.addFriendNeedAskMe + "");
			pusv.create(option8);
			/**
			 * 是否允许通过名称找到
			 */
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
			SystemData.getInstance().setSex("" + res.sex);
			option11.setUid(SystemData.getInstance().getOpenId());
			option11.setKey("sex");
			option11.setValue(res.sex + "");
			pusv.create(option11);
			/**
			 * 进入社区 红点的显示
			 */
			PlayerOption option12 = new PlayerOption();
			option12.setId(12L);
			SystemData.getInstance().setUnreadCommunity("1");
			option12.setUid(SystemData.getInstance().getOpenId());
			option12.setKey("unreadCommunity");
			option12.setValue(SystemData.getInstance().getUnreadCommunity());
			pusv.create(option12);

			/**
			 * 进入动态 红点的显示
			 */
			PlayerOption option13 = new PlayerOption();
			option13.setId(13L);
			SystemData.getInstance().setIlikeUpdateCount("1");
			option13.setUid(SystemData.getInstance().getOpenId());
			option13.setKey("ilikeUpdateCount");
			option13.setValue(SystemData.getInstance().getIlikeUpdateCount());
			pusv.create(option13);

			/**
			 * 进入评论 红点的显示
			 */
			PlayerOption option14 = new PlayerOption();
			option14.setId(14L);
			SystemData.getInstance().setCommentUpdateCoun("1");
			option14.setUid(SystemData.getInstance().getOpenId());
			option14.setKey("commentUpdateCount");
			option14.setValue(SystemData.getInstance().getCommentUpdateCoun());
			pusv.create(option14);

			/**
			 * 小说版本号 红点的显示
			 */
			PlayerOption option15 = new PlayerOption();
			option15.setId(15L);
			SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
			option15.setUid(SystemData.getInstance().getOpenId());
			option15.setKey("novelId");
			option15.setValue(SystemData.getInstance().getNovelId());
			pusv.create(option15);

			// 朋友请求 角标数量
			PlayerOption option16 = new PlayerOption();
			option16.setId(16L);
			SystemData.getInstance().setNewfriendapply("0");
			option16.setUid(SystemData.getInstance().getOpenId());
			option16.setKey("newfriendapply");
			option16.setValue("0");
			pusv.create(option16);

			//未查看的爱心
			PlayerOption option17 = new PlayerOption();
			option17.setId(17L);
			SystemData.getInstance().setUnLookHeart(0);
			option17.setUid(SystemData.getInstance().getOpenId());
			// Rows 17 and 18 store the current time as their key; the branch above reads row 18's
			// key as the collection time.
			option17.setKey(System.currentTimeMillis() + "");
			option17.setValue("0");
			pusv.create(option17);

			//收取爱心的时间
			PlayerOption option18 = new PlayerOption();
			option18.setId(18L);
			SystemData.getInstance().setGetHeart(0L);
			option18.setUid(SystemData.getInstance().getOpenId());
			option18.setKey(System.currentTimeMillis() + "");
			option18.setValue("0");
			pusv.create(option18);
		}

		// Applied in both branches, so SystemData always ends with the server's profile even when
		// the stored rows differ.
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
		SystemData.getInstance().setSex("" + res.sex);
		SystemData.getInstance().setUnreadCommunity("1");
		SystemData.getInstance().setIlikeUpdateCount("1");
		SystemData.getInstance().setCommentUpdateCoun("1");
		SystemData.getInstance().setNovelId(SharedPreferencesDB.getInstance(this).getDevice_ID());
		SystemData.getInstance().setMdno(res.mdno);

	}

	/**
	 * Loads every owned item and files it into the SystemData collections by wear type; it appends
	 * to them and does not clear them first.
	 */
	public void initPlayerHaveItem(){
		//服饰信息存入数据据
		PlayerHaveItemService svc=new PlayerHaveItemService();
		List<PlayerHaveItem> pitems=svc.loadAll();
		// Keeps only the first row for each clothing item id, so duplicates enter the all-items
		// and category lists once.
		Map<String,PlayerHaveItem> hasClothes = new HashMap<String,PlayerHaveItem>();
		for(PlayerHaveItem pitem:pitems){
		ItemBean item = new ItemBean(pitem.getItemId()); 
			// Wear type "3" items join the background list, and the one worn also becomes the
			// current background.
			if(pitem.getWearType().equals("3")){
				SystemData.getInstance().setMyBacklist(pitem);
				if (pitem.getIsWear().equals("1")) {
					SystemData.getInstance().setMyBackGround(new ItemBean(pitem.getItemId()));
				}
			}
			if(pitem.getWearType().equals("1") && pitem.getIsWear().equals("1")){
				SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
			}
			if(pitem.getWearType().equals("2")){
				if (pitem.getIsWear().equals("1")) {
					SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
				}
				
				// Worn clothing was already added above; this block fills the all-items list plus
				// one category list by show type, and unknown show types are skipped.
				if(!hasClothes.containsKey(pitem.getItemId())){
					hasClothes.put(pitem.getItemId(), pitem);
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
					default:
						break;
					}
				}
			}
		}
	}
	/**
	 * Shows a notice alert with the given message and one confirm button that dismisses it.
	 */
	public void dialog(Context c, String wenzi) {
		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle(getString(R.string.moe_alert_view_notice)); //提示
		builder.setMessage(wenzi);

		builder.setPositiveButton(R.string.login_text_comfirm, new DialogInterface.OnClickListener() { //确定

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Returns this activity, so anonymous inner classes can pass it where a Context is needed.
	 */
	public final Activity getActivity() {
		return this;
	}
}
