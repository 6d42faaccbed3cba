package com.prisaro.mcopsdk.security.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 helpers: the request sign and plain MD5 hex.
 */
public class SecurityUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String SIGN_KEY = "sign";

    /**
     * Sign of the request parameters: lower-case hex MD5 of secret + every non-null entry but
     * "sign", sorted by key, as key followed by value + secret. Null when params or secret is
     * null.
     */
    public static String getMd5Sign(HashMap<String, String> params, String secret) {
        if (params == null || secret == null) {
            return null;
        }
        TreeMap<String, String> sorted = new TreeMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null || SIGN_KEY.equals(entry.getKey())) {
                continue;
            }
            sorted.put(entry.getKey(), entry.getValue());
        }
        StringBuilder text = new StringBuilder(secret);
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append(entry.getValue());
        }
        text.append(secret);
        return getMd5(text.toString());
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str; null for null.
     */
    public static String getMd5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return new String(Hex.encodeHex(md.digest(str.getBytes(UTF8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
