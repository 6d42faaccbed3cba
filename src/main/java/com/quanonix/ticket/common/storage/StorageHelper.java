/*
 * Key-value persistence helpers that pass every read and write on to StorageUtil. Objects are
 * first turned into JSON with GsonUtil so that the typed get overloads can read them back. The
 * instance methods use the context that getInstance stores in the shared singleton, so they only
 * work on an instance obtained from getInstance.
 */
package com.quanonix.ticket.common.storage;

import android.content.Context;

import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StorageUtil;

import java.lang.reflect.Type;

public class StorageHelper {

	public static final String FILE_NAME = "ykse.cache";

	/**
	 * Goes through the singleton's getString, so a missing key gives the empty string rather than
	 * null.
	 */
	public static String get(Context context, String key) {
		return getInstance(context).getString(key);
	}

	public static <T> T get(Context context, String key, Class<T> clz) {
		return StorageUtil.get(context, key, clz);
	}

	public static <T> T get(Context context, String key, Type type) {
		return StorageUtil.get(context, key, type);
	}

	/**
	 * The object is stored as a JSON string, which get(context, key, Class) or get(context, key,
	 * Type) can turn back into an object.
	 */
	public static void save(Context context, String key, Object object) {
		StorageUtil.save(context, key, GsonUtil.toJson(object));
	}

	public static void save(Context context, String key, String object) {
		StorageUtil.save(context, key, object);
	}

	public static void saveBool(Context context, String key, boolean isSave) {
		StorageUtil.save(context, key, isSave);
	}

	public static boolean getBool(Context context, String key) {
		return StorageUtil.getBoolean(context, key);
	}

	private Context mContext;
	private static StorageHelper sRef = null;

	/**
	 * The first call creates the single instance, and every later call returns that same instance.
	 * Each call also overwrites mContext, so the most recent caller's context is the one all
	 * instance methods use. Being synchronized stops two threads from each creating an instance.
	 */
	public synchronized static StorageHelper getInstance(Context context) {
		if (sRef == null) {
			sRef = new StorageHelper();
		}

		// Only the application context is kept, so the static instance never holds on to an
		// Activity that has been closed.
		sRef.mContext = context.getApplicationContext();
		return sRef;
	}

	private StorageHelper() {

	}


	/**
	 * 获取字符串
     */
	public String getString(String key) {
		// The default "" means that an absent key reads as an empty string, never as null.
		return StorageUtil.get(mContext, key, "");
	}

	/**
	 * 获取boolean数据
     */
	public boolean getBoolean(final String key, final boolean defValue) {
		return StorageUtil.getBoolean(mContext,key,defValue);
	}

	/**
	 * 设置boolean数据
     */
	public void putBoolean(final String key, final boolean value) {
		StorageUtil.save(mContext,key,value);
	}

	
    /**
     * 获取长整型数据
     */
	public long getLong(final String key, final long defValue) {
		return StorageUtil.getLong(mContext,key,defValue);
	}

    /**
     * 设置长整型数据
     */
	public void putLong(final String key, final long value) {
		StorageUtil.save(mContext,key,value);
	}

    /**
     * 获取浮点数据
     */
	public float getFloat(final String key, final float defValue) {
		return StorageUtil.getFloat(mContext,key,defValue);
	}

    /**
     * 设置浮点型数据
     */
	public void putFloat(final String key, final float value) {
		StorageUtil.save(mContext,key,value);
	}

    /**
     * 获取整型数据
     */
	public int getInt(final String key, final int defValue) {
		return StorageUtil.getInt(mContext,key,defValue);
	}

    /**
     * 设置整型数据
     */
	public void putInt(final String key, final int value) {
		StorageUtil.save(mContext,key,value);
	}

	/**
	 * 删除相应的数据
     */
	public void remove(String key) {
		StorageUtil.remove(mContext,key);
	}

}
