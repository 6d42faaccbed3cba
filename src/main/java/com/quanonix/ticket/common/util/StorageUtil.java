/*
 * Reads and writes single values in one private SharedPreferences file. Each call opens the file
 * through the application context, and setters write with apply. Getters return a default when the
 * key is missing or holds a value of another type. An object is read by parsing the string stored
 * under its key as JSON.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonix.ticket.common.storage.StorageHelper;

import java.lang.reflect.Type;

/**
 * Key-value storage in one SharedPreferences file (StorageHelper.FILE_NAME). Objects are kept as
 * JSON text.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(StorageHelper.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after the write already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void save(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    /**
     * The text under key, or null.
     */
    public static String get(Context context, String key) {
        // The cast picks the String overload, because a bare null would be ambiguous between the
        // String, Class and Type overloads.
        return get(context, key, (String) null);
    }

    public static String get(Context context, String key, String defValue) {
        try {
            // SharedPreferences throws ClassCastException when the key holds a value that is not a
            // string, so the default is returned instead.
            return sp(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * The JSON text under key read back as clz, or null.
     */
    public static <T> T get(Context context, String key, Class<T> clz) {
        // A Class is also a Type, so this hands the work to the Type overload, which does the
        // parsing.
        return get(context, key, (Type) clz);
    }

    /**
     * GsonUtil gives null for a missing or empty text.
     */
    public static <T> T get(Context context, String key, Type type) {
        try {
            // Missing text reaches the parser as null, and any runtime error from malformed JSON
            // becomes null.
            return GsonUtil.fromJson(get(context, key), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key, or one holding a value that is not a boolean, reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return sp(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(Context context, String key) {
        // A missing key, or one holding a value that is not an int, reads as 0.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        try {
            return sp(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static long getLong(Context context, String key, long defValue) {
        try {
            return sp(context).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, 0f);
    }

    public static float getFloat(Context context, String key, float defValue) {
        try {
            return sp(context).getFloat(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
