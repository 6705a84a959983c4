// Stand-in for UMeng one-key login's UMTokenRet: a result parsed from its JSON ({"code", "msg", "token"}).
package com.umeng.umverify.model;

import org.json.JSONObject;

/**
 * Reads code, msg and token from JSON and writes them back; an absent key stays null and
 * toJsonString leaves it out.
 */
public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    /** Null when json is null or not JSON. */
    public static UMTokenRet fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            o.put("token", token);
        } catch (Exception ignored) {
        }
        return o.toString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
