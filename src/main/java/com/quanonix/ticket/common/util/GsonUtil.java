/*
 * Holds one shared, replaceable Gson that all static calls use. The overloads that take a Gson
 * bypass the shared one. Every method returns null for null or empty input instead of calling
 * Gson.
 */
package com.quanonix.ticket.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * 增加默认GSON解析日期的格式yyyy-MM-dd HH:mm:ss
 */
public class GsonUtil {

    /**
     * The date pattern applies to Date fields in both directions; replaceGson swaps this instance
     * for every later caller.
     */
    static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static void replaceGson(Gson gson) {
        // After a null is passed here, the shared-instance methods throw NullPointerException for
        // non-empty input.
        GsonUtil.gson = gson;
    }

    public static <T> T fromJson(String src, Class<T> clz) {
        // TextUtils.isEmpty treats null and "" as empty; whitespace-only text still reaches Gson.
        return TextUtils.isEmpty(src) ? null : gson.fromJson(src, clz);
    }

    public static <T> T fromJson(String src, Type type) {
        return TextUtils.isEmpty(src) ? null : gson.fromJson(src, type);
    }

    public static String toJson(Object anyThing) {
        return anyThing == null ? null : gson.toJson(anyThing);
    }

    public static <T> T fromJson(String src, Class<T> clz, Gson gson) {
        // The Gson argument is used in place of the shared instance; a null Gson gives null rather
        // than an exception.
        return TextUtils.isEmpty(src) || gson == null ? null : gson.fromJson(src, clz);
    }

    public static <T> T fromJson(String src, Type type, Gson gson) {
        return TextUtils.isEmpty(src) || gson == null ? null : gson.fromJson(src, type);
    }

    public static String toJson(Object anyThing, Gson gson) {
        return anyThing == null || gson == null ? null : gson.toJson(anyThing);
    }

    public static Gson getGson() {
        return gson;
    }
}
