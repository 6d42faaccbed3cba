/*
 * Holds only the id of a gift order, kept as a string.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class GiftOrderDetailRequest {
    public String id;
}
