/*
 * Shows the ShoppingCart contents with their total price and the player's coin balance, and reacts
 * to purchase results posted to buyHandler. On success it subtracts the charged total from
 * SystemData, stores every cart item as a PlayerHaveItem in the database and in SystemData's item
 * lists, counts the shown balance down on a 10 ms timer, shows a success dialog and finishes after
 * 2 seconds. Codes 1 to 3 show error or low-coin dialogs.
 */
package com.md.wee.ui.activity.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.Shop.ShopCarAdapter;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.content.ShoppingCart;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.protocol.utils.param.ProtocolResult;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 购物车
 */
public class ShopCarActivity extends MoeBaseActivity implements
		View.OnTouchListener {

	private TextView shop_wupin_button;
	private ImageView back_icon2;
	private TextView price_count;
	private TextView play_huobi_count;
	private ListView shop_listview;
	private Timer timer;
	private Timer timerMoney;
	private int length;
	private Handler buyHandler;
	/**
	 * Sum of cart prices, set in processLogic; it sets the step size of the balance count-down.
	 */
	private int countPrice;
	/**
	 * Balance currently on screen during the count-down; it starts at the balance before the
	 * purchase.
	 */
	private int currentMoney;
	private int stepMoney;
	private Intent intentshuju;
	private int afterMoney;
	private List<ItemShopBeen> List;
	private LoadingDialog loadingDialog;
	private boolean isInto = false;
	private NormalDialog normalDialog;
	private int price;

	@Override
	protected boolean isTranparent() {
		return false;
	}

	@Override
	public int getResLayoutId() {
		return R.layout.shopche_activity;
	}

	@Override
	protected void getSaveData(Bundle savedInstanceState) {
	}

	@Override
	public void ProcessReceiveBroad(Intent intent) {

	}

	@Override
	protected void processLogic() {
		buyHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
					case 0: {

						ProtocolResult.Result10702 result10702 = (ProtocolResult.Result10702) msg.obj;

						SystemData.getInstance().setMcoin(
								SystemData.getInstance().getMcoin()
										- result10702.totalPrice.intValue());
						Toast.makeText(ShopCarActivity.this, countPrice + "",
								Toast.LENGTH_SHORT).show();
						// Integer division gives about 20 steps: a 250 total gives step 12, and a
						// balance of 1000 falls to 750 in 21 ticks (988, 976 … 748, clamped to
						// 750). A total under 20 gives step 0, and the first tick jumps straight
						// to the new balance.
						stepMoney = countPrice / 20;
						TimerTask taskMoney = new TimerTask() {
							@Override
							public void run() {
								initMoney(currentMoney);
							}
						};
						timerMoney = new Timer();

						// TimerTask runs on a timer thread, so initMoney posts message 50 instead
						// of touching the TextView itself.
						timerMoney.schedule(taskMoney, 10, 10);

						Collection<ItemShopBeen> choselist = ShoppingCart
								.getShoppingCartItemList();
						PlayerHaveItemService psvc = new PlayerHaveItemService();
						// Each cart item gets one record with num "1", isWear "1" and wearType
						// "2", stamped with the current time in milliseconds.
						for (ItemShopBeen item : choselist) {
							PlayerHaveItem pitem = new PlayerHaveItem();
							pitem.setItemId(item.getItem().getID());
							pitem.setCreateTime(System.currentTimeMillis()
									+ "");
							pitem.setIsWear("1");
							pitem.setNum("1");
							pitem.setUid(SystemData.getInstance().getOpenId());
							pitem.setWearType("2");
							psvc.create(pitem);
							SystemData.getInstance().getMyAllist().add(pitem);
							// Show types not listed below are added only to the all-items list.
							switch (item.getItem().getData().getShowType()) {
							case "7":// 发型
								SystemData.getInstance().setMyHairlist(pitem);

								break;

							case "10":// 上衣
								SystemData.getInstance().setMyJacketlist(pitem);

								break;
							case "15":// 裤子
								SystemData.getInstance().setMyTrouserslist(
										pitem);

								break;
							case "20":// 套装
								SystemData.getInstance().setMySuitlist(pitem);
								break;

							case "25":// 鞋子
								SystemData.getInstance().setMyShoeslist(pitem);
								break;

							case "30":// 其他
								SystemData.getInstance().setMyOtherClotheslist(
										pitem);
								break;

							}
						}

						Log.d("wee cloth shop", "finish");

                        normalDialog = new NormalDialog(ShopCarActivity.this,
                                R.mipmap.duihao,baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText("购买成功");

						// close the cart after the success dialog has been shown
						TimerTask task = new TimerTask() {
							@Override
							public void run() {
								initShopCar();
							}
						};
						timer = new Timer();
						// Scheduled as repeating, but initShopCar cancels the timer on its first
						// run, so it fires once after 2 seconds.
						timer.schedule(task, 2000, 2000);
					}
						break;
					case 1:

						dialog(getActivity(),"系统异常");
						break;

					case 2: {// 你的萌币不足
							SpecialDialog specialDialog = new SpecialDialog(
									ShopCarActivity.this, 1);
							specialDialog.show();
							specialDialog.setLoadingText("提示","你的萌币不足哦~",null);
						}
						break;
					case 3:

						dialog(getActivity(),"商店没有这样物品");

						break;
					case 50:
						// The only place the balance text changes during the count-down; it runs
						// on the handler's thread.
						play_huobi_count.setText("" + currentMoney);
						break;
				}

			}

		};

		Collection<ItemShopBeen> List = ShoppingCart.getShoppingCartItemList();
		length = List.size();

		countPrice = countPrice(List);
		currentMoney = SystemData.getInstance().getMcoin();
		price_count.setText("" + countPrice);
		// buyHandler goes to the adapter, so the what codes 0 to 3 handled above must match the
		// codes its senders post.
		shop_listview.setAdapter(new ShopCarAdapter(this, List, SystemData.getInstance().getMyAllist(), buyHandler));

	}


	@Override
	protected void setListener() {
		back_icon2.setOnTouchListener(this);
		shop_wupin_button.setOnTouchListener(this);
		back_icon2.setOnTouchListener(this);
	}

	/**
	 * Called from the 2-second timer task; cancelling stops the repeat before the activity closes.
	 */
	public void initShopCar() {
		timer.cancel();
		finish();
	}

	// counts the displayed balance down step by step to the new balance
	public void initMoney(int money) {
		currentMoney = money - stepMoney;
		int targetMoney = SystemData.getInstance().getMcoin();
		// stop at the new balance even when the steps do not hit it exactly
		boolean reached = stepMoney <= 0 || currentMoney <= targetMoney;
		if (reached) {
			currentMoney = targetMoney;
		}
		Message message = Message.obtain();
		message.what = 50;
		buyHandler.sendMessage(message);
		// Cancelled only after the message is sent, so the clamped final balance is still shown.
		if (reached) {
			timerMoney.cancel();
		}

	}

	@Override
	protected void findViews() {
		shop_wupin_button = (TextView) findViewById(R.id.shop_wupin_button);
		play_huobi_count = (TextView) findViewById(R.id.play_huobi_count);
		// Shows the balance before processLogic copies it into currentMoney.
		play_huobi_count.setText(SystemData.getInstance().getMcoin() + "");
		price_count = (TextView) findViewById(R.id.price_count);
		shop_listview = (ListView) findViewById(R.id.shop_listview);

		back_icon2 = (ImageView) findViewById(R.id.back_icon2);

	}

	/**
	 * Plain modal alert whose single confirm button only dismisses it.
	 */
	public void dialog(Context context, String wenzi) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle("注意");
		b.setMessage(wenzi);
		b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		b.show();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.back_icon2:// 返回按钮的点击事件
			// Back closes the cart on any touch action, including the first ACTION_DOWN.
			finish();
			break;

		case R.id.shop_wupin_button:// 购物车物品购买
			// Builds one "shopId,1;" entry per cart item on release, e.g. ids 5 and 8 give
			// "5,1;8,1;".
			if (event.getAction() == MotionEvent.ACTION_UP) {
				Collection<ItemShopBeen> choselist = ShoppingCart
						.getShoppingCartItemList();
				String buylist = "";
				for (ItemShopBeen shopBeen : choselist) {
					buylist += shopBeen.getShopId() + ",1;";
				}

			}
			break;
		}

		return true;
	}

	// 统计购物车物品的总钱数
	public int countPrice(Collection<ItemShopBeen> list) {

		int countPrice = 0;
		// An empty cart gives 0.
		for (ItemShopBeen shopBeen : list) {
			int itemPrice = shopBeen.getPrice();
			countPrice += itemPrice;

		}
		return countPrice;

	}
	

	/**
	 * Lets the anonymous handler pass the activity as a Context, since there `this` is the
	 * Handler.
	 */
	public final Activity getActivity() {
		return this;
	}

}
