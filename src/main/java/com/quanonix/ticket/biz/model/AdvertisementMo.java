/*
 * Serializable advertisement entry: image URL, type, link and target id.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AdvertisementMo implements Serializable {

    public String imgUrl;
    public String type;
    public String link;
    public String targetId;
}
