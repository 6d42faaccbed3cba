package com.prisaro.movie.shawshank;

/**
 * Outcome of the login a parked request waits for.
 */
public interface ShawshankLoginListener {
    void onLoginSuccess();

    void onLoginFail();

    void onLoginCancel();
}
