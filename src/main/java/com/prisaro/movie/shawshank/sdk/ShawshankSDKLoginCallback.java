package com.prisaro.movie.shawshank.sdk;

import com.prisaro.movie.shawshank.ShawshankLoginListener;

/**
 * The app's login: run for a request that needs a session, and the session check.
 */
public interface ShawshankSDKLoginCallback {
    void login(boolean showUI, ShawshankLoginListener listener);

    boolean isSessionValid();
}
