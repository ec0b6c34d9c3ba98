/*
 * Shows other users' avatar rooms one at a time. A search request fills userInfoList with user
 * ids. For the current user it then fetches profile info and role details, and dresses a Spine
 * character and background from the worn items. Every server reply and timer tick arrives on
 * baseHandler as a message, which chains the requests (search, then info, then role details) and
 * shows and hides a speech bubble. useCount is the index of the next user to load and is advanced
 * once that user's name is shown, so the heart, add-friend and message actions use the entry at
 * useCount - 1. Receivers for network changes and tips are registered in onResume and unregistered
 * in onPause.
 */
package com.md.wee.ui.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.model.SearchUserInfo;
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
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import com.md.wee.utils.SystemConst;

public class SearchRoomActivity extends MoeBaseAvatarActivity implements View.OnTouchListener {

    private ImageView search_background;

    /**
     * Shows the nickname of the user currently on screen, set when message 51 arrives.
     */
    private TextView paly_name;
    private ImageView send_message;
    private ImageView shuaxin_button;
    private Random random;
    private AnimDialog animDialog;
    private RelativeLayout mainLayout;
    private RelativeLayout search_dialog_rela;
    private NormalDialog normalDialog;
    /**
     * Full-screen random-gift overlay built by addRandomEvent; its three child views below are
     * looked up from it.
     */
    private LinearLayout randomGiftView;
    private ImageView random_gift_img;
    private TextView little_information;
    private TextView little_title;
    private ImageView search_threejiao;
    private TextView introduce_text;

    //刷刷心用
    private Random randomShuaXin;

    /**
     * Created anew in every onResume and released in onPause.
     */
    private NetWorkChangeBroadcastReceiver netWorkChangeBroadcastReceiver;
    private CommonTipsBroadcast commonTipsBroadcast;

    @Override
    public void ProcessRecveBroad(Intent intent) {

    }

    @Override
    public int getResLayoutId() {
        return R.layout.searchroom_activity;
    }

    /**
     * Unregisters the receivers registered in onResume. The two methods must stay paired, because
     * Android throws IllegalArgumentException when a receiver that is not registered is
     * unregistered.
     */
    protected void onPause() {
        super.onPause();
        unregisterReceiver(netWorkChangeBroadcastReceiver);
        unregisterReceiver(commonTipsBroadcast);
    }

    @Override
    protected void getSaveData(Bundle saveInstanceState) {

    }

    public final int SEARCH_COUNT = 5;

    public final Activity getActivity() {
        return this;
    }

    /**
     * Builds the GL character view and then the handler, and only after that sends the first
     * search, because every reply is delivered to baseHandler.
     */
    @Override
    protected void processLogic() {
        initCartoonRole();
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // close the dialog
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalDialog != null) {
                            System.out.println("关闭");
                            normalDialog.close();
                        }
                        break;

                    // search result
                    case 65797:
                        onSearchOtherCode((MoeHttpProtocol.X10105) msg.obj);
                        break;

                    // other user's info
                    case 65800:
                        onGetOtherInfo((MoeHttpProtocol.X10108) msg.obj);
                        break;

                    // other user's role details
                    case 66049:
                        onGetDetailRoleCode((MoeHttpProtocol.X10201) msg.obj);
                        break;

                    // Each of the three system notices below replaces normalDialog with a warning
                    // dialog that shows its own string resource.
                    case SystemConst.CODE_NET_CLOSE:
                        normalDialog = new NormalDialog(SearchRoomActivity.this,
                                R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R
                                .string.alert_system_net_close));
                        break;

                    case SystemConst.CODE_ONLINE_HOT_UPDATE:
                        normalDialog = new NormalDialog(SearchRoomActivity.this,
                                R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R
                                .string.alert_system_hot_update));
                        break;

                    case SystemConst.CODE_OFFLINE:
                        normalDialog = new NormalDialog(SearchRoomActivity.this,
                                R.mipmap.tanhao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText(getString(R
                                .string.alert_system_offline));
                        break;

                    // add friend result
                    case 66311:
                        parseAddFriend((MoeHttpProtocol.X10307) msg.obj);
                        break;

                    // send heart result
                    case 73729:
                        parseSendHeart((MoeHttpProtocol.X12001) msg.obj);
                        break;

                    // A String payload of "6666" adds arg1 coins to the cached balance and stores
                    // the amount in addMoney for the coin step of the overlay. Any other payload
                    // only shows the gift image. The GL surface is set to draw on top of the
                    // window, so the role is hidden while the overlay is visible.
                    case SystemConst.CODE_RANDOM_PRIZE:
                        System.out.println("收到随机礼物");
                        if (((String) msg.obj).equals("6666")) {
                            addMoney = msg.arg1;
                            // 给用户加钱
                            SystemData.getInstance().setMcoin(
                                    SystemData.getInstance().getMcoin()
                                            + addMoney);
                        }
                        random_gift_img.setImageResource(R.mipmap.random_gift);
                        randomGiftView.setVisibility(View.VISIBLE);
                        custom_role.setVisible(false);
                        break;
                    // Resets the overlay text and sets prize_second_step back to false, so the
                    // next prize starts again at the gift image and the role is drawn again.
                    case SystemConst.CODE_RANDOM_PRIZE_CLOSE:
                        randomGiftView.setVisibility(View.GONE);
                        little_information
                                .setText(getString(R.string.setup_campaign_activity_info1));
                        little_title.setVisibility(View.VISIBLE);
                        little_title
                                .setText(getString(R.string.setup_campaign_activity_info2));
                        addMoney = 0;
                        custom_role.setVisible(true);
                        prize_second_step = false;
                        break;
                    // Posted by timerVisible shortly after a role is dressed. Cancelling that
                    // timer makes the repeating schedule fire only once. Incrementing useCount
                    // afterwards leaves the user now on screen at useCount - 1.
                    case 51:
                        timerVisible.cancel();
                        SearchUserInfo info = userInfoList.get(useCount);
                        paly_name.setText("" + info.getNickName());
                        introduce_text.setText(""+info.getIntroduce());
                        introduce_text.setVisibility(View.VISIBLE);
                        search_threejiao.setVisibility(View.VISIBLE);
                        useCount++;
                        break;
                    // Posted by timer five seconds after a bubble appears. It hides the bubble and
                    // cancels the timer, so the one-second repeat never fires.
                    case 50:
                        introduce_text.setVisibility(View.GONE);
                        search_threejiao.setVisibility(View.GONE);
                        timer.cancel();
                        break;
                }
            }
        };
        // Starts the first batch: an empty first argument and a count of 5. The reply comes back
        // through the search-result case above.
        MoeHttpTools.request10105("", 5, baseHandler);
    }

    @Override
    protected void setListener() {
        // Touch listeners are used instead of click listeners; onTouch acts only on ACTION_UP.
        shuaxin_button.setOnTouchListener(this);
        send_message.setOnTouchListener(this);
    }

    @Override
    protected void findViews() {
        // nextInt(3) gives 0 to 2, so the loading dialog style is 1, 2 or 3. Its back action
        // finishes the activity. The dialog stays up until the role's callback dismisses it.
        random = new Random();
        int guoDuShowIndex = random.nextInt(3);
        animDialog = new AnimDialog(this);
        animDialog.builder(guoDuShowIndex + 1);
        animDialog.setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        animDialog.show();

        mainLayout = (RelativeLayout) findViewById(R.id.search_room_main);
        addRandomEvent(mainLayout);
        search_dialog_rela = (RelativeLayout) findViewById(R.id.search_dialog_rela);
        RelativeLayout.LayoutParams linearParamsIntroduce = (RelativeLayout.LayoutParams) search_dialog_rela
                .getLayoutParams();
        // Scales a bottom margin of 820 layout units by the window height factor. For example, a
        // factor of 0.5 gives 410 pixels.
        linearParamsIntroduce.bottomMargin = (int) (820 * SystemData.getInstance()
                .getWindow_height_scale());
        search_dialog_rela.setLayoutParams(linearParamsIntroduce);

        search_background = (ImageView) findViewById(R.id.search_background);
        send_message = (ImageView) findViewById(R.id.send_message);
        paly_name = (TextView) findViewById(R.id.paly_name);
        shuaxin_button = (ImageView) findViewById(R.id.shuaxin_button);

        search_threejiao = (ImageView) findViewById(R.id.search_threejiao);

        introduce_text = (TextView) findViewById(R.id.introduce_text);

    }

    private View custom_view;
    private CustomRoleView custom_role;
    private GLSurfaceView glSurfaceView;
    /**
     * Makes the first roleHasUpdate callback skip dismissing the loading dialog; later updates
     * dismiss it.
     */
    private boolean firstEnter = true;



    /**
     * Builds the libGDX view for the avatar with 8-bit RGBA channels and a 16-bit depth buffer.
     * The role is placed at the horizontal centre of the display, 340 units up scaled by the
     * height factor, with 0.9 times the width factor as its scale. A translucent surface drawn on
     * top lets the room background show around the character. The view is added into rlCartoon.
     */
    private void initCartoonRole() {
        int w = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        int real_height = (int) (340*SystemData.getInstance().getWindow_height_scale());
        // For example, a 1080-pixel-wide display with a height factor of 1.0 gives x = 540 and y =
        // 340.
        custom_role = new CustomRoleView(w/2,real_height, 0.9f*SystemData.getInstance().getWindow_width_scale(), this,false);
        custom_view = initializeForView(custom_role,config);
        glSurfaceView = (GLSurfaceView) graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        rlCartoon.addView(custom_view);

        custom_role.setCallBack(new CustomRoleInterface() {
            @Override
            public void roleHasCreate() {
                Log.d("spine", "new角色创建完成");
            }

            @Override
            public void roleHasUpdate() {
                Log.d("spine", "new角色更新完成");
                if(firstEnter){
                    firstEnter = false;
                }else{
                    animDialog.dissmisDialog();
                }
                // The action change is queued to the GL thread, which is where the role is drawn,
                // instead of being made from the callback's thread.
                glSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        custom_role
                                .setAction(1);
                    }
                });
            }
        });
    }

    @OnClick(R.id.rl_onclick_cartoon)
    void cartoonOnclick() {
        TouchActionData action;
        Random random = new Random();
        if (other_sex.equals("1")) {
            action =  SystemData.getInstance().getOtherActionBoyList().get(
                    random.nextInt(SystemData.getInstance().getOtherActionBoyList().size()));
        } else {
            action =  SystemData.getInstance().getOtherActionGirlList().get(
                    random.nextInt(SystemData.getInstance().getOtherActionGirlList().size()));
        }
        // Here the content is always treated as a list of ids; parseSendHeart also accepts a
        // single String.
        String resId = ((List<String>) action.getContent()).get(random.nextInt(((List<String>) action.getContent()).size()));
        StringResData stringResData = SystemData.getInstance().getStringResMap().get(resId);
        custom_role.setAction(action.getAction());
        introduce_text.setText(stringResData.getContent());
        introduce_text.setVisibility(View.VISIBLE);
        search_threejiao.setVisibility(View.VISIBLE);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 50;
                baseHandler.sendMessage(message);
            }
        };
        // A cancelled java.util.Timer cannot take new tasks, so a new Timer replaces it before the
        // hide task is scheduled.
        timer.cancel();
        timer = new Timer();
        timer.schedule(task, 5000, 1000);
    }

    /**
     * timer posts message 50 to hide the bubble, and timerVisible posts message 51 to show the
     * next user's name. Each is replaced whenever it is rescheduled.
     */
    private Timer timer;
    private Timer timerVisible;
    @BindView(R.id.img_posts)
    ImageView imgPosts;
    @BindView(R.id.tv_send_heart)
    TextView tvSendHeart;
    @BindView(R.id.rl_send_heart)
    RelativeLayout rlSendHeart;
    @BindView(R.id.ll_sent_heart)
    LinearLayout llSentHeart;
    @BindView(R.id.img_add_friend)
    ImageView imgAddFriend;
    @BindView(R.id.rl_cartoon)
    RelativeLayout rlCartoon;
    @BindView(R.id.img_sent_heart)
    ImageView imgSentHeart;

    /**
     * Checks the daily sending quota locally before contacting the server. For example, with a
     * total of 5 and 5 already given, the limit dialog appears and no request is sent. Otherwise
     * the heart is requested for the user on screen, and the reply is handled in parseSendHeart.
     */
    @OnClick(R.id.ll_sent_heart)
    void setSendHeart() {
        if(SystemData.getInstance().getGiveHeartTotal()<=SystemData.getInstance().getGiveHeart()){
            normalDialog = new NormalDialog(SearchRoomActivity.this,
                    R.mipmap.tanhao, baseHandler);
            normalDialog.setLoadingText("你今日赠送爱心已达上限,请明天再来吧~");
            normalDialog.show();
        }else{
            MoeHttpTools.request12001(userInfoList.get(useCount - 1).getUserId(), baseHandler);
        }
    }

    @OnClick(R.id.img_add_friend)
    void addFriend() {
        MoeHttpTools.request10307(userInfoList.get(useCount - 1).getUserId(), baseHandler);
    }

    /**
     * Non-background item ids from the last role-details reply. The GL thread reads them to dress
     * the role.
     */
    private List<String> wearList;
    /**
     * Is false while the gift image is showing and true once the first tap has shown the coin
     * amount.
     */
    private boolean prize_second_step = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods through
        // SearchRoomActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Creates and registers both receivers on every resume; onPause unregisters the same
        // instances.
        super.onResume();
        netWorkChangeBroadcastReceiver = new NetWorkChangeBroadcastReceiver(
                baseHandler);
        IntentFilter intentFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkChangeBroadcastReceiver, intentFilter);

        commonTipsBroadcast = new CommonTipsBroadcast(baseHandler);
        IntentFilter intentFilter2 = new IntentFilter("ACTION_COMMON_TIPS");
        registerReceiver(commonTipsBroadcast, intentFilter2);
    }

    /**
     * Consumes every event for both buttons by returning true. Only the end of a touch triggers an
     * action.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.shuaxin_button:
                if (event.getAction() == event.ACTION_DOWN) {
                }

                if (event.getAction() == event.ACTION_UP) {

                    // Refresh: shows a loading dialog again and resets the role to action 0.
                    randomShuaXin = new Random();

                    animDialog = new AnimDialog(SearchRoomActivity.this);
                    animDialog.builder(randomShuaXin.nextInt(3) + 1);
                    animDialog.setBack(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    animDialog.show();
                    custom_role
                            .setAction(0);
                    // Loads the next queued user if one is left. Otherwise it resets the index and
                    // searches again. For example, with 5 users, useCount is 5 after the fifth is
                    // shown, 5 > 5 fails, and a new batch of 5 is requested.
                    if(userInfoList.size()>useCount){
                    	SearchUserInfo info = userInfoList.get(useCount);
                        MoeHttpTools.request10108(info.getUserId(), baseHandler);
                    }else{
                    	useCount = 0;
                    	MoeHttpTools.request10105("", 5, baseHandler);
                    }
                }
                break;

            // Opens a chat with the user on screen. If the local message store already has a box
            // for that user, its id, pin, name, mute and target values are passed on. Otherwise
            // the chat starts from the search data, with every flag set to "0".
            case R.id.send_message:
                if (event.getAction() == event.ACTION_DOWN) {
                }
                if (event.getAction() == event.ACTION_UP) {

                    Intent intent = new Intent(SearchRoomActivity.this,
                            MessageDetailActivity.class);
                    MessageBoxService mbSvc = new MessageBoxService();

                    SearchUserInfo info = userInfoList.get(useCount - 1);
                    List<MessageBox> list = mbSvc.queryByUserId(info.getUserId());
                    if (list.size() > 0) {
                        MessageBox messageBox = list.get(0);
                        intent.putExtra("boxId", messageBox.getBoxId());
                        intent.putExtra("isTop", messageBox.getIsTop());
                        intent.putExtra("name", messageBox.getBoxName());
                        intent.putExtra("donotDisturb",
                                messageBox.getDonotDisturb());
                        intent.putExtra("targetId", messageBox.getTargetId());
                        intent.putExtra("shield", "0");
                    } else {
                        intent.putExtra("targetId", info.getUserId());
                        intent.putExtra("name", info.getNickName());
                        intent.putExtra("isTop", "0");
                        intent.putExtra("donotDisturb", "0");
                        intent.putExtra("shield", "0");
                    }
                    startActivity(intent);
                }
                break;

        }
        return true;
    }

    /**
     * Number of hearts the user on screen has received, from the info reply. It selects the heart
     * icon tier.
     */
    private long getHeart = 0L;

    /**
     * Replaced as a whole by each successful search. Entries hold only a user id until their info
     * reply fills them.
     */
    private List<SearchUserInfo> userInfoList = new ArrayList<SearchUserInfo>();
    private int useCount = 0;
    /**
     * "1" selects the boy reaction lists. It is set from the sex field of the role-details reply.
     */
    private String other_sex = "0";
    /**
     * Coins granted by the current random prize; shown on the overlay's second step and cleared on
     * close.
     */
    private int addMoney = 0;

    /**
     * Handles only a success code. It applies the reply only if its requested userId matches the
     * user at useCount, so a late reply for another user is ignored. It fills that user's profile,
     * hides the add-friend button for existing friends, updates the heart icon and count, and then
     * requests the role details.
     */
    private void onGetOtherInfo(MoeHttpProtocol.X10108 protocol) {
        int code = protocol.outParam.resultCode;
        // 成功
        if (code == 0) {
        	SearchUserInfo info = userInfoList.get(useCount);
        	if(info.getUserId().equals(protocol.inParam.userId)){
        		info.setHeart(protocol.outParam.heart);
        		info.setIntroduce(protocol.outParam.introduce);
        		info.setIsOnline(protocol.outParam.isOnline);
        		info.setFullLengthRes(protocol.outParam.fullLengthRes);
        		info.setNickName(protocol.outParam.nickName);
        		info.setSex(protocol.outParam.sex);
        		info.setIsFriend(protocol.outParam.isFriend);
        		if(info.isFriend()){
        			imgAddFriend.setVisibility(View.GONE);
        		}else{
        			imgAddFriend.setVisibility(View.VISIBLE);
        		}
        		getHeart = protocol.outParam.getHeart ;
        		// The tier depends on the share of the daily receive total. For a total of 10: 0
        		// gives heart1, 1 to 3 give heart2 (below 3.3), 4 to 6 give heart3 (below 6.6), 7
        		// to 9 give heart4, and 10 or more give heart5.
        		if (getHeart == 0) {
                    tvSendHeart.setBackgroundResource(R.mipmap.heart1);
                } else if (getHeart < SystemData.getInstance()
                        .getGetHeartTotal() * 0.33) {
                    tvSendHeart.setBackgroundResource(R.mipmap.heart2);
                } else if (getHeart < SystemData.getInstance()
                        .getGetHeartTotal() * 0.66) {
                    tvSendHeart.setBackgroundResource(R.mipmap.heart3);
                } else if (getHeart < SystemData.getInstance()
                        .getGetHeartTotal()) {
                    tvSendHeart.setBackgroundResource(R.mipmap.heart4);
                } else {
                    tvSendHeart.setBackgroundResource(R.mipmap.heart5);
                }
        		
        		tvSendHeart.setText("" + protocol.outParam.heart);
        		
        		// The sendable heart is hidden when this player already gave one or the target has
        		// reached the receive total. Otherwise it bobs without end.
        		if(protocol.outParam.isGaveHeart || protocol.outParam.getHeart>=SystemData.getInstance().getGetHeartTotal()){
        			imgSentHeart.setVisibility(View.GONE);
        		}else{
        			imgSentHeart.setVisibility(View.VISIBLE);
        			 // Pixel offsets give a vertical swing of about 10 pixels, shaped by the cycle
        			 // interpolator. A repeat count of -1 is Animation.INFINITE.
        			 TranslateAnimation translateAnimation=new TranslateAnimation(0.1f, 0.1f, 0.1f, 10.0f);
        			 translateAnimation.setInterpolator(this,R.anim.cycle_interpolator);
     				translateAnimation.setDuration(2000);
     				translateAnimation.setRepeatCount(-1);
     				imgSentHeart.startAnimation(translateAnimation);
        		}
        		// Asks for the role details of the user just filled; the reply is handled in
        		// onGetDetailRoleCode.
        		MoeHttpTools.request10201(info.getUserId(), "-1",
                        baseHandler);
        	}
            
        }
    }

    /**
     * Code 0 plays a heart flight, counts the gift locally, plays a reaction and adds one to the
     * shown heart count. Codes 1 to 6 each open an error dialog with their own text; any other
     * code is ignored.
     */
    private void parseSendHeart(MoeHttpProtocol.X12001 protocol) {
        switch (protocol.outParam.resultCode) {
            case 0:
                // The first phase moves the heart 150 pixels right and 200 up while shrinking to
                // 0.8 over one second. When it ends, a 700 ms phase moves it to (400, 20), shrinks
                // it from 0.8 to 0.4 and fades it to 0.01.
                TranslateAnimation translateAnimation=new TranslateAnimation(0.1f, 150.0f, 0.1f, -200.0f);
                translateAnimation.setDuration(1000);
                translateAnimation.setRepeatCount(0);

                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        TranslateAnimation translateAnimation2=new TranslateAnimation(150.0f, 400.0f, -200.0f, 20.0f);
                        translateAnimation2.setDuration(700);
                        translateAnimation2.setRepeatCount(0);

                        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.4f,0.8f, 0.4f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f);
                        scaleAnimation.setDuration(700);
                        scaleAnimation.setRepeatCount(0);

                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.01f);
                        alphaAnimation.setDuration(700);
                        alphaAnimation.setRepeatCount(0);

                        AnimationSet set = new AnimationSet(true);
                        set.addAnimation(translateAnimation2);
                        set.addAnimation(scaleAnimation);
                        set.addAnimation(alphaAnimation);
                        set.setDuration(700);

                        imgSentHeart.startAnimation(set);
                    }
                });

                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setRepeatCount(0);

                AnimationSet set = new AnimationSet(true);
                set.addAnimation(translateAnimation);
                set.addAnimation(scaleAnimation);

                imgSentHeart.startAnimation(set);
                // Android still draws a view with a running animation while it is invisible, so
                // the flight plays and the heart stays hidden afterwards.
                imgSentHeart.setVisibility(View.INVISIBLE);

                // Increments the local count that setSendHeart compares with the daily total.
                SystemData.getInstance().setGiveHeart(SystemData.getInstance().getGiveHeart() + 1);
                TouchActionData action;
                Random random = new Random();
                if (other_sex.equals("1")) {
                    action = SystemData.getInstance().getSentHeartActionBoyList().get(
                            random.nextInt(SystemData.getInstance().getSentHeartActionBoyList().size()));
                } else {
                    action = SystemData.getInstance().getSentHeartActionGirlList().get(
                            random.nextInt(SystemData.getInstance().getSentHeartActionGirlList().size()));
                }
                String resId;
                // Sent-heart actions may carry either one string id or a list to pick from.
                if (action.getContent() instanceof String)
                    resId = (String) action.getContent();
                else
                    resId = ((List<String>) action.getContent()).get(random.nextInt(((List<String>) action.getContent()).size()));

                StringResData stringResData = SystemData.getInstance().getStringResMap().get(resId);
                custom_role.setAction(action.getAction());
                introduce_text.setText(stringResData.getContent());
                introduce_text.setVisibility(View.VISIBLE);
                search_threejiao.setVisibility(View.VISIBLE);
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 50;
                        baseHandler.sendMessage(message);
                    }
                };
                timer.cancel();
                timer = new Timer();
                timer.schedule(task, 5000, 1000);

            	 // Adds one to the count shown in tvSendHeart, which onGetOtherInfo set from the
            	 // reply's heart value.
            	 int num = Integer.valueOf(tvSendHeart.getText().toString()) + 1;
                 tvSendHeart.setText(""+num);
    	                
    	        // Uses the received count plus this gift against the same thresholds. For example,
    	        // with a total of 10 and getHeart of 2, 3 is below 3.3, so the icon is heart2.
    	        if ((getHeart + 1) == 0) {
    	            tvSendHeart.setBackgroundResource(R.mipmap.heart1);
    	        } else if ((getHeart + 1) < SystemData.getInstance()
    	                .getGetHeartTotal() * 0.33) {
    	            tvSendHeart.setBackgroundResource(R.mipmap.heart2);
    	        } else if ((getHeart + 1) < SystemData.getInstance()
    	                .getGetHeartTotal() * 0.66) {
    	            tvSendHeart.setBackgroundResource(R.mipmap.heart3);
    	        } else if ((getHeart + 1) < SystemData.getInstance()
    	                .getGetHeartTotal()) {
    	            tvSendHeart.setBackgroundResource(R.mipmap.heart4);
    	        } else {
    	            tvSendHeart.setBackgroundResource(R.mipmap.heart5);
    	        }
                
                break;

            case 1:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("系统异常");
                normalDialog.show();
                break;

            case 2:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("你已达日送心数上限");
                normalDialog.show();
                break;

            case 3:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("目标已达日获得心数上限");
                normalDialog.show();
                break;

            case 4:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("你本日已对目标送出过爱心");
                normalDialog.show();
                break;

            case 5:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("不能给自己送心");
                normalDialog.show();
                break;

            case 6:
                normalDialog = new NormalDialog(SearchRoomActivity.this,
                        R.mipmap.chahao, baseHandler);
                normalDialog.setLoadingText("找不到送心目标");
                normalDialog.show();
                break;
        }
    }

    /**
     * 解析搜索回来 的回报行为
     *
     * @param protocol
     */
    private void onSearchOtherCode(MoeHttpProtocol.X10105 protocol) {
        int code = protocol.outParam.resultCode;
        // 成功
        if (code == 0) {

            JSONArray userList = protocol.outParam.userList;

            userInfoList = new ArrayList<SearchUserInfo>();
            useCount = 0;
            try {
                for (int i = 0; i < protocol.outParam.userList.length(); i++) {
                    SearchUserInfo info = new SearchUserInfo();

                    String userId = userList.getJSONObject(i).getString(
                            "userId");
                    info.setUserId(userId);
                    userInfoList.add(info);
                }
                if (!userInfoList.isEmpty()) {
                    SearchUserInfo info = userInfoList.get(useCount);
                    MoeHttpTools.request10108(info.getUserId(), baseHandler);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == 1) {
            normalDialog = new NormalDialog(SearchRoomActivity.this,
                    R.mipmap.chahao, baseHandler);
            normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
            normalDialog.show();

        }
    }

    /**
     * On success it splits the worn items. A four-character id is a background, loaded from its
     * item path plus "bg.png"; every other id goes to wearList. Without a background, a default
     * image is chosen by sex, with 1 meaning man. On the GL thread the role changes sex, takes off
     * everything, wears the list and starts resource loading. It then schedules message 51 after
     * 10 ms and message 50 after five seconds. Codes 1 and 2 show dialogs.
     */
    private void onGetDetailRoleCode(final MoeHttpProtocol.X10201 protocol) {
        int code = protocol.outParam.resultCode;
        // 成功
        if (code == 0) {
            MoeHttpTools.request10207(baseHandler);
            wearList = new ArrayList<String>();
            boolean hasBackGround = false;
            for (int i = 0; i < protocol.outParam.itemList.length(); i++) {
                try {
                    String itemId = protocol.outParam.itemList.getJSONObject(i)
                            .getString("itemId");
                    // a four-character item id is a background
                    if (itemId.length() == 4) {
                        hasBackGround = true;
                        String path = null;

                        ItemBean bean = new ItemBean(itemId);
                        path = bean.getPath();
                        ImageUtils
                                .loadImageForView(
                                        SearchRoomActivity.this,
                                        path + "bg.png",
                                        search_background, 0);
                    } else {
                        wearList.add(itemId);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // other_sex becomes the reply's sex as text, for example 1 becomes "1", which later
            // selects the boy reaction lists.
            other_sex = protocol.outParam.sex + "";
            if (!hasBackGround){
                if (protocol.outParam.sex == 1) {
                    Glide.with(SearchRoomActivity.this).load(R.mipmap.zhuye_backgroud_man).into(search_background);
                } else {
                    Glide.with(SearchRoomActivity.this).load(R.mipmap.zhuye_backgroud_women).into(search_background);
                }
            }
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    // On the role, 0 means girl and every other value means boy.
                    if (protocol.outParam.sex == 0) {
                        custom_role.changeSex(AvatarSex.GIRL);
                    } else {
                        custom_role.changeSex(AvatarSex.BOY);
                    }
                    custom_role.model.takeOffAll();
                    custom_role.model.wear(wearList);
                    System.out.println("要进行换装");
                    SpineUtils.preDownloadUpdate(getActivity(), custom_role,
                            glSurfaceView, false);

                    // These timers are started from the GL thread, but their messages are handled
                    // on baseHandler, where the views are changed.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = Message.obtain();
                            message.what = 51;
                            baseHandler.sendMessage(message);
                        }
                    };
                    if(timerVisible!=null){
                    	timerVisible.cancel();
                    }
                    timerVisible = new Timer();
                    timerVisible.schedule(task, 10, 1000);

                    TimerTask task1 = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = Message.obtain();
                            message.what = 50;
                            baseHandler.sendMessage(message);
                        }
                    };
                    if(timer!=null){
                    	timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(task1, 5000, 1000);
                }
            });
        } else if (code == 1) {
            normalDialog = new NormalDialog(SearchRoomActivity.this,
                    R.mipmap.chahao, baseHandler);
            normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
            normalDialog.show();
        } else if (code == 2) {
            normalDialog = new NormalDialog(SearchRoomActivity.this,
                    R.mipmap.tanhao, baseHandler);
            normalDialog.setLoadingText("该角色无更新");
            normalDialog.show();
        }
    }

    /**
     * 添加好友
     */
    private void parseAddFriend(MoeHttpProtocol.X10307 protocol) {
        switch (protocol.outParam.resultCode) {
            case 0:
                if (protocol.outParam.addFriendCode == 1) {
                    Intent intent = new Intent(SearchRoomActivity.this,
                            FriendVerificationActivity.class);
                    intent.putExtra("userId", protocol.inParam.userId);
                    startActivity(intent);
                    return;
                }
                normalDialog = new NormalDialog(SearchRoomActivity.this, R.mipmap.duihao,
                        baseHandler);
                normalDialog.setLoadingText("添加成功");
                normalDialog.show();

                imgAddFriend.setVisibility(View.GONE);
                break;

            case 1:
                normalDialog = new NormalDialog(SearchRoomActivity.this, R.mipmap.chahao,
                        baseHandler);
                normalDialog.setLoadingText("系统异常");
                normalDialog.show();

                break;

            case 2:
                normalDialog = new NormalDialog(SearchRoomActivity.this, R.mipmap.tanhao,
                        baseHandler);
                normalDialog.setLoadingText("未找到这个用户");
                normalDialog.show();

                break;

            case 3: // 已经是你的好友
                normalDialog = new NormalDialog(SearchRoomActivity.this, R.mipmap.tanhao,
                        baseHandler);
                normalDialog.setLoadingText("已经是你的好友");
                normalDialog.show();

                break;

            case 4:
                normalDialog = new NormalDialog(SearchRoomActivity.this, R.mipmap.tanhao,
                        baseHandler);
                normalDialog.setLoadingText("不能像自己发送请求");
                normalDialog.show();
                break;

        }
    }

    /**
     * Inflates the gift overlay at full size (-1 is MATCH_PARENT), hides it and adds it as the
     * last child of the main layout, so it covers the room when shown. The first tap shows the
     * coin image and the amount, then a background thread waits 1.5 seconds and posts the close
     * message. A second tap in that time posts the close message at once.
     */
    private void addRandomEvent(RelativeLayout mainLayout) {

        randomGiftView = (LinearLayout) LayoutInflater.from(
                getActivity()).inflate(R.layout.random_gift, null);
        randomGiftView.setGravity(Gravity.CENTER);
        randomGiftView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        random_gift_img = (ImageView) randomGiftView
                .findViewById(R.id.random_gift_img);
        little_information = (TextView) randomGiftView
                .findViewById(R.id.little_information);
        little_title = (TextView) randomGiftView.findViewById(R.id.little_title);
        randomGiftView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (prize_second_step == false) {
                    little_title.setVisibility(View.GONE);
                    random_gift_img.setImageResource(R.mipmap.random_coin);
                    little_information
                            .setText(getString(R.string.setup_campaign_activity_info3)
                                    + addMoney);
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
                            // The close message goes through baseHandler, so the views are reset
                            // on the handler's thread and not on this worker thread.
                            baseHandler.sendMessage(msg);
                        }
                    }).start();

                    // Setting the flag makes a further tap take the immediate close branch. The
                    // close handler sets it back to false.
                    prize_second_step = true;
                } else {
                    Message msg = Message.obtain();
                    msg.what = SystemConst.CODE_RANDOM_PRIZE_CLOSE;
                    baseHandler.sendMessage(msg);
                }
            }
        });
        randomGiftView.setVisibility(View.GONE);
        mainLayout.addView(randomGiftView);
    }
}
