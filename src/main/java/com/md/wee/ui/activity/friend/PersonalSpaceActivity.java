/*
 * Shows another user's personal space: their name, introduction and heart count, an avatar drawn
 * by CustomRoleView in a translucent GL surface, and controls to send a heart, open a message
 * thread or edit the friend. findViews looks up the views, shows a loading dialog and builds the
 * avatar view. processLogic installs baseHandler and requests the user's info, and every server
 * reply, timer tick and random-gift event arrives as a Message on that handler. A successful info
 * reply triggers a wear request, and the wear reply dresses the avatar on the GL thread, then
 * starts timers that reveal the texts and later hide the speech bubble. onResume registers two
 * broadcast receivers and onPause unregisters them.
 */
package com.md.wee.ui.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bumptech.glide.Glide;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.content.Content;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.model.StringResData;
import com.md.wee.model.TouchActionData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.activity.message.MessageDetailActivity;
import com.md.wee.ui.dialog.AnimDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ImageUtils;
import com.md.wee.utils.SpineUtils;
import com.md.wee.widget.Spine.CustomRoleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import com.md.wee.utils.SystemConst;

public class PersonalSpaceActivity extends MoeBaseAvatarActivity implements View.OnTouchListener {
	private ImageView send_message, zhuye_shezhi,zhuye_threejiao, personalspace_background,random_gift_img;
	private TextView introduce_text, paly_name,songxin_count,little_information,little_title;
	private RelativeLayout mainLayout,layout, song_xin_rela,role_click_layout,zhuye_dialog_rela;
	/**
	 * Set from the wear reply as a string: "1" selects the boy action lists, and any other value
	 * selects the girl lists.
	 */
	private String other_sex = "0";
	private CustomRoleView custom_role;
	private int screenHeight = 0;
	private int screenWidth = 0;
	private GLSurfaceView glSurfaceView;
	/**
	 * Schedules message 50, which hides the speech bubble. It is cancelled and recreated for every
	 * new bubble because a cancelled Timer cannot take new tasks.
	 */
	private Timer timer;
	/**
	 * Schedules message 51, which writes the name and introduction into the views once the avatar
	 * is dressed.
	 */
	private Timer timerVisible;
	private String intro;
	private String name;
	private View custom_view;
	private List<String> wearList;
	private String userId;
	private NormalDialog normalDialog;
	private String fullLengthRes;
	private CommonTipsBroadcast commonTipsBroadcast;
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private String isStar = null;
	private LinearLayout randomGiftView;
	/**
	 * A random value from 0 to 2; the loading dialog is built with this value plus one.
	 */
	private int guoDuShowIndex;
	/**
	 * Is false while the gift card shows its first step and true after the first tap has revealed
	 * the coin amount, so a later tap closes the card at once.
	 */
	private boolean prize_second_step = false;
	/**
	 * Coins granted by the current random gift. It is shown on the coin step and reset to 0 when
	 * the gift closes.
	 */
	private int addMoney = 0;
	private AnimDialog animDialog;
	/**
	 * Hearts the viewed user has received today. It is seeded from the info reply and raised on
	 * each successful send, and it picks the heart icon tier.
	 */
	private long todayGetHeart = 0;

	@BindView(R.id.sent_heart_img)
	ImageView sentHeartImg;

	@Override
	public void ProcessRecveBroad(Intent intent) {

	}



	@Override
	public int getResLayoutId() {
		return R.layout.personalspace_activity;
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	protected void onResume() {
		super.onResume();
		// New receiver instances are made on every resume, and onPause unregisters exactly these
		// instances, so the two methods must stay paired.
		netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(baseHandler);
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		this.registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);

		commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
		IntentFilter commonTipsFilter = new IntentFilter("ACTION_COMMON_TIPS");
		this.registerReceiver(commonTipsBroadcast, commonTipsFilter);

		// A remark name left in Content is shown once and then cleared, so later resumes keep
		// whatever paly_name already shows.
		if (!Content.otherPeopleRemarkName.equals("")) {
			paly_name.setText(Content.otherPeopleRemarkName);
			Content.otherPeopleRemarkName = "";
		}
	}

	@Override
	protected void processLogic() {
		// Replaces baseHandler with one bound to the Looper of the thread calling processLogic.
		// The info, wear and heart replies, the timers and the gift card all post here.
		baseHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case SystemConst.CODE_RANDOM_PRIZE_CLOSE:
					     // Puts the gift card texts back to their first-step state so the next
					     // gift starts fresh, and shows the avatar again.
					     randomGiftView.setVisibility(View.GONE);
						little_information.setText(getString(R.string.setup_campaign_activity_info1));
						little_title.setVisibility(View.VISIBLE);
						little_title.setText(getString(R.string.setup_campaign_activity_info2));
						addMoney = 0;
						custom_role.setVisible(true);
						prize_second_step = false;
						break;
					case SystemConst.CODE_RANDOM_PRIZE:
						System.out.println("收到随机礼物");
						//礼物显示
						if(((String)msg.obj).equals("6666"))
						{
							addMoney = msg.arg1;
							SystemData.getInstance().setMcoin(SystemData.getInstance().getMcoin()+addMoney);
						}
						random_gift_img.setImageResource(R.mipmap.random_gift);
						randomGiftView.setVisibility(View.VISIBLE);
						// The avatar is hidden while the card is up because the GL surface is
						// ordered on top of the window and would cover the card.
						custom_role.setVisible(false);
						break;
					case 65800:// 加载好友信息
						getFriendInfo((MoeHttpProtocol.X10108) msg.obj);
						break;
					case 66049:
						getRoleWear((MoeHttpProtocol.X10201) msg.obj);
						break;
					case 73729:
						parseSendHeart((MoeHttpProtocol.X12001) msg.obj);
						break;
					case SystemConst.CODE_CLOSE_DIALOG:
						if (normalDialog != null) {
							System.out.println("关闭");
							normalDialog.close();
						}
						break;
					case 50:
						// Bubble timeout: hides the text and its pointer, cancels the repeating
						// timer so this case runs once, and returns the avatar to action 0.
						introduce_text.setVisibility(View.GONE);
						zhuye_threejiao.setVisibility(View.GONE);
						timer.cancel();
						custom_role.setAction(0);
						break;
					case 51:
						// Cancelling timerVisible stops its long repeat, so the name and
						// introduction are written only once.
						timerVisible.cancel();
						paly_name.setText("" + name);
						introduce_text.setText("" + intro);
						introduce_text.setVisibility(View.VISIBLE);
						break;
				}
			}
		};
		// USERID drives every request on this screen. NAME and ISSTAR are forwarded to
		// FriendEditActivity, and NAME is replaced by the server's nickname once the info reply
		// arrives.
		userId = getIntent().getStringExtra("USERID");
		name = getIntent().getStringExtra("NAME");
		isStar = getIntent().getStringExtra("ISSTAR");

		// Starts the chain: the reply comes back as 65800, and getFriendInfo then requests the
		// wear list.
		MoeHttpTools.request10108(userId, baseHandler);
	}

	public final Activity getActivity() {
		return this;
	}

	@Override
	protected void setListener() {
		// These are touch listeners rather than click listeners, so onTouch handles both views.
		zhuye_shezhi.setOnTouchListener(this);
		send_message.setOnTouchListener(this);
	}

	@Override
	protected void findViews() {
		setupSystemBar(R.color.transparent);
		guoDuShowIndex = new Random().nextInt(3);
		// The loading dialog stays up until getRoleWear's GL task dismisses it, and its back
		// button finishes the activity.
		animDialog = new AnimDialog(this);
		animDialog.builder(guoDuShowIndex+1);
		animDialog.setBack(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		animDialog.show();
		mainLayout = (RelativeLayout) findViewById(R.id.main_Rela);
		// The gift card built here is the view that the random-prize cases of baseHandler show and
		// hide.
		addRandomEvent(mainLayout);
		role_click_layout = (RelativeLayout) findViewById(R.id.role_click_layout);
		
		role_click_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Picks a random action from the boy or girl list according to other_sex, then a
				// random string id from that action's content list. The avatar plays the action
				// while the matching text appears in the bubble.
				Random random = new Random();
				TouchActionData action ;
				if (other_sex.equals("1")) {
					action = (TouchActionData) SystemData.getInstance().getOtherActionBoyList()
							.get(random.nextInt(SystemData.getInstance().getOtherActionBoyList().size()));
				} else {
					action = (TouchActionData) SystemData.getInstance().getOtherActionGirlList()
							.get(random.nextInt(SystemData.getInstance().getOtherActionGirlList().size()));
				}
				String resId = (String) ((List) action.getContent())
						.get(random.nextInt(((List) action.getContent()).size()));
				
					StringResData stringResData = (StringResData) SystemData.getInstance().getStringResMap()
							.get(resId);
					
						custom_role.setAction(action.getAction());
						introduce_text.setText(stringResData.getContent());
						introduce_text.setVisibility(View.VISIBLE);
		        		zhuye_threejiao.setVisibility(View.VISIBLE);
		        		TimerTask task = new TimerTask() {
							public void run() {
								Message message = Message.obtain();
								message.what = 50;
								baseHandler.sendMessage(message);
							}
						};
						// Replacing the timer drops any pending hide from an earlier tap, so the
						// new bubble gets its full 5 seconds. A cancelled Timer cannot be reused,
						// hence the new instance.
						timer.cancel();
						timer = new Timer();
						// The first run comes after 5000 ms. The case 50 handler cancels the timer
						// then, so the long period never applies.
						timer.schedule(task, 5000, 100000);

			}
		});

		song_xin_rela = (RelativeLayout) findViewById(R.id.song_xin_rela);
		songxin_count = (TextView) findViewById(R.id.songxin_count);
		
		
		send_message = (ImageView) findViewById(R.id.send_message);
		zhuye_dialog_rela = (RelativeLayout) findViewById(R.id.zhuye_dialog_rela);
		RelativeLayout.LayoutParams linearParamsIntroduce = (RelativeLayout.LayoutParams)zhuye_dialog_rela.getLayoutParams();
		// The bubble's offset scales with screen height: a height scale of 0.5 gives a bottom
		// margin of 820 × 0.5 = 410 px.
		linearParamsIntroduce.bottomMargin=(int)(820.0f*SystemData.getInstance().getWindow_height_scale());

		zhuye_dialog_rela.setLayoutParams(linearParamsIntroduce);
		WindowManager manager = getWindowManager();
		// Raw display size. Only the width is used, halved as the avatar's horizontal center.
		screenWidth = manager.getDefaultDisplay().getWidth();
		screenHeight = manager.getDefaultDisplay().getHeight();


		layout = (RelativeLayout) findViewById(R.id.katong);
		zhuye_shezhi = (ImageView) findViewById(R.id.zhuye_shezhi);
		introduce_text = (TextView) findViewById(R.id.introduce_text);
		zhuye_threejiao = (ImageView) findViewById(R.id.zhuye_threejiao);
		paly_name = (TextView) findViewById(R.id.paly_name);
		personalspace_background = (ImageView) findViewById(R.id.personalspace_background);
		// 创建自定义角色时的默认值
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The GL surface asks for 8 bits per RGBA channel and a 16-bit depth buffer. The alpha
		// bits let the TRANSLUCENT format below show the background through empty pixels.
		config.useGLSurfaceView20API18 = true;
		config.r = 8;
		config.g = 8;
		config.b = 8;
		config.a = 8;
		config.depth = 16;
		// The avatar's anchor height scales with screen height, for example 340 × 1.5 = 510 for a
		// scale of 1.5. Its draw scale is 0.9 times the width scale.
		final int real_height=(int)(340f*SystemData.getInstance().getWindow_height_scale());
		custom_role = new CustomRoleView(Integer.valueOf(screenWidth / 2),Integer.valueOf(real_height),
				0.9f*SystemData.getInstance().getWindow_width_scale(), this, false);
		custom_view = initializeForView(custom_role, config);
		// graphics is set up by initializeForView, so this cast must come after that call.
		glSurfaceView = (GLSurfaceView) graphics.getView();
		custom_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		// Draws the GL surface above the window with a translucent pixel format, so the background
		// image behind it stays visible around the avatar.
		glSurfaceView.setZOrderOnTop(true);
		glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		layout.addView(custom_view);
	}

	@OnClick(R.id.sent_heart_img)
	void setSentHeartImg() {
		// Checks the local daily limit before any request. With a total of 5 and 5 already given,
		// the tip dialog opens. With 4 given, request12001 is sent and its reply reaches
		// parseSendHeart.
		if(SystemData.getInstance().getGiveHeartTotal() <= SystemData.getInstance().getGiveHeart())
		{
           normalDialog = new NormalDialog(this,R.mipmap.tanhao,baseHandler);
           normalDialog.setLoadingText("你今日赠送爱心已达上限,请明天再来吧~");
           normalDialog.show();
		}
		else {
			MoeHttpTools.request12001(userId, baseHandler);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Acts only on ACTION_UP for the two views it is attached to. Returning true consumes
		// every event, so these views get no normal click handling.
		switch (v.getId()) {

		case R.id.zhuye_shezhi:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				Intent intent = new Intent(this, FriendEditActivity.class);
				intent.putExtra("USERID", userId);
				intent.putExtra("NAME", name);
				intent.putExtra("ISSTAR", isStar);
				startActivity(intent);
			}
			break;
		//  点击"发消息"跳转到消息详情页面
		case R.id.send_message:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				Intent intent = new Intent(this, MessageDetailActivity.class);

				// Reuses the first stored message box for this user so the detail screen opens
				// that thread. The display name comes from the friend-name map when the target is
				// in it, and from the box name otherwise.
				MessageBoxService mbSvc = new MessageBoxService();
				List<MessageBox> list = mbSvc.queryByUserId(userId);
				if(list.size()>0){
					MessageBox messageBox = list.get(0);
					intent.putExtra("boxId", messageBox.getBoxId());
					intent.putExtra("isTop", messageBox.getIsTop());
					if (SystemData.getInstance().getFriendNameMap().containsKey(messageBox.getTargetId())) {
						intent.putExtra("name", (String) SystemData.getInstance().getFriendNameMap().get(messageBox.getTargetId()));
					} else {
						intent.putExtra("name", messageBox.getBoxName());
					}
					intent.putExtra("donotDisturb", messageBox.getDonotDisturb());
					intent.putExtra("targetId", messageBox.getTargetId());
					intent.putExtra("shield", "0");
				}else{
					// With no box yet, the conversation starts from the user id and name, with
					// top, do-not-disturb and shield all set to "0".
					intent.putExtra("targetId", userId);
					intent.putExtra("name", name);
					intent.putExtra("isTop", "0");
					intent.putExtra("donotDisturb", "0");
					intent.putExtra("shield", "0");
				}

				startActivity(intent);
			}
			break;

		default:
			break;
		}
		return true;

	}

	private void getFriendInfo(MoeHttpProtocol.X10108 protocol) {
		// Only result codes 0, 1 and 2 are handled. Any other code leaves the screen unchanged,
		// and no wear request is made.
		switch (protocol.outParam.resultCode) {
		case 0:
			name = protocol.outParam.nickName;

			paly_name.setText(name);
			intro = protocol.outParam.introduce;
			introduce_text.setText(intro);
			fullLengthRes = protocol.outParam.fullLengthRes;
			todayGetHeart = protocol.outParam.getHeart;
			// Picks the heart icon from hearts received today against the daily total. With a
			// total of 30: 0 gives heart1, 5 gives heart2 (below 9.9), 15 gives heart3 (below
			// 19.8), 25 gives heart4, and 30 or more gives heart5.
			if (protocol.outParam.getHeart == 0) {
				songxin_count.setBackgroundResource(R.mipmap.heart1);
			} else if (protocol.outParam.getHeart < SystemData.getInstance().getGetHeartTotal() * 0.33) {
				songxin_count.setBackgroundResource(R.mipmap.heart2);
			} else if (protocol.outParam.getHeart < SystemData.getInstance().getGetHeartTotal() * 0.66) {
				songxin_count.setBackgroundResource(R.mipmap.heart3);
			} else if (protocol.outParam.getHeart < SystemData.getInstance().getGetHeartTotal()) {
				songxin_count.setBackgroundResource(R.mipmap.heart4);
			} else {
				songxin_count.setBackgroundResource(R.mipmap.heart5);
			}
			
			songxin_count.setText("" + protocol.outParam.heart);
			// The send button is hidden if a heart was already given to this user or the user has
			// reached the daily receive total. Otherwise it bobs vertically forever (repeat count
			// -1) through the cycle interpolator.
			if (protocol.outParam.isGaveHeart || protocol.outParam.getHeart >= SystemData.getInstance().getGetHeartTotal()) {
				sentHeartImg.setVisibility(View.GONE);
			} else {
				sentHeartImg.setVisibility(View.VISIBLE);
				TranslateAnimation translateAnimation =  new TranslateAnimation(0.1f,0.1f, 0.1f, 10.0f);
				translateAnimation.setInterpolator(PersonalSpaceActivity.this,R.anim.cycle_interpolator);
				translateAnimation.setDuration(2000);
				translateAnimation.setRepeatCount(-1);//-1表示设置动画循环播放
				sentHeartImg.startAnimation(translateAnimation);
			}
			if (protocol.outParam.isFriend) {
				zhuye_shezhi.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE keeps the edit button's space in the layout.
				zhuye_shezhi.setVisibility(View.INVISIBLE);
				name = protocol.outParam.nickName;
			}
			// A missing ISSTAR extra becomes "0", so FriendEditActivity always receives a value.
			if (isStar == null) {
				isStar = "0";
			}
		
				// Clothes are requested only after a successful info reply, and the reply arrives
				// as 66049 for getRoleWear.
				MoeHttpTools.request10201(userId, "-1", baseHandler);

			break;
		case 1:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
            normalDialog.setLoadingText("系统异常");
            normalDialog.show();
			break;
		case 2:
			normalDialog = new NormalDialog(this,R.mipmap.tanhao,baseHandler);
            normalDialog.setLoadingText("查无此人");
            normalDialog.show();
			break;
		}
		
	}
	
	private void parseSendHeart(MoeHttpProtocol.X12001 protocol) {
		switch (protocol.outParam.resultCode) {
		case 0:
			// Success plays two chained phases. First, 1 s moving to (150, -200) while shrinking
			// to 0.8. Then, started from the listener, 0.7 s moving to (400, 20) while shrinking
			// to 0.4 and fading to 0.01 alpha.
			TranslateAnimation translateAnimation =  new TranslateAnimation(0.1f,150.0f,0.1f,-200.0f);
			translateAnimation.setDuration(1000);
			translateAnimation.setRepeatCount(0);
			
			translateAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					TranslateAnimation translateAnimation =  new TranslateAnimation(150.0f,400.0f,-200.0f,20.0f);
					translateAnimation.setDuration(700);
					translateAnimation.setRepeatCount(0);
					ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.4f,
						                                           0.8f, 0.4f,
						                                           Animation.RELATIVE_TO_SELF, 0,
						                                           Animation.RELATIVE_TO_SELF, 0);
					scaleAnimation.setDuration(700);
					scaleAnimation.setRepeatCount(0);
					AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.01f);
					alphaAnimation.setDuration(700);
					alphaAnimation.setRepeatCount(0);
					AnimationSet animationSet = new AnimationSet(true);
					animationSet.addAnimation(translateAnimation);
					animationSet.addAnimation(scaleAnimation);
					animationSet.addAnimation(alphaAnimation);
					animationSet.setDuration(700);
					sentHeartImg.startAnimation(animationSet);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

			ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f,
                    1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
			scaleAnimation.setDuration(1000);
			scaleAnimation.setRepeatCount(0);

			AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(translateAnimation);
			animationSet.addAnimation(scaleAnimation);

			sentHeartImg.startAnimation(animationSet);
			// Marked invisible as soon as the animation starts, so the heart does not stay on
			// screen after both phases finish.
			sentHeartImg.setVisibility(View.INVISIBLE);
			// Keeps the local given-today counter in step, so setSentHeartImg's check blocks
			// further sends once the total is reached.
			SystemData.getInstance().setGiveHeart(SystemData.getInstance().getGiveHeart()+1);

			Random random = new Random();
			TouchActionData action;
			if (other_sex.equals("1")) {
				action = (TouchActionData) SystemData.getInstance().getSentHeartActionBoyList()
						.get(random.nextInt(SystemData.getInstance().getSentHeartActionBoyList().size()));
			} else {
				action = (TouchActionData) SystemData.getInstance().getSentHeartActionGirlList()
						.get(random.nextInt(SystemData.getInstance().getSentHeartActionGirlList().size()));
			}
			String resId;
			// A send-heart action may carry a single string id or a list of ids. A list yields a
			// random entry.
			if(action.getContent() instanceof String)
			{
               resId = (String) action.getContent();
			}
			else {
				 resId = (String) ((List) action.getContent())
						.get(random.nextInt(((List) action.getContent()).size()));
			}

			StringResData stringResData = (StringResData) SystemData.getInstance().getStringResMap()
					.get(resId);

			custom_role.setAction(action.getAction());
			introduce_text.setText(stringResData.getContent());
			introduce_text.setVisibility(View.VISIBLE);
			zhuye_threejiao.setVisibility(View.VISIBLE);
			TimerTask task = new TimerTask() {
				public void run() {
					Message message = Message.obtain();
					message.what = 50;
					baseHandler.sendMessage(message);
				}
			};
			timer.cancel();
			timer = new Timer();
			// The same bubble hide as the tap case. The case 50 handler cancels the timer on its
			// first run, so the 1000 ms period never repeats.
			timer.schedule(task, 5000, 1000);
			
			// The displayed total is read back from the TextView and incremented, so it relies on
			// the text being the number set from outParam.heart.
			String hearCount = songxin_count.getText().toString();
			int heartNum = Integer.valueOf(hearCount).intValue()+1;
			

			songxin_count.setText(""+heartNum);
			// todayGetHeart is raised before the tier check, so one more heart can move the icon
			// up. For example, with a total of 30 and 9 before, the count becomes 10, which is
			// past 9.9 and gives heart3.
			todayGetHeart++;
			if (todayGetHeart == 0) {
				songxin_count.setBackgroundResource(R.mipmap.heart1);
			} else if (todayGetHeart < SystemData.getInstance().getGetHeartTotal() * 0.33) {
				songxin_count.setBackgroundResource(R.mipmap.heart2);
			} else if (todayGetHeart < SystemData.getInstance().getGetHeartTotal() * 0.66) {
				songxin_count.setBackgroundResource(R.mipmap.heart3);
			} else if (todayGetHeart < SystemData.getInstance().getGetHeartTotal()) {
				songxin_count.setBackgroundResource(R.mipmap.heart4);
			} else {
				songxin_count.setBackgroundResource(R.mipmap.heart5);
			}

			break;
		// Each failure code shows a dialog with its own message: 1 system error, 2 sender's daily
		// cap, 3 target's daily cap, 4 already sent to this target today, 5 sending to oneself, 6
		// target not found.
		case 1:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
            normalDialog.setLoadingText("系统异常");
            normalDialog.show();
			break;
		case 2:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
            normalDialog.setLoadingText("你已达日送心数上限");
            normalDialog.show();
			break;
		case 3:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
            normalDialog.setLoadingText("目标已达日获得心数上限");
            normalDialog.show();
			break;
		case 4:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
			normalDialog.setLoadingText("你本日已对目标送出过爱心");
			normalDialog.show();
			break;
		case 5:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
			normalDialog.setLoadingText("不能给自己送心");
			normalDialog.show();
			break;
		case 6:
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
			normalDialog.setLoadingText("找不到送心目标");
			normalDialog.show();
			break;
		}
		
	}

	private void getRoleWear(MoeHttpProtocol.X10201 protocol) {// 重新获取服装更新显示
		// Items with 4-character ids are scenes: their path plus bg.png becomes the background,
		// and they are kept out of wearList. Every other id is a piece of clothing to wear.
		if (protocol.outParam.resultCode == 0) {
			wearList = new ArrayList<String>();
			boolean hasBackGround = false;
			for (int i = 0; i < protocol.outParam.itemList.length(); i++) {
				try {
					String itemId = protocol.outParam.itemList.getJSONObject(i).getString("itemId");
					if (itemId.length() == 4) {// 选择的是场景,加载场景
						ItemBean itemBean = new ItemBean(itemId);
						String path = itemBean.getPath();
						System.out.println("path = " + path);
						ImageUtils.loadImageForView(PersonalSpaceActivity.this, path + "bg.png",
								personalspace_background, 0);
						hasBackGround = true;
						continue;
					}
					wearList.add(itemId);

				} catch (JSONException e) {
					// A malformed entry is skipped after printing its stack trace, and the loop
					// goes on with the next item.
					e.printStackTrace();
				}
			}
			other_sex = "" + protocol.outParam.sex;
			// Without a scene item, the background falls back by sex: 1 gets the man image, and
			// any other value gets the women image.
			if (!hasBackGround) {
				if (protocol.outParam.sex == 1) {
					Glide.with(PersonalSpaceActivity.this).load(R.mipmap.zhuye_backgroud_man)
							.into(personalspace_background);
				} else {
					Glide.with(PersonalSpaceActivity.this).load(R.mipmap.zhuye_backgroud_women)
							.into(personalspace_background);
				}
			}
			// The avatar changes run on the GL thread through queueEvent because custom_role is
			// the listener given to initializeForView. wearList and protocol are read there after
			// this method has returned.
			glSurfaceView.queueEvent(new Runnable() {
				@Override
				public void run() {
					// Sex 0 selects the girl avatar, and any other value selects the boy avatar.
					if (protocol.outParam.sex == 0)
						custom_role.changeSex(AvatarSex.GIRL);
					else
						custom_role.changeSex(AvatarSex.BOY);
					// All clothes are taken off before the new list is worn, so nothing from the
					// previous outfit remains.
					custom_role.model.takeOffAll();
					custom_role.model.wear(wearList);
					SpineUtils.preDownloadUpdate(PersonalSpaceActivity.this,custom_role ,glSurfaceView,false);
					animDialog.dissmisDialog();
					TimerTask task = new TimerTask() {
						public void run() {
							Message message = Message.obtain();
							message.what = 51;
							baseHandler.sendMessage(message);
						}
					};
					// Both timers are cancelled if present and then recreated. Message 51 fires
					// after 10 ms to write the name and introduction, and message 50 fires after
					// 5000 ms to hide the bubble. Each handler case cancels its own timer, so each
					// message is handled once.
					if (timerVisible != null) {
						timerVisible.cancel();
					}
					timerVisible = new Timer();
					timerVisible.schedule(task, 10, 1000000);
					
					TimerTask task1 = new TimerTask() {
						public void run() {
							Message message = Message.obtain();
							message.what = 50;
							baseHandler.sendMessage(message);
						}
					};
					if (timer != null) {
						timer.cancel();
					}
					timer = new Timer();
					timer.schedule(task1, 5000, 100000);
				}
			});
		}else if(protocol.outParam.resultCode == 1){
			normalDialog = new NormalDialog(this,R.mipmap.chahao,baseHandler);
            normalDialog.setLoadingText("系统异常");
            normalDialog.show();
		}
		else if(protocol.outParam.resultCode == 2){
			normalDialog = new NormalDialog(this,R.mipmap.tanhao,baseHandler);
            normalDialog.setLoadingText("该角色无更新");
            normalDialog.show();
		}
	}

	// 随机事件
	private void addRandomEvent(RelativeLayout mainLayout) {
		//开启监听与显示动画
		randomGiftView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.random_gift,null);
		// The gift card fills the main layout with its content centered. It starts GONE and is
		// shown by the CODE_RANDOM_PRIZE case.
		randomGiftView.setGravity(Gravity.CENTER);
		randomGiftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		random_gift_img = (ImageView)randomGiftView.findViewById(R.id.random_gift_img);
		little_information = (TextView)randomGiftView.findViewById(R.id.little_information);
		little_title = (TextView)randomGiftView.findViewById(R.id.little_title);
		// Two-step card: the first tap switches to the coin image and amount, then posts the close
		// from a background thread after 1.5 s. A tap before then closes the card at once.
		randomGiftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(prize_second_step == false)
				{
					little_title.setVisibility(View.GONE);
					random_gift_img.setImageResource(R.mipmap.random_coin);
					little_information.setText(getString(R.string.setup_campaign_activity_info3)+addMoney);
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(1500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = Message.obtain();
							msg.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
							baseHandler.sendMessage(msg);
						}
					}).start();
					prize_second_step = true;
				}
				else {
					Message msg = Message.obtain();
					msg.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
					baseHandler.sendMessage(msg);
				}
			}
		});
		randomGiftView.setVisibility(View.GONE);
		// Added last to mainLayout, so it draws above the views already in it.
		mainLayout.addView(randomGiftView);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregisters the receivers created in the matching onResume.
		this.unregisterReceiver(netWorkChangeBroadcastReceiver);
		this.unregisterReceiver(commonTipsBroadcast);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds sentHeartImg and routes its click to setSentHeartImg through the ViewBinder.
		// findRequiredView throws if the content has no sent_heart_img.
		ButterKnife.bind(this);
	}
}
