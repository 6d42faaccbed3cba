/*
 * Response envelope whose bizValue OrderAboutBeginMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class OrderAboutBeginResponse extends BaseResponseEx<OrderAboutBeginMo> {
}
