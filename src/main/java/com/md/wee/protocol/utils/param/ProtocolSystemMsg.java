package com.md.wee.protocol.utils.param;

import org.json.JSONObject;

public abstract class ProtocolSystemMsg extends ProtocolParam {
    // Subclasses override this; the base version does nothing
    public void loadValue(JSONObject json)
            throws Exception {
    }

    // Subclasses override this; the base version does nothing
    public void setValue(JSONObject json)
            throws Exception {
    }

    /**
     * The base version writes only _route_, taken from this object's own route field, which stays
     * 0 unless set.
     */
    public JSONObject toJSON()
            throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("_route_", this.route);

        return msg;
    }
}
