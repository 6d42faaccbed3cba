/*
 * Response envelope whose bizValue ScheduleListMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ScheduleListResponse extends BaseResponseEx<ScheduleListMo> {
}
