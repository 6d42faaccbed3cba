/*
 * Holds a link, a title and a target id. The @Key strings, not the field names, name their Intent
 * extras.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class WebViewRequest {
    @Key("webviewLinkUrl")
    public String linkUrl;
    @Key("webviewTitle")
    public String title;
    @Key("TargetId")
    public String targetId;

}
