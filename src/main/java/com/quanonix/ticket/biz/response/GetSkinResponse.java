/*
 * Response envelope whose bizValue SkinMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetSkinResponse extends BaseResponseEx<SkinMo> {
}
