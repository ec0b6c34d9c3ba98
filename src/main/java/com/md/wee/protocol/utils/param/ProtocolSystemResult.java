package com.md.wee.protocol.utils.param;

import org.json.JSONObject;

public abstract class ProtocolSystemResult extends ProtocolParam {
    // Subclasses override this; the base version only calls itself
    public void loadValue(JSONObject json)
            throws Exception {
        loadValue(json);
    }

    // Subclasses override this; the base version only calls itself
    public void setValue(JSONObject json)
            throws Exception {
        setValue(json);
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
