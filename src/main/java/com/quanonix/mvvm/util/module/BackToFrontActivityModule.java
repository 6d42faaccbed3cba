package com.quanonix.mvvm.util.module;

import android.content.Intent;

/**
 * Asks the view to finish its activity and hand this result back to the one in front of it.
 */
public class BackToFrontActivityModule {
    public int resultCode;
    public Intent data;

    public BackToFrontActivityModule(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
