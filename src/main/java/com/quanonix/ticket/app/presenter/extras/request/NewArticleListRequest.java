/*
 * Carries one article type string, moved through intents by NewArticleListRequestIBuilder.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class NewArticleListRequest {
    public String articleType;
}
