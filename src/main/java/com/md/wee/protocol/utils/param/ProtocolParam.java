/*
 * Base for protocol payloads: a numeric route, plus hooks to read fields from JSON, write them
 * into a given object, or build new JSON.
 */
package com.md.wee.protocol.utils.param;

import org.json.JSONObject;

public abstract class ProtocolParam {
    protected int route;

    public int getRoute() {
        return this.route;
    }

    public abstract void loadValue(JSONObject json) throws Exception;

    public abstract void setValue(JSONObject json) throws Exception;

    public abstract JSONObject toJSON() throws Exception;
}
