/*
 * Envelope of the logout answer; its bizValue is a LogoutMo carrying no fields.
 */
package com.quanonix.ticket.common.login.response;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class LogoutResponse extends BaseResponseEx<LogoutMo> {
}
