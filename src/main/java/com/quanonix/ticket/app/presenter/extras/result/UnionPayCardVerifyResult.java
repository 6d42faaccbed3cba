/*
 * Carries a card number, a pass flag, a privilege value object and an int position, returned
 * together as one verification result.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

@SmartIntent
public class UnionPayCardVerifyResult {
    public String cardNumber;
    public boolean pass;
    public PrivilegeVo verifiedResult;
    public int position;
}
