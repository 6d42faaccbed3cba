package com.quanonix.mvvm.adapter;

import android.os.Looper;

/**
 * Checks shared by the list adapters.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Adapters may only be told of list changes on the main thread; a change from another thread
     * would race with the list view's layout.
     */
    public static void ensureChangeOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
