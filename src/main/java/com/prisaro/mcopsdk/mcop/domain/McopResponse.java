/*
 * Holds the outcome of one api call. The setters take the HTTP status, the headers and the body
 * bytes. parseJsonByte must run after setBytedata to fill retCode, retMsg and the data object from
 * the body. The is* predicates then sort retCode into success, the retry cases (session, sign,
 * expired request), server errors and client-side errors.
 */
package com.prisaro.mcopsdk.mcop.domain;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * Answer of one api call. The server answers every call with the envelope
 * {"api":"..","v":"..","retCode":"SUCCESS","retMsg":"..","data":{..}}; parseJsonByte() reads it
 * from the body bytes. retCode values from the server start with SUCCESS or FAIL_SYS_; codes made
 * on the client start with ANDROID_SYS_.
 */
public class McopResponse {
    /**
     * UTF-8 is named explicitly, so decoding the body does not depend on the platform's default
     * charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static final String SUCCESS = "SUCCESS";
    public static final String FAIL_SYS_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";
    public static final String FAIL_SYS_ILLEGAL_SIGN = "FAIL_SYS_ILLEGAL_SIGN";
    public static final String FAIL_SYS_REQUEST_EXPIRED = "FAIL_SYS_REQUEST_EXPIRED";
    public static final String FAIL_SYS_SERVICE_NOT_EXIST = "FAIL_SYS_SERVICE_NOT_EXIST";
    /**
     * These prefixes are matched only with startsWith, by isSystemError and isMcopSdkError.
     */
    private static final String FAIL_SYS_PREFIX = "FAIL_SYS_";
    private static final String ANDROID_SYS_PREFIX = "ANDROID_SYS_";
    public static final String ANDROID_SYS_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String ANDROID_SYS_JSONDATA_BLANK = "ANDROID_SYS_JSONDATA_BLANK";
    public static final String ANDROID_SYS_JSONDATA_PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";

    private String api;
    private String v;
    private String retCode;
    private String retMsg;
    /**
     * This is the HTTP status, kept apart from retCode, which comes from the envelope or is made
     * on the client.
     */
    private int responseCode;
    private Map<String, List<String>> headerFields;
    private byte[] bytedata;
    /**
     * This stays null until parseJsonByte finds an object under "data".
     */
    private JSONObject dataJsonObject;

    public McopResponse() {
    }

    /**
     * Used for failures made on the client, where no body exists to parse.
     */
    public McopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    public McopResponse(String api, String v, String retCode, String retMsg) {
        this.api = api;
        this.v = v;
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * Reads the envelope from bytedata (UTF-8). api and v are taken only when the body names them;
     * a body that is not an envelope gives ANDROID_SYS_JSONDATA_PARSE_ERROR.
     */
    public void parseJsonByte() {
        // An empty body leaves api, v and dataJsonObject as they were and only sets the blank
        // code.
        if (bytedata == null || bytedata.length == 0) {
            retCode = ANDROID_SYS_JSONDATA_BLANK;
            retMsg = "返回JSONDATA为空";
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(bytedata, UTF8));
            // A body without api or v keeps any values already set, for example by the
            // four-argument constructor.
            String bodyApi = json.optString("api", null);
            if (bodyApi != null && bodyApi.length() > 0) {
                api = bodyApi;
            }
            String bodyV = json.optString("v", null);
            if (bodyV != null && bodyV.length() > 0) {
                v = bodyV;
            }
            // Without a retCode the body is not treated as an envelope. api and v may already have
            // been taken from it, but dataJsonObject is left unchanged.
            String code = json.optString("retCode", null);
            if (code == null || code.length() == 0) {
                retCode = ANDROID_SYS_JSONDATA_PARSE_ERROR;
                retMsg = "解析JSONDATA错误";
                return;
            }
            retCode = code;
            // An absent retMsg becomes "". An absent or non-object "data" gives null.
            retMsg = json.optString("retMsg", "");
            dataJsonObject = json.optJSONObject("data");
        } catch (Exception e) {
            retCode = ANDROID_SYS_JSONDATA_PARSE_ERROR;
            retMsg = "解析JSONDATA错误";
        }
    }

    public boolean isApiSuccess() {
        // Calling equals on the constant makes a null retCode give false instead of throwing.
        return SUCCESS.equals(retCode);
    }

    public boolean isSessionInvalid() {
        return FAIL_SYS_SESSION_EXPIRED.equals(retCode);
    }

    public boolean isIllegelSign() {
        return FAIL_SYS_ILLEGAL_SIGN.equals(retCode);
    }

    public boolean isExpiredRequest() {
        return FAIL_SYS_REQUEST_EXPIRED.equals(retCode);
    }

    /**
     * Any server failure other than the ones with their own predicate (session, sign, expired
     * request) and an unknown api.
     */
    public boolean isSystemError() {
        // For example, "FAIL_SYS_SERVICE_NOT_EXIST" gives false, any other "FAIL_SYS_x" without
        // its own predicate gives true, and a null retCode gives false.
        return retCode != null && retCode.startsWith(FAIL_SYS_PREFIX)
                && !isSessionInvalid() && !isIllegelSign() && !isExpiredRequest()
                && !FAIL_SYS_SERVICE_NOT_EXIST.equals(retCode);
    }

    public boolean isNetworkError() {
        return ANDROID_SYS_NETWORK_ERROR.equals(retCode);
    }

    /**
     * Failures found on the client side.
     */
    public boolean isMcopSdkError() {
        // This covers the three ANDROID_SYS_ constants and also codes built elsewhere with that
        // prefix, such as the builder's init error.
        return retCode != null && retCode.startsWith(ANDROID_SYS_PREFIX);
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
    }

    /**
     * The "data" object of the envelope, or null.
     */
    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }

    @Override
    public String toString() {
        // Headers, body bytes and the data object are left out.
        return "McopResponse [api=" + api + ", v=" + v + ", retCode=" + retCode + ", retMsg=" + retMsg
                + ", responseCode=" + responseCode + "]";
    }
}
