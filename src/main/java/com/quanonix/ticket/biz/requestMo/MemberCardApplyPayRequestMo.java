/*
 * Gathers everything needed to pay for a member card application into one
 * MemberCardApplyPayRequest. That covers card number and password, money amounts, grade and policy
 * ids, holder details and the pay tool.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardApplyPayRequest;

public class MemberCardApplyPayRequestMo {

    private MemberCardApplyPayRequest request;

    /**
     * Amounts such as balance, cardCost and membershipFee are strings and are copied without
     * parsing or checks.
     */
    public MemberCardApplyPayRequestMo(String cinemaLinkId, String cardNumber, String cardPassword, String balance, String cardCost,
                                       String membershipFee, Integer consumeTimes, String gradeId, String usePolicyId,
                                       String idCard, String cardMobile, String cardUserName, String payToolId) {
        request = new MemberCardApplyPayRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        request.balance = balance;
        request.cardCost = cardCost;
        request.membershipFee = membershipFee;
        // consumeTimes is a boxed Integer, so a null argument stays null instead of becoming zero.
        request.consumeTimes =consumeTimes;
        request.gradeId = gradeId;
        request.usePolicyId = usePolicyId;
        request.idCard = idCard;
        request.cardMobile = cardMobile;
        request.cardUserName = cardUserName;
        request.payToolId = payToolId;
    }

    public MemberCardApplyPayRequest getRequest() {
        return request;
    }
}
