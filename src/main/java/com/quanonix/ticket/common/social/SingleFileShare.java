/*
 * Holds the extras for sharing a single item. Each public field is tagged with the standard
 * Android intent extra key it maps to, and SingleFileShareIBuilder reads and writes them. Unlike
 * MultiFileShare, text and HTML text are single strings and the attachment is one Uri.
 */
package com.quanonix.ticket.common.social;

import android.net.Uri;

@com.quanonix.ticket.annotation.SmartIntent
public class SingleFileShare extends ShareRequest {
    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.BCC")
    public String[] bcc;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.CC")
    public String[] cc;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.EMAIL")
    public String[] email;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.HTML_TEXT")
    public String htmlText;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.STREAM")
    public Uri uri;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.SUBJECT")
    public String subject;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.TEXT")
    public String text;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.TITLE")
    public CharSequence title;
}
