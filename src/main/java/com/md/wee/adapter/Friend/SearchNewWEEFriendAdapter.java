/*
 * Binds friend-search results to rows with a name, avatar, add-friend button and an optional
 * header showing the search type and result count. Tapping the avatar either sends message 517 to
 * the shared handler when the result is the signed-in user, or opens that user's personal space.
 * Releasing the add button sends the friend request, sets the item's application type to 2 and
 * hides the button. Later binds keep the button hidden, because only types 0 and 3 show it.
 * addList only swaps the list reference.
 */
package com.md.wee.adapter.Friend;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.bean.SearchFriendBeen;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.friend.PersonalSpaceActivity;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import java.util.List;

/**
 * 添加WEE好友适配器
 */
public class SearchNewWEEFriendAdapter extends BaseAdapter {
	// 上下文
	private Context context;
	// 列表数据集合
	private List<SearchFriendBeen> list;

	// 主线程
	private Handler baseHandler;

	public SearchNewWEEFriendAdapter(Context context, List<SearchFriendBeen> list, Handler baseHandler) {
		this.context = context;
		this.list = list;
		this.baseHandler = baseHandler;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SearchFriendBeen searchFriendBeen = list.get(position);
		final ViewHolder viewHolder;
		// The bold paint and avatar background are set once at inflation, since they are the same
		// for every row that reuses this view.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.search_newfriend_item, null);
			viewHolder.userName = (TextView) convertView.findViewById(R.id.new_friend_name);
			viewHolder.userName.getPaint().setFakeBoldText(true); // 加粗字体显示
			viewHolder.apply_for_button = (ImageView) convertView.findViewById(R.id.apply_for_button);
			viewHolder.friend_touxiang = (RoundedImageView) convertView.findViewById(R.id.friend_touxiang);
			viewHolder.friend_touxiang.setBackgroundResource(R.mipmap.avator_back);
			viewHolder.friend_touxiang.setMutateBackground(true);
			viewHolder.search_name_text = (RelativeLayout) convertView.findViewById(R.id.search_name_text);
			viewHolder.search_result_count_rela = (RelativeLayout) convertView
					.findViewById(R.id.search_result_count_rela);
			// 搜索类型
			viewHolder.search_type = (TextView) convertView.findViewById(R.id.search_type);
			// 搜索数量
			viewHolder.search_result_count = (TextView) convertView.findViewById(R.id.search_result_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 设置搜索类型
		if (searchFriendBeen.getSearchType() == 0) {
			viewHolder.search_type.setText("WEE号搜索");
		} else {
			viewHolder.search_type.setText("昵称搜索");
		}
		// 设置搜索结果
		if (searchFriendBeen.getTotal() > 0) {
			viewHolder.search_result_count.setText("搜索结果：" + searchFriendBeen.getTotal());
			viewHolder.search_name_text.setVisibility(View.VISIBLE);
			viewHolder.search_result_count_rela.setVisibility(View.VISIBLE);
		} else {
			viewHolder.search_name_text.setVisibility(View.GONE);
			viewHolder.search_result_count_rela.setVisibility(View.GONE);
		}

		/**
		 * 进入个人账号页面
		 */
		viewHolder.friend_touxiang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 判断是否是本人的账号
				if (searchFriendBeen.getUserId().equals(SystemData.getInstance().getUserId())) {
					// 本人账号，交由handler处理
					Message message = Message.obtain();
					message.what = 517;
					baseHandler.sendMessage(message);
				} else {
					Intent intent = new Intent(context, PersonalSpaceActivity.class);
					intent.putExtra("USERID", searchFriendBeen.getUserId());
					context.startActivity(intent);
				}
			}
		});

		/**
		 * 加加号的点击事件
		 */
		viewHolder.apply_for_button.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The listener is attached only to apply_for_button, so the switch reaches that
				// case for every event on it.
				switch (v.getId()) {
				// 申请添加好友，图片
				case R.id.apply_for_button:
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						viewHolder.apply_for_button.setImageResource(R.mipmap.shenqing_pictrue_press);
					}
					if (event.getAction() == MotionEvent.ACTION_UP) {
						// 加号添加逻辑
						viewHolder.apply_for_button.setImageResource(R.mipmap.shenqing_pictrue);
						// 申请好友
						MoeHttpTools.request10307(searchFriendBeen.getUserId(), baseHandler);
						// The type is written back to the shared bean so the button stays hidden
						// when this row is rebound or recycled, since the check below shows it
						// only for 0 or 3.
						searchFriendBeen.setApplicationType(2);
						viewHolder.apply_for_button.setVisibility(View.GONE);
					}
					break;
				default:
					break;
				}
				return true;
			}
		});

		viewHolder.userName.setText("" + searchFriendBeen.getUserName());
		// 网络加载头像
		ImageUtils.loadImageForViewFromNet(context, searchFriendBeen.getHeadPictrue(), viewHolder.friend_touxiang, 0);

		// 申请类型为0或3时显示加号
		if (searchFriendBeen.getApplicationType() == 0 || searchFriendBeen.getApplicationType() == 3) {
			viewHolder.apply_for_button.setVisibility(View.VISIBLE);
		} else // 申请类型为1
		if (searchFriendBeen.getApplicationType() == 1) {
			viewHolder.apply_for_button.setVisibility(View.GONE);
		} else {
			// 不显示加号
			viewHolder.apply_for_button.setVisibility(View.GONE);
		}

		// 如果该账号是本人，不显示加号
		if (searchFriendBeen.getUserId().equals(SystemData.getInstance().getUserId())) {
			viewHolder.apply_for_button.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * 刷新数据
	 * 
	 * @param list
	 */
	public void addList(List<SearchFriendBeen> list) {
		// No notifyDataSetChanged is called here, so callers must call it for the ListView to
		// rebind.
		this.list = list;
	}

	/**
	 * One holder is created per inflated row, stored in the view's tag and read back on rebind.
	 */
	class ViewHolder {
		TextView userName, count, search_type, search_result_count;// 用户名称
		ImageView apply_for_button; // 申请好友添加号牌
		RoundedImageView friend_touxiang;
		RelativeLayout search_name_text, search_result_count_rela; // 搜索结果
	}
}
