/*
 * Wraps a ModifyPasswordRequest: either one the caller built, or a new one filled with the old and
 * new passwords.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ModifyPasswordRequest;

public class ModifyPassRequsetMo {

    private ModifyPasswordRequest request;

    /**
     * Keeps the caller's object itself, so later changes to it show through getRequest.
     */
    public ModifyPassRequsetMo(ModifyPasswordRequest request) {
        this.request = request;
    }

    /**
     * The new password comes first and the old one second.
     */
    public ModifyPassRequsetMo( String newPassword, String oldPassword) {
        request = new ModifyPasswordRequest();
        request.newPassword = newPassword;
        request.oldPassword = oldPassword;
    }

    public ModifyPasswordRequest getRequest() {
        return request;
    }
}
