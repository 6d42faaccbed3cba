/*
 * Response type whose data part is a List of MyMessageMo, typed through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class GetMyMessagesResponse extends BaseResponseEx<List<MyMessageMo>> {
}
