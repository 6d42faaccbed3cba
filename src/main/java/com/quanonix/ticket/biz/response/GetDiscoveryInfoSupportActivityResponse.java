/*
 * Response type whose data part is one DiscoveryActivityMo, typed through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetDiscoveryInfoSupportActivityResponse extends BaseResponseEx<DiscoveryActivityMo> {
}
