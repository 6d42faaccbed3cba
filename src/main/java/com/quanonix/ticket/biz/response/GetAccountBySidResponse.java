/*
 * Response type whose data part is an AccountMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountBySidResponse extends BaseResponseEx<AccountMo> {
}
