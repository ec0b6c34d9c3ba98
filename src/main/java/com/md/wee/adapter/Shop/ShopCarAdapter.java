/*
 * Lists the items in a shopping cart. Each row shows the item's icon, name and price, how many of
 * that item the player already owns, and a check mark. The cart is any Collection, so getItem and
 * getView convert it to an array to reach a row, and row order is the collection's iteration
 * order. Owned counts come from matching item ids against the player's item list. Tapping the
 * check mark switches it between two images and posts a Message to the supplied Handler, with what
 * set to 52 or 53 and the row's ItemShopBeen as obj.
 */
package com.md.wee.adapter.Shop;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.bean.ItemShopBeen;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.utils.ImageUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Scanned in full for every row to find that row's owned count.
	 */
	private List<PlayerHaveItem> haveItems;
	/**
	 * Holds only the price of the row bound last. Each getView overwrites it before displaying it.
	 */
	private int price;
	private Collection<ItemShopBeen> mShowList;
	private Handler handler;
	public ShopCarAdapter(Context context, Collection<ItemShopBeen> showList, List<PlayerHaveItem> myAllist,Handler handler){
		this.context = context;
		haveItems = myAllist;
		this.handler=handler;
		mShowList = showList ;
	}
	@Override
	public int getCount() {
		return mShowList.size();
	}
	@Override
	public Object getItem(int position) {

		return mShowList.toArray()[position];
	}
	@Override
	public long getItemId(int position) {

		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Houdler houdler;
		// This row's check state lives in a map created on each getView call and captured by the
		// touch listener. It starts at "1", the checked image, so a row shows as checked again
		// each time it is bound.
		final Map  map  = new HashMap<  >();
		map.put(position,"1");
	    final ItemShopBeen curBean= (ItemShopBeen) mShowList.toArray()[position];
		if(convertView==null){
			houdler = new Houdler();
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_fuzhuangdian, null);

			houdler.picture=(ImageView) convertView.findViewById(R.id.item_image);
			houdler.duihao=(ImageView) convertView.findViewById(R.id.duihao);
		    houdler.text_item=(TextView) convertView.findViewById(R.id.text_item);
			houdler.wupin_name=(TextView) convertView.findViewById(R.id.wupin_name);
			houdler.wupin_name.getPaint().setFakeBoldText(true);
			houdler.wupin_price  = (TextView) convertView.findViewById(R.id.wupin_price);
			convertView.setTag(houdler);
		}else{
			houdler=(Houdler) convertView.getTag();
		}
		houdler.duihao.setImageResource(R.mipmap.xuanzhong);
		// Each bind replaces the previous listener, so a recycled row reports its current position
		// and bean.
		houdler.duihao.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Message message = Message.obtain();
				switch (v.getId()){

					case R.id.duihao:
						// Only ACTION_UP toggles the mark. Returning true consumes every touch
						// event on it, so down and move events have no other effect.
						if (event.getAction() == MotionEvent.ACTION_UP) {
							// State "1" (checked) becomes "2" and sends what 52. State "2" goes
							// back to "1" and sends what 53.
							if(map.get(position).equals("1")){
								map.put(position,"2");
								houdler.duihao.setImageResource(R.mipmap.weixuanzhong);
								message.what=52;
								message.obj=curBean;

							}else{
								map.put(position,"1");
								houdler.duihao.setImageResource(R.mipmap.xuanzhong);
								message.what=53;
								message.obj=curBean;
							}
							handler.sendMessage(message);
						}
						break;

				}
				return true;
			}
		});

        price=curBean.getPrice();
		houdler.wupin_price.setText(price+"");
		// Starts at 0 owned. If several owned entries share the item id, the last one's count is
		// the one shown.
		houdler.text_item.setText("拥有 ： 0");
		for (PlayerHaveItem pitem : haveItems) {
	      if(curBean.getItem().getID().equals(pitem.getItemId())){
			houdler.text_item.setText("拥有 ： "+pitem.getNum());
		  }
	   }

		ItemBean itemBean = new ItemBean(curBean.getItem().getID());
		houdler.wupin_name.setText(itemBean.getData().getName());
		// The icon path is the item's path with icon.png appended, so getPath must already end
		// with a separator for the result to name a file.
		String path=curBean.getItem().getPath()+"icon.png";
		ImageUtils.loadImageForView(context, path, houdler.picture, 0);

		return convertView;
	}
	public class Houdler{
		ImageView picture;
		ImageView duihao;
		TextView  text_item;
		TextView wupin_price;
		TextView wupin_name;
	}

}
