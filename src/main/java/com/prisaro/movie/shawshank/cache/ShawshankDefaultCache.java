/*
 * Implements the cache store on one private SharedPreferences file, keeping up to three entries
 * per key under prefixes: the text, a flag set only when that text was encrypted, and the cached
 * time. put encrypts when asked and the encryptor gives a result; get decrypts when the stored
 * flag says so, whatever its needEncrypt argument. The single instance is built lazily. Writes use
 * apply, so they reach disk asynchronously but are visible to reads at once.
 */
package com.prisaro.movie.shawshank.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisaro.movie.shawshank.ShawshankEncryptor;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Cache kept in private SharedPreferences. An entry asked to be encrypted goes through the
 * default encryptor; while that encryptor gives no result the entry is kept as plain text in the
 * app's private storage.
 */
public class ShawshankDefaultCache implements ShawshankCache {
    private static final String TAG = ShawshankDefaultCache.class.getSimpleName();
    private static final String PREFS_NAME = "shawshank_cache";
    private static final String VALUE_PREFIX = "v_";
    private static final String ENCRYPTED_PREFIX = "e_";
    private static final String TIME_PREFIX = "t_";

    private static ShawshankDefaultCache instance;

    private SharedPreferences preferences;

    private ShawshankDefaultCache(Context context) {
        // The application context keeps the singleton from holding on to the first caller's
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls cannot build two instances; the context of any later call is
     * ignored.
     */
    public static synchronized ShawshankCache getShawshankDefaultCache(Context context) {
        if (instance == null) {
            instance = new ShawshankDefaultCache(context);
        }
        return instance;
    }

    @Override
    public void put(String key, String value, boolean needEncrypt) {
        if (key == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        String encrypted = null;
        // A null value is never encrypted; putString with null removes the entry, so get then
        // returns null.
        if (needEncrypt && value != null) {
            encrypted = ShawshankEncryptor.ShawshankDefaultEncryptor.getInstance().encrypt(value);
        }
        if (encrypted != null) {
            editor.putString(VALUE_PREFIX + key, encrypted);
            editor.putBoolean(ENCRYPTED_PREFIX + key, true);
        } else {
            if (needEncrypt) {
                ShawshankLog.d(TAG, "no encryptor result, key stored plain: " + key);
            }
            editor.putString(VALUE_PREFIX + key, value);
            // Dropping the flag matters when the key once held encrypted text, or get would try to
            // decrypt plain text.
            editor.remove(ENCRYPTED_PREFIX + key);
        }
        editor.apply();
    }

    @Override
    public String get(String key, boolean needEncrypt) {
        if (key == null) {
            return null;
        }
        String value = preferences.getString(VALUE_PREFIX + key, null);
        // The flag defaults to false, so text written without encryption comes back unchanged.
        if (value != null && preferences.getBoolean(ENCRYPTED_PREFIX + key, false)) {
            value = ShawshankEncryptor.ShawshankDefaultEncryptor.getInstance().decrypt(value);
        }
        return value;
    }

    @Override
    public void updateCachedTime(String key, long cachedTime) {
        if (key == null) {
            return;
        }
        // Kept apart from the value: a put alone leaves the old time, and a key never timed reads
        // as 0.
        preferences.edit().putLong(TIME_PREFIX + key, cachedTime).apply();
    }

    @Override
    public long getCachedTime(String key) {
        if (key == null) {
            return 0;
        }
        return preferences.getLong(TIME_PREFIX + key, 0);
    }
}
