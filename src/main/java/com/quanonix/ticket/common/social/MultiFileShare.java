/*
 * Holds the extras for sharing several items at once. Each public field is tagged with the
 * standard Android intent extra key it maps to, and MultiFileShareIBuilder reads and writes those
 * keys. Text and HTML text are string lists, and the attachments are a list of Uri.
 */
package com.quanonix.ticket.common.social;

import android.net.Uri;

import java.util.ArrayList;

@com.quanonix.ticket.annotation.SmartIntent
public class MultiFileShare extends ShareRequest {
    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.BCC")
    public String[] bcc;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.CC")
    public String[] cc;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.EMAIL")
    public String[] email;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.HTML_TEXT")
    public ArrayList<String> htmlText;

    /**
     * The Code templates send this field through the parcelable-array-list getter and setter, so
     * it is stored as a parcelable list under STREAM.
     */
    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.STREAM")
    @com.quanonix.ticket.annotation.Code(get = "getParcelableArrayListExtra(%1$s)", set = "putParcelableArrayListExtra(%1$s, %2$s)")
    public ArrayList<Uri> uri;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.SUBJECT")
    public String subject;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.TEXT")
    public ArrayList<String> text;

    @com.quanonix.ticket.annotation.Key(value = "android.intent.extra.TITLE")
    public CharSequence title;
}
