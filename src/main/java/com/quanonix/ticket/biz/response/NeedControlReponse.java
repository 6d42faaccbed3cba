/*
 * Response envelope whose bizValue is a Boolean passed to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class NeedControlReponse extends BaseResponseEx<Boolean> {
}
