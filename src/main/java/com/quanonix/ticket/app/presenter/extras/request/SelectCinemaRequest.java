/*
 * Carries a single boolean passed as an extra under its field name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
@SuppressWarnings("ui")
public class SelectCinemaRequest {
    public boolean startMainWhenBack;

}
