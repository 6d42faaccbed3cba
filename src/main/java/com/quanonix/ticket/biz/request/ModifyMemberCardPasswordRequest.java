/*
 * Holds a member card password change call with the old and new passwords, card number and cinema
 * link id.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiConstant;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Extends BaseRequest instead of implementing IMcopDataObject directly, as most request classes in
 * this package do.
 */
public class ModifyMemberCardPasswordRequest extends BaseRequest {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_MODIFY_PASSWORD();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cardNumber;
    public String cinemaLinkId;
    public String newPassword;
    public String oldPassword;
}
