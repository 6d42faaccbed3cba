/*
 * Response type whose data part is a DiscoveryInfoMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class DiscoveryInfoResponse extends BaseResponseEx<DiscoveryInfoMo> {
}
