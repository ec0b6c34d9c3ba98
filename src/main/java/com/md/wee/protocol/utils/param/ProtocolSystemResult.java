package com.md.wee.protocol.utils.param;

import org.json.JSONObject;

public abstract class ProtocolSystemResult extends ProtocolParam {
    // Subclasses override this; the base version does nothing
    public void loadValue(JSONObject json)
            throws Exception {
    }

    // Subclasses override this; the base version does nothing
    public void setValue(JSONObject json)
            throws Exception {
    }

    /**
     * Returns an empty object with no _route_ key, unlike ProtocolSystemMsg.toJSON. Subclasses
     * without an override inherit this.
     */
    public JSONObject toJSON()
            throws Exception {
        JSONObject msg = new JSONObject();


        return msg;
    }
}
