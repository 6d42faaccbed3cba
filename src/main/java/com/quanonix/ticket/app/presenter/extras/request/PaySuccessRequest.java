/*
 * Holds four strings describing a completed payment, each carried as an extra under its field
 * name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
@SuppressWarnings("ui")
public class PaySuccessRequest {
    public String productName;
    public String validDate;
    public String paymentAmount;
    public String orderId;

}
