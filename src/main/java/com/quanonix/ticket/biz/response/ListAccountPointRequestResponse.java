/*
 * Response envelope whose bizValue AccountPointDetail is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ListAccountPointRequestResponse extends BaseResponseEx<AccountPointDetail> {
}
