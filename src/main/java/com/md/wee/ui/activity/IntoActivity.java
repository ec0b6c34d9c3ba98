/*
 * Runs the startup screen and drives the login chain through one Handler: the gateway address
 * lookup leads to device-id setup and loading the json data, then guest signing (10805) when
 * needed, authentication (10107), quick login (10102), optional automatic role creation (10103)
 * and the item sync (10203). Each network reply arrives as a Message whose what code picks a
 * handler method, and that method fires the next request with the same baseHandler. The steps
 * share state through the SystemData singleton: open id, session token, device ids, channel and
 * update times. The chain ends by starting MainActivity, or CreateNewActivity when the account has
 * no role; failures show a NormalDialog and stop there.
 */
package com.md.wee.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.db.dao.DataBaseHelper;
import com.md.wee.db.dao.DbCore;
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
import com.md.wee.protocol.protocol.MoeHttpProtocol;
import com.md.wee.protocol.protocol.MoeHttpSCParam;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.activity.homepage.MainActivity;
import com.md.wee.ui.activity.login.CreateNewActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.DateTimeUtils;
import com.md.wee.utils.SystemConst;
import com.md.wee.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *启动界面
 */
public class IntoActivity extends MoeBaseActivity {
	private ImageView imgs_step;
	/**
	 * Role flag copied from the authentication reply; the quick-login branches read hasRole from
	 * the 10102 reply itself.
	 */
	private boolean hasRole = true;
	/**
	 * Two device identifiers, filled by stepMainActivity from telephony, ANDROID_ID, Wi-Fi MAC or
	 * random UUIDs, then copied into SystemData.
	 */
	private String DEVICE_ID,DEVICE_ID2;
	/**
	 * Reused for every navigation out of this screen; each start is followed by finish() so the
	 * startup screen leaves the back stack.
	 */
	private Intent intent;
	private Timer timer;
	/**
	 * Replaced by a new dialog on each failure reply; only the latest one is referenced.
	 */
	private NormalDialog normalDialog;
	
	/**
	 * Result of createDataBase for the shared database, as returned by initdb.
	 */
	private boolean firstEnter = false;
	/**
	 * Shown in findViews and closed on the success and upgrade paths, and again in onDestroy.
	 */
	private LoadingDialog loadingDialog;

	@Override
	protected void onDestroy() {
		// Closes the loading dialog so it does not outlive the activity when the screen finishes
		// with it still open.
		loadingDialog.close();
		super.onDestroy();
	}

	@Override
	public int getResLayoutId() {
		return R.layout.into_activity;
	}

	@Override
	protected void findViews() {
		// Start time used only for the printed start-up timing.
		long ttt1=System.currentTimeMillis();
		ShareSDK.initSDK(this);
		MobclickAgent.setDebugMode(true);
		imgs_step = (ImageView) findViewById(R.id.imgs_step);
		// Channel 2 builds show a different splash image; every other channel keeps the layout's
		// image.
		if(IntoActivity . getChannel(this) == 2){
			imgs_step.setImageResource(R.mipmap.into360);
		}
		setupSystemBar(R.color.transparent);
		// A one-element array so the anonymous Handler can overwrite the hot-update start time,
		// which a plain local captured by the inner class could not do.
		final long t1[] = new long[1];
		t1[0] = System.currentTimeMillis();
		// All protocol replies and system codes come back here on the main thread; the what value
		// selects the step, and any code not listed is ignored.
		baseHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 65794: // 快速登录
					onQuickLoignCode((MoeHttpProtocol.X10102) msg.obj);
					break;

				case 65795: // 创建角色结果
					onCreateRoleCode((MoeHttpProtocol.X10103) msg.obj);
					break;

				case 65799: // 登录认证
					onAuthenticaitionCode((MoeHttpProtocol.X10107) msg.obj);
					break;

				// Guest signing reply: code 0 stores the issued open id and moves on to
				// authentication; codes 1, 2 and 3 each show a dialog (generic error, no device
				// id, signature unavailable), and other codes do nothing.
				case 67589: // 游客登录签名回复
					MoeHttpProtocol.X10805 x10805 = (MoeHttpProtocol.X10805) msg.obj;
					int result2 = x10805.outParam.resultCode;
					switch (result2) {
					case 0:
						SystemData.getInstance().setOpenId(x10805.outParam.openId);
						MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SystemData.getInstance().getDevice_id1(),SystemData.getInstance().getDevice_id2(),
								1, 0, SystemData.getInstance().getChannel(), baseHandler);
						break;
					case 1:
						normalDialog = new NormalDialog(IntoActivity.this, R.mipmap.chahao, baseHandler);
						normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
						normalDialog.show();
						break;
					case 2:
						normalDialog = new NormalDialog(IntoActivity.this, R.mipmap.chahao, baseHandler);
						normalDialog.setLoadingText("没有设备号");
						normalDialog.show();
						break;
					case 3:
						normalDialog = new NormalDialog(IntoActivity.this, R.mipmap.chahao, baseHandler);
						normalDialog.setLoadingText("签名不可用");
						normalDialog.show();
						break;
					}
					break;

				case 66051: // 获取增加物品
					onGetAddItemCode((MoeHttpProtocol.X10203) msg.obj);
					break;

				// When the open id is the literal "empty", the session is reset and a guest
				// signature is requested with both device ids and the upper-case MD5 of the first;
				// any other non-null open id goes straight to authentication. A null open id ends
				// the chain here with no dialog.
				case 67077: // 登录
					if (SystemData.getInstance().getOpenId() != null) {
						if (SystemData.getInstance().getOpenId().equals("empty") == true) {
							String device_id1 = SystemData.getInstance().getDevice_id1();
							String device_id2 = SystemData.getInstance().getDevice_id2();
							SystemData.getInstance().setOpenId(null);
							SystemData.getInstance().setSessionToken(null);
							// getMD5 is fed device id 1, so stepMainActivity must already have
							// run, which the address step guarantees by calling it first.
							MoeHttpTools.request10805(device_id1, device_id2, Tools.getMD5(device_id1).toUpperCase(), baseHandler);
						}else {
							System.out.println("存在登录中的openId");
							System.out.println("device id++ = " + SystemData.getInstance().getDevice_id1());
							System.out.println("device2 id++ = " + SystemData.getInstance().getDevice_id2());
							MoeHttpTools.request10107(SystemData.getInstance().getOpenId(), SystemData.getInstance().getDevice_id1(),SystemData.getInstance().getDevice_id2(),
									1, 0, SystemData.getInstance().getChannel(), baseHandler);
						}
					}
					break;
				// Gateway address received: device ids and screen scale are set before the
				// item-type, slot and json tables load, and only then is request 10605 sent with
				// both device ids.
				case SystemConst.CODE_LOGIN_GET_ADDRESS: // 开始热更
					loadingDialog.setLoadingText("加载中...");

					SystemData.getInstance().initFileDataMap();
					System.out.println("kaishi regeng---");

					// Marks the start of the hot update so the CODE_HOT_UPDATE case can print how
					// long it took.
					t1[0]=System.currentTimeMillis();

					System.out.println("截止到热更前用时"+(t1[0]-tt1));
					stepMainActivity();
					SystemData.getInstance().setItemTypeMap(IntoActivity.this, "json/item_type.xlsx.json");
					SystemData.getInstance().setSoltMap(IntoActivity.this, "json/slot.xlsx.json");
					SystemData.getInstance().initJsonData(IntoActivity.this);
					MoeHttpTools.request10605("adid", SystemData.getInstance().getDevice_id1(),SystemData.getInstance().getDevice_id2(),1, baseHandler);

					break;
				case SystemConst.CODE_NET_CLOSE:
					normalDialog = new NormalDialog(IntoActivity.this, R.mipmap.tanhao, baseHandler);
					normalDialog.show();
					normalDialog.setLoadingText(getString(R.string.alert_system_net_close));
					break;
				// Hot update finished; the json tables are parsed again only when SystemData
				// reports they changed, otherwise the copy loaded in the address step stays in
				// use.
				case SystemConst.CODE_HOT_UPDATE: // 热更结束，需要时重新加载json
					System.out.println("热更时间  "+(System.currentTimeMillis()-t1[0]));

					if(SystemData.getInstance().isNeedReloadJson()){
						SystemData.getInstance().initJsonData(IntoActivity.this);
					}

					break;
				}

			}
		};
		// The dialog is created after the handler is in place but before the address request goes
		// out, so the address reply can update its text.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setLoadingText("初始化...");
		loadingDialog.show();
		tt1=System.currentTimeMillis();
		System.out.println("启动1="+(tt1-ttt1));
		// The shared database must exist before DbCore.init opens it and before any service class
		// reads from it.
		firstEnter=initdb();
		System.out.println("初始化数据库用时="+(System.currentTimeMillis()-tt1));

		DbCore.init(this);
		// The channel is stored first because both the gateway index below and later requests read
		// it from SystemData.
		SystemData.getInstance().setChannel(IntoActivity.getChannel(this));
		// The gateway URL index is the channel plus 2, so channel -2 uses entry 0 and channel 2
		// uses entry 4.
		ChatService.getServerAddress(baseHandler, SystemConst.GATEWAY_URL[SystemData.getInstance().getChannel()+2]);
	}

	/**
	 * Creates or copies the shared database at DB_PATH/DB_NAME and returns createDataBase's flag;
	 * an IOException becomes an Error, which ends start-up instead of running on without a
	 * database.
	 */
	private boolean initdb() {
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {

			return myDbHelper.createDataBase(DataBaseHelper.DB_PATH,DataBaseHelper.DB_NAME,1);
		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

	}


	/*获取设备号并计算屏幕缩放比例*/
			public void stepMainActivity(){
				TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
				// Both ids start from the same telephony id; the branches below replace whichever
				// one is missing.
				DEVICE_ID = tm.getDeviceId();
		DEVICE_ID2 = tm.getDeviceId();
				// If the telephony id is null or the zero string tested here, ANDROID_ID becomes
				// id 1 and id 2 keeps the telephony value; otherwise id 1 keeps the telephony id
				// and id 2 becomes ANDROID_ID.
				if ( DEVICE_ID == null || DEVICE_ID.equals("000000000000000")) {
					DEVICE_ID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }else{
					DEVICE_ID2 = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
				}
				// The MAC address fills id 1 when it is still unusable, or else id 2 when
				// ANDROID_ID came back null.
				if (DEVICE_ID == null || DEVICE_ID.equals("000000000000000")) {
					WifiManager wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
					WifiInfo info = wifi.getConnectionInfo();
					DEVICE_ID = info.getMacAddress();
        }else if(DEVICE_ID2 == null){
					WifiManager wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
					WifiInfo info = wifi.getConnectionInfo();
					DEVICE_ID2 = info.getMacAddress();
				}

		// When every source failed, both ids become fresh random UUIDs, so they differ from each
		// other and from one launch to the next.
		if(DEVICE_ID == null){
			DEVICE_ID = UUID.randomUUID().toString();
			DEVICE_ID2 = UUID.randomUUID().toString();
		}
				SystemData.getInstance().setDevice_id1(DEVICE_ID);
		SystemData.getInstance().setDevice_id2(DEVICE_ID2);
		// Skipped when the display reports a zero width or height, which leaves the scale values
		// SystemData already holds. Example: a 1080x1920 display gives width 1080/720 = 1.5 and
		// height 1920/1280 = 1.5.
		if (getWindowManager().getDefaultDisplay().getWidth() != 0 && getWindowManager().getDefaultDisplay().getHeight() != 0) {
			float w_scale = getWindowManager().getDefaultDisplay().getWidth() / 720f;
			float h_sacle = getWindowManager().getDefaultDisplay().getHeight() / 1280f;
			SystemData.getInstance().setWindow_width_scale(w_scale);
			SystemData.getInstance().setWindow_height_scale(h_sacle);
		}
			}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {

	}

	@Override
	protected void setListener() {

	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {

	}

	@Override
	protected void processLogic() {

	}
	/**
	 * Set in findViews just before the database step; the printed timings for the hot update and
	 * quick login are measured from it.
	 */
	long tt1=0;
	/**
	 * Handles the authentication reply. On code 0 it saves the role flag and session token, starts
	 * the Netty client, then asks for quick login with the current time, the device's SDK level
	 * and model, and the stored channel. Code 1 shows the error dialog; other codes do nothing.
	 */
	private void onAuthenticaitionCode(MoeHttpProtocol.X10107 msg) {
		int result = msg.outParam.resultCode;
		switch (result) {
        case 0:
            hasRole= msg.outParam.hasRole;
			try {
				// The session token is read from the raw reply JSON; if the key is missing the
				// exception is only printed, and login continues with the token left as it was.
				SystemData.getInstance().setSessionToken(msg.outParam.rawJson.getString("_sessionToken_"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			com.md.wee.netty.NettyClient.start(this);
			MoeHttpTools.request10102("" + System.currentTimeMillis(), "1.3.02000a", Build.VERSION.SDK, Build.MODEL ,1, null, SystemData.getInstance().getChannel(),baseHandler);
            break;
        case 1:
			normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
            break;
		}
	}

	/**
	 * Reads UMENG_CHANNEL from the manifest meta-data, falls back to "测试" when it is missing or
	 * empty or the package lookup fails, and returns that channel's download URL. The result is
	 * null when the channel has no entry in UMENG_CHANNEL_MAP_DOWNLOAD.
	 */
	public static String getChannelDownloadPath(Context context) {
		String channel = "测试";
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info != null && info.metaData != null) {
				String metaData = info.metaData.getString("UMENG_CHANNEL");
				if(!(metaData == null || metaData.equals(""))){
					channel = metaData;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		System.out.println("channel="+channel);
		return SystemConst.UMENG_CHANNEL_MAP_DOWNLOAD.get(channel);
	}

	/**
	 * Same channel lookup as getChannelDownloadPath but maps to the numeric channel id; returns
	 * null when the channel name is not a key of UMENG_CHANNEL_MAP.
	 */
	public static Integer getChannel(Context context) {
		String channel = "测试";
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info != null && info.metaData != null) {
				String metaData = info.metaData.getString("UMENG_CHANNEL");
				if(!(metaData == null || metaData.equals(""))){
					channel = metaData;
				}
				System.out.println("channel="+channel+info.metaData.getString("UMENG_APPKEY"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return SystemConst.UMENG_CHANNEL_MAP.get(channel);
	}


	@Override
	protected boolean isTranparent() {
		return true;
	}

	/**
	 * Pairs with onPause so the analytics library records this screen's session.
	 */
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Handles the quick-login reply. upgradeType 2 shows an update dialog with only a confirm
	 * button, so login stops there. Type 1 shows an optional update dialog once per new store
	 * version, and cancelling it carries on. Any other type, or a type 1 whose version was already
	 * seen, goes straight to loading or creating the role. Code 1 shows the error dialog.
	 */
	private void onQuickLoignCode(final MoeHttpProtocol.X10102 x10102) {
		int result = x10102.outParam.resultCode;
		switch (result) {
        case 0:
			System.out.println("启动需要时间="+(System.currentTimeMillis()-tt1));
            final int upgradeType = x10102.outParam.upgradeType;
            final String upgradeContent = x10102.outParam.upgradeContent;
            final String upgradeUrl = x10102.outParam.upgradeUrl;
			final String storeVersion = x10102.outParam.storeVersion;
            // Forced update: the loading dialog is closed and no further request is sent from this
            // branch.
            if (upgradeType == 2) {
				loadingDialog.close();
				SpecialDialog specialDialog = new SpecialDialog(this, -2);
				specialDialog.show();
				specialDialog.setLoadingText("版本更新", upgradeContent, null);
                specialDialog.sureDialog("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
						// Prefers the URL from the reply; if it is null or empty, the channel
						// download path is used, and if that is null as well, the click does
						// nothing.
						if (upgradeUrl != null && !upgradeUrl.equals("")){
							Uri content_url = Uri.parse(upgradeUrl);
							intent.setData(content_url);
							startActivity(intent);
						}else{
							String url = getChannelDownloadPath(IntoActivity.this);
							if(url != null){
								Uri content_url = Uri.parse(url);
								intent.setData(content_url);
								startActivity(intent);
							}
						}

                    }
                });

            } else if (upgradeType == 1) {
				loadingDialog.close();

				// The reminder appears only when the store version differs from the saved
				// maxVersion. Saving the new value first means the next launch skips the dialog
				// for the same version.
				if (SystemData.getInstance().getMaxVersion().equals(storeVersion) == false) {

					SysAppOptionService svc = new SysAppOptionService();
					// Any old maxVersion row is deleted before the new one is written, so the
					// lookup does not find an outdated version.
					svc.deleteItemByItemId("maxVersion");
					SysAppOption option = new SysAppOption();
					option.setKey("maxVersion");
					option.setValue(storeVersion);
					svc.update(option);
					SpecialDialog specialDialog = new SpecialDialog(this, 3);
					specialDialog.show();
					specialDialog.setLoadingText("版本更新", upgradeContent, null);

					specialDialog.sureDialog("", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");

							if (upgradeUrl != null && !upgradeUrl.equals("")){
								Uri content_url = Uri.parse(upgradeUrl);
								intent.setData(content_url);
								startActivity(intent);
							}else{
								String url = getChannelDownloadPath(IntoActivity.this);
								if(url != null){
									Uri content_url = Uri.parse(url);
									intent.setData(content_url);
									startActivity(intent);
								}
							}


						}
					});
					// Cancelling the optional update runs the same role check as the no-dialog
					// path: load the player and sync items, or open role creation.
					specialDialog.specialCancelDialog("", new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							if (x10102.outParam.hasRole) {

								DataBaseHelper myDbHelper = new DataBaseHelper(IntoActivity.this);
								try {
									// Each user gets a database file named from their user id plus
									// DB_USR_NAME; the user id is stored only after createDataBase
									// succeeds.
									myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, x10102.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
									SystemData.getInstance().setUserId(x10102.outParam.userId);

								} catch (IOException ioe) {

									throw new Error("Unable to create database");

								}
								SysAppOptionService svc = new SysAppOptionService();
								// Replaces the saved loginOpenId row with the open id now in use.
								svc.deleteItemByItemId("loginOpenId");
								SysAppOption option = new SysAppOption();
								option.setKey("loginOpenId");
								option.setValue(SystemData.getInstance().getOpenId());
								svc.update(option);

								// Options and update times must be loaded before request 10203,
								// because that request sends the item update time read by
								// initUpdateTimes.
								initPlayerOptionByServer(x10102.outParam);
								initUpdateTimes();
								MoeHttpTools.request10203("" + SystemData.getInstance().getUpdateTime_item(), baseHandler);

							} else {
								intent = new Intent(IntoActivity.this, CreateNewActivity.class);
								startActivity(intent);
								finish();
							}
						}

					});
				} else {
					if (x10102.outParam.hasRole) {

						DataBaseHelper myDbHelper = new DataBaseHelper(this);
						try {
							myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, x10102.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
							SystemData.getInstance().setUserId(x10102.outParam.userId);

						} catch (IOException ioe) {

							throw new Error("Unable to create database");

						}
						SysAppOptionService svc = new SysAppOptionService();
						svc.deleteItemByItemId("loginOpenId");
						SysAppOption option = new SysAppOption();
						option.setKey("loginOpenId");
						option.setValue(SystemData.getInstance().getOpenId());
						svc.update(option);
						initPlayerOptionByServer(x10102.outParam);
						initUpdateTimes();
						loadingDialog.close();
						MoeHttpTools.request10203("" + SystemData.getInstance().getUpdateTime_item(), baseHandler);

					} else {
						// Without a role, only channel -2 creates one automatically; every other
						// channel sends the user to CreateNewActivity.
						if (IntoActivity.getChannel(IntoActivity.this) != -2) {
							loadingDialog.close();
							intent = new Intent(this, CreateNewActivity.class);
							startActivity(intent);
							finish();
						} else {
							JSONArray jsonArray = new JSONArray();
							// The new role is dressed in the features of the first entry in the
							// women random-face list, each sent as an {"itemId": ...} object; the
							// list must hold at least one entry.
							Iterator<String> it = ((RandomFaceData) SystemData.getInstance().getWomenRandomFace().get(0)).getFeature().iterator();
							while (it.hasNext()) {
								JSONObject jsonob = new JSONObject();
								try {
									jsonob.put("itemId", it.next());
								} catch (JSONException e) {
									e.printStackTrace();
								}
								jsonArray.put(jsonob);
							}

							// The role is created with gender 0 plus the icon and full-length
							// images already in SystemData; its reply goes to onCreateRoleCode.
							MoeHttpTools.request10103("WEE用户" + "mdno", 0, SystemData.getInstance().getIconRes(), SystemData.getInstance().getFullLengthRes(), SystemData.getInstance().getMsgFullLengthRes(), jsonArray, baseHandler);

						}

					}
				}

			}else{
				if (x10102.outParam.hasRole) {

					DataBaseHelper myDbHelper = new DataBaseHelper(this);
					try {
						myDbHelper.createDataBase(DataBaseHelper.DB_USER_PATH, x10102.outParam.userId + DataBaseHelper.DB_USR_NAME, 2);
						SystemData.getInstance().setUserId(x10102.outParam.userId);

					} catch (IOException ioe) {

						throw new Error("Unable to create database");

					}
					SysAppOptionService svc = new SysAppOptionService();
					svc.deleteItemByItemId("loginOpenId");
					SysAppOption option = new SysAppOption();
					option.setKey("loginOpenId");
					option.setValue(SystemData.getInstance().getOpenId());
					svc.update(option);
					initPlayerOptionByServer(x10102.outParam);
					initUpdateTimes();
					loadingDialog.close();
					MoeHttpTools.request10203("" + SystemData.getInstance().getUpdateTime_item(), baseHandler);

				} else {
					if (IntoActivity.getChannel(IntoActivity.this) != -2) {
						loadingDialog.close();
						intent = new Intent(this, CreateNewActivity.class);
						startActivity(intent);
						finish();
					} else {
						JSONArray jsonArray = new JSONArray();
						Iterator<String> it = ((RandomFaceData) SystemData.getInstance().getWomenRandomFace().get(0)).getFeature().iterator();
						while (it.hasNext()) {
							JSONObject jsonob = new JSONObject();
							try {
								jsonob.put("itemId", it.next());
							} catch (JSONException e) {
								e.printStackTrace();
							}
							jsonArray.put(jsonob);
						}

						loadingDialog.close();
						MoeHttpTools.request10103("WEE用户" + "mdno", 0, SystemData.getInstance().getIconRes(), SystemData.getInstance().getFullLengthRes(), SystemData.getInstance().getMsgFullLengthRes(), jsonArray, baseHandler);

					}

				}
			}
            break;
        case 1:
			normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();
            break;
		}
	}

	/**
	 * On code 0 the quick login is repeated, this time with "adid" and a fresh channel lookup, so
	 * the new role comes back through onQuickLoignCode. Non-zero results show nothing.
	 */
	private void onCreateRoleCode(MoeHttpProtocol.X10103 x10103) {
		int result = x10103.outParam.resultCode;
		switch (result) {
        case 0:

			MoeHttpTools.request10102("" + System.currentTimeMillis(), "1.3.02000a", Build.VERSION.SDK, Build.MODEL ,1, "adid", IntoActivity.getChannel(this),baseHandler);
            break;
		}
	}

	/**获取增加物品回复*/
	private void onGetAddItemCode(MoeHttpProtocol.X10203 msg) {
		int result = msg.outParam.resultCode;
		switch (result) {
		case 0:
			JSONArray itemList = msg.outParam.itemList;
			try {
				List<PlayerHaveItem> playerHaveItems = new ArrayList<PlayerHaveItem>();
				PlayerHaveItemService svc = new PlayerHaveItemService();
				for (int i=0;i<itemList.length();i++) {
					PlayerHaveItem pitem = new PlayerHaveItem();
					JSONObject userinfo = itemList.getJSONObject(i);
					String itemId = userinfo.getString("itemId");
					// Each entry must carry itemId, num, isWear, createTime and updateFlag; a
					// missing key throws JSONException and ends the whole loop.
					String num = "" + userinfo.getInt("num");
					String isWear = "";
					if(userinfo.getBoolean("isWear") == true){
						isWear = "1";
					}else{
						isWear = "0";
					}
					String createTime = userinfo.getLong("createTime")+"";
					String updateFlag =  "" + userinfo.getInt("updateFlag");
					ItemBean item = new ItemBean(itemId);
					// Items whose id has no entry in the resource tables (ItemBean id "-1") are
					// skipped, so the server cannot add an item the app cannot draw.
					if(item.getID().equals("-1")){
						System.out.println("对应资源文件没有该物品");
					}else {
						// updateFlag 0 adds the item; 1 deletes every local row with that itemId
						// and adds it again; 2 only deletes it. Any other flag is ignored.
						if (updateFlag.equals("0")) {
							pitem.setNum(num);
							pitem.setItemId(itemId);
							pitem.setIsWear(isWear);
							pitem.setUid(SystemData.getInstance().getOpenId());
							pitem.setWearType("" + item.getSlotClassifyData().getWearType());
							pitem.setCreateTime(createTime);
							if(itemId.matches("[0-9]+")){
								// Row ids combine the time, the numeric item id and a random
								// number under 1,000,000. For example, time 5000, item "305" and
								// random 42 give 5347. Non-numeric item ids use only the time and
								// the random part.
								pitem.setId(System.currentTimeMillis() + Integer.valueOf(itemId) + new Random().nextInt(1000000));
							}else{
								pitem.setId(System.currentTimeMillis() +new Random().nextInt(1000000));
							}
							playerHaveItems.add(pitem);
						} else if (updateFlag.equals("1")) {

							svc.deleteItemByItemId(itemId);
							pitem.setNum(num);
							pitem.setItemId(itemId);
							pitem.setIsWear(isWear);
							pitem.setUid(SystemData.getInstance().getOpenId());
							pitem.setWearType("" + item.getSlotClassifyData().getWearType());
							pitem.setCreateTime(createTime);
							if(itemId.matches("[0-9]+")){
								pitem.setId(System.currentTimeMillis() + Integer.valueOf(itemId) + new Random().nextInt(1000000));
							}else{
								pitem.setId(System.currentTimeMillis() +new Random().nextInt(1000000));
							}
							playerHaveItems.add(pitem);

						} else if (updateFlag.equals("2")) {
							svc.deleteItemByItemId(itemId);
						}
					}

				}
				System.out.println("playerHaveItems="+playerHaveItems.size());
				// All new rows are written in one createAll call after the loop. Deletions made
				// during the loop have already run, so a JSONException leaves those deletions in
				// place, saves none of the batch and does not open MainActivity.
				if(playerHaveItems.size() > 0) {
					svc.createAll(playerHaveItems);
				}


				UserTimestampService timeSvc = new UserTimestampService();
				// Timestamp row "0" holds the item update time; it is replaced so the next sync
				// sends this reply's updateTime.
				timeSvc.deleteItemByItemId("0");
				UserTimestamp tamp = new UserTimestamp();
				tamp.setId("0");
				tamp.setTime("" + msg.outParam.updateTime);
				timeSvc.create(tamp);
				SystemData.getInstance().setUpdateTime_item(msg.outParam.updateTime);
				// SystemData must hold the player's items before MainActivity starts.
				initPlayerHaveItem();
				intent = new Intent(this, MainActivity.class);

				startActivity(intent);
				finish();
			} catch (JSONException e) {
				e.printStackTrace();
			}


			break;
		case 1:
			normalDialog = new NormalDialog(this, R.mipmap.chahao, baseHandler);
			normalDialog.setLoadingText(getString(R.string.moe_alert_view_error));
			normalDialog.show();


			break;
		}

	}
	/**
	 * Copies each saved timestamp row into the SystemData field that matches its id, "0" to "11".
	 * Rows with other ids are ignored, and a non-numeric time throws NumberFormatException.
	 */
	public void initUpdateTimes(){
		UserTimestampService svc = new UserTimestampService();
		List<UserTimestamp> tamps = svc.loadAll();
		Iterator<UserTimestamp> it = tamps.iterator();
		while (it.hasNext()) {
			UserTimestamp tamp = it.next();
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

			}
		}
	}
	/**
	 * Restores or seeds the player's option rows. When rows exist, only ids 16, 17 and 18 are read
	 * back. Otherwise ids 1 to 18 are created from the login reply. In both cases the profile
	 * fields are then overwritten from the reply.
	 */
	private void initPlayerOptionByServer(MoeHttpSCParam.Msg10102 res){
		PlayerOptionService pusv = new PlayerOptionService();
		if (pusv.loadAll().size() > 0) {


			// Row 16 holds the count of new friend requests; when absent the count starts at "0".
			List<PlayerOption> list = pusv.queryById(16L);
			if (list.size() > 0) {
				PlayerOption playerOption = list.get(0);
				SystemData.getInstance().setNewfriendapply(playerOption.getValue());

			} else {
				SystemData.getInstance().setNewfriendapply("0");// 初始化新的好友申请次数
			}

			List<PlayerOption> unlookheartlist = pusv.queryById(17L);//查询是否有未查看的心值

			if (unlookheartlist.size() > 0) {
				PlayerOption playerOption = unlookheartlist.get(0);
				SystemData.getInstance().setUnLookHeart(Integer.valueOf(playerOption.getValue()));

			} else {
				SystemData.getInstance().setUnLookHeart(0);// 初始化未查看的心值
			}

			List<PlayerOption> heartlist = pusv.queryById(18L);//查询是否有今天领取过心值
			if (heartlist.size() > 0) {
				PlayerOption playerOption = heartlist.get(0);
				// Row 18 stores a timestamp as its key and the heart count as its value, and the
				// count is kept only when the key falls on the same day as now. For example, a key
				// from this morning with value "3" restores 3, while one from yesterday resets to
				// 0.
				if (DateTimeUtils.getMidnight(System.currentTimeMillis()) == DateTimeUtils.getMidnight(Long.valueOf(playerOption.getKey()))){
					System.out.println("同一天。。。。。");
					SystemData.getInstance().setGetHeart(Long.valueOf(playerOption.getValue()));
				}else{
					SystemData.getInstance().setGetHeart(0L);
				}

			} else {
				SystemData.getInstance().setGetHeart(0L);// 初始化
			}


		} else {

			// First login for this user database: options are written with fixed ids 1 to 18, each
			// tagged with the current open id.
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
			option5.setValue( res.msgFullLengthRes);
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
			SystemData.getInstance().setAddFriendNeedAskMe(res.addFriendNeedAskMe);
			option8.setUid(SystemData.getInstance().getOpenId());
			option8.setKey("addFriendNeedAskMe");
			option8.setValue("" + res.addFriendNeedAskMe);
			pusv.create(option8);

			PlayerOption option9 = new PlayerOption();
			option9.setId(9L);
			SystemData.getInstance().setCanFindMeByName(res.canFindMeByName);
			option9.setUid(SystemData.getInstance().getOpenId());
			option9.setKey("canFindMeByName");
			option9.setValue( "" + res.canFindMeByName);
			pusv.create(option9);

			PlayerOption option10 = new PlayerOption();
			option10.setId(10L);
			SystemData.getInstance().setStrangerVisible(res.strangerVisible);
			option10.setUid(SystemData.getInstance().getOpenId());
			option10.setKey("strangerVisible");
			option10.setValue( "" + res.strangerVisible);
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
			SystemData.getInstance().setNovelId(SystemData.getInstance().getDevice_id1());
			option15.setUid(SystemData.getInstance().getOpenId());
			option15.setKey("novelId");
			option15.setValue( SystemData.getInstance().getNovelId());
			pusv.create(option15);

			PlayerOption option16 = new PlayerOption();
			option16.setId(16L);
			SystemData.getInstance().setNewfriendapply("0");
			option16.setUid(SystemData.getInstance().getOpenId());
			option16.setKey("newfriendapply");
			option16.setValue("0");
			pusv.create(option16);

			PlayerOption option17 = new PlayerOption();
			option17.setId(17L);
			SystemData.getInstance().setUnLookHeart(0);
			option17.setUid(SystemData.getInstance().getOpenId());
			// Rows 17 and 18 use the creation time as their key; row 18's key is the date checked
			// on later launches.
			option17.setKey(""+System.currentTimeMillis());
			option17.setValue("0");
			pusv.create(option17);

			PlayerOption option18 = new PlayerOption();
			option18.setId(18L);
			SystemData.getInstance().setGetHeart(0L);
			option18.setUid(SystemData.getInstance().getOpenId());
			option18.setKey(""+System.currentTimeMillis());
			option18.setValue("0");
			pusv.create(option18);

		}
		// Run on every login so the server's profile wins over stored rows. musicOn, soundOn, mdno
		// and the show-name flag are set only in memory here, and the three update counters are
		// reset to "1".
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
		SystemData.getInstance().setNovelId(SystemData.getInstance().getDevice_id1());
		SystemData.getInstance().setMdno(res.mdno);
		// The show-name flag is the inverse of the reply's isDefaultName.
		SystemData.getInstance().setShowName(!(res.isDefaultName));
	}


	/*初始化用户现有物品*/
	public void initPlayerHaveItem(){
		PlayerHaveItemService svc = new PlayerHaveItemService();
		List<PlayerHaveItem> pitems = svc.loadAll();
		Map<String , PlayerHaveItem> hasClothes = new HashMap<String ,PlayerHaveItem>();
		Iterator<PlayerHaveItem> it = pitems.iterator();
		while (it.hasNext()) {
			PlayerHaveItem pitem = it.next();
			System.out.println("pitem="+pitem.getItemId());
			ItemBean item = new ItemBean(pitem.getItemId());
			// The item's wearType decides which SystemData list it joins; types other than 1, 2
			// and 3 are not loaded.
			if (pitem.getWearType().equals("3")) {
				SystemData.getInstance().setMyBacklist(pitem);
				if(pitem.getIsWear().equals("1")){
					SystemData.getInstance().setMyBackGround(new ItemBean(pitem.getItemId()));
				}
			}
			if(pitem.getWearType().equals("1")){
				if(pitem.getIsWear().equals("1")){
					SystemData.getInstance().getMyFace().add(new ItemBean(pitem.getItemId()));
				}
			}
			if(pitem.getWearType().equals("2")){
				if(pitem.getIsWear().equals("1")){
					SystemData.getInstance().getMyClothes().add(new ItemBean(pitem.getItemId()));
				}
				// hasClothes makes sure each itemId is filed into the category lists only once,
				// even when several rows share it.
				if(hasClothes.containsKey(pitem.getItemId()) == false){
					hasClothes.put(pitem.getItemId(), pitem);
					// Show types 7, 10, 15, 20, 25 and 30 each go to the all-items list and to
					// their own list (hair, jacket, trousers, suit, shoes, other). Any other show
					// type is left out of both.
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
					}
				}
			}
		}

	}

}
