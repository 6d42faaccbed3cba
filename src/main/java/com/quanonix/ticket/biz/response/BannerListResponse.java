/*
 * Response type whose data part is a List of BannerMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class BannerListResponse extends BaseResponseEx<List<BannerMo>> {
}
