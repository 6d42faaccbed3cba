/*
 * Holds an account password change call with the old and new passwords, marked NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiConstant;
import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Like ModifyMemberCardPasswordRequest, it extends BaseRequest rather than implementing
 * IMcopDataObject.
 */
public class ModifyPasswordRequest extends BaseRequest {

    public String API_NAME = ApiConstant.getInstance().MODIFY_PASSWORD();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String newPassword;
    public String oldPassword;
}
