package com.quanonix.ticket.common.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads typed extras for the *IBuilder classes.
 */
public final class GetValueUtil {

    private GetValueUtil() {
    }

    /**
     * The extra under key, or null when it is absent or not of the given type.
     */
    public static <T> T getValue(Intent source, String key, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return getValue(source.getExtras(), key, clazz);
    }

    public static <T> T getValue(Bundle source, String key, Class<T> clazz) {
        if (source == null || key == null || clazz == null) {
            return null;
        }
        Object value;
        try {
            value = source.get(key);
        } catch (RuntimeException e) {
            // An extra whose class cannot be loaded fails to unparcel; treat it as absent.
            return null;
        }
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        return null;
    }

    /**
     * Hands a parcelable list on under the element type the caller casts it to.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(ArrayList<? extends Parcelable> list) {
        return (T) list;
    }
}
