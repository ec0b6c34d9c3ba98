/*
 * Row holder that SearchNewFriendApplyForAdapter caches in each row's tag, keeping the name,
 * message, accept, delete and avatar views.
 */
package com.md.wee.adapter.Friend;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.widget.RoundedImageView;

class Viewholder {
	TextView new_friend_name_introduce, accept_button, userName, text_delete; // 用户昵称
																				// 留言
																				// 和
																				// 接受
	RoundedImageView friend_touxiang;
	RelativeLayout layout_delete;
}
