/*
 * Carries a name, an ID card number and a phone number as result strings.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class SecurityInfoResult {
    public String idCardNum;
    public String name;
    public String phoneNumber;
}
