package com.quanonix.mvvm.util.module;

import android.net.Uri;
import android.os.Bundle;

/**
 * Asks the view to start another activity: either by class, with extras and maybe for a result,
 * or by action and data (for example dialling a number).
 */
public class GotoNextActivityModule {
    public Class<?> target;
    public String action;
    public Bundle extras;
    public boolean forResult;
    public int requestCode;
    public Uri data;

    public GotoNextActivityModule(String action, Uri data) {
        this.action = action;
        this.data = data;
    }

    public GotoNextActivityModule(Class<?> target, String action, Bundle extras, boolean forResult,
                                  int requestCode, Uri data) {
        this.target = target;
        this.action = action;
        this.extras = extras;
        this.forResult = forResult;
        this.requestCode = requestCode;
        this.data = data;
    }
}
