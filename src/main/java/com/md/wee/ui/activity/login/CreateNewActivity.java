/*
 * Runs the new-player avatar creation flow: the player picks a sex, holds a scan pad, reviews a
 * randomly dressed avatar drawn by a libGDX view, and then commits it. The integer field
 * createStep drives the flow: 0 is sex choice, 1 is the scan pad, 2 is the result with retest or
 * commit, and 3 is the confirmation with change or commit. Every button handler and the back
 * button branch on it. Model changes are queued to the GL thread, while callbacks from that
 * thread, timers and HTTP replies come back as baseHandler messages. Committing chains two image
 * uploads, a role-create request, a login request and an item sync; each reply is a handler
 * message whose method sends the next request. The last method stores the synced items and player
 * options locally, fills SystemData and opens MainActivity.
 */
package com.md.wee.ui.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.md.wee.R;
import com.md.wee.SystemData;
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
import com.md.wee.model.RandomFaceData;
import com.md.wee.model.TouchActionData;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.SpineUtils;
import com.md.wee.utils.Utils;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * 
 * 注释：新用户创建角色界面
 */

public class CreateNewActivity extends MoeBaseAvatarActivity implements View.OnTouchListener{
	
	private RelativeLayout layout;
	private GLSurfaceView glSurfaceView;
	private CustomRoleView custom_role;
	private View custom_view;
	
	private ImageView create_foot;
	
	/**
	 * 紧紧第一步时
	 */
	private ImageView create_step1_logo;
	private ImageView create_step1_photo;
	private TextView create_step1_text1;
	private TextView create_step1_text2;
	private RelativeLayout man_woman_head_layout;
	private TextView man_head;
	private TextView woman_head;
	private ImageView back_icon;
	private ImageView role_show_anim;
	
	/**
	 * 进入第二步创建时
	 */
	private RelativeLayout create_step2_hand_rela;
	private ImageView create_step2_hand;
	private RelativeLayout create_tips_rela;
	private TextView create_tip1;
	private TextView create_tip2;
	private TextView create_tip3;
	
	
	/**
	 * 完成创建时
	 */
	private RelativeLayout create_choose_base;
	private TextView create_reset_test;
	private TextView create_commit;
	
	
	private LoadingDialog loadingDialog;
	private NormalDialog normalDialog;
	
	/**
	 * Counts message 329 arrivals. After the second one, when the icon and message image resources
	 * in SystemData are set, the role-create request is sent and the count returns to 0.
	 */
	private int saveCount = 0;
	private RelativeLayout role_click_layout;
	/**
	 * Timer that sends message 50 five seconds after the last tap on the avatar. That message
	 * cancels the timer and returns the avatar to action 0.
	 */
	private Timer timer;
	/**
	 * Loaded lazily by the first sex-choice click and reused afterwards, so onTouch and the reset
	 * paths need a sex to have been chosen first.
	 */
	private AnimationDrawable scan_anim = null;
	/**
	 * The appear animation plays once when the avatar is revealed; the show animation then loops
	 * behind the visible avatar. Both are loaded on the first sex-choice click.
	 */
	private AnimationDrawable appear_anim = null;
	private AnimationDrawable show_anim = null;
	/**
	 * Current flow step, 0 to 3. Back moves it down one step, and "更换" at step 3 resets it to 0.
	 */
	private int createStep = 0;
	/**
	 * Set when the finger leaves the scan pad. The delayed scan-complete check only advances while
	 * this is still false.
	 */
	private boolean needReplay = false;
	/**
	 * Time of the last release on the scan pad, or 0 if it was never released. It stops a scan
	 * check from an earlier press from finishing early after a quick release and re-press.
	 */
	private long finishTime = 0;
	private boolean allowReset = true;
	/**
	 * Sex used for random faces, tap actions and commit texts. getValue() == 1 selects the boy
	 * lists; any other value selects the girl lists.
	 */
	private AvatarSex sexChoose = AvatarSex.GIRL;

	/**
	 * Umeng session tracking is paired here with the onPause call below.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Broadcasts passed in by the base activity are ignored on this screen.
	 */
	@Override
	public void ProcessRecveBroad(Intent intent) {
		
	}

	@Override
	public int getResLayoutId() {
		return R.layout.create_new_activity;
	}

	/**
	 * No state is restored; a recreated activity starts again at step 0.
	 */
	@Override
	protected void getSaveData(Bundle savedInstanceState) {
		
	}

	/**
	 * Only the scan pad uses the onTouch callback. All click listeners are set in setOnclickEvent,
	 * which findViews calls.
	 */
	@Override
	protected void setListener() {
		create_step2_hand.setOnTouchListener(this);
	}

	/**
	 * Builds the libGDX avatar view and adds it into the katong layout, sets up tap-to-animate on
	 * the avatar, and binds every step's widgets before wiring their clicks.
	 */
	@Override
	protected void findViews() {
		layout = (RelativeLayout) findViewById(R.id.katong);
		// An 8-bit RGBA surface is needed because the GL view is made transparent below, so only
		// the avatar shows over the layout.
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGLSurfaceView20API18 = true;
		config.r = 8;
		config.g = 8;
		config.b = 8;
		config.a = 8;
		config.depth = 16;
		
		// Avatar height is 340 units scaled by the window height ratio. Example: with a scale of
		// 1.5 the height is 510 pixels, and the width is half the display width.
		int real_height = (int) (340 * SystemData.getInstance()
				.getWindow_height_scale());
		custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay()
				.getWidth() / 2, real_height, 1f * SystemData.getInstance()
				.getWindow_height_scale(), this, false);
		
		List<String> feature = new ArrayList<>();
		// These callbacks arrive from the render side and are forwarded to baseHandler as
		// messages, so the UI work runs on the handler's thread.
		custom_role.setCallBack(new CustomRoleInterface() {
			@Override
			public void roleHasUpdate() {
				Log.d("spine", "角色更新完成");
				// A model update only replays the reveal animation (message 201674) while the
				// result step is showing. This is what redisplays the avatar after a retest
				// re-dresses it.
				if (createStep == 2) {
					Message message = Message.obtain();
					message.what = 201674;
					baseHandler.sendMessage(message);
				}
			}

			@Override
			public void roleHasCreate() {
				Log.d("spine", "角色创建完成");
				Message msg = Message.obtain();
				msg.what = 300;
				baseHandler.sendMessage(msg);
			}
		});
		// initializeForView returns the view that hosts the GL renderer; graphics.getView() then
		// gives the GLSurfaceView inside it, which is used for queueEvent and for transparency.
		custom_view = initializeForView(custom_role, config);
		glSurfaceView = (GLSurfaceView) graphics.getView();
		custom_view.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		// Putting the surface on top with a transparent pixel format lets the avatar draw over the
		// activity background. Other views cannot cover it.
		glSurfaceView.setZOrderOnTop(true);
		glSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
		layout.addView(custom_view);
		
		// The avatar stays hidden until the appear animation in the message 201674 handler has
		// finished.
		custom_role.setVisible(false);
		
		role_click_layout = (RelativeLayout) findViewById(R.id.role_click_layout);
		// A tap plays a random action from the sex's action list. Each tap cancels the previous
		// timer, so the reset to action 0 happens five seconds after the last tap. Example: taps
		// at 0 s and 3 s reset the pose at 8 s.
		role_click_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Random random = new Random();
				TouchActionData action;
				if (sexChoose.getValue() == 1) {
					action = SystemData.getInstance().getMyActionBoyList().get(
							random.nextInt(SystemData.getInstance().getMyActionBoyList().size()));
				} else {
					action = SystemData.getInstance().getMyActionGirlList().get(
							random.nextInt(SystemData.getInstance().getMyActionGirlList().size()));
				}
				if (custom_role != null) {
					custom_role.setAction(action.getAction());
				}
				TimerTask task = new TimerTask() {
					
					@Override
					public void run() {
						Message message = Message.obtain();
						message.what = 50;
						baseHandler.sendMessage(message);
					}
				};
				if (timer != null){
					timer.cancel();
				}
				timer = new Timer();
				// The first run sends message 50, whose handler cancels this timer. Only the 5000
				// ms delay matters; the repeat period never comes into effect.
				timer.schedule(task, 5000, 100000);
			}
		});

		create_foot = (ImageView) findViewById(R.id.create_foot);
		RelativeLayout.LayoutParams ly_foot = (RelativeLayout.LayoutParams) create_foot
				.getLayoutParams();
		// Bottom margin of the footer image is 256 units scaled by the window height ratio.
		ly_foot.bottomMargin = (int) (256 * SystemData.getInstance()
				.getWindow_height_scale());
		create_foot.setLayoutParams(ly_foot);
		
		
		/**
		 * 第一步时
		 */
		create_step1_logo = (ImageView) findViewById(R.id.create_step1_logo);
		create_step1_photo = (ImageView) findViewById(R.id.create_step1_photo);
		create_step1_text1 = (TextView) findViewById(R.id.create_step1_text1);
		create_step1_text2 = (TextView) findViewById(R.id.create_step1_text2);
		man_woman_head_layout = (RelativeLayout) findViewById(R.id.man_woman_head_layout);
		man_head = (TextView) findViewById(R.id.man_head);
		woman_head = (TextView) findViewById(R.id.woman_head);
		back_icon = (ImageView) findViewById(R.id.back_icon);
		role_show_anim = (ImageView) findViewById(R.id.role_show_anim);
		
		/**
		 * 创建第二步时
		 */
		create_step2_hand_rela = (RelativeLayout) findViewById(R.id.create_step2_hand_rela);
		create_step2_hand = (ImageView) findViewById(R.id.create_step2_hand);
		create_tips_rela = (RelativeLayout) findViewById(R.id.create_tips_rela);
		create_tip1 = (TextView) findViewById(R.id.create_tip1);
		create_tip2 = (TextView) findViewById(R.id.create_tip2);
		create_tip3 = (TextView) findViewById(R.id.create_tip3);
		
		/**
		 * 完成创建时
		 */
		create_choose_base = (RelativeLayout) findViewById(R.id.create_choose_base);
		create_reset_test = (TextView) findViewById(R.id.create_reset_test);
		create_commit = (TextView) findViewById(R.id.create_commit);
		
		setOnclickEvent();
	}

	/**
	 * Wires the sex choice, retest/change, commit and back buttons. Each handler checks createStep
	 * and moves the flow forward or back.
	 */
	private void setOnclickEvent() {
		
		/**
		 * 第一步时，选择性别
		 */
		man_head.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Logs the chosen sex value to Umeng before switching to step 1.
				MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_SEX", AvatarSex.BOY.getValue() + "");
				// The model is changed on the GL thread through queueEvent because the renderer
				// owns it. sexChoose is set there too, so it changes only after this runnable has
				// run.
				glSurfaceView.queueEvent(new Runnable() {
					
					@Override
					public void run() {
						sexChoose = AvatarSex.BOY;
						custom_role.changeSex(AvatarSex.BOY);
						final List<String> feature = randomFace(sexChoose.getValue());
						custom_role.model.takeOffAll();
						custom_role.model.wear(feature);
						SpineUtils.preDownloadUpdate(CreateNewActivity.this, custom_role, glSurfaceView, false);
					}
				});
				// All three animations are loaded once and kept, so later steps and the reset
				// paths reuse the same AnimationDrawable instances.
				if (scan_anim == null) {
					scan_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.sacn_anim);
				}
				create_step2_hand.setBackgroundDrawable(scan_anim);
				if (appear_anim == null) {
					appear_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.create_appear);
				}
				if (show_anim == null) {
					show_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.create_show);
				}
				role_show_anim.setBackgroundDrawable(appear_anim);
				// Step 1 hides the sex-choice views and shows the tips, the scan pad and the back
				// icon.
				createStep = 1;
				create_step1_logo.setVisibility(View.GONE);
				create_step1_photo.setVisibility(View.GONE);
				create_step1_text1.setVisibility(View.GONE);
				create_step1_text2.setVisibility(View.GONE);
				man_woman_head_layout.setVisibility(View.GONE);
				create_tips_rela.setVisibility(View.VISIBLE);
				create_step2_hand_rela.setVisibility(View.VISIBLE);
			
				back_icon.setVisibility(View.VISIBLE);
			}
		});
		// Same as the boy handler with GIRL; any change to one should be mirrored in the other.
		woman_head.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_SEX", AvatarSex.GIRL.getValue() + "");
				glSurfaceView.queueEvent(new Runnable() {
					
					@Override
					public void run() {
						sexChoose = AvatarSex.GIRL;
						custom_role.changeSex(AvatarSex.GIRL);
						final List<String> feature = randomFace(sexChoose.getValue());
						custom_role.model.takeOffAll();
						custom_role.model.wear(feature);
						SpineUtils.preDownloadUpdate(CreateNewActivity.this, custom_role, glSurfaceView, false);
					}
				});
				if (scan_anim == null) {
					scan_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.sacn_anim);
				}
				create_step2_hand.setBackgroundDrawable(scan_anim);
				if (appear_anim == null) {
					appear_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.create_appear);
				}
				if (show_anim == null) {
					show_anim = (AnimationDrawable) getResources().getDrawable(R.drawable.create_show);
				}
				role_show_anim.setBackgroundDrawable(appear_anim);
				createStep = 1;
				create_step1_logo.setVisibility(View.GONE);
				create_step1_photo.setVisibility(View.GONE);
				create_step1_text1.setVisibility(View.GONE);
				create_step1_text2.setVisibility(View.GONE);
				man_woman_head_layout.setVisibility(View.GONE);
				create_tips_rela.setVisibility(View.VISIBLE);
				create_step2_hand_rela.setVisibility(View.VISIBLE);
				back_icon.setVisibility(View.VISIBLE);
			}
		});
		
		/**
		 * 重新检测按钮
		 */
		create_reset_test.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// At step 2 "重测" re-rolls the face. At step 3 the same button reads "更换" and
				// returns to sex selection.
				if (createStep == 2) {
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_RESULT_RETEST");
					System.out.println("我点点");
					// isFastDoubleClick drops a second tap made too soon, so one retest does not
					// queue two re-dress jobs.
					if (Utils.isFastDoubleClick()){
						System.out.println("快速点击了");
						return;
					}
					// The avatar is hidden and the show animation is rewound to frame 0 with the
					// appear animation set back as background. This lets the 201674 reveal replay
					// from the start when roleHasUpdate fires.
					custom_role.setVisible(false);
					show_anim.stop();
					create_foot.setVisibility(View.GONE);
					show_anim.selectDrawable(0);
					role_show_anim.setBackgroundDrawable(appear_anim);
					role_show_anim.setVisibility(View.GONE);
					// randomFace avoids the face index used last time, so a retest always gives a
					// different entry from the list.
					final List<String> feature2 = randomFace(sexChoose.getValue());
					glSurfaceView.queueEvent(new Runnable() {
						
						@Override
						public void run() {
							custom_role.model.takeOffAll();
							custom_role.model.wear(feature2);
							SpineUtils.preDownloadUpdate(CreateNewActivity.this, custom_role, glSurfaceView, false);
						}
					});
				} else if (createStep == 3) {
					
					/**
					 * 更换形象
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_COMMIT_CHANGE");
					// Returns to step 0 with every step-1 view restored and the result panel,
					// avatar, footer and back icon hidden. The button text and background are
					// reset for the next pass.
					createStep = 0;
					create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip01));
					create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip02));
					create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip03));
					create_reset_test.setText("重测");
					create_reset_test.setBackgroundResource(R.drawable.create_reset_select);
					create_step1_logo.setVisibility(View.VISIBLE);
					create_step1_photo.setVisibility(View.VISIBLE);
					create_step1_text1.setVisibility(View.VISIBLE);
					create_step1_text2.setVisibility(View.VISIBLE);
					man_woman_head_layout.setVisibility(View.VISIBLE);
					create_tips_rela.setVisibility(View.GONE);
					custom_role.setVisible(false);
					create_choose_base.setVisibility(View.GONE);
					show_anim.stop();
					create_foot.setVisibility(View.GONE);
					show_anim.selectDrawable(0);
					role_show_anim.setBackgroundDrawable(appear_anim);
					role_show_anim.setVisibility(View.GONE);
					back_icon.setVisibility(View.GONE);
				}
			}
		});
		
		/**
		 * 完成创建提交
		 */
		create_commit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// At step 2 commit only moves to the confirmation texts. At step 3 it snapshots
				// the avatar and starts the upload chain.
				if (createStep == 2) {
					
					/**
					 * 完成创建
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_RESULT_COMMIT");
					// The sex word appended here ("男孩子" or "女孩子") is what the span below colours:
					// with the template's prefix it falls on characters 5 to 7. Boy and girl use
					// different colours.
					createStep = 3;
					ForegroundColorSpan colorSpan = null;
					if (sexChoose.getValue() == 1) {
						create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip07) + "男孩子");
						colorSpan = new ForegroundColorSpan(CreateNewActivity.this.getResources().getColor(R.color.create_tip1));
					} else {
						create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip07) + "女孩子");
						colorSpan = new ForegroundColorSpan(CreateNewActivity.this.getResources().getColor(R.color.create_tip3));
					}
					create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip08));
					create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip09));
					SpannableStringBuilder builder = new SpannableStringBuilder(create_tip1.getText().toString());
					StyleSpan span = new StyleSpan(Typeface.BOLD);
					// Spans use an exclusive end, so 5 to 8 covers three characters and 5 to 11 in
					// the next builder covers six. Changing the template strings' prefix length
					// moves the highlighted text.
					builder.setSpan(colorSpan, 5, 8,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					builder.setSpan(span, 5, 8,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					create_tip1.setText(builder);
					
					SpannableStringBuilder builder2 = new SpannableStringBuilder(create_tip2.getText().toString());
					ForegroundColorSpan redSpan = new ForegroundColorSpan(CreateNewActivity.this.getResources().getColor(R.color.create_tip2));
					builder2.setSpan(redSpan, 5, 11,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					builder2.setSpan(span, 5, 11,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					create_tip2.setText(builder2);
					
					// At step 3 the reset button becomes "更换" with the change background. Back and
					// "更换" restore "重测".
					create_reset_test.setText("更换");
					create_reset_test.setBackgroundResource(R.drawable.create_change_select);
					
				} else if (createStep == 3) {
					// Guards the upload chain against a double tap, which would snapshot and
					// upload twice.
					if (Utils.isFastDoubleClick()){
						System.out.println("快速点击了");
						return;
					}
					
					/**
					 * 提交创建
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_COMMIT_COMMIT");
					// Action 0 is set before the snapshot so the captured image uses that pose and
					// not a running tap action.
					custom_role.setAction(0);
					loadingDialog = new LoadingDialog(getActivity());
					loadingDialog.setLoadingText("载入中...");
					loadingDialog.show();
					// snap must run on the GL thread before the uploads read the images. Flags 1
					// and 0 go with the body and face files, the same pairing as the message 328
					// handler.
					glSurfaceView.queueEvent(new Runnable() {
						
						@Override
						public void run() {
							custom_role.snap();
							ChatService.uploadFile("bodyImg.png",
									baseHandler, 1);
							ChatService.uploadFile("faceImg.png",
									baseHandler, 0);
						}
					});
				}
			}
		});
		
		/**
		 * 返回上一步
		 */
		back_icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// At step 1 back returns to sex choice, resetting tip texts and the reset button
				// image and hiding the step-1 widgets.
				if (createStep == 1) {
					
					/**
					 * 如果在第二步，返回第一步
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_HAND_BACK");
					createStep = 0;
					create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip01));
					create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip02));
					create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip03));
					create_reset_test.setBackgroundResource(R.mipmap.create_reset01);
					create_step1_logo.setVisibility(View.VISIBLE);
					create_step1_photo.setVisibility(View.VISIBLE);
					create_step1_text1.setVisibility(View.VISIBLE);
					create_step1_text2.setVisibility(View.VISIBLE);
					man_woman_head_layout.setVisibility(View.VISIBLE);
					create_tips_rela.setVisibility(View.GONE);
					create_step2_hand_rela.setVisibility(View.GONE);
					back_icon.setVisibility(View.GONE);
					
				} else if (createStep == 2) {
					
					/**
					 * 如果在确认时，返回测试
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_RESULT_BACK");
					// At step 2 back returns to the scan pad. The avatar is hidden and the
					// animations are rewound the same way as a retest, so the next scan replays
					// the reveal.
					create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip01));
					create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip02));
					create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip03));
					createStep = 1;
					create_step2_hand_rela.setVisibility(View.VISIBLE);
					create_choose_base.setVisibility(View.GONE);
					custom_role.setVisible(false);
					show_anim.stop();
					create_foot.setVisibility(View.GONE);
					show_anim.selectDrawable(0);
					role_show_anim.setBackgroundDrawable(appear_anim);
					role_show_anim.setVisibility(View.GONE);
				} else if (createStep == 3) {
					
					/**
					 *  如果在进行自定义选择时，返回确认
					 */
					MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_COMMIT_BACK");
					// At step 3 back restores the step-2 tip texts and the "重测" button. The avatar
					// stays visible.
					create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip04));
					create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip05));
					create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip06));
					createStep = 2;
					create_reset_test.setText("重测");
					create_reset_test.setBackgroundResource(R.drawable.create_reset_select);
				}
			}
		});
		
	}

	/**
	 * Scan-pad gesture: the scan completes only if the finger stays down for the whole scan
	 * animation. A release stops and rewinds it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.create_step2_hand:
			// On press, the wait is the sum of the frame durations the loop visits, and a delayed
			// check runs after that time. Example: frames 1 to 4 of 300 ms each give a 1200 ms
			// hold.
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				scan_anim.start();
				needReplay = false;
				int duration = 0;
				for (int i = 1; i < scan_anim.getNumberOfFrames(); i++){
					duration += scan_anim.getDuration(i);
				}
				Handler handler = new Handler();
				final int finalDuration = duration;
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// Advances only if no release came after this press (needReplay still
						// false). Also, a release seen earlier (finishTime) must be at least one
						// scan length ago.
						if (!needReplay) {
							// Example with a 1500 ms scan: press at 0, release at 500, press again
							// at 700. At 1500 the first check sees 1000 ms since the release and
							// skips; at 2200 the second check sees 1700 ms and completes the scan.
							if (finishTime == 0 || (System.currentTimeMillis() - finishTime) >= finalDuration){
								scan_anim.stop();
								scan_anim.selectDrawable(0);
								MobclickAgent.onEvent(CreateNewActivity.this, "PAGE_CREATE_HAND_ENTER");
								Message message = Message.obtain();
								message.what = 201674;
								baseHandler.sendMessage(message);
								// Scan success moves to step 2. Message 201674 reveals the avatar
								// and the result panel replaces the scan pad.
								createStep = 2;
								create_choose_base.setVisibility(View.VISIBLE);
								create_step2_hand_rela.setVisibility(View.GONE);
								create_tip1.setText(CreateNewActivity.this.getString(R.string.new_create_tip04));
								create_tip2.setText(CreateNewActivity.this.getString(R.string.new_create_tip05));
								create_tip3.setText(CreateNewActivity.this.getString(R.string.new_create_tip06));
							}
						}
					}
				}, duration);
				
			}
			// Release stops the scan at frame 0 and records the time, so pending checks from
			// earlier presses can tell a fresh release apart.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				scan_anim.stop();
				finishTime = System.currentTimeMillis();
				needReplay = true;
				scan_anim.selectDrawable(0);
			}
			break;

		default:
			break;
		}
		// Returning true consumes ACTION_DOWN, which is needed for this view to also receive the
		// ACTION_UP that stops the scan.
		return true;
	}

	/**
	 * Creates baseHandler, the single message hub for timers, GL callbacks, upload results and
	 * HTTP replies. It is bound to the looper of the thread that runs this method.
	 */
	@Override
	protected void processLogic() {
		baseHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Sent by the tap timer: stops the timer and returns the avatar to its default
				// action 0.
				case 50: {
					timer.cancel();
					custom_role.setAction(0);
				}
					break;
				// Re-uploads both avatar images with the same file names and flags as the commit
				// path.
				case 328:
					ChatService.uploadFile("bodyImg.png", baseHandler, 1);
					ChatService.uploadFile("faceImg.png", baseHandler, 0);
					break;
				// Counts message 329. The role is created only once two have arrived, so both
				// uploads must report before the request.
				case 329: {
							saveCount++;
							if (!SystemData.getInstance().getIconRes().equals("")
									&& !SystemData.getInstance()
											.getMsgFullLengthRes().equals("")) {
								if (saveCount == 2) {
									saveCount = 0;
									// The items the model is wearing are sent as a JSON array of
									// {"itemId": id} objects. A JSONException on put leaves an
									// empty object in the array.
									JSONArray jsonArray = new JSONArray();
									for (String needwear : custom_role.model
											.getNowWearList()) {
										JSONObject jsonob = new JSONObject();
										try {
											jsonob.put("itemId", needwear);
										} catch (JSONException e) {
											e.printStackTrace();
										}
										jsonArray.put(jsonob);
									}
									// The reply comes back as message 65795 with an X10103 payload
									// and goes to onCreateRoleCode.
									MoeHttpTools.request10103(
											"WEE用户mdno",
											sexChoose.getValue(), SystemData.getInstance().getIconRes(), SystemData.getInstance()
													.getFullLengthRes(), SystemData
													.getInstance().getMsgFullLengthRes(), jsonArray, baseHandler);
								}
							}
							break;
						}
				// Closes the error dialog when the dialog itself reports this code through
				// baseHandler.
				case SystemConst.CODE_CLOSE_DIALOG:
					if (normalDialog != null) {
						System.out.println("关闭");
						normalDialog.close();
					}
					break;
				// Replies to the login, create, authentication and item-sync requests. msg.obj is
				// cast to the protocol type each branch expects.
				case 65794:
					onQuickLoignCode((MoeHttpProtocol.X10102) msg.obj);
					break;
				case 65795:
					onCreateRoleCode((MoeHttpProtocol.X10103) msg.obj);
					break;
				case 65799:
					onAuthenticaitionCode((MoeHttpProtocol.X10107) msg.obj);
					break;
				case 66051:
					onGetAddItemCode((MoeHttpProtocol.X10203) msg.obj);
					break;
				// Reveal sequence: plays the appear animation once, then after its total length
				// shows the avatar, loops the show animation and shows the footer.
				case 201674:{
					role_show_anim.setVisibility(View.VISIBLE);
					appear_anim.start();
					int duration = 0;
					// Unlike the scan wait, this sums every frame from index 0, so the avatar
					// appears exactly when the last frame ends.
					for (int i = 0; i < appear_anim.getNumberOfFrames(); i++){
						duration += appear_anim.getDuration(i);
					}
					baseHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							appear_anim.stop();
							appear_anim.selectDrawable(0);
							custom_role.setVisible(true);
							role_show_anim.setBackgroundDrawable(show_anim);
							show_anim.start();
							create_foot.setVisibility(View.VISIBLE);
						}
					}, duration);
				}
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
	
	private int index_randomface;

	/**
	 * Picks a random face preset for sex (1 for the boy list, otherwise the girl list) and returns
	 * its feature ids for the model to wear.
	 */
	private List<String> randomFace(int sex){
		//随机生成脸
		List<RandomFaceData> randomList = null;
		if (sex == 1)
			randomList = SystemData.getInstance().getManRandomFace();
		else
			randomList = SystemData.getInstance().getWomenRandomFace();

		Random ra = new Random();
		int i = ra.nextInt(randomList.size());
		// A draw equal to the last index is moved down one, or to 1 when that goes below 0.
		// Example: last 2, draw 2 gives 1; last 0, draw 0 gives -1 and then 1.
		if (i == index_randomface){
			i = i - 1;
			if (i < 0){
				i = i + 2;
			}
		}
		RandomFaceData data = randomList.get(i);
		// The chosen index is remembered for the next call's repeat check. It starts at 0, so a
		// first draw of 0 is also shifted.
		index_randomface = i;
		System.out.print("index_randomface="+index_randomface);

		for (String  sss : data.getFeature()) {
			System.out.println("randomface="+sss);
		}
		return data.getFeature();

	}

	/**
	 * On success, stores the session token from the raw JSON, starts the Netty client and sends
	 * the login request that continues at message 65794. Result 1 closes the loading dialog and
	 * shows an error; other codes do nothing.
	 */
	private void onAuthenticaitionCode(MoeHttpProtocol.X10107 protocol) {
		int result = protocol.outParam.resultCode;
		switch (result) {
		case 0:
			try {
				// If "_sessionToken_" is missing, only the stack trace is printed, and the flow
				// still goes on to connect and log in.
				SystemData.getInstance().setSessionToken(
						protocol.outParam.rawJson.getString("_sessionToken_"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			com.md.wee.netty.NettyClient.start(this);
			MoeHttpTools
			.request10102(System.currentTimeMillis() + "",
					"1.3.02000a",
					Build.VERSION.SDK, Build.MODEL, 1, null, SystemData.getInstance().getChannel(),baseHandler);
			break;
		case 1:
			loadingDialog.close();
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
			break;
		}
	}

	/**
	 * On success, sends the login request, whose reply arrives as message 65794. Codes 1 to 4 show
	 * an error dialog: general error, role already created, empty nickname, nickname too long.
	 */
	private void onCreateRoleCode(MoeHttpProtocol.X10103 protocol) {
		int result = protocol.outParam.resultCode;
		switch (result) {
		case 0:
			MoeHttpTools
			.request10102(System.currentTimeMillis() + "",
					"1.3.02000a",
					Build.VERSION.SDK, Build.MODEL, 1, null, SystemData.getInstance().getChannel(),baseHandler);
			break;
		case 1:
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
			break;
		case 2:// 角色已经创建
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("角色已经创建过");
			normalDialog.show();
			break;
		case 3:// 昵称为空。
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("昵称不能为空");
			normalDialog.show();
			break;
		case 4:// 昵称超长。
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText("昵称超出长度限制");
			normalDialog.show();
			break;
		}
	}

	/**
	 * On a successful login, opens the per-user database named from the user id, records the login
	 * open id, loads options and update times, then requests the item sync (message 66051) from
	 * the stored item update time.
	 */
	private void onQuickLoignCode(MoeHttpProtocol.X10102 protocol) {
		int result = protocol.outParam.resultCode;
		switch (result) {
		case 0:
			DataBaseHelper myDbHelper = new DataBaseHelper(this);
			try {
				// The database file name is the user id followed by DB_USR_NAME, so each user gets
				// a separate database. The user id is stored in SystemData only after creation
				// succeeds.
				myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH,
						protocol.outParam.userId + DataBaseHelper.DB_USR_NAME,
						2);
				SystemData.getInstance().setUserId(protocol.outParam.userId);
			} catch (IOException e) {
				// A failure to create the database is rethrown as an Error, which ends the flow
				// instead of going on with no database.
				throw new Error("Unable to create database");
			}
			// Deleting before update leaves exactly one loginOpenId row, holding the current open
			// id.
			SysAppOptionService svc = new SysAppOptionService();
			svc.deleteItemByItemId("loginOpenId");
			SysAppOption option = new SysAppOption();
			option.setKey("loginOpenId");
			option.setValue(SystemData.getInstance().getOpenId());
			svc.update(option);

			// Sends an Umeng value event carrying the open id, with the server's mcoin count as
			// the value.
			Map<String, String> map = new HashMap<>();
			map.put("openid", SystemData.getInstance().getOpenId());
			MobclickAgent.onEventValue(this, "COUNT_MAIN_INIT_MONEY", map, protocol.outParam.mcoin);
			initPlayerOptionByServer(protocol.outParam);
			// Must run before request10203, which sends getUpdateTime_item() and so needs the time
			// loaded from the timestamp table.
			initUpdateTimes();
			MoeHttpTools
					.request10203(SystemData.getInstance().getUpdateTime_item() + "",
							baseHandler);
			break;
		case 1:
			loadingDialog.close();
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
			break;
		}
	}

	/**
	 * Applies the item sync to the local item table, stores the new item update time, loads the
	 * items into SystemData and opens MainActivity. A JSONException on any item only prints its
	 * trace, so the loading dialog stays up and this screen stays open.
	 */
	private void onGetAddItemCode(MoeHttpProtocol.X10203 protocol) {
		int result = protocol.outParam.resultCode;
		switch (result) {
		case 0:
			JSONArray itemList = protocol.outParam.itemList;
			try {
				PlayerHaveItemService svc = new PlayerHaveItemService();
				long t1 = System.currentTimeMillis();
				List<PlayerHaveItem> playerHaveItems = new ArrayList<>();
				// Each entry must have itemId, num, isWear, createTime and updateFlag; a missing
				// key throws JSONException and stops the whole sync.
				for (int i = 0; i < itemList.length(); i++) {
					PlayerHaveItem pitem = new PlayerHaveItem();
					JSONObject userinfo = itemList.getJSONObject(i);
					String itemId = userinfo.getString("itemId");
					String num = "" + userinfo.getInt("num");
					String isWear = "";
					if (userinfo.getBoolean("isWear")) {
						isWear = "1";
					} else {
						isWear = "0";
					}
					String createTime = "" + userinfo.getLong("createTime");
					String updateFlag = "" + userinfo.getInt("updateFlag");
					ItemBean item = new ItemBean(itemId);
					// Items whose id ItemBean cannot resolve (getID() "-1") are skipped, so every
					// stored row has a wear type.
					if (item.getID().equals("-1")) {
						System.out.println("对应资源文件没有该物品");
						continue;
					}
					// updateFlag "0" adds a row. The id is the current time plus a numeric item id
					// plus a random value below 1,000,000. Example: time 1000, item "25", random 7
					// gives id 1032. Non-numeric ids skip the item-id term.
					if (updateFlag.equals("0")) {
						pitem.setNum(num);
						pitem.setItemId(itemId);
						pitem.setIsWear(isWear);
						pitem.setUid(SystemData.getInstance().getOpenId());
						pitem.setWearType(""
								+ item.getSlotClassifyData().getWearType());
						pitem.setCreateTime(createTime);
						if (itemId.matches("[0-9]+")) {
							pitem.setId(System.currentTimeMillis()
									+ Integer.valueOf(itemId)
									+ new Random().nextInt(1000000));
						} else {
							pitem.setId(System.currentTimeMillis()
									+ new Random().nextInt(1000000));
						}
						playerHaveItems.add(pitem);
						System.out.println("pitem=" + pitem.getId());

					} else if (updateFlag.equals("1")) {
						// Flag "1" replaces every row of this item id with one new row. Its id is
						// the current time plus the numeric item id, or plus a random value below
						// 100 for non-numeric ids.
						svc.deleteItemByItemId(itemId);
						pitem.setNum(num);
						pitem.setItemId(itemId);
						pitem.setIsWear(isWear);
						pitem.setUid(SystemData.getInstance().getOpenId());
						pitem.setWearType(""
								+ item.getSlotClassifyData().getWearType());
						pitem.setCreateTime(createTime);
						if (itemId.matches("[0-9]+")) {
							pitem.setId(System.currentTimeMillis()
									+ Integer.valueOf(itemId));
						} else {
							pitem.setId(System.currentTimeMillis()
									+ new Random().nextInt(100));
						}
						playerHaveItems.add(pitem);
					} else if (updateFlag.equals("2")) {
						// Flag "2" only deletes; any other flag value leaves the table unchanged.
						svc.deleteItemByItemId(itemId);
					}
				}
				System.out.println("playerHaveItems=" + playerHaveItems.size());
				// New rows are written in one createAll call, after all deletes in the loop have
				// run.
				if (playerHaveItems.size() > 0)
					svc.createAll(playerHaveItems);
				System.out.println("create item cost = "
						+ (System.currentTimeMillis() - t1) + " 毫秒");
				UserTimestampService timeSvc = new UserTimestampService();
				// Timestamp id "0" is the item update time; deleting first keeps one row, which
				// initUpdateTimes reads at the next login.
				timeSvc.deleteItemByItemId("0");
				UserTimestamp tamp = new UserTimestamp();
				tamp.setId("0");
				tamp.setTime("" + protocol.outParam.updateTime);
				timeSvc.create(tamp);
				SystemData.getInstance().setUpdateTime_item(
						protocol.outParam.updateTime);
				// initPlayerHaveItem reads the table just written, so SystemData holds the synced
				// items before MainActivity starts.
				initPlayerHaveItem();

				loadingDialog.close();
				Intent intent = new Intent(CreateNewActivity.this,
						MainActivity.class);
				startActivity(intent);
				finish();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1:
			normalDialog = new NormalDialog(this,R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
			break;
		}
	}

	/**
	 * Copies each stored timestamp into the SystemData field chosen by its id, "0" to "11". Rows
	 * with other ids are ignored, and a non-numeric time throws NumberFormatException.
	 */
	public void initUpdateTimes() {
		UserTimestampService svc = new UserTimestampService();
		List<UserTimestamp> tamps = svc.loadAll();
		for (UserTimestamp tamp : tamps) {
			switch (tamp.getId()) {
			case "0":
				SystemData.getInstance().setUpdateTime_item(
						Long.valueOf(tamp.getTime()));
				break;
			case "1":
				SystemData.getInstance().setUpdateTime_friend(
						Long.valueOf(tamp.getTime()));
				break;
			case "2":
				SystemData.getInstance().setUpdateTime_friendApply(
						Long.valueOf(tamp.getTime()));
				break;
			case "3":
				SystemData.getInstance().setUpdateTime_messageBox(
						Long.valueOf(tamp.getTime()));
				break;
			case "4":
				SystemData.getInstance().setUpdateTime_message(
						Long.valueOf(tamp.getTime()));
				break;
			case "5":
				SystemData.getInstance().setUpdateTime_login(
						Long.valueOf(tamp.getTime()));
				break;
			case "6":
				SystemData.getInstance().setUpdateTime_announcement(
						Long.valueOf(tamp.getTime()));
				break;
			case "7":
				SystemData.getInstance().setUpdateTime_homepage(
						Long.valueOf(tamp.getTime()));
				break;
			case "8":
				SystemData.getInstance().setUpdateTime_main(
						Long.valueOf(tamp.getTime()));
				break;
			case "9":
				SystemData.getInstance().setUpdateTime_communitySquare(
						Long.valueOf(tamp.getTime()));
				break;
			case "10":
				SystemData.getInstance().setUpdateTime_maxRecommendedTime(
						Long.valueOf(tamp.getTime()));
				break;
			case "11":
				SystemData.getInstance().setUpdateTime_heart(
						Long.valueOf(tamp.getTime()));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Fills SystemData from the login response and the local option table. An empty table is
	 * seeded with option rows 1 to 18. Otherwise, the local rows 16, 17 and 18 restore the
	 * friend-apply flag, the unlooked-heart count and today's heart count.
	 */
	private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res) {
		PlayerOptionService pusv = new PlayerOptionService();
		List<PlayerOption> list = pusv.loadAll();
		if (list.size() > 0) {
			// Missing rows fall back to "0" or 0, so these fields are always set after this
			// branch.
			List<PlayerOption> playerOptioncomandlist = pusv.queryById(16L);
			if (playerOptioncomandlist.size() > 0) {
				PlayerOption playerOptioncomand = playerOptioncomandlist.get(0);
				SystemData.getInstance().setNewfriendapply(
						playerOptioncomand.getValue());
			} else {
				SystemData.getInstance().setNewfriendapply("0");
			}
			List<PlayerOption> unlookheartlist = pusv.queryById(17L);
			if (unlookheartlist.size() > 0) {
				PlayerOption unlookheart = unlookheartlist.get(0);
				SystemData.getInstance().setUnLookHeart(
						Integer.valueOf(unlookheart.getValue()));
			} else {
				SystemData.getInstance().setUnLookHeart(0);
			}
			List<PlayerOption> heartlist = pusv.queryById(18L);
			if (heartlist.size() > 0) {
				PlayerOption heart = heartlist.get(0);
				// Row 18 keeps a timestamp in its key and a count in its value. The count is used
				// only if that timestamp falls on the same day (same midnight) as now; otherwise
				// it is reset to 0.
				if (DateTimeUtils.getMidnight(System.currentTimeMillis()) == DateTimeUtils
						.getMidnight(Long.valueOf(heart.getKey()))) {
					SystemData.getInstance().setGetHeart(
							Long.valueOf(heart.getValue()));
				} else {
					SystemData.getInstance().setGetHeart(0L);
				}
			} else {
				SystemData.getInstance().setGetHeart(0L);
			}

		} else {
			// First login on this database: each option row gets a fixed id from 1 to 18 and the
			// current open id, so later loads can query rows by id.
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

			PlayerOption option7 = new PlayerOption();
			option7.setId(7L);
			SystemData.getInstance().setIntroduce(res.introduce);
			option7.setUid(SystemData.getInstance().getOpenId());
			option7.setKey("introduce");
			option7.setValue(res.introduce);
			pusv.create(option7);

			PlayerOption option8 = new PlayerOption();
			option8.setId(8L);
			SystemData.getInstance().setAddFriendNeedAskMe(
					res.addFriendNeedAskMe);
			option8.setUid(SystemData.getInstance().getOpenId());
			option8.setKey("addFriendNeedAskMe");
			option8.setValue(res.addFriendNeedAskMe + "");
			pusv.create(option8);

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
			option11.setValue("" + res.sex);
			pusv.create(option11);

			PlayerOption option12 = new PlayerOption();
			option12.setId(12L);
			SystemData.getInstance().setUnreadCommunity("1");
			option12.setUid(SystemData.getInstance().getOpenId());
			option12.setKey("unreadCommunity");
			option12.setValue(SystemData.getInstance().getUnreadCommunity());
			pusv.create(option12);

			PlayerOption option13 = new PlayerOption();
			option13.setId(13L);
			SystemData.getInstance().setIlikeUpdateCount("1");
			option13.setUid(SystemData.getInstance().getOpenId());
			option13.setKey("ilikeUpdateCount");
			option13.setValue(SystemData.getInstance().getIlikeUpdateCount());
			pusv.create(option13);

			PlayerOption option14 = new PlayerOption();
			option14.setId(14L);
			SystemData.getInstance().setCommentUpdateCoun("1");
			option14.setUid(SystemData.getInstance().getOpenId());
			option14.setKey("commentUpdateCount");
			option14.setValue(SystemData.getInstance().getCommentUpdateCoun());
			pusv.create(option14);

			PlayerOption option15 = new PlayerOption();
			option15.setId(15L);
			SystemData.getInstance().setNovelId(
					SharedPreferencesDB.getInstance(this).getDevice_ID());
			option15.setUid(SystemData.getInstance().getOpenId());
			option15.setKey("novelId");
			option15.setValue(SystemData.getInstance().getNovelId());
			pusv.create(option15);

			PlayerOption option16 = new PlayerOption();
			option16.setId(16L);
			SystemData.getInstance().setNewfriendapply("0");
			option16.setUid(SystemData.getInstance().getOpenId());
			option16.setKey("newfriendapply");
			option16.setValue(0 + "");
			pusv.create(option16);

			PlayerOption option17 = new PlayerOption();
			option17.setId(17L);
			SystemData.getInstance().setUnLookHeart(0);
			option17.setUid(SystemData.getInstance().getOpenId());
			// Rows 17 and 18 store the current time as their key; the day check above reads it
			// back to reset the daily heart count.
			option17.setKey(System.currentTimeMillis() + "");
			option17.setValue(0 + "");
			pusv.create(option17);
			PlayerOption option18 = new PlayerOption();
			option18.setId(18L);
			SystemData.getInstance().setGetHeart(0L);
			option18.setUid(SystemData.getInstance().getOpenId());
			option18.setKey(System.currentTimeMillis() + "");
			option18.setValue(0 + "");
			pusv.create(option18);
		}
		// These values are set from the response whatever the table held, so server profile data
		// always wins over the local rows for these fields.
		SystemData.getInstance().setNickName(res.nickName);
		SystemData.getInstance().setIconRes(res.iconRes);
		SystemData.getInstance().setMsgFullLengthRes(res.msgFullLengthRes);
		SystemData.getInstance().setFullLengthRes(res.fullLengthRes);
		SystemData.getInstance().setIntroduce(res.introduce);
		SystemData.getInstance()
				.setAddFriendNeedAskMe(res.addFriendNeedAskMe);
		SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
		SystemData.getInstance().setStrangerVisible(res.strangerVisible);
		SystemData.getInstance().setMusicOn(res.musicOn);
		SystemData.getInstance().setSoundOn(res.soundOn);
		SystemData.getInstance().setSex(res.sex + "");
		SystemData.getInstance().setUnreadCommunity("1");
		SystemData.getInstance().setIlikeUpdateCount("1");
		SystemData.getInstance().setCommentUpdateCoun("1");
		SystemData.getInstance().setNovelId(
				SharedPreferencesDB.getInstance(this).getDevice_ID());
		SystemData.getInstance().setMdno(res.mdno);
		// showName is true only when the server reports a name that is not the default.
		if (res.isDefaultName)
			SystemData.getInstance().setShowName(false);
		else
			SystemData.getInstance().setShowName(true);
	}

	/**
	 * Sorts every stored item into SystemData by wear type. Type "3" goes to the background list,
	 * and the worn one is set as background. Worn type "1" is added to the face list. Type "2" is
	 * added to the worn clothes and classified by show type.
	 */
	public void initPlayerHaveItem() {

		PlayerHaveItemService svc = new PlayerHaveItemService();
		List<PlayerHaveItem> pitems = svc.loadAll();
		Map<String, PlayerHaveItem> hasClothes = new HashMap<>();
		for (PlayerHaveItem pitem : pitems) {
			ItemBean item = new ItemBean(pitem.getItemId());
			// If several background rows are worn, the last one loaded is the background that
			// stays set.
			if (pitem.getWearType().equals("3")) {
				SystemData.getInstance().setMyBacklist(pitem);
				if (pitem.getIsWear().equals("1")) {
					SystemData.getInstance().setMyBackGround(
							new ItemBean(pitem.getItemId()));
				}
			}
			// Worn type-"1" items are added to the existing face list in SystemData, which is
			// never cleared here.
			if (pitem.getWearType().equals("1") && pitem.getIsWear().equals("1")) {
				SystemData.getInstance().getMyFace()
						.add(new ItemBean(pitem.getItemId()));
			}
			if (pitem.getWearType().equals("2")) {
				if (pitem.getIsWear().equals("1")) {
					SystemData.getInstance().getMyClothes()
							.add(new ItemBean(pitem.getItemId()));
				}
				// Only the first row per item id is classified, so duplicate rows created by
				// repeated syncs do not add an item twice. Show types other than the six listed
				// are not listed anywhere.
				if (!hasClothes.containsKey(pitem.getItemId())) {
					hasClothes.put(pitem.getItemId(), pitem);
					switch (item.getData().getShowType()) {// 显示类型
					case "7":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMyHairlist(pitem);// 头发
						break;
					case "10":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMyJacketlist(pitem);// 上衣
						break;

					case "15":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMyTrouserslist(pitem); // 下衣
						break;

					case "20":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMySuitlist(pitem);// 套装
						break;

					case "25":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMyShoeslist(pitem);// 鞋子
						break;

					case "30":
						SystemData.getInstance().setMyAllist(pitem);
						SystemData.getInstance().setMyOtherClotheslist(pitem); // 其它
						break;

					default:
						break;

					}
				}

			}

		}
	}

	/**
	 * Shows a simple notice dialog with wenzi as its message and one confirm button that dismisses
	 * it.
	 */
	public void dialog(Context context, String wenzi) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.moe_alert_view_notice));
		builder.setMessage(wenzi);
		builder.setPositiveButton(R.string.login_text_comfirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss(); // 确定
					}

				});
		builder.show();
	}

	/**
	 * Returns this activity; the commit handler uses it as the LoadingDialog context from inside
	 * an anonymous listener.
	 */
	public final Activity getActivity() {
		return CreateNewActivity.this;
	}


}
