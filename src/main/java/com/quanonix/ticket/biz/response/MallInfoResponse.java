/*
 * Response envelope whose bizValue MallInfoMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MallInfoResponse extends BaseResponseEx<MallInfoMo> {
}
