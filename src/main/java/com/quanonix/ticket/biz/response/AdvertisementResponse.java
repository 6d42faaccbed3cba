/*
 * Response type whose data part is one AdvertisementMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class AdvertisementResponse extends BaseResponseEx<AdvertisementMo> {
}
