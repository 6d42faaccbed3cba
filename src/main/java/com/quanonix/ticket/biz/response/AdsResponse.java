/*
 * Response type whose data part is a List of AdvertisementMo, typed through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class AdsResponse extends BaseResponseEx<List<AdvertisementMo>> {
}
