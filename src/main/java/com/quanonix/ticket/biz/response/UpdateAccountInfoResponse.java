/*
 * Response envelope with a BaseMo bizValue, so the presenter mainly learns success or failure.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UpdateAccountInfoResponse extends BaseResponseEx<BaseMo> {
}
