/*
 * Carries the _openId_ and _sessionToken_ credentials that go with outgoing protocol messages.
 * Message classes call setValue to add them to an object they already built, or toJSON(route) to
 * start a new one.
 */
package com.md.wee.protocol.utils.param;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONObject;

public class IpProtocolSystemMsg extends ProtocolSystemMsg {

    public String _openId_;
    public String _sessionToken_;

    @Override
    public void loadValue(JSONObject json) throws Exception {
        // A null object is skipped, so both fields keep their earlier values.
        if (json != null) {
            _openId_ = JSONUtils.getString("_openId_", json);
            _sessionToken_ = JSONUtils.getString("_sessionToken_", json);
        }
    }

    @Override
    public void setValue(JSONObject json) throws Exception {
        json.put("_openId_", this._openId_);
        json.put("_sessionToken_", this._sessionToken_);
    }

    /**
     * Uses the route passed in rather than this.route. A null credential leaves its key out,
     * because Android's JSONObject.put removes a key whose value is null.
     */
    public JSONObject toJSON(int route) throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("_route_", route);
        msg.put("_openId_", this._openId_);
        msg.put("_sessionToken_", this._sessionToken_);
        return msg;
    }
}
