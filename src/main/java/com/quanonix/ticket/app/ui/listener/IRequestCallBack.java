package com.quanonix.ticket.app.ui.listener;

/**
 * Told when a request succeeded.
 */
public interface IRequestCallBack {
    void onRequestSuccess();
}
