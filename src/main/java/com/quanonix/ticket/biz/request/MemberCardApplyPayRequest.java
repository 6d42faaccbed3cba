/*
 * Holds a member card apply-and-pay call: the card holder's details, grade, fees, pay tool and use
 * policy, marked NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MemberCardApplyPayRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_APPLY_PAY();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String balance;
    public String cardCost;
    public String cardMobile;
    public String cardNumber;
    public String cardPassword;
    public String cardUserName;
    public String cinemaLinkId;
    /**
     * consumeTimes is an Integer rather than an int, so it stays null rather than 0 when not set;
     * all the other parameters are strings.
     */
    public Integer consumeTimes;
    public String gradeId;
    public String idCard;
    public String membershipFee;
    public String payToolId;
    public String usePolicyId;
}
