package com.md.wee.protocol;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MoeHttpOutputParam {

    public Integer resultCode;
    public JSONObject rawJson;

    public MoeHttpOutputParam(JSONObject json) throws JSONException {
        // JSONUtils.getInt yields 0 for a missing or unreadable resultCode, so such a response
        // reads as SUCCESS.
        resultCode = JSONUtils.getInt("resultCode",json);
        rawJson = json;
    }

    /** The text for resultCode; each reply class overrides it with its own messages. */
    public String getResultMsg() {
        return String.valueOf(resultCode);
    }
}
