/*
 * Serializable set of payment choices: member cards, pay tools and privileges as lists, plus two
 * string flags and a warning text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PayInfoMo implements Serializable {

    public List<MemberCardMo> cards;
    public List<PayToolMo> payTools;
    public List<PrivilegeMo> privileges;
    public String refundFlag;
    public String voucherFlag;
    public String warningInfo;
}
