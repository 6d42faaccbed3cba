/*
 * Serializable points summary: the point total plus lists of detail entries and rules.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class AccountPointsMo implements Serializable {

    public List<AccountPointDetail> accountPointOrders;
    public List<AccountPointRule> accountPointRules;
    public String point;
}
