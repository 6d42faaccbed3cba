/*
 * Serializable special service entry: tag, icon name and content text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaSpecialOfferMo implements Serializable {

    public String tag;
    public String iconName;
    public String content;
}
