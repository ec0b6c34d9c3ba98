/*
 * Maps position n to the n-th string: getCount, getItem and getView all read the same list, and
 * the row id is simply the position.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.md.wee.R;

import java.util.List;

/**
 * TranstionActivity 列表的适配器: 每行显示一个字符串. 列表由调用者持有, 添加后调用
 * notifyDataSetChanged 即显示.
 */
public class LvAdapter extends BaseAdapter {
	// 列表数据集合
	private List<String> list;
	// 上下文
	private Context context;

	/**
	 * The list is kept, not copied; it must not be null, as getCount reads its size.
	 */
	public LvAdapter(List<String> list, Context context) {
		this.list = list;
		this.context = context;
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
		TextView name;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.lv_adapter_item, null);
			name = (TextView) convertView.findViewById(R.id.lv_item_name);
			// The tag holds the TextView itself rather than a holder, so a reused row skips
			// findViewById.
			convertView.setTag(name);
		} else {
			name = (TextView) convertView.getTag();
		}
		name.setText(list.get(position));
		return convertView;
	}
}
