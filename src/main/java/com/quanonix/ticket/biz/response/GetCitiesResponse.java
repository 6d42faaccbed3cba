/*
 * Response type whose data part is a CitiesMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetCitiesResponse extends BaseResponseEx<CitiesMo> {
}
