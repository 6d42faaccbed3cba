/*
 * Holds one string, growthValue, that its builder carries as an Intent extra.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class ToCommentFilmsRequest {
    // 评论获得的成长值
    public String growthValue;
}
