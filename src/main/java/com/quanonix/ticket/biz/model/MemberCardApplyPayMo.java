package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

/**
 * Answer of a paying call: orderId, payMethod, result and the pay flags come from BasePayMo.
 */
public class MemberCardApplyPayMo extends BasePayMo {
}
