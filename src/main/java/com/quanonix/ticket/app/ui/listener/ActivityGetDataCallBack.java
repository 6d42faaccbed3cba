package com.quanonix.ticket.app.ui.listener;

/**
 * Asked to open the login screen when loading a page's data needs a session.
 */
public interface ActivityGetDataCallBack {
    void goLoginView();
}
