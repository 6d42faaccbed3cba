/*
 * Serializable holder of one point rule, with every value kept as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountPointRule implements Serializable {

    public String pointGetAmount;
    public String pointLimitEveryday;
    public String pointRuleType;
    public String pointUnit;
    public String pointUnitAmount;
}
