/*
 * Binds friend-apply records to rows that show the applicant's name, avatar and message, with an
 * accept button and a delete control. Rows whose reply type is "0" get a touch listener that shows
 * the pressed image and, on release, sends the accept request with the shared handler. Other rows
 * show a static processed label. Releasing delete posts a CODE_DELETE_FRIEND message carrying the
 * record to that same handler, and tapping the avatar opens the applicant's personal space.
 */
package com.md.wee.adapter.Friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.db.model.FriendApply;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.ui.activity.friend.PersonalSpaceActivity;
import com.md.wee.utils.ImageUtils;
import com.md.wee.widget.RoundedImageView;

import java.util.List;
import com.md.wee.utils.SystemConst;

/**
 * 好友申请列表适配器
 * 
 */
public class SearchNewFriendApplyForAdapter extends BaseAdapter {

	// 上下文
	private Context context;
	// 列表数据集合
	private List<FriendApply> list;

	// 主线程
	private Handler baseHandler;

	/**
	 * The list is stored by reference, so changes the caller makes to it show on the next rebind.
	 * The handler is shared by the accept request and the delete messages.
	 */
	public SearchNewFriendApplyForAdapter(Context context, List<FriendApply> list, Handler baseHandler) {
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
		// Row ids are plain positions, so an item's id changes whenever items before it are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Viewholder viewholder;
		// A row is inflated only when no recycled view is offered. Its child lookups are cached in
		// a Viewholder kept in the tag, so a recycled row skips findViewById.
		if (convertView == null) {
			viewholder = new Viewholder();
			// Inflating with a null parent drops the root's layout params from the XML.
			convertView = LayoutInflater.from(context).inflate(R.layout.new_wee_friend_item, null);
			viewholder.userName = (TextView) convertView.findViewById(R.id.new_friend_name);
			viewholder.new_friend_name_introduce = (TextView) convertView.findViewById(R.id.new_friend_name_introduce);
			viewholder.layout_delete = (RelativeLayout) convertView.findViewById(R.id.layout_delete);
			viewholder.text_delete = (TextView) convertView.findViewById(R.id.text_delete);
			Paint paint = viewholder.userName.getPaint();
			paint.setFakeBoldText(true);// 字体加粗
			viewholder.accept_button = (TextView) convertView.findViewById(R.id.apply_for_button);
			viewholder.friend_touxiang = (RoundedImageView) convertView.findViewById(R.id.friend_touxiang);
			convertView.setTag(viewholder);
		} else {
			viewholder = (Viewholder) convertView.getTag();
		}

		// 获取item
		final FriendApply friendApply = list.get(position);
		// 显示用户名称
		viewholder.userName.setText(friendApply.getName());
		// 圆角图片加载
		viewholder.friend_touxiang.setBackgroundResource(R.mipmap.avator_back);
		viewholder.friend_touxiang.setMutateBackground(true);

		ImageUtils.loadImageForViewFromNet(context, friendApply.getIconRes(), viewholder.friend_touxiang, 0);

		// 加载留言
		viewholder.new_friend_name_introduce.setText("" + friendApply.getReason());

		// equals is called on the reply type, so a null reply type throws here. Only "0" counts as
		// pending and gets the accept button.
		if (friendApply.getReplyType().equals("0")) {

			// 显示接受
			viewholder.accept_button.setBackgroundResource(R.mipmap.accept_button);
			viewholder.accept_button.setText(R.string.friend_accept);
			viewholder.accept_button.setTextColor(context.getResources().getColor(R.color.friend_on_dark));
			// The listener returns true, so it consumes the whole gesture. Only DOWN and UP are
			// acted on; other actions such as MOVE change nothing.
			viewholder.accept_button.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						// 接受按钮背景色按下状态
						viewholder.accept_button.setBackgroundResource(R.mipmap.accept_button_press);
					}
					if (event.getAction() == MotionEvent.ACTION_UP) {
						// 接受按钮背景色默认状态
						viewholder.accept_button.setBackgroundResource(R.mipmap.accept_button);
						// 接受添加好友请求
						MoeHttpTools.request10303(friendApply.getUid(), 1, baseHandler);

					}
					return true;
				}
			});

		} else {
			// A recycled row may come from a pending item. Clearing its listener and background
			// stops a handled row from still firing the accept request or showing the button
			// image.
			viewholder.accept_button.setOnTouchListener(null);
			viewholder.accept_button.setBackgroundResource(0);
			viewholder.accept_button.setText("已处理");
			viewholder.accept_button.setTextColor(Color.BLACK);
		}

		/**
		 * 删除 处理
		 */
		viewholder.text_delete.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only release sends the message. The record itself, not its position, goes in
				// obj, so the handler gets the right item even if positions shift.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					Message message = Message.obtain();
					message.what = SystemConst.CODE_DELETE_FRIEND;
					message.obj = friendApply;
					baseHandler.sendMessage(message);
				}
				return true;
			}
		});

		/**
		 * 进入账号主页
		 */
		viewholder.friend_touxiang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PersonalSpaceActivity.class);
				intent.putExtra("USERID", friendApply.getUid());
				intent.putExtra("NAME", friendApply.getName());
				// ISSTAR is false for every applicant opened from this list.
				intent.putExtra("ISSTAR", false);
				context.startActivity(intent);
			}
		});

		return convertView;
	}
}
