/*
 * Binds recommended-app entries to rows with a title, description and icon. Tapping a row sends
 * request10607 with the user's open id and the entry's id, title and URL, then opens the URL with
 * an ACTION_VIEW intent. The constructor's handler is passed only to that request. addList swaps
 * the list without notifying the view.
 */
package com.md.wee.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.model.RecommemtAdapterData;
import com.md.wee.protocol.protocol.MoeHttpTools;
import com.md.wee.utils.ImageUtils;

import java.util.List;

/**
 * 推荐应用列表适配器
 */
public class RecommendAdapter extends BaseAdapter {
	//上下文
	private Context context;
	//列表数据集合
	private List<RecommemtAdapterData> list;
	
	private Handler handler;
	
	public RecommendAdapter(Context context, List<RecommemtAdapterData> list, Handler baseHandler){
		this.context = context;
		this.list = list;
		this.handler = baseHandler;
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
		final RecommemtAdapterData recommemtBean = list.get(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// A row is inflated only when none is recycled. Its views are cached in a ViewHolder
			// kept in the tag.
			convertView=LayoutInflater.from(context).inflate(R.layout.list_recommend_adapter,null);
			viewHolder.app_main = (RelativeLayout) convertView.findViewById(R.id.app_main);
			viewHolder.appName = (TextView) convertView.findViewById(R.id.app_name);
			viewHolder.appIntro = (TextView) convertView.findViewById(R.id.app_intro);
			viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.app_icon);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// The "" + prefix turns a null title or description into the text "null".
		viewHolder.appName.setText(""+recommemtBean.getTitle());
		viewHolder.appIntro.setText(""+recommemtBean.getDesc());
		ImageUtils.loadImageForViewFromNet(context,recommemtBean.getIcon(),  viewHolder.appIcon, 0);
		
		// The URI and intent are built on every bind, before any click. Uri.parse throws on a null
		// URL, so every entry needs one.
		Uri uri = Uri.parse(recommemtBean.getUrl());
		final  Intent  it  = new  Intent(Intent.ACTION_VIEW,uri);
		viewHolder.app_main.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The request is sent before the activity starts, so the click is reported even
				// when the browser launch follows.
				MoeHttpTools.request10607(SystemData.getInstance().getOpenId(), recommemtBean.getMeaId(),recommemtBean.getTitle(),recommemtBean.getUrl(),handler);
				context.startActivity(it);
			}
		});
		return convertView;
	}

	
		
	/**
	 * 添加数据
	 * @param list
	 */
	public void addList(List<RecommemtAdapterData> list){
		// Only the reference is replaced. Callers must call notifyDataSetChanged for the ListView
		// to show the new entries.
		this.list = list;
	}
	
	class ViewHolder {
		
		TextView appName,appIntro;// 应用名称 介绍
		ImageView appIcon ;// 应用图标
		RelativeLayout app_main;
	}
	
	
	
}
