/*
 * Reads the credentials and a resource sign from server results. When that sign differs from the
 * one SystemData holds, it starts a resource fetch through ChatService. Result classes call
 * loadValue before they read their own fields.
 */
package com.md.wee.protocol.utils.param;

import android.os.Handler;

import com.md.wee.SystemData;
import com.md.wee.http.ChatService;
import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONObject;

public class IpProtocolSystemResult extends ProtocolSystemResult {

    public String _openId_;
    public String _sessionToken_;
    public String _res_;

    @Override
    public void loadValue(JSONObject json) throws Exception {
        if (json != null) {
            _openId_ = JSONUtils.getString("_openId_", json);
            _sessionToken_ = JSONUtils.getString("_sessionToken_", json);
            _res_ = JSONUtils.getString("_res_", json);
            // A differing resource sign means hot-update resources are available
            if (_res_ != null && !_res_.equals(SystemData.getInstance().getResSign())) {
                System.err.println("---------------------有热更新的资源-----------");
                ChatService.getFileLast(new Handler());
            }
        }
    }

    /**
     * Writes back only the two credentials; _res_ is not sent out again.
     */
    @Override
    public void setValue(JSONObject json) throws Exception {
        json.put("_openId_", this._openId_);
        json.put("_sessionToken_", this._sessionToken_);
    }

    public JSONObject toJSON(int route) throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("_route_", route);
        msg.put("_openId_", this._openId_);
        msg.put("_sessionToken_", this._sessionToken_);
        return msg;
    }

}
