/*
 * A single Handler bound to the main looper that receives the outcome of a login and acts on every
 * request waiting for it. The login callbacks only post a message, so the queue is processed on
 * the main thread whichever thread reports the result. On success each waiting wrapper is sent
 * again; on failure or cancel each one is told its session expired. In both cases the wrappers
 * remove themselves from ShawshankWaitingRequestQueue.
 */
package com.prisaro.movie.shawshank;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class ShawshankLoginHandler extends Handler implements ShawshankLoginListener {
    public static final String  TAG           = ShawshankLoginHandler.class.getSimpleName();
    private static ShawshankLoginHandler sInstance;
    private static final int    LOGIN_SUCCESS = 1;
    private static final int    LOGIN_FAILED  = 2;
    private static final int    LOGIN_CANCEL  = 3;

    private ShawshankLoginHandler(Looper mainLooper) {
        super(mainLooper);
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized ShawshankLoginHandler instance() {
        if (sInstance == null) {
            sInstance = new ShawshankLoginHandler(Looper.getMainLooper());
        }
        return sInstance;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LOGIN_SUCCESS:
                // The loop walks a copy, because retryRequest removes each wrapper from the live
                // queue and walking that list would skip entries.
                ArrayList<ShawshankRequestWrapper> reRequestQueue = ShawshankWaitingRequestQueue.getRequestQueue();
                for (int i = 0; i < reRequestQueue.size(); ++i) {
                    reRequestQueue.get(i).retryRequest();
                }
                break;
            case LOGIN_FAILED:
            // A cancelled login is treated exactly like a failed one.
            case LOGIN_CANCEL:
                ArrayList<ShawshankRequestWrapper> sessionExpiredQueue = ShawshankWaitingRequestQueue.getRequestQueue();
                for (int i = 0; i < sessionExpiredQueue.size(); ++i) {
                    sessionExpiredQueue.get(i).onSessionExpired();
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        sendEmptyMessage(LOGIN_SUCCESS);
    }

    @Override
    public void onLoginFail() {
        sendEmptyMessage(LOGIN_FAILED);
    }

    @Override
    public void onLoginCancel() {
        sendEmptyMessage(LOGIN_CANCEL);
    }
}
