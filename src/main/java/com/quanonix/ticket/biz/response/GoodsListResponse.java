/*
 * Response envelope whose bizValue, a single GoodsMo, reaches the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GoodsListResponse extends BaseResponseEx<GoodsMo> {
}
