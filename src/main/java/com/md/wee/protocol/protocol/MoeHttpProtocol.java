/*
 * Defines one holder per numbered message, each pairing a request object from MoeHttpCSParam with
 * a response object of the same number from MoeHttpSCParam, plus a target Handler. A caller sets
 * target, fills inParam, which exists from construction, and assigns outParam once a response is
 * available. The getters then read five values, resultCode, _res_, _auth_, _rgItemId_ and _rgNum_,
 * from outParam.rawJson through JSONUtils on every call, and return null while outParam is unset.
 * getRoute is the one value taken from the request rather than the response. The nested classes
 * share no state with each other.
 */
package com.md.wee.protocol.protocol;

import android.os.Handler;

import com.md.wee.protocol.MoeHttpBaseProtocol;
import com.md.wee.protocol.utils.JSONUtils;

/**
 * Acts only as a namespace for the static nested holders and has no fields or methods of its own,
 * so a holder is created directly, for example new MoeHttpProtocol.X13001().
 */
public class MoeHttpProtocol
{

    /**
     * Links request MoeHttpCSParam.Msg13001 with response MoeHttpSCParam.Msg13001; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X13001 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg13001 inParam = new MoeHttpCSParam.Msg13001();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg13001 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg12001 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X12001 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg12001 inParam = new MoeHttpCSParam.Msg12001();

        public MoeHttpSCParam.Msg12001 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11024 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11024 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11024 inParam = new MoeHttpCSParam.Msg11024();

        public MoeHttpSCParam.Msg11024 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11023 request and a Msg11023 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11023 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11023 inParam = new MoeHttpCSParam.Msg11023();

        public MoeHttpSCParam.Msg11023 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11022 with response MoeHttpSCParam.Msg11022; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11022 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11022 inParam = new MoeHttpCSParam.Msg11022();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11022 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11021 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11021 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11021 inParam = new MoeHttpCSParam.Msg11021();

        public MoeHttpSCParam.Msg11021 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11020 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11020 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11020 inParam = new MoeHttpCSParam.Msg11020();

        public MoeHttpSCParam.Msg11020 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11019 request and a Msg11019 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11019 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11019 inParam = new MoeHttpCSParam.Msg11019();

        public MoeHttpSCParam.Msg11019 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11018 with response MoeHttpSCParam.Msg11018; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11018 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11018 inParam = new MoeHttpCSParam.Msg11018();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11018 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11017 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11017 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11017 inParam = new MoeHttpCSParam.Msg11017();

        public MoeHttpSCParam.Msg11017 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11016 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11016 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11016 inParam = new MoeHttpCSParam.Msg11016();

        public MoeHttpSCParam.Msg11016 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11015 request and a Msg11015 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11015 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11015 inParam = new MoeHttpCSParam.Msg11015();

        public MoeHttpSCParam.Msg11015 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11014 with response MoeHttpSCParam.Msg11014; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11014 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11014 inParam = new MoeHttpCSParam.Msg11014();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11014 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11013 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11013 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11013 inParam = new MoeHttpCSParam.Msg11013();

        public MoeHttpSCParam.Msg11013 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11012 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11012 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11012 inParam = new MoeHttpCSParam.Msg11012();

        public MoeHttpSCParam.Msg11012 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11011 request and a Msg11011 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11011 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11011 inParam = new MoeHttpCSParam.Msg11011();

        public MoeHttpSCParam.Msg11011 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11010 with response MoeHttpSCParam.Msg11010; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11010 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11010 inParam = new MoeHttpCSParam.Msg11010();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11010 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11009 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11009 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11009 inParam = new MoeHttpCSParam.Msg11009();

        public MoeHttpSCParam.Msg11009 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11008 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11008 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11008 inParam = new MoeHttpCSParam.Msg11008();

        public MoeHttpSCParam.Msg11008 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11007 request and a Msg11007 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11007 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11007 inParam = new MoeHttpCSParam.Msg11007();

        public MoeHttpSCParam.Msg11007 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11006 with response MoeHttpSCParam.Msg11006; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11006 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11006 inParam = new MoeHttpCSParam.Msg11006();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11006 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11005 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11005 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11005 inParam = new MoeHttpCSParam.Msg11005();

        public MoeHttpSCParam.Msg11005 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg11004 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X11004 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11004 inParam = new MoeHttpCSParam.Msg11004();

        public MoeHttpSCParam.Msg11004 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg11003 request and a Msg11003 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X11003 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg11003 inParam = new MoeHttpCSParam.Msg11003();

        public MoeHttpSCParam.Msg11003 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg11002 with response MoeHttpSCParam.Msg11002; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X11002 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg11002 inParam = new MoeHttpCSParam.Msg11002();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg11002 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg11001 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X11001 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg11001 inParam = new MoeHttpCSParam.Msg11001();

        public MoeHttpSCParam.Msg11001 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10901 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10901 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10901 inParam = new MoeHttpCSParam.Msg10901();

        public MoeHttpSCParam.Msg10901 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10805 request and a Msg10805 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10805 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10805 inParam = new MoeHttpCSParam.Msg10805();

        public MoeHttpSCParam.Msg10805 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10804 with response MoeHttpSCParam.Msg10804; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10804 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10804 inParam = new MoeHttpCSParam.Msg10804();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10804 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10803 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10803 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10803 inParam = new MoeHttpCSParam.Msg10803();

        public MoeHttpSCParam.Msg10803 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10802 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10802 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10802 inParam = new MoeHttpCSParam.Msg10802();

        public MoeHttpSCParam.Msg10802 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10801 request and a Msg10801 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10801 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10801 inParam = new MoeHttpCSParam.Msg10801();

        public MoeHttpSCParam.Msg10801 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10608 with response MoeHttpSCParam.Msg10608; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10608 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10608 inParam = new MoeHttpCSParam.Msg10608();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10608 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10607 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10607 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10607 inParam = new MoeHttpCSParam.Msg10607();

        public MoeHttpSCParam.Msg10607 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10606 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10606 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10606 inParam = new MoeHttpCSParam.Msg10606();

        public MoeHttpSCParam.Msg10606 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10605 request and a Msg10605 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10605 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10605 inParam = new MoeHttpCSParam.Msg10605();

        public MoeHttpSCParam.Msg10605 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10604 with response MoeHttpSCParam.Msg10604; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10604 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10604 inParam = new MoeHttpCSParam.Msg10604();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10604 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10603 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10603 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10603 inParam = new MoeHttpCSParam.Msg10603();

        public MoeHttpSCParam.Msg10603 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10602 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10602 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10602 inParam = new MoeHttpCSParam.Msg10602();

        public MoeHttpSCParam.Msg10602 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10601 request and a Msg10601 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10601 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10601 inParam = new MoeHttpCSParam.Msg10601();

        public MoeHttpSCParam.Msg10601 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10508 with response MoeHttpSCParam.Msg10508; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10508 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10508 inParam = new MoeHttpCSParam.Msg10508();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10508 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10507 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10507 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10507 inParam = new MoeHttpCSParam.Msg10507();

        public MoeHttpSCParam.Msg10507 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10506 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10506 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10506 inParam = new MoeHttpCSParam.Msg10506();

        public MoeHttpSCParam.Msg10506 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10505 request and a Msg10505 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10505 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10505 inParam = new MoeHttpCSParam.Msg10505();

        public MoeHttpSCParam.Msg10505 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10504 with response MoeHttpSCParam.Msg10504; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10504 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10504 inParam = new MoeHttpCSParam.Msg10504();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10504 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10503 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10503 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10503 inParam = new MoeHttpCSParam.Msg10503();

        public MoeHttpSCParam.Msg10503 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10502 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10502 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10502 inParam = new MoeHttpCSParam.Msg10502();

        public MoeHttpSCParam.Msg10502 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10501 request and a Msg10501 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10501 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10501 inParam = new MoeHttpCSParam.Msg10501();

        public MoeHttpSCParam.Msg10501 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10703 with response MoeHttpSCParam.Msg10703; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10703 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10703 inParam = new MoeHttpCSParam.Msg10703();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10703 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10702 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10702 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10702 inParam = new MoeHttpCSParam.Msg10702();

        public MoeHttpSCParam.Msg10702 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10701 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10701 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10701 inParam = new MoeHttpCSParam.Msg10701();

        public MoeHttpSCParam.Msg10701 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10410 request and a Msg10410 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10410 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10410 inParam = new MoeHttpCSParam.Msg10410();

        public MoeHttpSCParam.Msg10410 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10409 with response MoeHttpSCParam.Msg10409; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10409 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10409 inParam = new MoeHttpCSParam.Msg10409();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10409 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10408 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10408 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10408 inParam = new MoeHttpCSParam.Msg10408();

        public MoeHttpSCParam.Msg10408 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10407 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10407 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10407 inParam = new MoeHttpCSParam.Msg10407();

        public MoeHttpSCParam.Msg10407 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10406 request and a Msg10406 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10406 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10406 inParam = new MoeHttpCSParam.Msg10406();

        public MoeHttpSCParam.Msg10406 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10405 with response MoeHttpSCParam.Msg10405; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10405 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10405 inParam = new MoeHttpCSParam.Msg10405();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10405 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10404 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10404 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10404 inParam = new MoeHttpCSParam.Msg10404();

        public MoeHttpSCParam.Msg10404 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10403 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10403 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10403 inParam = new MoeHttpCSParam.Msg10403();

        public MoeHttpSCParam.Msg10403 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10402 request and a Msg10402 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10402 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10402 inParam = new MoeHttpCSParam.Msg10402();

        public MoeHttpSCParam.Msg10402 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10401 with response MoeHttpSCParam.Msg10401; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10401 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10401 inParam = new MoeHttpCSParam.Msg10401();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10401 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10309 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10309 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10309 inParam = new MoeHttpCSParam.Msg10309();

        public MoeHttpSCParam.Msg10309 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10308 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10308 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10308 inParam = new MoeHttpCSParam.Msg10308();

        public MoeHttpSCParam.Msg10308 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10307 request and a Msg10307 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10307 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10307 inParam = new MoeHttpCSParam.Msg10307();

        public MoeHttpSCParam.Msg10307 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10306 with response MoeHttpSCParam.Msg10306; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10306 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10306 inParam = new MoeHttpCSParam.Msg10306();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10306 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10305 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10305 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10305 inParam = new MoeHttpCSParam.Msg10305();

        public MoeHttpSCParam.Msg10305 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10304 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10304 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10304 inParam = new MoeHttpCSParam.Msg10304();

        public MoeHttpSCParam.Msg10304 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10303 request and a Msg10303 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10303 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10303 inParam = new MoeHttpCSParam.Msg10303();

        public MoeHttpSCParam.Msg10303 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10302 with response MoeHttpSCParam.Msg10302; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10302 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10302 inParam = new MoeHttpCSParam.Msg10302();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10302 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10301 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10301 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10301 inParam = new MoeHttpCSParam.Msg10301();

        public MoeHttpSCParam.Msg10301 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10207 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10207 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10207 inParam = new MoeHttpCSParam.Msg10207();

        public MoeHttpSCParam.Msg10207 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10206 request and a Msg10206 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10206 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10206 inParam = new MoeHttpCSParam.Msg10206();

        public MoeHttpSCParam.Msg10206 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10205 with response MoeHttpSCParam.Msg10205; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10205 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10205 inParam = new MoeHttpCSParam.Msg10205();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10205 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10204 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10204 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10204 inParam = new MoeHttpCSParam.Msg10204();

        public MoeHttpSCParam.Msg10204 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10203 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10203 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10203 inParam = new MoeHttpCSParam.Msg10203();

        public MoeHttpSCParam.Msg10203 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10202 request and a Msg10202 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10202 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10202 inParam = new MoeHttpCSParam.Msg10202();

        public MoeHttpSCParam.Msg10202 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10201 with response MoeHttpSCParam.Msg10201; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10201 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10201 inParam = new MoeHttpCSParam.Msg10201();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10201 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10108 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10108 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10108 inParam = new MoeHttpCSParam.Msg10108();

        public MoeHttpSCParam.Msg10108 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10107 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10107 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10107 inParam = new MoeHttpCSParam.Msg10107();

        public MoeHttpSCParam.Msg10107 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10106 request and a Msg10106 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10106 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10106 inParam = new MoeHttpCSParam.Msg10106();

        public MoeHttpSCParam.Msg10106 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10105 with response MoeHttpSCParam.Msg10105; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10105 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10105 inParam = new MoeHttpCSParam.Msg10105();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10105 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Carries the Msg10104 request and response pair; the getters only give response values after
     * a caller assigns outParam, while inParam is ready from construction.
     */
    public static class X10104 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * Built at construction, so it is non-null from the start and getRoute needs no guard,
         * unlike the response getters.
         */
        public MoeHttpCSParam.Msg10104 inParam = new MoeHttpCSParam.Msg10104();

        public MoeHttpSCParam.Msg10104 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        /**
         * Asks the request, not the response, for the route, so it already gives a value before
         * outParam is assigned.
         */
        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads the "_res_" key as a String via JSONUtils.getString; a null outParam
         * short-circuits to null without calling JSONUtils.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Has the same seven overrides as its siblings and differs only in the Msg10103 types, so a
     * change made to one getter here does not reach the other holders.
     */
    public static class X10103 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10103 inParam = new MoeHttpCSParam.Msg10103();

        public MoeHttpSCParam.Msg10103 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            // Only this guard keeps the next call from dereferencing a missing response; when it
            // fails, the local stays null and is returned.
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_auth_" as an Integer; null means either outParam is unset or JSONUtils.getInt
         * itself gave null for that JSON.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Reads "_rgItemId_" as a String; unlike getRandomGiftNum, the value is not read as a
         * number here.
         */
        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Keeps a target Handler, a Msg10102 request and a Msg10102 response in public fields, and
     * exposes response fields through the base type's getters.
     */
    public static class X10102 extends MoeHttpBaseProtocol
    {

        public Handler target;
        /**
         * The enclosing getRoute returns this request's getRoute value; if the field were set to
         * null, that call would throw NullPointerException.
         */
        public MoeHttpCSParam.Msg10102 inParam = new MoeHttpCSParam.Msg10102();

        public MoeHttpSCParam.Msg10102 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Uses the key "resultCode", which, unlike the other four keys, has no surrounding
         * underscores; a null outParam gives null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Returns the "_res_" String from outParam.rawJson, or null while no response has been
         * assigned.
         */
        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

    /**
     * Links request MoeHttpCSParam.Msg10101 with response MoeHttpSCParam.Msg10101; apart from
     * getRoute, every override reads only from the response's rawJson.
     */
    public static class X10101 extends MoeHttpBaseProtocol
    {

        public Handler target;
        public MoeHttpCSParam.Msg10101 inParam = new MoeHttpCSParam.Msg10101();

        /**
         * Starts null, and each response getter checks it first, so all five return null until a
         * response object is assigned here.
         */
        public MoeHttpSCParam.Msg10101 outParam;

        @Override
        public Handler getTargetHandler()
        {
            return target;
        }

        @Override
        public Integer getRoute()
        {
            return inParam.getRoute();
        }

        /**
         * Looks up "resultCode" through JSONUtils.getInt on every call with no caching; called
         * right after construction, outParam is null and the result is null.
         */
        @Override
        public Integer getResultCode()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("resultCode", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getResSign()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_res_", outParam.rawJson);
            }
            return ret;
        }

        /**
         * Yields a boxed Integer from the "_auth_" key; unboxing it to int while outParam is still
         * null throws NullPointerException.
         */
        @Override
        public Integer getAuth()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_auth_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public String getRandomGiftItemId()
        {
            String ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getString("_rgItemId_", outParam.rawJson);
            }
            return ret;
        }

        @Override
        public Integer getRandomGiftNum()
        {
            Integer ret = null;
            if (outParam != null)
            {
                ret = JSONUtils.getInt("_rgNum_", outParam.rawJson);
            }
            return ret;
        }

    }

}
