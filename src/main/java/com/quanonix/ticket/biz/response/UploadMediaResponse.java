/*
 * Response envelope whose bizValue UploadMediaMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UploadMediaResponse extends BaseResponseEx<UploadMediaMo> {
}
