/*
 * Envelope of the login answer; its bizValue LoginMo carries sid, tid and account.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LoginResponse extends BaseResponseEx<LoginMo> {
}
