/*
 * Holds a call for one card's records, filtered by a record type string, at a cinema link id, with
 * NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MemberCardRecordRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_RECORD();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cardNumber;
    public String cinemaLinkId;
    public String recordType;
}
