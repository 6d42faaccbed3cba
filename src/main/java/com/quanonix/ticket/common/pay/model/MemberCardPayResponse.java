package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Answer of paying an order with a member card; only success or failure matters.
 */
public class MemberCardPayResponse extends BaseResponseEx<Object> {
}
