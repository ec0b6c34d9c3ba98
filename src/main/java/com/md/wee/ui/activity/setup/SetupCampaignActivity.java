/*
 * Screen where the user types an activity code and claims its reward. Releasing the submit button
 * sends the typed code through MoeHttpTools.request10901 with baseHandler. The reply comes back to
 * the same handler as message 67841 carrying an X10901. On success the reward is credited as mcoin
 * or an item in SystemData, remembered in addMoney or itemBean, and a gift overlay built in
 * addRandomEvent is shown; other result codes open a NormalDialog. Tapping the gift reveals the
 * reward, and 800 ms later a background thread posts CODE_RANDOM_PRIZE_CLOSE, which hides the
 * overlay and clears itemBean. While the screen is resumed, network and tip broadcasts are routed
 * to the same handler.
 */
package com.md.wee.ui.activity.setup;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.model.ItemBean;
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.task.CommonTipsBroadcast;
import com.md.wee.task.NetWorkChangeBroadcastReceiver;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.md.wee.utils.SystemConst;

/**
 * 活动码输入界面
 *
 */
public class SetupCampaignActivity extends MoeBaseActivity implements View.OnTouchListener {
	/**
	 * Amount of mcoin from the last successful code that granted mcoin; it is read when the gift
	 * is tapped to build the reward text. It is not reset, so it keeps the previous value until
	 * the next mcoin grant.
	 */
	private int addMoney=0;
	private ClearEditText input_code;
	private TextView input_code_button;
	private RelativeLayout setup_campaign_main;
	private LinearLayout randomGiftView;
	private TextView little_title;
	private TextView little_information;
	private ImageView random_gift_img;
	private NormalDialog normalDialog;//弹出提示框
	private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
	private CommonTipsBroadcast commonTipsBroadcast;
	/**
	 * Item granted by the last successful code, or null when the grant was mcoin or the overlay
	 * has been closed; the tap handler uses null to choose the coin display.
	 */
	private ItemBean itemBean;
	@Override
	protected void onPause() {
		super.onPause();
		// Unregisters the two receivers created in onResume. Each resume builds fresh instances,
		// so this pairing keeps exactly one registration of each; unregistering a receiver that is
		// not registered throws IllegalArgumentException.
		unregisterReceiver(netWorkChangeBroadcastReceiver);
		unregisterReceiver(commonTipsBroadcast);
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		 //注册接受变化的广播
		 netWorkChangeBroadcastReceiver =new NetWorkChangeBroadcastReceiver(baseHandler);
		 IntentFilter filter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
	     registerReceiver(netWorkChangeBroadcastReceiver, filter);
	     
	     //注册接受变化的广播
		 commonTipsBroadcast =new CommonTipsBroadcast(baseHandler);
		 IntentFilter filter3 = new IntentFilter("ACTION_COMMON_TIPS");
	     registerReceiver(commonTipsBroadcast, filter3);
	}

	@Override
	protected void findViews() {
		setTitleBar("活动码");
		input_code=(ClearEditText) findViewById(R.id.input_code);
		input_code_button=(TextView) findViewById(R.id.input_code_button);
		setup_campaign_main=(RelativeLayout) findViewById(R.id.setup_campaign_main);
		// Builds the hidden gift overlay and adds it to the root layout; this also fills
		// random_gift_img, little_title and little_information, which the handler uses later.
		addRandomEvent(setup_campaign_main);
	}

	@Override
	protected void setListener() {
		input_code_button.setOnTouchListener(this);
	}

	@Override
	protected void processLogic() {
		 // One handler is shared by the broadcast receivers, the 10901 request and the overlay
		 // timer thread. Its messages are handled on the looper of the thread that runs
		 // processLogic, so the view updates below happen there.
		 baseHandler =new Handler(){
		 	@Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 switch (msg.what) {
					 case SystemConst.CODE_ONLINE_HOT_UPDATE://热更新提示
						 normalDialog =new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_hot_update));
						 break;
					 case SystemConst.CODE_NET_CLOSE://网断提示
						 normalDialog =new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
						 break;
					 case SystemConst.CODE_OFFLINE://服务器断开连接提示
						 normalDialog =new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
						 normalDialog.show();
			             normalDialog.setLoadingText(getString(R.string.alert_system_offline));
						 break;

					 // Only the dialog currently held in normalDialog is closed; the null check
					 // covers the case where no dialog has been shown yet.
					 case SystemConst.CODE_CLOSE_DIALOG://关闭提示框
						 if(normalDialog!=null){
							 normalDialog.close();
						 }
						 break;
					 
					 case 67841://提交活动码
			            	
			            	MoeHttpProtocol.X10901 x10901Response=(MoeHttpProtocol.X10901) msg.obj;
			            		// resultCode 0 is a success, and 1 to 6 each show their own alert
			            		// text (1 with R.mipmap.chahao, 2 to 6 with R.mipmap.tanhao); any
			            		// other value is ignored.
			            		switch (x10901Response.outParam.resultCode) {
                                    case 0:

                                        // The item id "6666" marks an mcoin grant: num is added to
                                        // the stored total, e.g. 120 held plus num 30 leaves 150.
                                        // itemBean is left as it is, which is null once a previous
                                        // overlay has closed, so the tap shows coins.
                                        if(x10901Response.outParam.itemId.equals("6666")){//加mcoin
                                            addMoney=x10901Response.outParam.num;
                                            SystemData.getInstance().setMcoin(SystemData.getInstance().getMcoin() + addMoney);
                                        }else{//发的道具
                                            String currentItemId = x10901Response.outParam.itemId;
                                            int num = x10901Response.outParam.num;
                                            // Any other id is an item: the count is added to the
                                            // inventory through giveItem, and itemBean is kept for
                                            // the icon and name shown on tap.
                                            SystemData.getInstance().giveItem(currentItemId, num);
                                            itemBean = new ItemBean(currentItemId);
                                        }
                                        // Resets the image to the closed gift, because a previous
                                        // tap replaced it with the coin or item icon, then reveals
                                        // the overlay.
                                        random_gift_img.setImageResource(R.mipmap.random_gift);
                                        randomGiftView.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.chahao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.alert_system_error));
                                        normalDialog.show();
                                        break;
                                    case 2:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.setup_text_campaign_alert1));
                                        normalDialog.show();
                                        break;
                                    case 3:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.setup_text_campaign_alert2));
                                        normalDialog.show();
                                        break;
                                    case 4:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.setup_text_campaign_alert3));
                                        normalDialog.show();
                                        break;
                                    case 5:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.setup_text_campaign_alert4));
                                        normalDialog.show();
                                        break;
                                    case 6:
                                        normalDialog=new NormalDialog(SetupCampaignActivity.this,R.mipmap.tanhao,baseHandler);
                                        normalDialog.setLoadingText(getString(R.string.setup_text_campaign_alert5));
                                        normalDialog.show();
                                        break;
                                    default:
                                        break;
                                }
			            break;

					 case SystemConst.CODE_RANDOM_PRIZE_CLOSE://随机事件抽到物品

  						// Sent by the tap handler's timer thread 800 ms after the reward is
  						// revealed. It hides the overlay, restores the texts for the next reveal
  						// and clears itemBean, so a later mcoin grant is not shown as the old
  						// item.
  						randomGiftView.setVisibility(View.GONE);
  						little_information.setText(getString(R.string.setup_campaign_activity_info1));
  						little_title.setVisibility(View.VISIBLE);
  						little_title.setText(getString(R.string.setup_campaign_activity_info2));
                        itemBean = null;
						break;
				 
		         }
			 }
		 };
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	public int getResLayoutId() {
		return R.layout.setup_campaign_activity;
	}

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	public void ProcessReceiveBroad(Intent mIntent) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes every event, which is what lets ACTION_UP arrive after
		// ACTION_DOWN; the request is sent on release only.
		switch (v.getId()) {
		case R.id.input_code_button:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// The text is sent as typed with no check here, so an empty field still produces a
				// request.
				MoeHttpTools.request10901(input_code.getText().toString(), baseHandler);
			}
			break;

		default:
			break;

		}
		return true;
	}
	// 随机事件加入
	private void addRandomEvent(RelativeLayout mainLayout) {
		
		// Inflated with a null parent, so the match-parent params are set by hand before the view
		// is added to mainLayout.
		randomGiftView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.random_gift, null);
		randomGiftView.setGravity(Gravity.CENTER);
		randomGiftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		random_gift_img=(ImageView) randomGiftView.findViewById(R.id.random_gift_img);
		little_title=(TextView) randomGiftView.findViewById(R.id.little_title);
		little_information=(TextView) randomGiftView.findViewById(R.id.little_information);
		random_gift_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				little_title.setVisibility(View.GONE);
				
				// Null means the reward was mcoin: the coin image is shown with the info text
				// followed by addMoney, e.g. addMoney 30 appends "30".
				if(itemBean==null){//道具id为6666，是mcoin
                    random_gift_img.setImageResource(R.mipmap.random_coin);
                    little_information.setText(getString(R.string.setup_campaign_activity_info3)+addMoney);
                }else{
                    String fullpath = itemBean.getPath() + "icon.png";
                    String url;
                    if (SystemData.getInstance().getShowImgMap().containsKey(fullpath)) {
                        url = (String) SystemData.getInstance().getShowImgMap().get(fullpath);
                    } else {
                        url = "file:///android_asset/" + fullpath;
                    }
                    // Loaded from the mapped url, or from the bundled asset when none is mapped.
                    Glide.with(SetupCampaignActivity.this).load(url).into(random_gift_img);
                    little_information.setText(itemBean.getData().getName());
                }

				/*
				 * 延时画面
				 * **/
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(800);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Message msg = Message.obtain();
						msg.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
						baseHandler.sendMessage(msg);
					}
				}).start();		
				
				
			}
		});
		
		// Starts hidden; only a successful 10901 reply makes it visible.
		randomGiftView.setVisibility(View.GONE);
		mainLayout.addView(randomGiftView);
	
	}
	
}
