/*
 * Serializable holder of one card's details. Every field, the amounts and validDate included, is
 * kept as a String, and this class does no numeric parsing.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardPreFabricatedDetailMo implements Serializable {

    public String cardCost;
    public String cardNumber;
    public String chargeFlg;
    public String membershipFee;
    public String minInAmt;
    public String usePolicyId;
    public String validDate;
}
