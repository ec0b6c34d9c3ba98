/*
 * Base request parameters: the constructor copies openId and sessionToken from SystemData, and
 * getJson writes them, plus a nonzero route, into one JSONObject that subclasses can also fill
 * through jsonDic.
 */
package com.md.wee.protocol;

import com.md.wee.SystemData;

import org.json.JSONException;
import org.json.JSONObject;

public class MoeHttpInputParam {

	protected int _route_;
	protected String _openid_;
	protected String _sessionToken_;// token

	protected JSONObject jsonDic;

	public MoeHttpInputParam()
	{
 		_openid_ = SystemData.getInstance().getOpenId();
        _sessionToken_ = SystemData.getInstance().getSessionToken();
		jsonDic = new JSONObject();
	}
	/**
	 * 获得通信的json
	 * @return 通信json
	 * @throws JSONException
	 */
	public JSONObject getJson() throws JSONException
	{
		try
		{
			if (_openid_ != null)
				jsonDic.put("_openId_", _openid_);
			if (_sessionToken_ != null)
				jsonDic.put("_sessionToken_", _sessionToken_);
			// A route left at its default 0 is omitted from the JSON.
			if ( _route_ != 0)
				jsonDic.put("_route_", _route_);
		}
		catch (JSONException e)
		{
		}

		return jsonDic;
	}

	public Integer getRoute()
	{
		
		return _route_;
	}



}
