/*
 * Response type whose data part is an AccountExtendMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountExtendResponse extends BaseResponseEx<AccountExtendMo> {
}
