/*
 * Binds an alphabetically grouped friend list to swipe rows and implements SectionIndexer over
 * each item's sort letters. A row shows its group header only when it is the first item with its
 * sort letter, as found by the linear scan in getPositionForSection. Items sorted under "官" hide
 * the delete area and label their header as the official friends group. Releasing delete reads the
 * row's index back from a hidden label and posts the friend at that index to the handler as
 * CODE_DELETE_FRIEND.
 */
package com.md.wee.adapter.Friend;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.bean.FriendModelBeen;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import java.util.List;
import com.md.wee.utils.SystemConst;

/**
 * 好友列表适配器
 *
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
	// 好友数据列表
	private List<FriendModelBeen> friendList = null;

	// 上下文
	private Context context;
	
	// 删除点击事件回调
	private Handler friendHandler;
	
	private int count = 0;
	
	public SortAdapter(Context context, List<FriendModelBeen> friendList,Handler handler,int count) {
		this.context = context;
		this.friendList = friendList;
		this.friendHandler = handler;
		this.count = count;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<FriendModelBeen> list) {
		this.friendList = list;
		// notifyDataSetChanged makes the ListView rebind every row, so each header is recomputed
		// against the new list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.friendList.size();
	}

	@Override
	public Object getItem(int position) {
		return friendList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final FriendModelBeen mComeContent = friendList.get(position);
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.list_sideslip_item, null);
			viewHolder.friend_touxiang = (RoundedImageView) convertView.findViewById(R.id.friend_touxiang);
			viewHolder.new_friend_rela = (RelativeLayout) convertView.findViewById(R.id.new_friend_rela);
			viewHolder.llayout_right = (LinearLayout) convertView.findViewById(R.id.llayout_right);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.new_friend_name);
			viewHolder.new_friend_name_position = (TextView) convertView.findViewById(R.id.new_friend_name_position);
			viewHolder.layout_delete = (RelativeLayout) convertView.findViewById(R.id.layout_delete);
			viewHolder.text_delete = (TextView) convertView.findViewById(R.id.text_delete);
			Paint paint = viewHolder.tvTitle.getPaint();
			paint.setFakeBoldText(true);// 字体加粗
			viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.new_friend);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		final ViewHolder finalViewHolder = viewHolder;
		/**
		 * 删除 处理
		 */
		viewHolder.text_delete.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					//列表中的item位置
					int position = Integer.parseInt(finalViewHolder.new_friend_name_position.getText().toString());
					Message message = Message.obtain();
					message.what = SystemConst.CODE_DELETE_FRIEND;
					// friendList is read when the touch happens, so the message carries whatever
					// item sits at that index in the current list.
					message.obj = friendList.get(position);
					friendHandler.sendMessage(message);
				}
				return true;
			}
		});
		
		// 获取位置对应的分类字母
		int section = friendList.get(position).getSortLetters().charAt(0);
		
		// Official entries sort under "官" and cannot be deleted, so their delete area is made
		// invisible. Other rows restore it, because the view may be recycled.
		if(mComeContent.getSortLetters().equals("官")){
			System.out.println("这是新的");
			viewHolder.layout_delete.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.layout_delete.setVisibility(View.VISIBLE);
		}

		// 如果当前位置等于该分类首字母的Char的位置
		// 则认为是第一次出现
		if (position == getPositionForSection(section)) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.new_friend_rela.setVisibility(View.VISIBLE);
			
			if(mComeContent.getSortLetters().equals("官")){
				viewHolder.tvLetter.setText("官方WEE友");
			}else{
				viewHolder.tvLetter.setText(friendList.get(position).getSortLetters());
			}
		} else {
			// Both header views are hidden here because a recycled row may have shown a header
			// before.
			viewHolder.new_friend_rela.setVisibility(View.GONE);
			viewHolder.tvLetter.setVisibility(View.GONE);
		}

		viewHolder.tvTitle.setText(this.friendList.get(position).getName());
		// The label receives the row's position. The delete handler above reads it back
		// as the list index.
		viewHolder.new_friend_name_position.setText(position+"");
		
		count++;
		
		// 圆角图片
		viewHolder.friend_touxiang.setBackgroundResource(R.mipmap.avator_back);
		// 可变的头像背景
		viewHolder.friend_touxiang.setMutateBackground(true);
		// 网络加载图片
		ImageUtils.loadImageForViewFromNet(context, friendList.get(position).getUserPicture(),
				viewHolder.friend_touxiang, 0);

		return convertView;
	}

	static final class ViewHolder {
		TextView tvLetter, tvTitle, new_friend_name_position, text_delete;
		RelativeLayout new_friend_rela, layout_delete; // 新的好友 文字，
		LinearLayout llayout_right; // 删除按钮的背景
		RoundedImageView friend_touxiang;// 头像
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * 根据分类首字母的Char值获取其第一次出现的位置
	 */
	@Override
	public int getPositionForSection(int section) {
		// The scan is linear, and getView calls it on every bind, so binding each row costs time
		// that grows with the list length.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = friendList.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			char firstCharLow = sortStr.toLowerCase().charAt(0);

			// Both case forms are compared, so a lowercase section matches an uppercase sort
			// letter and the reverse. For a non-letter such as "官", both forms equal the character
			// itself.
			if (firstChar == section || firstCharLow == section) {
				return i;
			}
		}
		// -1 is returned when no item matches. A row position is never -1, so that row gets no
		// header.
		return -1;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {

		// Returns the raw first char without case folding, unlike the comparison in
		// getPositionForSection.
		return friendList.get(position).getSortLetters().charAt(0);
	}
}
