/*
 * Plain holder of an int and a string that its builder carries as Intent extras.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class SelectInterestIndustryRequest {
    public int selectType;
    public String selectParams;
}
