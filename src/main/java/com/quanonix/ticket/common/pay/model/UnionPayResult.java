/*
 * Holds a pay result string and a JSON data string, and lazily parses the data into a sign and an
 * original-data pair.
 */
package com.quanonix.ticket.common.pay.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quanonix.ticket.common.util.GsonUtil;

/**
 * UPayCallBack 处理信息
 */
public class UnionPayResult {

    public String data;
    public String result;
    Result res;

    /**
     * Parses only while res is still null, so a successful parse is cached and a failed one is
     * retried on the next call. Returns false when data is empty or unparseable, which makes both
     * getters return null.
     */
    boolean check() {
        if (!TextUtils.isEmpty(data) && res == null) {
            try {
                res = GsonUtil.fromJson(data, Result.class);
            } catch (Exception e) { //protect , use gson
                e.printStackTrace();
            }
        }
        return res != null;
    }

    /**
     * Looks only at result; data may still hold JSON.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(result);
    }

    public String getSign() {
        return check() ? res.sign : null;
    }

    public String getOrgData() {
        return check() ? res.data : null;
    }

    static class Result {
        @SerializedName("data")
        String data;
        @SerializedName("sign")
        String sign;
    }
}
