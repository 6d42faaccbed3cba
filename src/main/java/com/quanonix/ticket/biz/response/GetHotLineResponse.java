/*
 * Response type whose data part is a plain String through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetHotLineResponse extends BaseResponseEx<String> {
}
