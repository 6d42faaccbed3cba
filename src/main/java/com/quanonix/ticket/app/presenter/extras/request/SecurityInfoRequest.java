/*
 * Holds three strings passed as extras, each under its own field name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
@SuppressWarnings("ui")
public class SecurityInfoRequest {
    public String memberCardNo;
    public String password;
    public String cinemaLinkId;

}
